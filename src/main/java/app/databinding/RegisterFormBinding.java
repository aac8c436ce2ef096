/*
 * Binding base for fragment_register_new_user: first and last name inputs, a warning text for the
 * name, an email view, a phone number view and a confirm button. Instances come from inflate,
 * which inflates that layout through the data binding runtime, the three-argument form supplying
 * the default binding component. The constructor only stores the views and ties none of them
 * together, so any check between the inputs and the warning text or button lives in the code that
 * holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the views of the new-user registration form. The views are final; words is the one field
 * that can change after construction.
 */
public abstract class RegisterFormBinding extends ViewDataBinding {
    public final ElmerioButtonView confirmBtn;
    public final ElmerioEditText firstNameInput;
    public final ElmerioEditText lastNameInput;
    public final ElmerioTextView nameWarningText;
    public final EmailView emailView;
    public final PhoneNumberView phoneNumberView;
    /**
     * Nothing in this class reads words or requests a rebind when it is assigned.
     */
    public LanguageWords words;

    public RegisterFormBinding(Object _bindingComponent, View _root, ElmerioButtonView confirmBtn, ElmerioEditText firstNameInput, ElmerioEditText lastNameInput, ElmerioTextView nameWarningText, EmailView emailView, PhoneNumberView phoneNumberView) {
        // Zero observable local fields, so input values are read from the views directly, never
        // pushed out by the binding.
        super(_bindingComponent, _root, 0);
        this.confirmBtn = confirmBtn;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.nameWarningText = nameWarningText;
        this.emailView = emailView;
        this.phoneNumberView = phoneNumberView;
    }

    public static RegisterFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the form's view is added to root now or left to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RegisterFormBinding>inflateInternal(inflater, R.layout.fragment_register_new_user, root, attachToRoot, component);
    }
}
