/*
 * Binds the notifications screen. The constructor maps five slots, passes the login button, empty
 * state, list and swipe-refresh to the superclass, clears the button's and root's tags, registers
 * itself on the root and calls invalidateAll. executeBindings takes and clears dirtyFlags under
 * the instance lock. When bit value 1 or 2 is pending, it reads the login label from the header
 * map of languageWords' blocks and sets it on the button. No other view receives data here, and
 * setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioButtonView;

import adapters.BindingAdapters;

public final class NotificationsBinding extends NotificationsBindingBase {

    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Index 1, the login button, is not mapped by ID. It is the view whose tag the constructor
        // clears and whose text executeBindings sets.
        sparseIntArray.put(com.elmerio.muraduc.R.id.swipe_refresh, 2);
        sparseIntArray.put(com.elmerio.muraduc.R.id.rv_notifications, 3);
        sparseIntArray.put(com.elmerio.muraduc.R.id.notification_empty_state, 4);
    }

    public NotificationsBinding(View root) {
        // Five slots cover the root at 0 and indices 1 to 4.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, viewIdIndex));
    }

    // Views mapped from the layout by index; index 0 is the root.
    private NotificationsBinding(View root, Object[] bindings) {
        // The superclass order runs button (1), empty state (4), list (3), swipe-refresh (2), not
        // the slot order.
        super(null, root, (ElmerioButtonView) bindings[1], (EmptyStateView) bindings[4], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        this.dirtyFlags = -1L;
        this.btnLogin.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The dataBinding tag on the root lets the library retrieve this binding from the view.
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset happen together under the lock so that an invalidateAll arriving in
            // between is not discarded.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords lang = this.languageWords;
        // Mask 3 matches bit value 1 or 2, so the full rebind set by invalidateAll (value 2) also sets the
        // button text.
        long j = dirtyFlags & 3L;
        String loginText = null;
        if (j != 0L) {
            LanguageWords.BlocksWords blocksWords;
            // Each step tolerates null: with no languageWords, no blocks or no header map,
            // loginText stays null and the button is given null.
            if (lang != null) {
                blocksWords = lang.getBlocks();
            } else {
                blocksWords = null;
            }
            LanguageWords.ElmerioHashMap header;
            if (blocksWords != null) {
                header = blocksWords.getHeader();
            } else {
                header = null;
            }
            if (header != null) {
                loginText = header.get("login");
            }
        }
        // The button text is applied only when bit value 1 or 2 was pending; with j equal to 0 the
        // button keeps its current text.
        if (j != 0L) {
            BindingAdapters.setButtonText(this.btnLogin, loginText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 2 instead of adding to them.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No variable id is recognised, so this method always returns false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
