/*
 * Ties sheet_fragment_product_details_digital_cards to a binding that maps only its root
 * FrameLayout and binds nothing. The inflate overloads build it from the layout, and the View
 * constructor wraps a tree that is already inflated; both register it on the root tag and mark it
 * pending. Its only state is mDirtyFlags, which invalidateAll sets to 1 and executeBindings
 * clears.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;

/**
 * Binding of sheet_fragment_product_details_digital_cards.
 */
public final class SheetFragmentProductDetailsDigitalCardsBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public SheetFragmentProductDetailsDigitalCardsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private SheetFragmentProductDetailsDigitalCardsBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static SheetFragmentProductDetailsDigitalCardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil and hands it to the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetFragmentProductDetailsDigitalCardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<SheetFragmentProductDetailsDigitalCardsBinding>inflateInternal(inflater, R.layout.sheet_fragment_product_details_digital_cards, root, attachToRoot, component);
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
