/*
 * Binds the points view, exchange label, exchange button and out-of-stock text of
 * cell_loyalty_prize. The binding is created in one of two ways: either inflate helper builds the
 * layout and returns the binding, or the public constructor binds an existing root. In both cases
 * mapBindings finds the four views by id and the private constructor casts them into fields. There
 * are no bound variables; a dirty flag under the instance lock records whether a rebind is
 * pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.LoyaltyProgram;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of cell_loyalty_prize.
 */
public final class CellLoyaltyPrizeBinding extends ViewDataBinding {
    /**
     * Ids for slots 1 to 4. Slot 0 stays the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.points_view, 1);
        sViewsWithIds.put(R.id.exchange_label, 2);
        sViewsWithIds.put(R.id.exchange_button, 3);
        sViewsWithIds.put(R.id.out_of_stock_view, 4);
    }

    public final ElmerioTextWithIconView pointsView;
    public final ElmerioTextWithIconView exchangeLabel;
    public final ElmerioButtonView exchangeButton;
    public final ElmerioTextView outOfStockView;
    public LoyaltyProgram.PrizeItem prize;
    public long mDirtyFlags = -1L;

    public CellLoyaltyPrizeBinding(View root) {
        // Five slots: four ids plus the root.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private CellLoyaltyPrizeBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.pointsView = (ElmerioTextWithIconView) bindings[1];
        this.exchangeLabel = (ElmerioTextWithIconView) bindings[2];
        this.exchangeButton = (ElmerioButtonView) bindings[3];
        this.outOfStockView = (ElmerioTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellLoyaltyPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellLoyaltyPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters and the caller attaches the view.
        return ViewDataBinding.<CellLoyaltyPrizeBinding>inflateInternal(inflater, R.layout.cell_loyalty_prize, root, attachToRoot, component);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variable is bound, so the pass only marks the binding clean.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for any id, so setVariable never stores a value.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
