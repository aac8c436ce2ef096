/*
 * Binds a phone number prompt layout. It sets the OK button and message texts from the language
 * words and gives the phone number view and the message shape backgrounds. The constructor fills
 * five slots, passes four views to the base class, clears tags, registers on the root and calls
 * invalidateAll. executeBindings snapshots and clears the flags. Bit 0x1 or 0x2 reads ok from
 * common elements and force_inter_phone_number from mobile app strings. Bit 0x2 alone controls the
 * two backgrounds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.muraduc.R;

import adapters.BindingAdapters;

public final class PhoneLoginBinding extends ForceUpdateMobileNumberBinding  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Only the pin view is mapped by id, into slot 4. Slots 0 to 3 are located by mapBindings
        // from the layout.
        sViewIds.put(R.id.pin_view, 4);
    }

    public PhoneLoginBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewIds));
    }
    private PhoneLoginBinding(View root, Object[] bindings) {
        super(null, root
            , (com.elmerio.views.widgets.ElmerioButtonView) bindings[3]
            , (com.elmerio.views.PhoneNumberView) bindings[2]
            , (com.chaos.view.PinView) bindings[4]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[1]
            );
        // Clears the tag on btnOk, phoneNumberView, tvMessage and the root LinearLayoutCompat. The
        // pin view's tag is left as is.
        this.btnOk.setTag(null);
        this.phoneNumberView.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.tvMessage.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the library looks it up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a flag set by invalidateAll during the update is kept.
        synchronized(this) {
            dirtyFlags = mdirtyFlags;
            mdirtyFlags = 0;
        }
        java.lang.String vWordsCommonElementsOk = null;
        java.lang.String vWordsMobileAppStringsForceInterPhoneNumber = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap vWordsCommonElements = null;
        com.elmerio.models.LanguageWords.CommonWords vWordsCommon = null;
        // Read once, so both strings in this pass come from the same words object.
        com.elmerio.models.LanguageWords vWords = this.words;
        com.elmerio.models.LanguageWords.MobileApp vWordsMobileApp = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap vWordsMobileAppStrings = null;

        // For example, dirtyFlags 0x2 gives 0x2 & 0x3 = 0x2, so both strings are read. Each level
        // is read only if the one above is non-null, and otherwise the string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vWords != null) {
                    // read vWords.common
                    vWordsCommon = vWords.getCommon();
                    // read vWords.mobileApp
                    vWordsMobileApp = vWords.getMobileApp();
                }

                if (vWordsCommon != null) {
                    // read vWords.common.elements
                    vWordsCommonElements = vWordsCommon.getElements();
                }
                if (vWordsMobileApp != null) {
                    // read vWords.mobileApp.strings
                    vWordsMobileAppStrings = vWordsMobileApp.getStrings();
                }

                if (vWordsCommonElements != null) {
                    // read vWords.common.elements.ok
                    vWordsCommonElementsOk = vWordsCommonElements.get("ok");
                }
                if (vWordsMobileAppStrings != null) {
                    // read vWords.mobileApp.strings.force_inter_phone_number
                    vWordsMobileAppStringsForceInterPhoneNumber = vWordsMobileAppStrings.get("force_inter_phone_number");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null string from a missing level reaches setButtonText and setText unchanged.
            BindingAdapters.setButtonText(this.btnOk, vWordsCommonElementsOk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, vWordsMobileAppStringsForceInterPhoneNumber);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // phoneNumberView's colour is the lighter_border resource, resolved from that view's
            // own resources.
            BindingAdapters.setShapeBackground(this.phoneNumberView, androidx.databinding.ViewDataBinding.getColorFromResource(this.phoneNumberView, R.color.lighter_border), 0f, 0, 8f, 0, 0, 0, 0, 0);
            // tvMessage takes its colour from ViewHelpers.primaryColor() on each pass with bit 0x2, not from a
            // colour resource.
            BindingAdapters.setShapeBackground(this.tvMessage, com.google.gson.internal.ViewHelpers.primaryColor(), 0f, 0, 0f, 16f, 16f, 0f, 0f, 0);
        }
    }
    // dirty flag
    public long mdirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 passes both the 0x3 and 0x2 checks in executeBindings.
            mdirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Rejects every variable id and ignores field changes, so only invalidateAll starts a rebind.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
