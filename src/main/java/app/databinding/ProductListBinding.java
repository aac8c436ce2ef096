/*
 * Binds the empty-state title of a product list screen from LanguageWords on top of
 * EmptyStateListBinding. The constructor maps four slots, clears the root and empty-state tags,
 * registers itself on the root view and calls invalidateAll, which sets bit 2 and requests a
 * rebind. executeBindings snapshots and clears dirtyFlags under the lock, then looks the title up
 * and hands it to the empty-state view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.EmptyStateView;

/**
 * executeBindings binds only the empty-state title from languageWords. It never touches the list or the refresh
 * views.
 */
public final class ProductListBinding
        extends EmptyStateListBinding {

    public long dirtyFlags;

    public ProductListBinding(View view) {
        // Four slots: root 0, empty-state view 1, and the SwipeRefreshLayout and RecyclerView at 2
        // and 3 via viewIdMap.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private ProductListBinding(View view, Object[] views) {
        super(view, (ConstraintLayout) views[0], (RecyclerView) views[3], (SwipeRefreshLayout) views[2], (EmptyStateView) views[1], null);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.emptyStateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageWords words = this.languageWords;
        String noProducts = null;
        // Mask 3 accepts bit 1 or the bit 2 that invalidateAll sets. A missing pages, categories or
        // "no_products" entry leaves noProducts null.
        if ((flags & 3) != 0) {
            LanguageWords.PagesWords pages = words != null ? words.getPages() : null;
            LanguageWords.ElmerioHashMap categories = pages != null ? pages.getCategories() : null;
            if (categories != null) {
                noProducts = categories.get("no_products");
            }
        }
        // A null noProducts is still passed to setTextTitle; when neither bit is set the title is
        // left unchanged.
        if ((flags & 3) != 0) {
            this.emptyStateView.setTextTitle(noProducts);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIdMap;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;

        sparseIntArray.put(R.id.swipe_refresh, 2);
        sparseIntArray.put(R.id.rv_products, 3);
    }

    /**
     * Returns false for every id; languageWords is read straight from the field.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
