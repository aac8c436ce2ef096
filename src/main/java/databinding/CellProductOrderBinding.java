package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The binding of cell_product_order: a product line of an order. */
public class CellProductOrderBinding extends ViewDataBinding {
    public final View frameStroke;
    public final View frame;
    public final ImageView ivProduct;
    public final TextView title;
    public final TextView tvReservationTitle;
    public final TextView tvReservation;
    public final TextView tvProductOptionTitle;
    public final TextView tvProductOption;
    public final TextView tvCodeTitle;
    public final ElmerioTextWithIconView tvCode;
    public final TextView quantityHeader;
    public final TextView priceItemHeader;
    public final TextView subItemSublabel;
    public final TextView tvAttachment;
    public final RecyclerView rvAttachment;

    public CellProductOrderBinding(View root) {
        super(null, root, 0);
        frameStroke = root.findViewById(R.id.frame_stroke);
        frame = root.findViewById(R.id.frame);
        ivProduct = root.findViewById(R.id.iv_product);
        title = root.findViewById(R.id.title);
        tvReservationTitle = root.findViewById(R.id.tv_reservation_title);
        tvReservation = root.findViewById(R.id.tv_reservation);
        tvProductOptionTitle = root.findViewById(R.id.tv_product_option_title);
        tvProductOption = root.findViewById(R.id.tv_product_option);
        tvCodeTitle = root.findViewById(R.id.tv_code_title);
        tvCode = root.findViewById(R.id.tv_code);
        quantityHeader = root.findViewById(R.id.quantity_header);
        priceItemHeader = root.findViewById(R.id.price_item_header);
        subItemSublabel = root.findViewById(R.id.sub_item_sublabel);
        tvAttachment = root.findViewById(R.id.tv_attachment);
        rvAttachment = root.findViewById(R.id.rv_attachment);
        root.setTag(R.id.dataBinding, this);
    }

    public static CellProductOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.cell_product_order, parent, attach);
        return new CellProductOrderBinding(attach ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
