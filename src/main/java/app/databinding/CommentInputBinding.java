/*
 * Binds a comment input row. The constructor maps seven slots from the inflated layout and passes
 * the avatar, login button, send icon, edit field and container to ProfileHeaderBindingBase. It
 * then calls invalidateAll() to schedule a first pass. That pass only paints the container with a
 * shape background in the lighter_border color. No variables or observable fields are handled, so
 * invalidateAll() is the only code here that sets a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;

public final class CommentInputBinding extends ProfileHeaderBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 to 6 come from these ids. Slot 3 (view5) is mapped but never passed to the
        // superclass. Slots 0 and 1 are read without entries here.
        sparseIntArray.put(com.elmerio.muraduc.R.id.btn_send, 2);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.view5, 3);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.comment_edit, 4);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.avatar_img, 5);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.btn_login, 6);
    }

    public CommentInputBinding(View view) {
        // 7 slots cover indices 0 to 6.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private CommentInputBinding(View view, Object[] bindings) {
        super((Object) null, view, (ShapeableImageView) bindings[5], (ElmerioTextView) bindings[6], (ElmerioIcons) bindings[2], (ElmerioEditText) bindings[4], (ConstraintLayout) bindings[1]);
        // Replaced by invalidateAll() below, which leaves only bit 1.
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are taken and reset under the lock, so a concurrent invalidateAll() is kept for the
        // following pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 comes only from invalidateAll(), so the shape is not redrawn on later passes unless invalidateAll() runs
        // again.
        if ((j & 1) != 0) {
            // getColorFromResource resolves the color through the container's context each time
            // this branch runs.
            BindingAdapters.setShapeBackground(this.container, androidx.databinding.ViewDataBinding.getColorFromResource(this.container, com.elmerio.muraduc.R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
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
            // This assigns rather than ORs, so bit 1 is the only flag ever pending in this class.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Every variable id is rejected. The class has no variables to set.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
