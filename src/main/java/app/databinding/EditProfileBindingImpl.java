/*
 * Concrete binding for the edit-profile screen. It maps 23 views, hands 21 of them to
 * DeleteAccountBinding, and fills seven text views from the languageWords field on each rebind.
 * Each value is looked up through a null-guarded chain: pages.profile for four keys and
 * common.elements for three, so a missing object at any level leaves the related texts null. Dirty
 * flags, accessed under a lock on this, tie invalidateAll to executeBindings and
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.features.store.profile.views.DeleteAccountView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class EditProfileBindingImpl extends DeleteAccountBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without binding tags are found by id into slots 8 to 22. Slots 0 to 7 are filled
        // from binding tags.
        sViewsWithIds.put(com.elmerio.muraduc.R.id.main_container, 8);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.user_image_container, 9);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.iv_user_image, 10);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.edit_icon, 11);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.et_first_name, 12);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.et_last_name, 13);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_birth_day, 14);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_gender, 15);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.edit_phone_no_container, 16);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.et_phone_no, 17);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.phone_no_arrow_icon, 18);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.edit_email_container, 19);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.et_email, 20);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.email_arrow_icon, 21);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.delete_account_view, 22);
    }

    /**
     * All bits are set at first, and the constructor's invalidateAll narrows the value to 0x2.
     */
    public long dirtyFlags = -1L;

    public EditProfileBindingImpl(View root) {
        // 23 slots: 15 views come from sViewsWithIds and eight come from binding tags.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
    }

    /**
     * Arguments must follow the DeleteAccountBinding constructor's parameter order. Many share
     * ElmerioTextView or ElmerioEditText, so a swap still compiles but wires the wrong view.
     */
    private EditProfileBindingImpl(View root, Object[] bindings) {
        super(null, root, ((ElmerioTextView) bindings[1])
        , ((DeleteAccountView) bindings[22])
        , ((ConstraintLayout) bindings[19])
        , ((ElmerioIcons) bindings[11])
        , ((ConstraintLayout) bindings[16])
        , ((ElmerioIcons) bindings[21])
        , ((ElmerioEditText) bindings[20])
        , ((ElmerioEditText) bindings[12])
        , ((ElmerioEditText) bindings[13])
        , ((ElmerioEditText) bindings[17])
        , ((ElmerioTextView) bindings[2])
        , ((ShapeableImageView) bindings[10])
        , ((ElmerioIcons) bindings[18])
        , ((SwipeRefreshLayout) bindings[0])
        , ((ElmerioTextView) bindings[4])
        , ((ElmerioTextView) bindings[5])
        , ((ElmerioTextView) bindings[14])
        , ((ElmerioTextView) bindings[7])
        , ((ElmerioTextView) bindings[15])
        , ((ElmerioTextView) bindings[3])
        , ((ElmerioTextView) bindings[6])
        );
        ConstraintLayout mainContainer = (ConstraintLayout) bindings[8];
        FrameLayout userImageContainer = (FrameLayout) bindings[9];
        // These eight views had the tags that mapBindings used to find them. Clearing the tags
        // leaves each view's plain tag unset.
        this.refreshLayout.setTag(null);
        this.btnSave.setTag(null);
        this.firstNameLabel.setTag(null);
        this.cancelLabel.setTag(null);
        this.warningLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.footerLabel.setTag(null);
        this.linkLabel.setTag(null);
        // Stores this binding on the root view under the dataBinding id key.
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Sets bit 0x2. executeBindings tests with mask 0x3, so either 0x1 or 0x2 triggers a rebind: 0x2
                // & 0x3 = 0x2, which is non-zero.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock keeps any bits set during the pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // languageWords is read once into a local, so every label in this pass comes from the
        // same object.
        LanguageWords languageWords = this.languageWords;
        // Every value starts null. If a step of the lookup chain is missing, the dependent text
        // views receive null in this pass.
        java.lang.String commonElementsMobile = null;
        java.lang.String commonElementsSave = null;
        java.lang.String profileFirstName = null;
        java.lang.String profileGender = null;
        java.lang.String profileBirthday = null;
        LanguageWords.ElmerioHashMap profileWords = null;
        LanguageWords.PagesWords pages = null;
        LanguageWords.CommonWords common = null;
        java.lang.String profileLastName = null;
        java.lang.String commonElementsEmail = null;
        LanguageWords.ElmerioHashMap commonWords = null;

        // Example: languageWords is non-null but getPages() returns null. Then profileWords stays
        // null, so the four profile texts get null, while save, mobile and email still come from
        // common.elements.
        if ((dirtyFlags & 0x3L) != 0) {
            if (languageWords != null) {
                    // read languageWords
                    pages = languageWords.getPages();
                    common = languageWords.getCommon();
            }
            // common is checked separately from pages, so a null common affects only the three
            // common texts.
            if (common != null) {
                    // read common.elements
                    commonWords = common.getElements();
            }
            if (pages != null) {
                    // read pages.profile
                    profileWords = pages.getProfile();
            }
            if (commonWords != null) {
                    // read common.elements.save
                    commonElementsSave = commonWords.get("save");
                    // read common.elements.mobile
                    commonElementsMobile = commonWords.get("mobile");
                    // read common.elements.email
                    commonElementsEmail = commonWords.get("email");
            }

            if (profileWords != null) {
                    // read pages.profile.gender
                    profileGender = profileWords.get("gender");
                    // read pages.profile.last_name
                    profileLastName = profileWords.get("last_name");
                    // read pages.profile.birthday
                    profileBirthday = profileWords.get("birthday");
                    // read pages.profile.first_name
                    profileFirstName = profileWords.get("first_name");
            }
        }
        // The mapping applied is: btnSave gets save, firstNameLabel gets first_name, cancelLabel
        // gets birthday, warningLabel gets gender, titleLabel gets email, footerLabel gets
        // last_name and linkLabel gets mobile. To change what a view shows, change both the key
        // read above and the view here.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, commonElementsSave);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameLabel, profileFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelLabel, profileBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningLabel, profileGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, commonElementsEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerLabel, profileLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkLabel, commonElementsMobile);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any flag bit is set, including the 0x2 left by invalidateAll, until
        // executeBindings runs.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, so no variable can be set through the generic setVariable path.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * Returns false, so no field change marks this binding dirty.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
