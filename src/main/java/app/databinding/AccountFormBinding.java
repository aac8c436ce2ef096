/*
 * Abstract binding that exposes a form's two containers, its email and phone inputs, a title, a
 * subtitle and a submit button as final fields set once by the constructor. It also has a mutable
 * languageWords field that a subclass can read when it binds texts.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AccountFormBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    /**
     * Not final and not assigned here, so it stays null until something else sets it, and any code
     * that reads it must handle null.
     */
    public LanguageWords languageWords;

    public final ConstraintLayout topContainer;

    public final ConstraintLayout bottomContainer;

    public final EmailView emailInput;

    public final PhoneNumberView phoneInput;

    public final ElmerioTextView titleView;

    public final ElmerioTextView subtitleView;

    public final ElmerioButtonView submitButton;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AccountFormBinding(Object _bindingComponent, View _root
            , ConstraintLayout topContainer
            , ConstraintLayout bottomContainer
            , EmailView emailInput
            , PhoneNumberView phoneInput
            , ElmerioTextView titleView
            , ElmerioTextView subtitleView
            , ElmerioButtonView submitButton
    ) {
        // The 0 matches LOCAL_FIELD_COUNT, so there are no local fields for ViewDataBinding to
        // observe.
        super(_bindingComponent, _root, 0);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.submitButton = submitButton;
    }

}
