/*
 * Concrete binding for a registration form. The view tree is mapped into a ten-slot array and cast
 * into the base class's phone, button, checkbox, email, form container, title, subtitle and name
 * fields. bind() then clears tags and registers the binding on the root, and invalidateAll() asks
 * for the first pass. Two dirty bits drive executeBindings(): 0x1 from setLanguageWords() and 0x2
 * from invalidateAll(). The button label and name hint refresh on either bit, while the shape
 * backgrounds apply only on 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;

public final class RegisterBinding extends BaseRegisterBinding {
    /**
     * Slots 6 to 9 come from this id map; slots 0 to 5 come from the layout's binding tags.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Starts at -1, so every bit reads as set. invalidateAll() narrows it to 0x2 during construction.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.main_view, 6);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.tv_title, 7);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.tv_sub_title, 8);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.cb_terms_and_condition, 9);
    }

    public RegisterBinding(View view) {
        this(view, mapBindings(null, view, 10, null, VIEW_INDEXES));
    }

    private RegisterBinding(View view, Object[] bindings) {
        // Slots 7 and 8 are both ElmerioTextView, so their positions here decide which field gets
        // the title view and which gets the subtitle.
        super(null, view, (PhoneNumberView) bindings[3], (ElmerioButtonView) bindings[5], (ElmerioCheckBox) bindings[9],
                (EmailView) bindings[4], (LinearLayoutCompat) bindings[1], (ElmerioTextView) bindings[8],
                (ElmerioTextView) bindings[7], (ElmerioEditText) bindings[2]);
        bind(view, bindings);
        invalidateAll();
    }

    private void bind(View view, Object[] bindings) {
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
        phoneNumberView.setTag(null);
        button.setTag(null);
        email.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        formContainer.setTag(null);
        nameInput.setTag(null);
        view.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String buttonText = null;
        String nameHint = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Copied into a local, so the whole pass uses one value even if setLanguageWords() runs
        // meanwhile.
        LanguageWords languageWords = this.languageWords;
        // Mask 0x3 covers bit 0x1, set by setLanguageWords(), and bit 0x2, set by invalidateAll(), so
        // the texts refresh on both kinds of pass.
        long languageDirty = dirtyFlags & 0x3L;
        if (languageDirty != 0L) {
            LanguageWords.CommonWords common;
            LanguageWords.PagesWords pages;
            if (languageWords != null) {
                common = languageWords.getCommon();
                pages = languageWords.getPages();
            } else {
                pages = null;
                common = null;
            }
            LanguageWords.ElmerioHashMap elements;
            if (common != null) {
                elements = common.getElements();
            } else {
                elements = null;
            }
            LanguageWords.ElmerioHashMap products;
            if (pages != null) {
                products = pages.getProducts();
            } else {
                products = null;
            }
            // With null languageWords or a missing section, buttonText and nameHint stay null and
            // are applied as null below.
            buttonText = elements != null ? elements.get("ok") : null;
            if (products != null) {
                nameHint = products.get("your_name");
            }
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            BindingAdapters.setShapeBackground(phoneNumberView, getColorFromResource(phoneNumberView, com.elmerio.muraduc.R.color.lighter_border), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            BindingAdapters.setShapeBackground(email, getColorFromResource(email, com.elmerio.muraduc.R.color.lighter_border), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            // Counting the view as the first argument, the other three calls put 8.0 in the fifth
            // argument. This call puts it in the sixth and seventh instead, with lighter_border2
            // as its color.
            BindingAdapters.setShapeBackground(formContainer, getColorFromResource(formContainer, com.elmerio.muraduc.R.color.lighter_border2), 0.0F, 0, 0.0F, 8.0F, 8.0F, 0.0F, 0.0F, 0);
            BindingAdapters.setShapeBackground(nameInput, getColorFromResource(nameInput, com.elmerio.muraduc.R.color.lighter_border), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
        }
        if (languageDirty != 0L) {
            // Example: a setLanguageWords() after the first pass leaves the flags at 0x1, so the
            // texts update. But 0x1 & 0x2 is 0, so the backgrounds are not redrawn.
            BindingAdapters.setButtonText(button, buttonText);
            nameInput.setHint(nameHint);
        }
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        // Assigned before the bit is set under the lock, so a pass that sees bit 0x1 also sees
        // this value.
        this.languageWords = languageWords;
        synchronized (this) {
            // ORs rather than replaces, so a pending 0x2 survives. Before the first pass the flags
            // go from 0x2 to 0x3 and both blocks run.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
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
            // A pending 0x1 dropped here does not cost a text refresh, because 0x2 lies inside the
            // 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Both return false for every id. Within this class, languageWords arrives only through
     * setLanguageWords().
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
