/*
 * Binds the section_product_comments layout and exposes its section title, the comments
 * RecyclerView and the show-all-comments text as final fields read once from the view tree. No
 * variables or observable fields are bound, so executeBindings only clears mDirtyFlags, and
 * hasPendingBindings reports whether the flag is nonzero. Creation registers the object on the
 * root view's tag and then calls invalidateAll, so a fresh binding reports pending until its first
 * pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of section_product_comments.
 */
public final class SectionProductCommentsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_section_title, 1);
        sViewsWithIds.put(R.id.rv_comment, 2);
        sViewsWithIds.put(R.id.btn_show_all_comments, 3);
    }

    public final ElmerioTextView tvSectionTitle;
    public final RecyclerView rvComment;
    public final ElmerioTextView btnShowAllComments;
    public long mDirtyFlags = -1L;

    public SectionProductCommentsBinding(View root) {
        // Four slots: the root at 0 and the three ids at 1 to 3. Each cast in the private
        // constructor must match the view type the layout has under that id, or a
        // ClassCastException is thrown.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SectionProductCommentsBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.tvSectionTitle = (ElmerioTextView) bindings[1];
        this.rvComment = (RecyclerView) bindings[2];
        this.btnShowAllComments = (ElmerioTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after the fields and the root tag are set, so any rebind it schedules sees the
        // finished object.
        invalidateAll();
    }

    public static SectionProductCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionProductCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SectionProductCommentsBinding>inflateInternal(inflater, R.layout.section_product_comments, root, attachToRoot, component);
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
