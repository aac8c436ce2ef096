/*
 * Binds the cell_cart layout from a root view that has already been inflated, since this class has
 * no inflate helper. mapBindings collects 22 views by id plus the root, and the private
 * constructor casts each view into a typed public field. There are no variables or observed
 * fields, so binding only tracks a dirty flag under the instance lock: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings tests it. The root passed
 * in must come from a layout whose views match these casts.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;

/**
 * Binding of cell_cart, a cart line: its product, price, quantity, chosen options and the note,
 * file and notify-me buttons, each found by id.
 */
public final class CellCartBinding extends ViewDataBinding {
    /**
     * Id-to-slot map read by mapBindings. Slot 0 is kept for the root. Adding a view therefore
     * takes four changes together: a new id here on the next slot, a new field, a new cast, and a
     * count one higher in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_product_info, 1);
        sViewsWithIds.put(R.id.iv_product, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.tv_weight, 4);
        sViewsWithIds.put(R.id.tag_view, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_previous_price, 7);
        sViewsWithIds.put(R.id.tv_discount_name, 8);
        sViewsWithIds.put(R.id.btn_remove, 9);
        sViewsWithIds.put(R.id.edit_options_container, 10);
        sViewsWithIds.put(R.id.tv_cart_options, 11);
        sViewsWithIds.put(R.id.rv_options, 12);
        sViewsWithIds.put(R.id.tv_items_count, 13);
        sViewsWithIds.put(R.id.tv_product_group, 14);
        sViewsWithIds.put(R.id.tv_special_offer, 15);
        sViewsWithIds.put(R.id.line_gray, 16);
        sViewsWithIds.put(R.id.quantity_and_total_container, 17);
        sViewsWithIds.put(R.id.quantity_view, 18);
        sViewsWithIds.put(R.id.tv_total_price, 19);
        sViewsWithIds.put(R.id.tv_notify_me, 20);
        sViewsWithIds.put(R.id.tv_write_note, 21);
        sViewsWithIds.put(R.id.tv_upload_image, 22);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout containerProductInfo;
    public final com.google.android.material.imageview.ShapeableImageView ivProduct;
    public final com.elmerio.views.widgets.ElmerioTextView tvProductName;
    public final com.elmerio.views.widgets.ElmerioTextView tvWeight;
    public final com.elmerio.views.TagView tagView;
    public final com.elmerio.views.widgets.ElmerioTextView tvPrice;
    public final com.elmerio.views.widgets.ElmerioTextView tvPreviousPrice;
    public final com.elmerio.views.widgets.ElmerioTextWithIconView tvDiscountName;
    public final com.elmerio.views.widgets.ElmerioTextView btnRemove;
    public final android.widget.LinearLayout editOptionsContainer;
    public final com.elmerio.views.widgets.ElmerioTextView tvCartOptions;
    public final androidx.recyclerview.widget.RecyclerView rvOptions;
    public final com.elmerio.views.widgets.ElmerioTextView tvItemsCount;
    public final com.elmerio.views.widgets.ElmerioTextView tvProductGroup;
    public final com.elmerio.views.widgets.ElmerioTextWithIconView tvSpecialOffer;
    public final android.view.View lineGray;
    public final android.widget.LinearLayout quantityAndTotalContainer;
    public final com.elmerio.views.QuantityItemView quantityView;
    public final com.elmerio.views.widgets.ElmerioTextView tvTotalPrice;
    public final com.elmerio.views.widgets.ElmerioTextWithIconView tvNotifyMe;
    public final com.elmerio.views.widgets.ElmerioTextView tvWriteNote;
    public final com.elmerio.views.widgets.ElmerioTextView tvUploadImage;
    /**
     * -1 sets every bit, so the binding reads as pending from creation. The constructor's
     * invalidateAll narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    public CellCartBinding(View root) {
        // 23 slots: the root at 0 plus the 22 ids mapped above. A smaller count would leave no
        // room for the highest slots.
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
    }

    private CellCartBinding(View root, Object[] bindings) {
        // The 0 passed here is the number of observed fields. It matches onFieldChange, which
        // never reports a change.
        super(null, root, 0);
        // Each cast throws ClassCastException if the view found for that id has another type, so
        // every field type must match the layout.
        this.containerProductInfo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.ivProduct = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.tvProductName = (com.elmerio.views.widgets.ElmerioTextView) bindings[3];
        this.tvWeight = (com.elmerio.views.widgets.ElmerioTextView) bindings[4];
        this.tagView = (com.elmerio.views.TagView) bindings[5];
        this.tvPrice = (com.elmerio.views.widgets.ElmerioTextView) bindings[6];
        this.tvPreviousPrice = (com.elmerio.views.widgets.ElmerioTextView) bindings[7];
        this.tvDiscountName = (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[8];
        this.btnRemove = (com.elmerio.views.widgets.ElmerioTextView) bindings[9];
        this.editOptionsContainer = (android.widget.LinearLayout) bindings[10];
        this.tvCartOptions = (com.elmerio.views.widgets.ElmerioTextView) bindings[11];
        this.rvOptions = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.tvItemsCount = (com.elmerio.views.widgets.ElmerioTextView) bindings[13];
        this.tvProductGroup = (com.elmerio.views.widgets.ElmerioTextView) bindings[14];
        this.tvSpecialOffer = (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[15];
        this.lineGray = (android.view.View) bindings[16];
        this.quantityAndTotalContainer = (android.widget.LinearLayout) bindings[17];
        this.quantityView = (com.elmerio.views.QuantityItemView) bindings[18];
        this.tvTotalPrice = (com.elmerio.views.widgets.ElmerioTextView) bindings[19];
        this.tvNotifyMe = (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[20];
        this.tvWriteNote = (com.elmerio.views.widgets.ElmerioTextView) bindings[21];
        this.tvUploadImage = (com.elmerio.views.widgets.ElmerioTextView) bindings[22];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so that DataBindingUtil can return it for that view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write into the views, so the pass only marks
            // the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from creation until the first executeBindings pass, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so the pass it schedules finds work pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so this binding accepts no variable.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * No field is observed, so no change ever triggers a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
