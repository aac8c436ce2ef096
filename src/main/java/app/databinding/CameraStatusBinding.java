/*
 * Abstract binding for a layout with a camera PreviewView, a SwipeRefreshLayout and a status
 * label, with static inflate helpers that build it from the fragment_qr_code layout. Callers
 * normally use the three-argument inflate, which supplies the default binding component and
 * delegates to the four-argument version.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class CameraStatusBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final PreviewView cameraPreview;
    public final SwipeRefreshLayout refreshLayout;
    public final ElmerioTextView statusLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    public CameraStatusBinding(Object _bindingComponent, View _root, PreviewView cameraPreview, SwipeRefreshLayout refreshLayout, ElmerioTextView statusLabel) {
        super(_bindingComponent, _root, 0);
        this.cameraPreview = cameraPreview;
        this.refreshLayout = refreshLayout;
        this.statusLabel = statusLabel;
    }

    public static CameraStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CameraStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into the given parent, attaching it only when
        // attachToRoot is true, and returns the binding created for it as this type.
        return ViewDataBinding.<CameraStatusBinding>inflateInternal(inflater, R.layout.fragment_qr_code, root, attachToRoot, component);
    }
}
