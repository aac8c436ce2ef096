/*
 * Binds a product-offers layout, a FrameLayout root holding one RecyclerView, with no bound
 * variables. The constructor maps the views once, clears the root's tag, tags the root with this
 * binding and calls invalidateAll. invalidateAll sets the flags to 2 and requests a rebind.
 * executeBindings only resets the flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.muraduc.R;

public final class ProductOffersBindingImpl extends ProductOffersBinding {

    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(com.elmerio.muraduc.R.id.rv_product_offers, 1);
    }

    public long pendingFlags;

    public ProductOffersBindingImpl(View view) {
        // Two slots: the root at 0, found by its tag, and the list at 1, matched by id.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdToIndex));
    }

    // Receives the views mapped once from the layout.
    private ProductOffersBindingImpl(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        this.pendingFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending, since hasPendingBindings only tests for
            // zero.
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
