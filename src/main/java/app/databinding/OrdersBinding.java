/*
 * Concrete binding for an orders screen. The view tree is mapped into a seven-slot array and cast
 * into the base class's login button, two empty states, list, refresh layout and tab bar. bind()
 * then clears tags and registers the binding on the root. Each pass snapshots and clears
 * dirtyFlags under a lock and looks up three strings from the words field: a must-login message,
 * an orders placeholder and a login label. It sets these on the views, and on invalidateAll()
 * passes it also styles the tab bar background.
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
import com.elmerio.views.widgets.ElmerioButtonView;

import adapters.BindingAdapters;

public final class OrdersBinding extends BaseOrdersBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Starts at -1, so every bit reads as set. invalidateAll() narrows it to 0x2 during construction.
     */
    public long dirtyFlags = -1;

    static {
        // Only slots 5 and 6 are mapped by id; slots 0 to 4 come from views that the layout tags
        // for binding.
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.swipe_refresh, 5);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.rv_orders, 6);
    }

    public OrdersBinding(View view) {
        this(view, mapBindings(null, view, 7, null, VIEW_INDEXES));
    }

    private OrdersBinding(View view, Object[] bindings) {
        // bindings[1] and bindings[3] are both EmptyStateView, so swapping them here would still
        // compile but would exchange the two empty-state fields.
        super(null, view, (ElmerioButtonView) bindings[4], (EmptyStateView) bindings[3], (EmptyStateView) bindings[1],
                (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (TabLayout) bindings[2]);
        bind(view, bindings);
        invalidateAll();
    }

    private void bind(View view, Object[] bindings) {
        btnLogin.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mustLoginView.setTag(null);
        productCategoryEmptyState.setTag(null);
        tabLayout.setTag(null);
        view.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String markdown = null;
        String markdown2 = null;
        String markdown3 = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass uses one value even if the field is replaced
        // during the pass.
        LanguageWords languageWords = this.words;
        // Mask 0x3 covers bits 0x1 and 0x2. Within this class only invalidateAll() sets a bit, 0x2, so the
        // texts refresh whenever the style does.
        long languageDirty = dirtyFlags & 0x3L;
        if (languageDirty != 0L) {
            LanguageWords.CommonWords common;
            LanguageWords.PagesWords pages;
            LanguageWords.BlocksWords blocks;
            // Any null along a chain leaves that string null. For example, with words null all
            // three views are given null text.
            if (languageWords != null) {
                common = languageWords.getCommon();
                pages = languageWords.getPages();
                blocks = languageWords.getBlocks();
            } else {
                blocks = null;
                common = null;
                pages = null;
            }
            LanguageWords.ElmerioHashMap messages;
            if (common != null) {
                messages = common.getMessages();
            } else {
                messages = null;
            }
            LanguageWords.ElmerioHashMap orders;
            if (pages != null) {
                orders = pages.getOrders();
            } else {
                orders = null;
            }
            LanguageWords.ElmerioHashMap header;
            if (blocks != null) {
                header = blocks.getHeader();
            } else {
                header = null;
            }
            markdown3 = messages != null ? messages.get("must_login") : null;
            markdown = orders != null ? orders.get("placeholder") : null;
            if (header != null) {
                markdown2 = header.get("login");
            }
        }
        if (languageDirty != 0L) {
            BindingAdapters.setButtonText(btnLogin, markdown2);
            mustLoginView.setTextTitle(markdown3);
            productCategoryEmptyState.setTextTitle(markdown);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // Example: the first pass sees 0x2, so languageDirty is 0x2 and this mask is also
            // nonzero. The texts and then the gray_EE tab background are set in the same pass.
            BindingAdapters.setShapeBackground(tabLayout, getColorFromResource(tabLayout, com.elmerio.muraduc.R.color.gray_EE), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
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
