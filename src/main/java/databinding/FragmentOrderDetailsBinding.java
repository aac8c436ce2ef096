/*
 * Maps the order details layout's views into the fields of BaseOrderDetailsBinding: price rows,
 * status icon and text, customer and order texts, the items list with its containers, and the
 * pull-to-refresh layout. The public constructor asks mapBindings for a 28-slot array, and the
 * private one casts slots 1 to 27 in order into the superclass constructor. No variables or
 * observables are bound, so rebinding only raises and clears a dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.BaseOrderDetailsBinding;
import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of fragment_order_details: fills the views of BaseOrderDetailsBinding from the layout.
 */
public final class FragmentOrderDetailsBinding extends BaseOrderDetailsBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each number is the array slot that mapBindings fills with the view of that id; slot 0 is
        // reserved for the root, so 27 ids need an array of 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_method_view, 1);
        sViewsWithIds.put(R.id.subtotal_price, 2);
        sViewsWithIds.put(R.id.shipping_price, 3);
        sViewsWithIds.put(R.id.status_icon, 4);
        sViewsWithIds.put(R.id.product_image, 5);
        sViewsWithIds.put(R.id.summary_container, 6);
        sViewsWithIds.put(R.id.items_container, 7);
        sViewsWithIds.put(R.id.items_recycler, 8);
        sViewsWithIds.put(R.id.discount_price, 9);
        sViewsWithIds.put(R.id.tax_price, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.total_price, 12);
        sViewsWithIds.put(R.id.order_number_text, 13);
        sViewsWithIds.put(R.id.grand_total_price, 14);
        sViewsWithIds.put(R.id.date_text, 15);
        sViewsWithIds.put(R.id.status_text, 16);
        sViewsWithIds.put(R.id.tracking_view, 17);
        sViewsWithIds.put(R.id.customer_name_text, 18);
        sViewsWithIds.put(R.id.address_text, 19);
        sViewsWithIds.put(R.id.phone_text, 20);
        sViewsWithIds.put(R.id.email_text, 21);
        sViewsWithIds.put(R.id.payment_text, 22);
        sViewsWithIds.put(R.id.coupon_text, 23);
        sViewsWithIds.put(R.id.notes_text, 24);
        sViewsWithIds.put(R.id.cancel_text, 25);
        sViewsWithIds.put(R.id.divider_view, 26);
        sViewsWithIds.put(R.id.delivery_price, 27);
    }

    public long mDirtyFlags = -1L;

    public FragmentOrderDetailsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 28, null, sViewsWithIds));
    }

    private FragmentOrderDetailsBinding(View root, Object[] bindings) {
        // Arguments go in slot order 1 through 27 and must line up with the superclass parameter
        // order and with the view types in the layout. Adding an id means adding a slot, growing
        // the array size passed to mapBindings and inserting a cast at the matching position. Slot
        // 26 is typed only as View, and PriceView slots sit between text slots, so a position
        // cannot be inferred from its type.
        super(null, root, (ElmerioTextWithIconView) bindings[1], (PriceView) bindings[2], (PriceView) bindings[3], (ElmerioIcons) bindings[4], (ShapeableImageView) bindings[5], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[7], (RecyclerView) bindings[8], (PriceView) bindings[9], (PriceView) bindings[10], (SwipeRefreshLayout) bindings[11], (PriceView) bindings[12], (ElmerioTextView) bindings[13], (PriceView) bindings[14], (ElmerioTextView) bindings[15], (ElmerioTextView) bindings[16], (ElmerioTextWithIconView) bindings[17], (ElmerioTextView) bindings[18], (ElmerioTextView) bindings[19], (ElmerioTextView) bindings[20], (ElmerioTextView) bindings[21], (ElmerioTextView) bindings[22], (ElmerioTextView) bindings[23], (ElmerioTextView) bindings[24], (ElmerioTextView) bindings[25], (View) bindings[26], (PriceView) bindings[27]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            // 1 is the only flag value this binding uses; executeBindings has nothing to apply and
            // just resets it to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
