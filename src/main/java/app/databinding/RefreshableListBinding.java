/*
 * Abstract binding for a layout whose root constraint layout holds a swipe refresh layout and a
 * recycler view. The inflate methods inflate R.layout.fragment_all_comments through
 * ViewDataBinding.inflateInternal and return it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.muraduc.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshableListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemsList;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * obj comes last here but is handed to ViewDataBinding as its first argument, with 0 observed
     * fields.
     */
    public RefreshableListBinding(View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Object obj) {
        super(obj, view, 0);
        this.itemsList = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.rootLayout = constraintLayout;
    }

    public static RefreshableListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; the three-argument overload supplies the default one.
     */
    @Deprecated
    public static RefreshableListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RefreshableListBinding>inflateInternal(inflater, R.layout.fragment_all_comments, root, attachToRoot, component);
    }
}
