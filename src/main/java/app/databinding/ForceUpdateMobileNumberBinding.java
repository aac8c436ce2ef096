/*
 * Abstract binding for the mobile-number sheet. It stores the OK button, the phone field, the pin
 * view and the message text that a subclass finds, and keeps the words to display.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.chaos.view.PinView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the views of the sheet that asks for a mobile number before going on.
 */
public abstract class ForceUpdateMobileNumberBinding extends ViewDataBinding {
    public final ElmerioButtonView btnOk;
    public final PhoneNumberView phoneNumberView;
    public final PinView pinView;
    public final ElmerioTextView tvMessage;

    /**
     * Written only through setWords in this class.
     */
    protected LanguageWords words;

    public ForceUpdateMobileNumberBinding(Object _bindingComponent, View _root
            , ElmerioButtonView btnOk
            , PhoneNumberView phoneNumberView
            , PinView pinView
            , ElmerioTextView tvMessage) {
        super(_bindingComponent, _root, 0);
        this.btnOk = btnOk;
        this.phoneNumberView = phoneNumberView;
        this.pinView = pinView;
        this.tvMessage = tvMessage;
    }

    public void setWords(LanguageWords words) {
        this.words = words;
        // invalidateAll comes from the concrete subclass and schedules a rebind, so a subclass
        // that reads words in executeBindings picks up the new value on the next frame, not at
        // once.
        invalidateAll();
    }
}
