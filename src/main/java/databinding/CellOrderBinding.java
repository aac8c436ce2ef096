/*
 * Binds cell_order by passing seven views found by id to the CardInfoBinding constructor, which
 * holds them. The class itself keeps only a dirty flag under the instance lock. invalidateAll sets
 * the flag and schedules a pass, and executeBindings clears it without writing to any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.databinding.CardInfoBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of cell_order: fills the views of CardInfoBinding from the layout.
 */
public final class CellOrderBinding extends CardInfoBinding {
    /**
     * Ids for slots 1 to 7. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_content, 1);
        sViewsWithIds.put(R.id.container_title, 2);
        sViewsWithIds.put(R.id.tv_badge, 3);
        sViewsWithIds.put(R.id.tv_details, 4);
        sViewsWithIds.put(R.id.tv_payment, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_title3, 7);
    }

    public long mDirtyFlags = -1L;

    public CellOrderBinding(View root) {
        // 8 = seven ids plus the root.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private CellOrderBinding(View root, Object[] bindings) {
        // Both containers are ConstraintLayouts and the four text views are ElmerioTextViews.
        // Swapping two slots of the same type would therefore still compile and cast, but bind the
        // wrong view. Only the badge in slot 3 has a type of its own.
        super(null, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ElmerioTextWithIconView) bindings[3], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil can return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
