/*
 * Binds the favorites screen's localized text: the button gets the header's login string and the
 * empty state gets the authenticated-user empty message, both read from the words field. The
 * constructor maps five views, clears the tags of the three it finds by tag, and calls
 * invalidateAll, which sets bit 2 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and walks the LanguageWords chain null-safely. There is no setter here, so
 * after words changes only an invalidateAll call brings the new text in.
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
import com.elmerio.views.widgets.ElmerioButtonView;

import adapters.BindingAdapters;

public final class FavoritesBinding extends FavoritesBaseBinding {
    public static final SparseIntArray sViewsWithIds2;
    public long mDirtyFlags;

    public FavoritesBinding(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds2));
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds2 = sparseArray;
        // Slots 3 and 4 are found by id; slots 0 to 2 are the tagged views whose tags the
        // constructor clears.
        sparseArray.put(R.id.swipe_refresh, 3);
        sparseArray.put(R.id.rv_favorites, 4);
    }

    private FavoritesBinding(View view, Object[] objArr) {
        // The base takes button, empty state, container, recycler and swipe refresh, which are
        // slots 2, 1, 0, 4 and 3 in that order.
        super((Object) null, view, (ElmerioButtonView) objArr[2], (EmptyStateView) objArr[1], (ConstraintLayout) objArr[0], (RecyclerView) objArr[4], (SwipeRefreshLayout) objArr[3]);
        this.mDirtyFlags = -1;
        this.button.setTag(null);
        this.emptyState.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.words;
        // Any missing link leaves its string null: with words null, both setButtonText and
        // setTextTitle receive null on the next pass.
        String str = null;
        // invalidateAll sets 2, and 2 & 3 = 2, so both texts are recomputed after every invalidateAll.
        long j2 = j & 3;
        String str2 = null;
        String str3 = null;
        if (j2 != 0) {
            LanguageWords.MobileApp mobileApp = languageWords != null ? languageWords.getMobileApp() : null;
            LanguageWords.BlocksWords blocks = null;
            if (languageWords != null) {
                blocks = languageWords.getBlocks();
            }
            LanguageWords.ElmerioHashMap strings = mobileApp != null ? mobileApp.getStrings() : null;
            LanguageWords.ElmerioHashMap header = blocks != null ? blocks.getHeader() : null;
            if (strings != null) {
                str2 = strings.get("wishlist_empty_state_message_auth_user");
            }
            if (header != null) {
                str3 = header.get("login");
            }
            str = str3;
        }
        if (j2 != 0) {
            BindingAdapters.setButtonText(this.button, str);
            this.emptyState.setTextTitle(str2);
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
