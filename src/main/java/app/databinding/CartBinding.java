/*
 * Binds the cart screen's layout. The public constructor maps the layout's views into an
 * eight-slot array with mapBindings. The private one passes them to the superclass, clears the
 * tags of the root, the empty-state view and the alert view, registers itself on the root and
 * calls invalidateAll, which sets dirtyFlags to 2 and asks for a rebind. executeBindings takes and
 * clears dirtyFlags under the instance lock. It then fills the empty-state title and the alert
 * text from the cart words in languageWords, and on a full rebind also gives the alert its shape
 * background. setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.CartTotalView;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;

public final class CartBinding extends CartFragmentBinding {

    /**
     * Read by mapBindings to place the views it finds by ID; it supplies indices 3 to 7.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Indices 1 and 2 do not appear here. They are the alert and empty-state views, whose tags
        // the constructor clears and whose content executeBindings sets.
        sparseIntArray.put(com.elmerio.muraduc.R.id.tv_cart_item_count, 3);
        sparseIntArray.put(com.elmerio.muraduc.R.id.swipe_refresh, 4);
        sparseIntArray.put(com.elmerio.muraduc.R.id.rv_cart, 5);
        sparseIntArray.put(com.elmerio.muraduc.R.id.cart_total_view, 6);
        sparseIntArray.put(com.elmerio.muraduc.R.id.view_overlay, 7);
    }

    public CartBinding(View root) {
        // Eight slots cover indices 0 to 7, the highest being view_overlay at 7.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, viewIdIndex));
    }

    // Views mapped from the layout by index; index 0 is the root.
    private CartBinding(View root, Object[] bindings) {
        // The superclass takes the views in its own order, not by index: the empty-state view from
        // slot 2 comes first and the overlay from slot 7 comes last.
        super(null, root, (EmptyStateView) bindings[2], (CartTotalView) bindings[6], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (ElmerioTextWithIconView) bindings[1], (ElmerioTextView) bindings[3], (View) bindings[7]);
        this.dirtyFlags = -1L;
        this.emptyCartView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvSoldOutItems.setTag(null);
        // Storing the binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String soldOutText;
        long dirtyFlags;
        // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost
        // between the two steps.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords lang = this.languageWords;
        LanguageWords.PagesWords pagesWords = null;
        String emptyCartText = null;
        // Mask 3 matches bit value 1 or 2, so the full rebind requested by invalidateAll also sets both texts.
        long j = 3L & dirtyFlags;
        if (j != 0L) {
            if (lang != null) {
                pagesWords = lang.getPages();
            }
            // A null link anywhere in languageWords, pages or cart leaves both texts null, and
            // those nulls are still passed to the views below.
            LanguageWords.ElmerioHashMap cart = pagesWords != null ? pagesWords.getCart() : null;
            if (cart != null) {
                soldOutText = cart.get("has_sold_out_item");
                emptyCartText = cart.get("empty_cart");
            } else {
                soldOutText = null;
            }
        } else {
            soldOutText = null;
        }
        if (j != 0L) {
            this.emptyCartView.setTextTitle(emptyCartText);
            BindingAdapters.setIconText(this.tvSoldOutItems, soldOutText);
        }
        // The background depends only on color resources, so it is redone only for bit value 2;
        // after invalidateAll, 2 & 2 is nonzero and it runs.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setShapeBackground(this.tvSoldOutItems, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvSoldOutItems, com.elmerio.muraduc.R.color.white_E4), 1.0f, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvSoldOutItems, com.elmerio.muraduc.R.color.alert_border), 4.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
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
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind value.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No variable id is accepted, so this class assigns no variable through the generic path.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
