/*
 * Binds the delete-account confirmation sheet. The constructor maps six slots, passes the ok
 * button, cancel text, message and title to the superclass, clears their tags and the root's tag,
 * registers itself on the root and calls invalidateAll. executeBindings takes and clears
 * dirtyFlags under the lock. It then reads the ok and cancel labels from languageWords' common
 * elements and the title and message from its customers page map. It sets all four texts when bit
 * value 1 or 2 is pending, and restyles the cancel text's background only for bit value 2. The
 * class accepts no variables through setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;

public final class DeleteAccountBinding2 extends SheetFragmentDeleteAccountBinding {

    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Only iv_warning is looked up by ID. Indices 1 to 4 are the views whose tags the
        // constructor clears and whose text executeBindings sets.
        sparseIntArray.put(com.elmerio.muraduc.R.id.iv_warning, 5);
    }

    public DeleteAccountBinding2(View root) {
        // Six slots cover indices 0 to 5, with iv_warning at 5 found by ID.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, viewIdIndex));
    }

    // Views mapped from the layout by index; index 0 is the root.
    private DeleteAccountBinding2(View root, Object[] bindings) {
        // The superclass receives the views from the highest index down: button at 4, cancel at 3,
        // message at 2 and title at 1.
        super(null, root, (ElmerioButtonView) bindings[4], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[1]);
        // invalidateAll() below replaces this with bit value 2 before the constructor returns.
        this.dirtyFlags = -1L;
        btnOk.setTag(null);
        tvCancel.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        tvMessage.setTag(null);
        tvTitle.setTag(null);
        // Registering under the dataBinding tag lets the library look this binding up from its
        // root view.
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags together under the lock keeps them consistent with
            // invalidateAll, which writes under the same lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords lang = this.languageWords;
        // Mask 3 matches bit value 1 or 2, so the full rebind from invalidateAll also sets the texts.
        long j = 3L & dirtyFlags;
        String okText = null;
        String cancelText;
        String messageText;
        String titleText;
        if (j != 0L) {
            LanguageWords.CommonWords commonWords;
            LanguageWords.PagesWords pagesWords;
            // With a null languageWords both maps stay null, so all four views receive null text.
            if (lang != null) {
                commonWords = lang.getCommon();
                pagesWords = lang.getPages();
            } else {
                pagesWords = null;
                commonWords = null;
            }
            LanguageWords.ElmerioHashMap elements = commonWords != null ? commonWords.getElements() : null;
            LanguageWords.ElmerioHashMap customers = pagesWords != null ? pagesWords.getCustomers() : null;
            // The two maps are checked separately: a missing common elements map nulls only the ok
            // and cancel labels, while the title and message can still come from the customers
            // map.
            if (elements != null) {
                okText = elements.get("ok");
                cancelText = elements.get("cancel");
            } else {
                cancelText = null;
                okText = null;
            }
            if (customers != null) {
                titleText = customers.get("delete_customer");
                messageText = customers.get("do_you_want_to_delete_your_account");
            } else {
                messageText = null;
                titleText = null;
            }
        } else {
            messageText = null;
            cancelText = null;
            titleText = null;
        }
        if (j != 0L) {
            // The button goes through the project's setButtonText adapter, while the three text
            // views use the library's TextViewBindingAdapter.setText.
            BindingAdapters.setButtonText(this.btnOk, okText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, cancelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 2L) != 0L) {
            // Both colors are read from resources on every full rebind, so a change in the
            // resolved colors is picked up only after invalidateAll.
            BindingAdapters.setShapeBackground(this.tvCancel, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvCancel, com.elmerio.muraduc.R.color.white), 1.0f, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvCancel, com.elmerio.muraduc.R.color.light_border), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings zeroes the flags.
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Requests a full rebind with bit value 2 under the lock, then calls requestRebind outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so no variable is bound through this generic entry point.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
