/*
 * Attaches a row's image, play overlay and switch views to SwitchItemBinding. The constructor maps
 * four slots through viewIdMap, clears the root's tag, registers itself on the root view and calls
 * invalidateAll to request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * Nothing is bound from data here, so executeBindings only clears dirtyFlags. invalidateAll sets bit 1, so hasPendingBindings stays true
 * until the next executeBindings.
 */
public final class VideoItemBinding
        extends SwitchItemBinding {
    public long dirtyFlags;

    public VideoItemBinding(View view) {
        // Slots 1 to 3 come from viewIdMap: image, play overlay, switch; slot 0 is the root
        // ConstraintLayout.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private VideoItemBinding(View view, Object[] views) {
        super(null, view, (ElmerioIcons) views[2], (ShapeableImageView) views[1], (Switch) views[3]);
        // -1 marks every bit until invalidateAll sets 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIdMap;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;

        sparseIntArray.put(R.id.iv_image, 1);
        sparseIntArray.put(R.id.btn_play_overlay, 2);
        sparseIntArray.put(R.id.switch_3d, 3);
    }

    /**
     * Returns false for every id, and onFieldChange reports no change, so this binding has no
     * variable or field to react to.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
