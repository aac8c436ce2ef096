/*
 * Attaches a banner layout's views to IconTextLayoutBinding. The constructor maps four slots
 * through viewIdMap and passes the root as the container, the tv_cancel view as the imgIcon field
 * and tv_message as the message view. It then registers itself on the root and calls invalidateAll
 * to request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * No data is bound here, so executeBindings only clears dirtyFlags. The root ConstraintLayout in slot 0 also
 * serves as the container field.
 */
public final class MessageBannerBinding
        extends IconTextLayoutBinding {
    public long dirtyFlags;

    public MessageBannerBinding(View view) {
        // viewIdMap places tv_message, tv_icon and tv_cancel in slots 1 to 3; slot 0 is the root.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private MessageBannerBinding(View view, Object[] views) {
        super(null, view, (ConstraintLayout) views[0], (ElmerioIcons) views[3], (ElmerioTextView) views[1]);
        this.dirtyFlags = -1;
        ElmerioIcons iconView = (ElmerioIcons) views[2];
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
            // True from construction until the first executeBindings, and after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is due; executeBindings ignores which bits were set.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIdMap;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;

        sparseIntArray.put(R.id.tv_message, 1);
        sparseIntArray.put(R.id.tv_icon, 2);
        sparseIntArray.put(R.id.tv_cancel, 3);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
