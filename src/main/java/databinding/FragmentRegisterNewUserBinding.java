/*
 * Binds the new-user registration form. The button label, name hints and name warning come from
 * the words variable, and the four inputs get shaped backgrounds. The constructor maps the views
 * once, clears their binding tags, tags the root with this binding and calls invalidateAll, which
 * sets the flags to 2 and requests a rebind. executeBindings reads and clears the flags under the
 * lock, resolves the strings and then applies them.
 */
package databinding;

import app.databinding.RegisterFormBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

public final class FragmentRegisterNewUserBinding extends RegisterFormBinding {

    public long pendingFlags;

    public FragmentRegisterNewUserBinding(View view) {
        // A null id map means all seven views, with the root at slot 0, are found through their
        // binding tags rather than by id.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    // Receives the views mapped once from the layout.
    private FragmentRegisterNewUserBinding(View view, Object[] bindings) {
        // Slot order matters here. Slot 6 is the button, slots 2 and 3 are the first and last name
        // inputs, slot 1 is the warning text, slot 5 is the email view and slot 4 is the phone
        // view. The two name inputs share a type, so swapping them would still compile but put
        // each hint in the wrong field.
        super(null, view, (ElmerioButtonView) bindings[6], (ElmerioEditText) bindings[2], (ElmerioEditText) bindings[3], (ElmerioTextView) bindings[1], (EmailView) bindings[5], (PhoneNumberView) bindings[4]);
        this.pendingFlags = -1L;
        confirmBtn.setTag(null);
        firstNameInput.setTag(null);
        lastNameInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        nameWarningText.setTag(null);
        emailView.setTag(null);
        phoneNumberView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        String string;
        String string2;
        String string3;
        String forName;
        synchronized (this) {
            l = this.pendingFlags;
            // Clearing the flags inside the lock means a change that arrives during binding sets
            // new bits rather than being wiped by this pass.
            this.pendingFlags = 0L;
        }
        LanguageWords languageWords = this.words;
        // Bits 1 and 2 both count here. After invalidateAll the flags are 2, and 2 & 3 = 2, so all
        // four strings are looked up.
        if ((l & 3) != 0) {
            LanguageWords.MobileApp mobileApp;
            LanguageWords.PagesWords pages;
            LanguageWords.BlocksWords blocks;
            if (languageWords != null) {
                mobileApp = languageWords.getMobileApp();
                pages = languageWords.getPages();
                blocks = languageWords.getBlocks();
            } else {
                blocks = null;
                mobileApp = null;
                pages = null;
            }
            LanguageWords.ElmerioHashMap strings = mobileApp != null ? mobileApp.getStrings() : null;
            LanguageWords.ElmerioHashMap profile = pages != null ? pages.getProfile() : null;
            LanguageWords.ElmerioHashMap header = blocks != null ? blocks.getHeader() : null;
            // Each lookup falls back to null when any step of the words chain is missing; for
            // example, null words leave all four strings null.
            forName = strings != null ? strings.get("register_name_warning") : null;
            if (profile != null) {
                string3 = profile.get("last_name");
                string2 = profile.get("first_name");
            } else {
                string2 = null;
                string3 = null;
            }
            if (header != null) {
                string = header.get("register");
            } else {
                string = null;
            }
        } else {
            // With neither bit set the strings stay null, but the block below is skipped too, so
            // the views keep their current text.
            string = null;
            string2 = null;
            string3 = null;
            forName = null;
        }
        if ((l & 3) != 0) {
            BindingAdapters.setButtonText(this.confirmBtn, string);
            this.firstNameInput.setHint(string2);
            this.lastNameInput.setHint(string3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameWarningText, forName);
        }
        // Backgrounds depend on bit 2 alone. Flags of 1 would refresh the texts and leave the
        // backgrounds untouched.
        if ((l & 2) != 0) {
            ElmerioEditText elmerioEditText = this.firstNameInput;
            BindingAdapters.setShapeBackground(elmerioEditText, ViewDataBinding.getColorFromResource(elmerioEditText, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            ElmerioEditText elmerioEditText2 = this.lastNameInput;
            BindingAdapters.setShapeBackground(elmerioEditText2, ViewDataBinding.getColorFromResource(elmerioEditText2, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            EmailView emailView = this.emailView;
            BindingAdapters.setShapeBackground(emailView, ViewDataBinding.getColorFromResource(emailView, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            PhoneNumberView phoneNumberView = this.phoneNumberView;
            BindingAdapters.setShapeBackground(phoneNumberView, ViewDataBinding.getColorFromResource(phoneNumberView, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
