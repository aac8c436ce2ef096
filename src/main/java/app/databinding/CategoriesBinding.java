/*
 * Concrete binding for a categories screen. The public constructor maps the inflated view tree
 * into a ten-slot array, and the private one casts the slots into the base-class fields. bind()
 * then clears view tags and registers this binding on the root, and invalidateAll() asks for the
 * first pass. Each pass reads and clears dirtyFlags under a lock, then outside it sets the
 * empty-state title from languageWords and styles the side menu background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.hostStoreFragment.searchComponents.CustomSearchView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;

import adapters.BindingAdapters;

public final class CategoriesBinding extends BaseCategoriesBinding {
    /**
     * Maps view ids to slots in the bindings array. Slots 3 to 9 come from here, and slots 0 to 2
     * from views that the layout tags for binding.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Starts at -1, so every bit reads as set. invalidateAll() narrows it to 0x2 during construction.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.swipe_refresh, 3);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.custom_categories_container, 4);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.search_container, 5);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.search_view, 6);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.top_menu_elements, 7);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.guide_line_25, 8);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.rv_custom_categories, 9);
    }

    public CategoriesBinding(View view) {
        // 10 is the array size, one more than the highest slot, 9. A slot whose view is not found
        // stays null, and that null is then cast and passed on.
        this(view, mapBindings(null, view, 10, null, VIEW_INDEXES));
    }

    private CategoriesBinding(View view, Object[] bindings) {
        // Slot 4 is read only in bind(). Each cast must match the real view class, or construction
        // throws ClassCastException.
        super(null, view, (EmptyStateView) bindings[2], (Guideline) bindings[8], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[9], (FrameLayout) bindings[5], (CustomSearchView) bindings[6],
                (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[3], (TabLayout) bindings[7]);
        bind(view, bindings);
        invalidateAll();
    }

    private void bind(View view, Object[] bindings) {
        final ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[4];
        emptyStateCategories.setTag(null);
        rootLayout.setTag(null);
        sideMenuElements.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be found again from
        // the view.
        view.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String markdown = null;
        // Copying and zeroing happen in one locked step, so bits set by an invalidateAll() during
        // the pass are not wiped and are seen by the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.languageWords;
        // Mask 0x3 covers bits 0x1 and 0x2. Within this class only invalidateAll() sets a bit, 0x2, so the
        // title is refreshed on the same passes that apply the style.
        long languageDirty = dirtyFlags & 0x3L;
        if (languageDirty != 0L) {
            LanguageWords.CommonWords common;
            // Each lookup step tolerates null: with no languageWords, common or elements, markdown
            // stays null and the title is set to null.
            if (languageWords != null) {
                common = languageWords.getCommon();
            } else {
                common = null;
            }
            LanguageWords.ElmerioHashMap elements;
            if (common != null) {
                elements = common.getElements();
            } else {
                elements = null;
            }
            if (elements != null) {
                markdown = elements.get("no_content");
            }
        }
        if (languageDirty != 0L) {
            emptyStateCategories.setTextTitle(markdown);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // Example: after construction dirtyFlags is 0x2, and 0x2 & 0x2 is nonzero, so the
            // background is set. A pass with no bits set skips both blocks.
            BindingAdapters.setShapeBackground(sideMenuElements, getColorFromResource(sideMenuElements, com.elmerio.muraduc.R.color.lighter_border), 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags with exactly 0x2, dropping any other bits, and then calls requestRebind().
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Both return false: no variable id is accepted, and no field change asks for a rebind.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
