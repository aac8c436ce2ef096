/*
 * Binds an image slider layout with an image list, a pager indicator and a close button, and
 * passes them to PagerBinding. It has no variables or expressions, so a rebind only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioIcons;

public final class ImageSliderBinding extends PagerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slots 1 to 3 come from these ids; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(com.elmerio.muraduc.R.id.rv_images, 1);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.pager_indicator, 2);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.btn_close, 3);
    }

    public ImageSliderBinding(View root) {
        // Four slots; an id missing from the layout leaves a null slot, which is cast and passed
        // on as null.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ImageSliderBinding(View root, Object[] bindings) {
        // PagerBinding receives the close button, the indicator and the list in that order, the
        // reverse of slot order.
        super(null, root
                , (ElmerioIcons) bindings[3]
                , (PagerIndicator) bindings[2]
                , (RecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        // Sets bit 0 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No variable id is accepted.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
