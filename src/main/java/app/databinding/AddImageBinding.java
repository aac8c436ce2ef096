package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioIcons;

import adapters.BindingAdapters;

/**
 * Binds the add-image item. Nothing here depends on a variable, so its only work is the fixed
 * styling in executeBindings.
 */
public final class AddImageBinding extends ItemCallbackBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public AddImageBinding(View view) {
        // The private constructor reads slots 0 to 4, so the count of 5 must cover them.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        // These slot numbers must match the casts in the private constructor; slot 3 is cast to
        // ConstraintLayout.
        sparseArray.put(R.id.add_image_layout, 3);
        sparseArray.put(R.id.imageView, 4);
    }

    private AddImageBinding(View view, Object[] objArr) {
        super((Object) null, view, (ConstraintLayout) objArr[3], (ShapeableImageView) objArr[1], (ElmerioIcons) objArr[2], (ConstraintLayout) objArr[0]);
        // All bits start set; invalidateAll below replaces this with 1 before the constructor returns.
        this.mDirtyFlags = -1;
        this.ivAttachment.setTag(null);
        this.ivRemoveImage.setTag(null);
        this.borderLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and cleared under the lock, so a invalidateAll call racing with this pass leaves
        // its bit for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 1 here, so this styling runs once per invalidateAll call.
        if ((j & 1) != 0) {
            BindingAdapters.setShapeCorners(this.ivAttachment, 8.0f, 0.0f, 0.0f);
            BindingAdapters.setShapeBackground(this.ivRemoveImage, androidx.databinding.ViewDataBinding.getColorFromResource(this.ivRemoveImage, R.color.red), 0.0f, 0, 180.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setShapeBackground(this.borderLayout, androidx.databinding.ViewDataBinding.getColorFromResource(this.borderLayout, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
