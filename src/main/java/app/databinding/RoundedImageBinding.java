/*
 * Binds a rounded image item with a ConstraintLayout root and one ShapeableImageView. The
 * constructor maps two slots, clears both tags, registers itself on the root and calls
 * invalidateAll, which sets bit value 1. The next executeBindings applies the image corners once
 * and clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import adapters.BindingAdapters;

public final class RoundedImageBinding extends RoundedImageBindingBase {

    public long dirtyFlags;

    public RoundedImageBinding(View root) {
        // Passes null in place of an ID index, so no view in this layout is looked up by ID.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    // Views mapped from the layout by index; index 0 is the root.
    private RoundedImageBinding(View root, Object[] bindings) {
        // Slot 1 is the image and slot 0 the root layout.
        super(null, root, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.ivAttachment.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Image corners depend on no variable, so they are set only on a full rebind, when invalidateAll has set
     * bit value 1.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing here means the corners are not reapplied until invalidateAll sets bit value
            // 1 again.
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            BindingAdapters.setShapeCorners(this.ivAttachment, 8.0f, 0.0f, 0.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 1 rather than adding to them.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always false; this binding has no variables to set.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
