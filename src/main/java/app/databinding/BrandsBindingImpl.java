/*
 * Builds the brands screen binding from an already inflated root and keeps its texts in step with
 * the language words. setLanguageWords and invalidateAll mark dirty bits and request a rebind.
 * executeBindings later takes and clears those bits, then writes the hint and the empty text when
 * either bit is set and words exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.tapView.TabView;

/** fragment_brands' binding: the words set on it give the search field's hint and the empty state's text. */
public class BrandsBindingImpl extends FragmentBrandsBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the first bind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit_text, 1);
        sViewsWithIds.put(R.id.tab_view, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_state_view, 5);
    }

    public BrandsBindingImpl(View root) {
        // 6 is the array size: the root plus the five ids above.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private BrandsBindingImpl(View root, Object[] bindings) {
        super(null, root, 0, (EditText) bindings[1], (TabView) bindings[2], (SwipeRefreshLayout) bindings[3],
                (RecyclerView) bindings[4], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills in the texts.
        invalidateAll();
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a bit set during this pass stays for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LanguageWords languageWords = mLanguageWords;
        // The 0x3 mask covers both the setter's bit 0x1 and invalidateAll's bit 0x2. With null
        // words nothing is written, so the hint and the text keep their previous values.
        if ((dirtyFlags & 0x3L) != 0L && languageWords != null) {
            searchEditText.setHint(languageWords.getCommon().getElements().get("search"));
            emptyStateView.setText(languageWords.getCommon().getTexts().get("no_results"));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
