/*
 * Binds sheet_fragment_select_option and exposes the section text and the RadioGroup as final
 * fields read once from the view tree; the root ConstraintLayout is mapped only so its tag can be
 * cleared. Nothing is bound from data: setVariable rejects every id, onFieldChange reports no
 * change, and a binding pass only resets mDirtyFlags. Creation stores the object on the root under
 * R.id.dataBinding and calls invalidateAll, which sets the flag and requests a rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of sheet_fragment_select_option.
 */
public final class SheetFragmentSelectOptionBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_section, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
    }

    public final ElmerioTextView tvSection;
    public final RadioGroup radioGroup;
    public long mDirtyFlags = -1L;

    public SheetFragmentSelectOptionBinding(View root) {
        // Three slots: the root at 0, tv_section at 1 and radio_group at 2, matching the casts
        // below.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private SheetFragmentSelectOptionBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.tvSection = (ElmerioTextView) bindings[1];
        this.radioGroup = (RadioGroup) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static SheetFragmentSelectOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetFragmentSelectOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SheetFragmentSelectOptionBinding>inflateInternal(inflater, R.layout.sheet_fragment_select_option, root, attachToRoot, component);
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
}
