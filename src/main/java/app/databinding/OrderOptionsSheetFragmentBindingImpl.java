/*
 * Concrete binding for the order options sheet. It looks up the list and the title by id, passes
 * them to the list-with-title base, and sets the title text from the words on each rebind.
 * invalidateAll marks the binding dirty and schedules that rebind; executeBindings clears the flag
 * first and then reads the words.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of sheet_fragment_order_options: fills the views of ListWithTitleBinding from the layout.
 */
public final class OrderOptionsSheetFragmentBindingImpl extends ListWithTitleBinding {
    /**
     * List in slot 1 and title in slot 2, with slot 0 kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public long mDirtyFlags = -1L;

    public OrderOptionsSheetFragmentBindingImpl(View root) {
        // Three slots: the root plus the list and the title.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private OrderOptionsSheetFragmentBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1], (ElmerioTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind, which sets the title only if words is already non-null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the title is set, so hasPendingBindings becomes false
            // even when words is null and the title keeps its old text.
            this.mDirtyFlags = 0L;
        }
        // the sheet's title: pages.orders.order_options
        if (words != null) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, words.getPages().getOrders().get("order_options"));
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
        // The title changes on the scheduled rebind, not during this call.
        requestRebind();
    }

    /**
     * Returns false for every variable id, so words cannot be set through setVariable.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
