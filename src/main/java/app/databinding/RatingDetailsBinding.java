/*
 * Binds the rating-details layout, filling four slots: the empty-state view by its tag, and the
 * refresh layout and list by ID. It sets the empty state's title from the no_ratings entry of the
 * LanguageWords rating map. executeBindings takes and clears mDirtyFlags under the lock and sets
 * the title when bit 1 or bit 2 is set.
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

public final class RatingDetailsBinding extends OrdersRatingDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 has no ID entry because the empty-state view is found by its binding tag instead.
        sparseIntArray.put(com.elmerio.muraduc.R.id.swipe_refresh, 2);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.rv_orders_rating, 3);
    }

    public RatingDetailsBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private RatingDetailsBinding(View root, Object[] bindings) {
        // Slots passed: 0 is the root layout, 3 the list, 2 the refresh layout and 1 the empty
        // view; the final argument is null.
        super(root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (EmptyStateView) bindings[1], null);
        // Replaced by 2 in invalidateAll() right after.
        this.mDirtyFlags = -1L;
        // The empty view and the root were found by tag, so their tags are cleared; the ID-mapped
        // views keep theirs.
        this.emptyView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing under the lock keeps a concurrent invalidation from being
            // dropped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.languageWords;
        String no_ratings = null;
        // A missing level (words, pages or rating map) leaves the title null instead of failing.
        // After invalidateAll(), j = 2 and 2 & 3 = 2, so the title is set.
        if ((j & 3) != 0) {
            LanguageWords.PagesWords pages = languageWords != null ? languageWords.getPages() : null;
            LanguageWords.ElmerioHashMap rating = pages != null ? pages.getRating() : null;
            if (rating != null) {
                no_ratings = rating.get("no_ratings");
            }
        }
        if ((j & 3) != 0) {
            // A null title is still passed to setTextTitle.
            this.emptyView.setTextTitle(no_ratings);
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
