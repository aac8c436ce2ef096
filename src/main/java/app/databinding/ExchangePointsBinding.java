/*
 * Binds a screen with a title and a list inside a container, and passes the views to
 * ListWithHeaderBinding. The only work executeBindings does is to give the container a white
 * shaped background when bit 1 (0x2) is dirty, which invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;

public final class ExchangePointsBinding extends ListWithHeaderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slots 0 and 1, the root FrameLayout and the container, are not in this table and come
        // from binding tags.
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_title, 2);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.rv_exchange_points, 3);
    }

    public ExchangePointsBinding(View root) {
        // Four slots, 0 through 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ExchangePointsBinding(View root, Object[] bindings) {
        super(null, root
                , (LinearLayoutCompat) bindings[1]
                , (RecyclerView) bindings[3]
                , (ElmerioTextWithIconView) bindings[2]
        );
        // After mapping, the binding tags are cleared on the container and on the root.
        this.containerLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one bit that executeBindings checks.
                mDirtyFlags = 0x2L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The white comes from the color resource, read through the container's own context.
            BindingAdapters.setShapeBackground(this.containerLayout, ViewDataBinding.getColorFromResource(this.containerLayout, com.elmerio.muraduc.R.color.white), 0.0F, 0, 16.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
        }
    }

    /**
     * Every variable id is rejected.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
