package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding with no variables. executeBindings only clears pending flags, so the image and title keep what the
 * layout gives them.
 */
public final class ItemTitleImageBinding extends CircleSquarePhotosBinding {

    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(com.elmerio.muraduc.R.id.rounder_image, 1);
        sparseIntArray.put(com.elmerio.muraduc.R.id.tv_title, 2);
        sparseIntArray.put(com.elmerio.muraduc.R.id.guideline15, 3);
        sparseIntArray.put(com.elmerio.muraduc.R.id.guideline85, 4);
    }

    public ItemTitleImageBinding(View root) {
        // 5 is one past the highest index in viewIdIndex (4, guideline85).
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, viewIdIndex));
    }

    // Views mapped from the layout by index; index 0 is the root.
    private ItemTitleImageBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[1], (ElmerioTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Requests a full rebind (bit value 1) under the lock, then calls requestRebind outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
