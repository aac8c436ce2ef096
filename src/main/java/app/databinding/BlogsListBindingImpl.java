/*
 * Binds the blogs list layout and fills the empty-state title from the "no_content" entry of the
 * common words in languageWords. The views are mapped once in the constructor. invalidateAll sets
 * bit 2 and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * reads the words.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.EmptyStateView;

public final class BlogsListBindingImpl extends BlogsListBinding {

    /**
     * Only swipe refresh (slot 2) and the list (slot 3) are matched by id. The empty-state view
     * (slot 1) and the root layout (slot 0) are found by their binding tags.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(com.elmerio.muraduc.R.id.swipe_refresh, 2);
        sparseIntArray.put(com.elmerio.muraduc.R.id.rv_blogs, 3);
    }

    public long pendingFlags;

    public BlogsListBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdToIndex));
    }

    // Receives the views mapped once from the layout.
    private BlogsListBindingImpl(View view, Object[] bindings) {
        super(null, view, (EmptyStateView) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        this.pendingFlags = -1L;
        emptyStateView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a change made during binding
            // sets new bits instead of being wiped by this pass.
            l = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        LanguageWords languageWords = this.languageWords;
        String string = null;
        // After invalidateAll the flags are 2, and 2 & 3 = 2, so the lookup runs. A null at any
        // step (words, common, elements) leaves the title null.
        if ((l & 3) != 0) {
            LanguageWords.CommonWords commonWords = languageWords != null ? languageWords.getCommon() : null;
            LanguageWords.ElmerioHashMap elmerioHashMap = commonWords != null ? commonWords.getElements() : null;
            if (elmerioHashMap != null) {
                string = elmerioHashMap.get("no_content");
            }
        }
        if ((l & 3) != 0) {
            // The title is set even when the lookup produced null.
            this.emptyStateView.setTextTitle(string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
