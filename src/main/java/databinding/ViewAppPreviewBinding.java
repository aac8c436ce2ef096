package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;
import com.google.android.material.button.MaterialButton;

/** The binding of view_app_preview: the preview form's button that asks for the camera. */
public class ViewAppPreviewBinding extends ViewDataBinding {
    public final MaterialButton btnRequestPermission;

    public ViewAppPreviewBinding(View root) {
        super(null, root, 0);
        btnRequestPermission = root.findViewById(R.id.btn_request_permission);
        root.setTag(R.id.dataBinding, this);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
