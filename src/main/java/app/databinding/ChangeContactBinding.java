/*
 * Binds a form for changing the email and the phone number. It fills the title, subtitle and save
 * button with words looked up in languageWords, and gives both inputs and the button a shaped
 * background. executeBindings takes a snapshot of the dirty flags and clears them under the lock,
 * then works outside it. Bit 1 (0x2) drives the backgrounds and the 0x3 mask drives the texts.
 * invalidateAll sets 0x2, which passes both tests, so each pass it triggers redoes the backgrounds
 * and the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;

public final class ChangeContactBinding extends AccountFormBinding {

    /**
     * Only the two containers and the barrier are looked up by id; slots 1 to 5 are filled from
     * their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(com.elmerio.muraduc.R.id.change_email_container, 6);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.change_phone_no_container, 7);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.barrier, 8);
    }

    public ChangeContactBinding(View root) {
        // Nine slots, 0 through 8.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private ChangeContactBinding(View root, Object[] bindings) {
        // Views reach AccountFormBinding in its own order: the containers from slots 6 and 7, then
        // the email input from slot 2, the phone input from 4, the title from 1, the subtitle from
        // 3 and the button from 5.
        super(null, root
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (EmailView) bindings[2]
                , (PhoneNumberView) bindings[4]
                , (ElmerioTextView) bindings[1]
                , (ElmerioTextView) bindings[3]
                , (ElmerioButtonView) bindings[5]
        );
        Barrier barrier = (Barrier) bindings[8];
        // Clears the binding tag on each tagged view now that the array holds it.
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 selects both the background block and the text block in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a flag raised while this
            // pass runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
            // languageWords is read once into a local, so every word in this pass comes from the
            // same object.
            LanguageWords languageWordsComponent = languageWords;
            LanguageWords.CommonWords languageWordsCommon = null;
            LanguageWords.ElmerioHashMap languageWordsCommonElements = null;
            String languageWordsSaveNameGet = null;
            String languageWordsEditNameGet = null;
            String languageWordsMobileNameGet = null;
            String editPrefix = null;
            String languageWordsEmailNameGet = null;
            String editEmailText = null;
            String editMobileText = null;

        // A null at any link of languageWords, common or elements leaves every word null, and
        // those nulls reach the concatenations and the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (languageWordsComponent != null) {
                languageWordsCommon = languageWordsComponent.getCommon();
            }
            if (languageWordsCommon != null) {
                languageWordsCommonElements = languageWordsCommon.getElements();
            }

            if (languageWordsCommonElements != null) {
                languageWordsSaveNameGet = languageWordsCommonElements.get("save");
                languageWordsEditNameGet = languageWordsCommonElements.get("edit");
                languageWordsMobileNameGet = languageWordsCommonElements.get("mobile");
                languageWordsEmailNameGet = languageWordsCommonElements.get("email");
            }

            // With the edit word Edit and the email word Email, editPrefix is Edit followed by a
            // space and editEmailText is Edit Email; editMobileText is built the same way from the
            // mobile word.
            editPrefix = (languageWordsEditNameGet) + (" ");
            editEmailText = (editPrefix) + (languageWordsEmailNameGet);
            editMobileText = (editPrefix) + (languageWordsMobileNameGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both inputs get the gray_EE resource color, and all their other arguments are the
            // same.
            BindingAdapters.setShapeBackground(this.emailInput, ViewDataBinding.getColorFromResource(this.emailInput, com.elmerio.muraduc.R.color.gray_EE), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            BindingAdapters.setShapeBackground(this.phoneInput, ViewDataBinding.getColorFromResource(this.phoneInput, com.elmerio.muraduc.R.color.gray_EE), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            // The button color comes from ViewHelpers.primaryColor() rather than from a color
            // resource.
            BindingAdapters.setShapeBackground(this.submitButton, com.google.gson.internal.ViewHelpers.primaryColor(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The email text goes to the title and the mobile text goes to the subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, editEmailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, editMobileText);
            BindingAdapters.setButtonText(this.submitButton, languageWordsSaveNameGet);
        }
    }

    /**
     * Rejects every variable id, so languageWords is not set through setVariable.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
