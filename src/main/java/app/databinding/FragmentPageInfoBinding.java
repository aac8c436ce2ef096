/*
 * Concrete binding for the page info screen. mapBindings fills eight slots, and the seven views
 * found by id go to the comment detail base in this order: list, loading view, refresh layout, two
 * titles, comment cell and web view. The root constraint layout in slot 0 only has its tag
 * cleared. No variables are accepted, so invalidateAll and executeBindings just set and clear the
 * single pending flag. The inflate overloads build the binding from the page info layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.muraduc.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of fragment_page_info: fills the views of CommentDetailBinding from the layout.
 */
public final class FragmentPageInfoBinding extends CommentDetailBinding {
    /**
     * The slots are passed by position, so these numbers must follow the order the base
     * constructor expects: for example, 3 is the refresh layout and 7 is the web view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_title2, 5);
        sViewsWithIds.put(R.id.comment_cell, 6);
        sViewsWithIds.put(R.id.web_view, 7);
    }

    public long mDirtyFlags = -1L;

    public FragmentPageInfoBinding(View root) {
        // Eight slots: the root plus the seven views looked up by id.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private FragmentPageInfoBinding(View root, Object[] bindings) {
        // loading_view is passed as a plain View, so any view type in the layout fits that slot.
        super(null, root, (RecyclerView) bindings[1], (View) bindings[2], (SwipeRefreshLayout) bindings[3], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[5], (SendCommentCell) bindings[6], (ElmerioWebView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated; clearing the flag is what makes hasPendingBindings return
            // false.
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

    public static FragmentPageInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPageInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding mapped to fragment_page_info, cast to this class.
        return ViewDataBinding.<FragmentPageInfoBinding>inflateInternal(inflater, R.layout.fragment_page_info, root, attachToRoot, component);
    }
}
