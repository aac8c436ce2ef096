/*
 * Binds the cell_square_photos layout into the four views held by SquareImagesBinding. mapBindings
 * fills a 4-slot array, and the private constructor passes slot 0 (ConstraintLayout), slot 1
 * (FrameLayout), slot 2 (ShapeableImageView) and slot 3 (ElmerioTextView) up in that order.
 * mDirtyFlags is set to 1 by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.SquareImagesBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding of cell_square_photos. */
public class CellSquarePhotosBinding extends SquareImagesBinding {
    /**
     * Slot numbers here must agree with the casts passed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_container, 1);
        sViewsWithIds.put(R.id.rounder_image, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public long mDirtyFlags = -1L;

    public CellSquarePhotosBinding(View root) {
        // Size 4 holds the root plus the three mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private CellSquarePhotosBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1],
                (ShapeableImageView) bindings[2], (ElmerioTextView) bindings[3]);
        // mainView is the superclass field receiving slot 0, the root layout.
        this.mainView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
