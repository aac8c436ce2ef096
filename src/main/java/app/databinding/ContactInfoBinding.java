/*
 * Binds a contact-details layout of eight views, finding each by its binding tag and then clearing
 * that tag. It fills four texts from a LanguageWords object, read through its common and pages
 * word maps. State lives in mDirtyFlags: bit 1 marks a new LanguageWords and bit 2 a full
 * invalidation. Setters set bits under the object's lock and call requestRebind; executeBindings
 * later takes and clears the bits in one step and updates only what they cover. Background shapes
 * use no variable, so they are drawn only on a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import adapters.BindingAdapters;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import app.core.config.AppTheme;

public final class ContactInfoBinding extends ContactInfoDataBinding {
    /**
     * 0x1 is set by setLanguageWords and 0x2 by invalidateAll; zero means no pass is pending.
     */
    public long mDirtyFlags;
    public final ElmerioIcons icon;

    public ContactInfoBinding(View root) {
        // No ID map is passed, so all eight slots are filled from the binding tags in the layout;
        // slot 0 is the root linear layout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, null));
    }

    private ContactInfoBinding(View root, Object[] bindings) {
        super(null, root, (ElmerioTextView) bindings[7], (ElmerioButtonView) bindings[6], (EmailView) bindings[5], (PhoneNumberView) bindings[4], (LinearLayoutCompat) bindings[0], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Each view's binding tag is cleared once the lookup has used it.
        this.tvCancel.setTag(null);
        this.notifyButton.setTag(null);
        this.emailView.setTag(null);
        this.phoneNumberView.setTag(null);
        this.icon = (ElmerioIcons) bindings[1];
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Registers this object on the root view so DataBindingUtil.getBinding(root) can return
        // it.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which sets both the texts and the shapes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 2 alone is enough because executeBindings tests masks 3
            // and 2, and both include bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        // The field is written before the lock; the bit set under the lock is what makes the next
        // pass read it.
        this.languageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String cancel;
        String notify_availability;
        String notify_availability_title;
        String notify_availability_subtitle;
        synchronized (this) {
            // Reading and clearing under the lock means a setter call during the pass sets a fresh
            // bit and gets its own pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.languageWords;
        // Example: after only setLanguageWords, j = 1, so j & 3 = 1 refreshes the texts while j &
        // 2 = 0 skips the shapes. A null LanguageWords or any null map on the way leaves the
        // matching strings null.
        if ((j & 3) != 0) {
            LanguageWords.CommonWords common = languageWords != null ? languageWords.getCommon() : null;
            LanguageWords.PagesWords pages = languageWords != null ? languageWords.getPages() : null;
            LanguageWords.ElmerioHashMap elements = common != null ? common.getElements() : null;
            LanguageWords.ElmerioHashMap products = pages != null ? pages.getProducts() : null;
            cancel = elements != null ? elements.get("cancel") : null;
            if (products != null) {
                notify_availability = products.get("notify_availability");
            } else {
                notify_availability = null;
            }
            if (products != null) {
                notify_availability_title = products.get("notify_availability_title");
            } else {
                notify_availability_title = null;
            }
            if (products != null) {
                notify_availability_subtitle = products.get("notify_availability_subtitle");
            } else {
                notify_availability_subtitle = null;
            }
        } else {
            notify_availability = null;
            notify_availability_title = null;
            notify_availability_subtitle = null;
            cancel = null;
        }
        // Null strings are still passed on; for the three TextViewBindingAdapter calls this clears
        // the shown text instead of keeping the old one.
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, cancel);
            BindingAdapters.setButtonText(this.notifyButton, notify_availability);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, notify_availability_subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, notify_availability_title);
        }
        // The shapes depend only on resources and on AppTheme.accentColor, which is read here, so
        // a later change to that color shows only after invalidateAll.
        if ((j & 2) != 0) {
            ElmerioTextView elmerioTextView = this.tvCancel;
            // getColorFromResource resolves each color through the view's own context.
            BindingAdapters.setShapeBackground(elmerioTextView, androidx.databinding.ViewDataBinding.getColorFromResource(elmerioTextView, R.color.white), 1.0f, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvCancel, R.color.light_border), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            EmailView emailView = this.emailView;
            BindingAdapters.setShapeBackground(emailView, androidx.databinding.ViewDataBinding.getColorFromResource(emailView, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            PhoneNumberView phoneNumberView = this.phoneNumberView;
            BindingAdapters.setShapeBackground(phoneNumberView, androidx.databinding.ViewDataBinding.getColorFromResource(phoneNumberView, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setShapeBackground(this.icon, AppTheme.accentColor, 0.0f, 0, 60.0f, 0.0f, 0.0f, 0.0f, 0.0f, 30);
        }
    }

    /**
     * Every variable ID is rejected by returning false, so LanguageWords has to be given through
     * setLanguageWords.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * No observable fields are tracked, so no field change triggers a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
