package app.databinding;

import android.view.View;

import com.elmerio.muraduc.R;

/** The binding of view_testimonials. */
public class ViewTestimonialsBinding extends BaseItemsListBinding {

    public ViewTestimonialsBinding(View root) {
        super(null, root, root.findViewById(R.id.rv_items), root.findViewById(R.id.separator_line), root.findViewById(R.id.tv_section_title));
        root.setTag(R.id.dataBinding, this);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
