/*
 * Binding base for sheet_fragment_special_offer that holds only the sheet's RecyclerView; inflate
 * builds an instance from that layout through the data binding runtime, and the short form
 * supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.muraduc.R;

/**
 * Holds the list of the special offer sheet.
 */
public abstract class ProductOffersBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ProductOffersBinding(Object _bindingComponent, View _root
            , RecyclerView recyclerView) {
        // Zero observable local fields, so the list's adapter and data are set by calling code.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public static ProductOffersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root now or only sized
        // against it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductOffersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProductOffersBinding>inflateInternal(inflater, R.layout.sheet_fragment_special_offer, root, attachToRoot, component);
    }
}
