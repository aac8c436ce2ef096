/*
 * Maps a sub-category row with a name text, an arrow image, a nested list and a sub-item marker
 * view. It passes the arrow, list and name to ImageListBindingBase. executeBindings() only clears
 * the dirty flags and writes nothing to any view, so a rebind request costs one pass that changes
 * nothing visible. The marker view in slot 4 is mapped but not handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public final class SubCategoryItemBinding extends ImageListBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids fill slots 1 to 4. Slot 0 is the outer ConstraintLayout, which the constructor reads
        // without an entry here.
        sparseIntArray.put(com.elmerio.muraduc.R.id.tv_name, 1);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.iv_arrow, 2);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.rv_sub_category, 3);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.view_is_sub_item, 4);
    }

    public SubCategoryItemBinding(View view) {
        // 5 slots cover indices 0 to 4.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private SubCategoryItemBinding(View view, Object[] bindings) {
        super((Object) null, view, (AppCompatImageView) bindings[2], (RecyclerView) bindings[3], (ElmerioTextView) bindings[1]);
        // Replaced by invalidateAll() below, which sets bit 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is still required: hasPendingBindings() reports true until they
            // are zero.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value of the bit does not matter, since executeBindings() never inspects it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
