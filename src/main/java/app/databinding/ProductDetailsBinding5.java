/*
 * Binds the product details section. The public constructor maps twenty slots by view ID, and the
 * private one passes sixteen of them to the superclass in its own parameter order. It then clears
 * the root's tag, registers itself on the root and calls invalidateAll. Since executeBindings only
 * zeroes the flags, one pending rebind passes and hasPendingBindings turns false. The views
 * themselves receive no values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding with no variables. executeBindings only clears pending flags, so every view keeps what the layout
 * gives it.
 */
public final class ProductDetailsBinding5 extends ProductDetailsBinding4 {

    /**
     * Nineteen IDs map to indices 1 through 19; index 0 is left for the root.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(com.elmerio.muraduc.R.id.separator_line, 1);
        sparseIntArray.put(com.elmerio.muraduc.R.id.tv_details, 2);
        sparseIntArray.put(com.elmerio.muraduc.R.id.web_view_container, 3);
        sparseIntArray.put(com.elmerio.muraduc.R.id.web_view, 4);
        sparseIntArray.put(com.elmerio.muraduc.R.id.shadow_view, 5);
        sparseIntArray.put(com.elmerio.muraduc.R.id.line_breaker, 6);
        sparseIntArray.put(com.elmerio.muraduc.R.id.tv_show_more, 7);
        sparseIntArray.put(com.elmerio.muraduc.R.id.options_container, 8);
        sparseIntArray.put(com.elmerio.muraduc.R.id.iv_options, 9);
        sparseIntArray.put(com.elmerio.muraduc.R.id.tv_options, 10);
        sparseIntArray.put(com.elmerio.muraduc.R.id.iv_arrow, 11);
        sparseIntArray.put(com.elmerio.muraduc.R.id.tv_edit_options, 12);
        sparseIntArray.put(com.elmerio.muraduc.R.id.rv_selected_option, 13);
        sparseIntArray.put(com.elmerio.muraduc.R.id.options_view, 14);
        sparseIntArray.put(com.elmerio.muraduc.R.id.options_fragment, 15);
        sparseIntArray.put(com.elmerio.muraduc.R.id.container_details, 16);
        sparseIntArray.put(com.elmerio.muraduc.R.id.rv_slogs, 17);
        sparseIntArray.put(com.elmerio.muraduc.R.id.rv_tags, 18);
        sparseIntArray.put(com.elmerio.muraduc.R.id.view_weight_and_size_table, 19);
    }

    public ProductDetailsBinding5(View root) {
        // Twenty slots hold the root plus the nineteen indexed views.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, viewIdIndex));
    }

    // Views mapped from the layout by index; index 0 is the root.
    private ProductDetailsBinding5(View root, Object[] bindings) {
        // Parameter order differs from slot order: the arrow image at 11 comes first and the web
        // view container at 3 comes last.
        super(null, root, (AppCompatImageView) bindings[11], (View) bindings[6], (ConstraintLayout) bindings[8], (OptionsView) bindings[14], (RecyclerView) bindings[13], (RecyclerView) bindings[17], (RecyclerView) bindings[18], (View) bindings[1], (View) bindings[5], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[12], (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[7], (WeightAndSizeTableView) bindings[19], (ElmerioWebView) bindings[4], (ConstraintLayout) bindings[3]);
        // invalidateAll() below replaces this value before the constructor returns.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // With the binding under the root's dataBinding tag, the library can look it up from the
        // view.
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Resets the flags under the same lock that invalidateAll uses, so the two do not
        // interleave.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true only between invalidateAll and the next executeBindings.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks a full rebind (bit value 1) under the lock, then calls requestRebind outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Every variable id is rejected with false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
