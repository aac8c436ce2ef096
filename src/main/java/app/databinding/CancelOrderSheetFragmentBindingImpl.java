/*
 * Builds the cancel order sheet binding from an inflated root and fills its title, message and two
 * buttons from the words field it inherits from ButtonsBinding. mapBindings locates the four views
 * by id; the constructor then passes them up, tags the root and requests a first bind.
 * executeBindings clears the flags and reads the words again on each pass, without checking which
 * flags were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of sheet_fragment_cancel_order: fills the views of ButtonsBinding from the layout.
 */
public final class CancelOrderSheetFragmentBindingImpl extends ButtonsBinding {
    /**
     * Slot 0 of the bindings array is the root, and the ids map to slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn, 1);
        sViewsWithIds.put(R.id.btn_title, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.message_tv, 4);
    }

    /**
     * The value -1 means a bind is pending before the first one runs; invalidateAll sets 1.
     */
    public long mDirtyFlags = -1L;

    public CancelOrderSheetFragmentBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private CancelOrderSheetFragmentBindingImpl(View root, Object[] bindings) {
        // Each cast follows the slot its id was given above, and ButtonsBinding receives the views
        // in that slot order.
        super(null, root, (ElmerioButtonView) bindings[1], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root so that DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // the title, the question and the two buttons: pages.orders.cancel and cancel_confirmation, common.elements.ok and cancel
        if (words != null) {
            // Nothing is set while words is null, so the views keep their layout texts until words
            // is assigned and a rebind runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, words.getPages().getOrders().get("cancel"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, words.getPages().getOrders().get("cancel_confirmation"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, words.getCommon().getElements().get("ok"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTitle, words.getCommon().getElements().get("cancel"));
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
