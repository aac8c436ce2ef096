/*
 * Binds sheet_fragment_product_options: the OptionsView found by id and an included
 * view_cart_total_horizontal layout, both under a root LinearLayout, with the included layout's
 * own binding held in cartTotalView. This binding holds no variables but drives the included one.
 * Each pass clears its own flag and then runs the child, invalidateAll marks both, and
 * hasPendingBindings is true while either has work.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.muraduc.R;

/**
 * Binding of sheet_fragment_product_options: the product's options above the total and its button (an included
 * view_cart_total_horizontal).
 */
public final class SheetFragmentProductOptionsBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root (slot 0) and lands in slot 2 of a three-slot array; the
        // options view takes slot 1.
        sIncludes.setIncludes(0, new String[]{"view_cart_total_horizontal"}, new int[]{2}, new int[]{R.layout.view_cart_total_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options_view, 1);
    }

    public final OptionsView optionsView;
    public final ViewCartTotalHorizontalBinding cartTotalView;
    public long mDirtyFlags = -1L;

    public SheetFragmentProductOptionsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private SheetFragmentProductOptionsBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.optionsView = (OptionsView) bindings[1];
        this.cartTotalView = (ViewCartTotalHorizontalBinding) bindings[2];
        // Links the included binding to this one before invalidateAll below marks it dirty.
        setContainedBinding(this.cartTotalView);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static SheetFragmentProductOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil.inflate, which uses the default component; no overload here
        // takes a component.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_product_options, root, attachToRoot);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(cartTotalView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        // Reached only when this binding's own flag is zero.
        return cartTotalView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        cartTotalView.invalidateAll();
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
