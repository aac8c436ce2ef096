/*
 * Binds a cart summary layout and fills four of its views with text from the language words in
 * words. The constructor collects the views into an array of slots, passes them to the base class,
 * clears view tags and registers itself on the root. It then calls invalidateAll, which sets bit
 * 0x2 and requests a rebind. executeBindings takes and clears the flags under the lock. When bit
 * 0x1 or 0x2 is set, it walks from words to pages, then to the loyalty program, checkout and cart
 * maps, and sets the four texts. hasPendingBindings stays true while any flag is left in
 * mdirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.muraduc.R;

import adapters.BindingAdapters;

public final class CartSummaryBinding extends CartSummaryBindingBase  {

    /**
     * Maps each view id to its slot in the bindings array, here slots 5 to 18. Slots 0 to 4 are
     * not listed and are located by mapBindings from the layout itself.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.layout_loyalty_points, 5);
        sViewIds.put(R.id.tv_loyalty_points, 6);
        sViewIds.put(R.id.tv_loyalty_points_value, 7);
        sViewIds.put(R.id.tv_cant_use_loyalty_points, 8);
        sViewIds.put(R.id.tv_exchange_message, 9);
        sViewIds.put(R.id.barrier_top, 10);
        sViewIds.put(R.id.view_dots_top, 11);
        sViewIds.put(R.id.layout_coupon, 12);
        sViewIds.put(R.id.tv_cant_use_coupon, 13);
        sViewIds.put(R.id.tv_coupon_message, 14);
        sViewIds.put(R.id.barrier, 15);
        sViewIds.put(R.id.view_dots, 16);
        sViewIds.put(R.id.tv_cart_total, 17);
        sViewIds.put(R.id.btn_add_cart, 18);
    }

    public CartSummaryBinding(View root) {
        // 19 is the array size, one past the highest slot, 18, used in sViewIds and the
        // constructor.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 19, null, sViewIds));
    }
    private CartSummaryBinding(View root, Object[] bindings) {
        super(null, root
            , (com.elmerio.views.widgets.ElmerioButtonView) bindings[18]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[3]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[1]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[13]
            , (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[8]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[17]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[14]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[9]
            , (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[6]
            , (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[7]
            , (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[4]
            );
        // Clears the tag on the four views that executeBindings sets text on, and on the root
        // ConstraintLayout in slot 0.
        this.btnAddCoupon.setTag(null);
        this.btnExchangePoints.setTag(null);
        this.btnRemoveCoupon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvFinalTotal.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks up the binding for a root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after all fields are assigned; leaves mdirtyFlags at 0x2, which passes the 0x3
        // check in executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a flag set by invalidateAll during the update survives.
        synchronized(this) {
            dirtyFlags = mdirtyFlags;
            mdirtyFlags = 0;
        }
        java.lang.String vWordsPagesLoyaltyprogramExchangepoints = null;
        java.lang.String vWordsPagesCartDeleteCoupon = null;
        java.lang.String vWordsPagesCheckoutHaveCoupon = null;
        java.lang.String vWordsPagesCartFinaltotal = null;
        // words is read once into a local, so every lookup in this pass uses the same object.
        com.elmerio.models.LanguageWords vWords = this.words;
        com.elmerio.models.LanguageWords.PagesWords vWordsPages = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap vWordsPagesLoyaltyprogram = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap vWordsPagesCheckout = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap vWordsPagesCart = null;

        // Mask 0x3 means bit 0x1 or bit 0x2. For example, after invalidateAll dirtyFlags is 0x2,
        // and 0x2 & 0x3 = 0x2, so the strings are read. When dirtyFlags is 0, nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each level is read only if the level above is non-null. If words, pages or any
                // map is null, every string below it stays null.
                if (vWords != null) {
                    // read vWords.pages
                    vWordsPages = vWords.getPages();
                }

                if (vWordsPages != null) {
                    // read vWords.pages.loyalty_program
                    vWordsPagesLoyaltyprogram = vWordsPages.getLoyaltyProgram();
                    // read vWords.pages.checkout
                    vWordsPagesCheckout = vWordsPages.getCheckout();
                    // read vWords.pages.cart
                    vWordsPagesCart = vWordsPages.getCart();
                }

                if (vWordsPagesLoyaltyprogram != null) {
                    // read vWords.pages.loyalty_program.exchange_points
                    vWordsPagesLoyaltyprogramExchangepoints = vWordsPagesLoyaltyprogram.get("exchange_points");
                }
                if (vWordsPagesCheckout != null) {
                    // read vWords.pages.checkout.have_coupon
                    vWordsPagesCheckoutHaveCoupon = vWordsPagesCheckout.get("have_coupon");
                }
                // The cart map supplies two strings, delete_coupon and final_total; the other maps
                // supply one each.
                if (vWordsPagesCart != null) {
                    // read vWords.pages.cart.delete_coupon
                    vWordsPagesCartDeleteCoupon = vWordsPagesCart.get("delete_coupon");
                    // read vWords.pages.cart.final_total
                    vWordsPagesCartFinaltotal = vWordsPagesCart.get("final_total");
                }
        }
        // Uses the same mask as the reads above, so the strings set here are the ones just
        // computed. A null string is passed to the setters unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddCoupon, vWordsPagesCheckoutHaveCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnExchangePoints, vWordsPagesLoyaltyprogramExchangepoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRemoveCoupon, vWordsPagesCartDeleteCoupon);
            // tvFinalTotal goes through the app's setIconText adapter, while the three buttons use
            // TextViewBindingAdapter.setText.
            BindingAdapters.setIconText(this.tvFinalTotal, vWordsPagesCartFinaltotal);
        }
    }
    // dirty flag
    public long mdirtyFlags = 0xffffffffffffffffL;

    /**
     * True from construction until executeBindings clears the flags, and again after each
     * invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any pending bits with 0x2 rather than adding to them; requestRebind then schedules
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mdirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns false for every variable id, so no variable is accepted through this generic setter.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * No observed fields are tracked, so no field change ever triggers a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
