/*
 * Abstract data-binding base that stores final references to a title text view, a constraint
 * container, a camera PreviewView and a SwipeRefreshLayout. A subclass finds these views and
 * passes them to the constructor, which only assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class CameraBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ElmerioTextView titleView;
    public final ConstraintLayout container;
    public final PreviewView cameraPreview;
    public final SwipeRefreshLayout refreshLayout;

    static {
        // The value is assigned once here, in the static initializer, and never changes after
        // that.
        DEFAULT_VALUE = 0;
    }

    public CameraBinding(Object _bindingComponent, View _root, ElmerioTextView titleView, ConstraintLayout container, PreviewView cameraPreview, SwipeRefreshLayout refreshLayout) {
        // The 0 passed to the superclass is the count of observed local fields, so this binding
        // tracks no observable objects.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.container = container;
        this.cameraPreview = cameraPreview;
        this.refreshLayout = refreshLayout;
    }

}
