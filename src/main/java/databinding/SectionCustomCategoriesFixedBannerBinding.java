/*
 * Binds a banner section that has no bound expressions. mapBindings finds the root by tag and the
 * banner image by its ID, and both go to BannerBindingBase. The binding then registers itself on
 * the root so DataBindingUtil.getBinding can return it.
 */
package databinding;

import app.databinding.BannerBindingBase;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.muraduc.R;

public final class SectionCustomCategoriesFixedBannerBinding extends BannerBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is the banner image; slot 0 is kept for the root.
        sparseIntArray.put(R.id.iv_banner, 1);
    }

    public SectionCustomCategoriesFixedBannerBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private SectionCustomCategoriesFixedBannerBinding(View root, Object[] bindings) {
        // Slot 1 becomes banner and slot 0 becomes root, matching BannerBindingBase's parameter
        // order.
        super(null, root, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0]);
        // Replaced by 1 in invalidateAll() right after.
        this.mDirtyFlags = -1L;
        // this.root is the base's ConstraintLayout field from slot 0, not the View parameter of
        // the same name.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // There are no bound expressions; the pass only clears the flag that invalidateAll() sets.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Every variable ID is rejected by returning false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
