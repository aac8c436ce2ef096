/*
 * Binds cell_product_order: the root plus 14 views found by id, among them the product image,
 * title, reservation, option and code rows, the quantity and price headers, and an attachments
 * list. Unlike the other cells here, it keeps the root in a field, frameStroke, typed as a plain
 * View. The binding can be created by an inflate helper or by the public constructor on an
 * existing root; both paths end in the private constructor. There are no variables; a dirty flag
 * under the instance lock records pending rebinds.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The binding of cell_product_order: a product line of an order. */
public class CellProductOrderBinding extends ViewDataBinding {
    /**
     * Fourteen ids for slots 1 to 14. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.iv_product, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_reservation_title, 4);
        sViewsWithIds.put(R.id.tv_reservation, 5);
        sViewsWithIds.put(R.id.tv_product_option_title, 6);
        sViewsWithIds.put(R.id.tv_product_option, 7);
        sViewsWithIds.put(R.id.tv_code_title, 8);
        sViewsWithIds.put(R.id.tv_code, 9);
        sViewsWithIds.put(R.id.quantity_header, 10);
        sViewsWithIds.put(R.id.price_item_header, 11);
        sViewsWithIds.put(R.id.sub_item_sublabel, 12);
        sViewsWithIds.put(R.id.tv_attachment, 13);
        sViewsWithIds.put(R.id.rv_attachment, 14);
    }

    /**
     * Slot 0, the root view itself; the constructor clears its layout tag through this field.
     */
    public final View frameStroke;
    /**
     * Slot 1, the child with id frame, which is distinct from the root held in frameStroke.
     */
    public final View frame;
    public final ImageView ivProduct;
    public final TextView title;
    public final TextView tvReservationTitle;
    public final TextView tvReservation;
    public final TextView tvProductOptionTitle;
    public final TextView tvProductOption;
    public final TextView tvCodeTitle;
    /**
     * The only field typed to an app widget. The others use platform or RecyclerView types, so the
     * layout may place any subclass of those types there.
     */
    public final ElmerioTextWithIconView tvCode;
    public final TextView quantityHeader;
    public final TextView priceItemHeader;
    public final TextView subItemSublabel;
    public final TextView tvAttachment;
    public final RecyclerView rvAttachment;
    public long mDirtyFlags = -1L;

    public CellProductOrderBinding(View root) {
        // 15 = 14 ids plus the root.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private CellProductOrderBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.frameStroke = (View) bindings[0];
        this.frame = (View) bindings[1];
        this.ivProduct = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        this.tvReservationTitle = (TextView) bindings[4];
        this.tvReservation = (TextView) bindings[5];
        this.tvProductOptionTitle = (TextView) bindings[6];
        this.tvProductOption = (TextView) bindings[7];
        this.tvCodeTitle = (TextView) bindings[8];
        this.tvCode = (ElmerioTextWithIconView) bindings[9];
        this.quantityHeader = (TextView) bindings[10];
        this.priceItemHeader = (TextView) bindings[11];
        this.subItemSublabel = (TextView) bindings[12];
        this.tvAttachment = (TextView) bindings[13];
        this.rvAttachment = (RecyclerView) bindings[14];
        // Clears the layout tag on the root through the stored field.
        this.frameStroke.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellProductOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellProductOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<CellProductOrderBinding>inflateInternal(inflater, R.layout.cell_product_order, root, attachToRoot, component);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variable is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set before the rebind request, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
