/*
 * Concrete binding for sheet_fragment_more_product_details: the constructor walks the inflated
 * tree with mapBindings, picks out the web view, shadow view, line breaker and show-more text by
 * id, and registers itself on the root. The layout binds no expressions, so the dirty-flag methods
 * only track whether a bind pass is scheduled: invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. All three touch the flag inside
 * synchronized(this), so a rebind request and a bind pass running on different threads do not race
 * on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding of sheet_fragment_more_product_details: a product's description and its "show more". */
public class ProductDetailsSheetBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root, so
     * the ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.shadow_view, 2);
        sViewsWithIds.put(R.id.line_breaker, 3);
        sViewsWithIds.put(R.id.tv_show_more, 4);
    }

    public final ElmerioWebView webView;
    public final View shadowView;
    public final View lineBreaker;
    public final ElmerioTextView showMoreText;
    /**
     * Starts with every bit set, so a new binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailsSheetBinding(View root) {
        // Array size 5 is the root slot plus the four ids in sViewsWithIds; it must cover the
        // highest slot used there.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ProductDetailsSheetBinding(View root, Object[] bindings) {
        super(null, root, 0);
        webView = (ElmerioWebView) bindings[1];
        shadowView = (View) bindings[2];
        lineBreaker = (View) bindings[3];
        showMoreText = (ElmerioTextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up for that view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    public static ProductDetailsSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This class has one inflate, with no component parameter; the default component is always
        // used.
        return ViewDataBinding.<ProductDetailsSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_more_product_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the flag, which makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * The layout declares no variables, so every variable id is refused by returning false;
     * onFieldChange likewise reports no change because no fields are observed.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
