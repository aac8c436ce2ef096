/*
 * Binds the logout section's layout by reusing TextViewBaseBinding: its only mapped child,
 * text_view, is handed to that base class, and the root ConstraintLayout is tagged with this
 * binding. Nothing is bound from data: setVariable refuses every variable and executeBindings just
 * clears the dirty flag. inflate builds it from R.layout.section_logout with no parent, so the
 * caller adds the view to a container itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.databinding.TextViewBaseBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of section_logout: fills the views of TextViewBaseBinding from the layout.
 */
public final class SectionLogoutBinding extends TextViewBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 1);
    }

    public long mDirtyFlags = -1L;

    public SectionLogoutBinding(View root) {
        // Two slots: the root at 0 and text_view at 1, as sViewsWithIds assigns.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private SectionLogoutBinding(View root, Object[] bindings) {
        // No binding component is passed; bindings[1] must be an ElmerioTextView or this cast
        // throws.
        super(null, root, (ElmerioTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    public static SectionLogoutBinding inflate(LayoutInflater inflater) {
        // Uses the default component set on DataBindingUtil, which is null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionLogoutBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SectionLogoutBinding>inflateInternal(inflater, R.layout.section_logout, null, false, component);
    }
}
