/*
 * Gives the quick order sheet its form views as typed fields. The language words are held in a
 * protected field that a subclass fills in its setLanguageWords and that callers read back with
 * getLanguageWords. The inflate methods build the concrete binding from
 * sheet_fragment_quick_order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the views of the quick order sheet: name, phone and email inputs, the terms checkbox and the button.
 */
public abstract class BaseRegisterBinding extends ViewDataBinding {
    public final PhoneNumberView phoneNumberView;
    public final ElmerioButtonView button;
    public final ElmerioCheckBox cbTermsAndCondition;
    public final EmailView email;
    public final LinearLayoutCompat formContainer;
    public final ElmerioTextView subtitle;
    public final ElmerioTextView title;
    public final ElmerioEditText nameInput;

    /**
     * Null until a subclass's setLanguageWords runs; only subclasses and this package can write it
     * directly.
     */
    protected LanguageWords languageWords;

    /**
     * subtitle comes before title in the argument list, so swapping the two would put each text in
     * the other view.
     */
    public BaseRegisterBinding(Object _bindingComponent, View _root
            , PhoneNumberView phoneNumberView
            , ElmerioButtonView button
            , ElmerioCheckBox cbTermsAndCondition
            , EmailView email
            , LinearLayoutCompat formContainer
            , ElmerioTextView subtitle
            , ElmerioTextView title
            , ElmerioEditText nameInput) {
        super(_bindingComponent, _root, 0);
        this.phoneNumberView = phoneNumberView;
        this.button = button;
        this.cbTermsAndCondition = cbTermsAndCondition;
        this.email = email;
        this.formContainer = formContainer;
        this.subtitle = subtitle;
        this.title = title;
        this.nameInput = nameInput;
    }

    /**
     * Returns whatever was last stored, which may be null.
     */
    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    /**
     * Each concrete binding decides how the words reach the views; the base only declares the
     * setter.
     */
    public abstract void setLanguageWords(LanguageWords languageWords);

    /**
     * Uses DataBindingUtil's default component.
     */
    public static BaseRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BaseRegisterBinding>inflateInternal(inflater, R.layout.sheet_fragment_quick_order, root, attachToRoot, component);
    }
}
