/*
 * Binds a tabbed blog list screen. The constructor maps the inflated hierarchy into a five-slot
 * array, passes the typed slots to TabsBindingBase, and calls invalidateAll(), which sets a dirty
 * bit and asks for a rebind. executeBindings() then reads languageWords and writes the
 * "no_articles" blog-category text into the empty-state view. setVariable() accepts no id, and
 * invalidateAll() is the only code here that sets a flag, so a changed languageWords shows only
 * after a rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;

public final class BlogListBinding extends TabsBindingBase {
    /**
     * Maps view ids to slots 2 to 4 of the bindings array. The constructor also reads slots 0 and
     * 1, which have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work. Every read and write below happens while holding this object's
     * monitor.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.elmerio.muraduc.R.id.tb_categories, 2);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.swipe_refresh, 3);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.rv_blogs, 4);
    }

    public BlogListBinding(View view) {
        // The count 5 sizes the array and must stay above the highest slot used, 4.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private BlogListBinding(View view, Object[] bindings) {
        super((Object) null, view, (EmptyStateView) bindings[1], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (TabLayout) bindings[2]);
        // Overwritten by invalidateAll() at the end of the constructor, which leaves only bit 2
        // set.
        this.mDirtyFlags = -1;
        // Tags are cleared after mapBindings has read the views. The binding is then stored on the
        // root under R.id.dataBinding, so it can be found from the view.
        this.emptyState.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 2 comes from invalidateAll(). Mask 3 also accepts bit 1, which this class never sets itself.
     */
    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.languageWords;
        // Example: after invalidateAll() the flags are 2, and 2 & 3 = 2, so the title is refreshed.
        long j2 = j & 3;
        if (j2 != 0) {
            // A null languageWords, pages or category map leaves the title null.
            // setTextTitle(null) is still called whenever the mask matched.
            LanguageWords.PagesWords pages = languageWords != null ? languageWords.getPages() : null;
            LanguageWords.ElmerioHashMap blogCategories = pages != null ? pages.getBlogCategories() : null;
            if (blogCategories != null) {
                str = blogCategories.get("no_articles");
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if (j2 != 0) {
            this.emptyState.setTextTitle(str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any other bits pending at this point are replaced
            // by bit 2.
            this.mDirtyFlags = 2;
        }
        // The flag is set before scheduling, so the scheduled pass finds bit 2.
        requestRebind();
    }

    /**
     * No variables are accepted, and false tells the caller the id was not handled.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
