package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding of fragment_products_category: the products grid, its pull to refresh and its empty text. */
public class FragmentProductsCategoryBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvProducts;
    public final ElmerioTextView tvEmpty;

    public FragmentProductsCategoryBinding(View root) {
        super(null, root, 0);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        rvProducts = root.findViewById(R.id.rv_products);
        tvEmpty = root.findViewById(R.id.tv_empty);
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentProductsCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentProductsCategoryBinding(inflater.inflate(R.layout.fragment_products_category, parent, attach));
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
