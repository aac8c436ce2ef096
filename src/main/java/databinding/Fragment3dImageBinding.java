package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;

/** The binding of fragment_3d_image: the web view that shows a product image's 3D page. */
public class Fragment3dImageBinding extends ViewDataBinding {
    public final WebView webView;

    public Fragment3dImageBinding(View root) {
        super(null, root, 0);
        webView = root.findViewById(R.id.web_view);
        root.setTag(R.id.dataBinding, this);
    }

    public static Fragment3dImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new Fragment3dImageBinding(inflater.inflate(R.layout.fragment_3d_image, parent, attach));
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
