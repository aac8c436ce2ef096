/*
 * Binds the cell_blog layout to its views with no data variables. The public constructor walks an
 * inflated root through mapBindings, and the private constructor hands the found views to
 * ProfileHeaderBinding, which holds them. The inflate helpers build the layout first and then bind
 * it. The only state is mDirtyFlags, read and written under the instance lock: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ProfileHeaderBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The binding of cell_blog: a blog article's card. */
public class CellBlogBinding extends ProfileHeaderBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved for
     * the root, so these five ids fill slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iv_article_image, 2);
        sViewsWithIds.put(R.id.auto_text_view, 3);
        sViewsWithIds.put(R.id.tv_author_name, 4);
        sViewsWithIds.put(R.id.primary_action, 5);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from the moment it is created. The
     * constructor's invalidateAll then narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    public CellBlogBinding(View root) {
        // The count 6 is the five mapped slots plus the root slot.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private CellBlogBinding(View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order: slot
        // 2 (the image) comes before slot 1 (the container).
        super(null, root, (ShapeableImageView) bindings[2], (ConstraintLayout) bindings[1],
                (ElmerioTextWithIconView) bindings[5], (ElmerioTextWithIconView) bindings[4], (ElmerioAutoTextSizeView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellBlogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBlogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CellBlogBinding>inflateInternal(inflater, R.layout.cell_blog, root, attachToRoot, component);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag is the whole pass.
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

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
