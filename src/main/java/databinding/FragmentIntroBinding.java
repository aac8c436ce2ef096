/*
 * Binds fragment_intro, exposing the image list, the pager indicator and two buttons, plus a
 * languageWords variable. mapBindings fills 5 slots, with the root LinearLayout at 0. Two flag
 * bits drive executeBindings: setLanguageWords ORs in 0x1, and invalidateAll assigns 0x2.
 * executeBindings takes and clears the flags under the lock, then sets the button texts when
 * either bit was set and the words hold a "skip" entry.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioButtonView;

/** The binding of fragment_intro: the pages, their dots, and the skip and end buttons worded from languageWords. */
public class FragmentIntroBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final RecyclerView rvImages;
    public final PagerIndicator indicator;
    public final ElmerioButtonView btnSkip;
    public final ElmerioButtonView btnEnd;
    /**
     * Set only through setLanguageWords; setVariable does not accept it.
     */
    private LanguageWords languageWords;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_images, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.btn_skip, 3);
        sViewsWithIds.put(R.id.btn_end, 4);
    }

    public FragmentIntroBinding(View root) {
        // Size 5 covers the root plus four mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private FragmentIntroBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.rvImages = (RecyclerView) bindings[1];
        this.indicator = (PagerIndicator) bindings[2];
        this.btnSkip = (ElmerioButtonView) bindings[3];
        this.btnEnd = (ElmerioButtonView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
    }

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    /**
     * The field is written before the flag is raised, so the pass requested next reads the new
     * value.
     */
    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll. For example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one synchronized block means a flag raised during the pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once so both lookups below use the same object.
        LanguageWords words = languageWords;
        // without the store's words the buttons keep their layout's sign
        if ((dirtyFlags & 0x3L) != 0L && words != null && words.get("skip") != null) {
            btnSkip.setText(words.get("skip"));
            // "start" is read only inside the "skip" branch. If words has "start" but no "skip",
            // neither button changes.
            if (words.get("start") != null) {
                btnEnd.setText(words.get("start"));
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 becomes 0x2. The mask 0x3 still matches,
            // because 0x2 & 0x3 = 0x2, so the texts are applied.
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

    /**
     * Returns false even for languageWords, so that variable can only be set through
     * setLanguageWords.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
