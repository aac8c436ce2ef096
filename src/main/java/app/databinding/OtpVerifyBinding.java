/*
 * Binds a code verification layout. It sets the confirm button, three contact titles and a
 * placeholder text from the language words, and gives the three titles bordered shape backgrounds.
 * The constructor fills nine slots, passes seven views to the base class, clears tags, registers
 * on the root and calls invalidateAll. executeBindings snapshots the flags. With bit 0x1 or 0x2 it
 * walks four branches of words (common, mobileApp, pages, blocks) to reach five strings and sets
 * them. With bit 0x2 it also redraws the backgrounds. The pin view and counter are only passed on
 * to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.muraduc.R;

import adapters.BindingAdapters;

public final class OtpVerifyBinding extends OtpVerifyBindingBase  {

    /**
     * Slots 6 to 8 come from these ids. Slots 0 to 5 are not listed and are located by mapBindings
     * from the layout.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.pin_view, 6);
        sViewIds.put(R.id.tv_counter, 7);
        sViewIds.put(R.id.resend_container, 8);
    }

    public OtpVerifyBinding(View root) {
        // 9 slots, indices 0 to 8.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, sViewIds));
    }
    private OtpVerifyBinding(View root, Object[] bindings) {
        super(null, root
            , (com.elmerio.views.widgets.ElmerioButtonView) bindings[2]
            , (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[4]
            , (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[5]
            , (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[3]
            , (com.chaos.view.PinView) bindings[6]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[7]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[1]
            );
        // Clears the tag on the five views updated in executeBindings and on the root
        // LinearLayoutCompat in slot 0.
        this.confirmBtn.setTag(null);
        this.whatsappTextTitle.setTag(null);
        this.emailTextTitle.setTag(null);
        this.mobileTextTitle.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.tvVerifyPlaceholder.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the library looks it up.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll runs last so no flag is set before every view field is assigned. It also leaves
        // mdirtyFlags at 0x2 rather than all ones, since the field initializer runs before this
        // body.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag set by invalidateAll while the views are being updated
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mdirtyFlags;
            mdirtyFlags = 0;
        }
        java.lang.String vWordsBlocksHeaderVerify = null;
        java.lang.String vWordsMobileAppStringsVoiceCall = null;
        java.lang.String vWordsCommonElementsEmail = null;
        java.lang.String vWordsBlocksHeaderSms = null;
        java.lang.String vWordsPagesProfileVerifyPlaceholder = null;
        com.elmerio.models.LanguageWords.PagesWords vWordsPages = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap vWordsPagesProfile = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap vWordsMobileAppStrings = null;
        // words is read once, so every lookup in this pass uses the same object.
        com.elmerio.models.LanguageWords vWords = this.words;
        com.elmerio.models.LanguageWords.MobileApp vWordsMobileApp = null;
        com.elmerio.models.LanguageWords.CommonWords vWordsCommon = null;
        com.elmerio.models.LanguageWords.BlocksWords vWordsBlocks = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap vWordsCommonElements = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap vWordsBlocksHeader = null;

        // Bit 0x1 or 0x2 rebuilds the texts. For example, dirtyFlags 0x2 gives 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each of the four branches is read only when words is non-null. A null branch
                // leaves every string under it null.
                if (vWords != null) {
                    // read vWords.common
                    vWordsCommon = vWords.getCommon();
                    // read vWords.mobileApp
                    vWordsMobileApp = vWords.getMobileApp();
                    // read vWords.pages
                    vWordsPages = vWords.getPages();
                    // read vWords.blocks
                    vWordsBlocks = vWords.getBlocks();
                }

                if (vWordsCommon != null) {
                    // read vWords.common.elements
                    vWordsCommonElements = vWordsCommon.getElements();
                }
                if (vWordsMobileApp != null) {
                    // read vWords.mobileApp.strings
                    vWordsMobileAppStrings = vWordsMobileApp.getStrings();
                }
                if (vWordsPages != null) {
                    // read vWords.pages.profile
                    vWordsPagesProfile = vWordsPages.getProfile();
                }
                if (vWordsBlocks != null) {
                    // read vWords.blocks.header
                    vWordsBlocksHeader = vWordsBlocks.getHeader();
                }

                // The five strings come from four maps: email from common elements, voice_call
                // from mobile app strings, verify_placeholder from the profile page, and sms and
                // verify from the header block.
                if (vWordsCommonElements != null) {
                    // read vWords.common.elements.email
                    vWordsCommonElementsEmail = vWordsCommonElements.get("email");
                }
                if (vWordsMobileAppStrings != null) {
                    // read vWords.mobileApp.strings.voice_call
                    vWordsMobileAppStringsVoiceCall = vWordsMobileAppStrings.get("voice_call");
                }
                if (vWordsPagesProfile != null) {
                    // read vWords.pages.profile.verify_placeholder
                    vWordsPagesProfileVerifyPlaceholder = vWordsPagesProfile.get("verify_placeholder");
                }
                // The header map is the only one read twice, for both the sms title and the
                // confirm button text.
                if (vWordsBlocksHeader != null) {
                    // read vWords.blocks.header.sms
                    vWordsBlocksHeaderSms = vWordsBlocksHeader.get("sms");
                    // read vWords.blocks.header.verify
                    vWordsBlocksHeaderVerify = vWordsBlocksHeader.get("verify");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // confirmBtn uses setButtonText, and the three titles use setIconText. A null string
            // from a missing level is passed through unchanged.
            BindingAdapters.setButtonText(this.confirmBtn, vWordsBlocksHeaderVerify);
            // whatsappTextTitle shows the voice_call string.
            BindingAdapters.setIconText(this.whatsappTextTitle, vWordsMobileAppStringsVoiceCall);
            BindingAdapters.setIconText(this.emailTextTitle, vWordsCommonElementsEmail);
            BindingAdapters.setIconText(this.mobileTextTitle, vWordsBlocksHeaderSms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyPlaceholder, vWordsPagesProfileVerifyPlaceholder);
        }
        // Backgrounds depend only on bit 0x2, not on words, so a pass with bit 0x1 alone would
        // reset the texts but leave the shapes. Each title gets the same arguments, with the
        // lighter_border3 colour resolved from that view's own resources.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setShapeBackground(this.whatsappTextTitle, 0, 1.5f, androidx.databinding.ViewDataBinding.getColorFromResource(this.whatsappTextTitle, R.color.lighter_border3), 4f, 0, 0, 0, 0, 0);
            BindingAdapters.setShapeBackground(this.emailTextTitle, 0, 1.5f, androidx.databinding.ViewDataBinding.getColorFromResource(this.emailTextTitle, R.color.lighter_border3), 4f, 0, 0, 0, 0, 0);
            BindingAdapters.setShapeBackground(this.mobileTextTitle, 0, 1.5f, androidx.databinding.ViewDataBinding.getColorFromResource(this.mobileTextTitle, R.color.lighter_border3), 4f, 0, 0, 0, 0, 0);
        }
    }
    // dirty flag
    public long mdirtyFlags = 0xffffffffffffffffL;

    /**
     * True while any bit remains, including the all-ones value between the field initializer and
     * invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings and invalidateAll write under.
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone passes both the 0x3 text check and the 0x2 background check in executeBindings.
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
