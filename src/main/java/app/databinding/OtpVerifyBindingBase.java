/*
 * Binding base for fragment_verification that keeps final references to the pin entry field, the
 * three code-delivery choices (WhatsApp, email and mobile), the resend text, a placeholder text
 * and the confirm button, plus a mutable words field. Instances come from the inflate pair, which
 * inflates that layout through the data binding runtime; the three-argument form fills in the
 * default binding component and forwards to the four-argument one. The constructor only stores the
 * views it is handed and wires nothing between them, so listeners and text must be set by the code
 * that holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** fragment_verification: the code's pin field, the ways to receive the code, the resend countdown and the confirm button. */
public abstract class OtpVerifyBindingBase extends ViewDataBinding {
    public final ElmerioButtonView confirmBtn;
    public final ElmerioTextWithIconView whatsappTextTitle;
    public final ElmerioTextWithIconView emailTextTitle;
    public final ElmerioTextWithIconView mobileTextTitle;
    public final PinView pinView;
    public final ElmerioTextView resendBtn;
    public final ElmerioTextView tvVerifyPlaceholder;
    /**
     * Plain mutable field: nothing in this class reads it or requests a rebind when it is
     * assigned.
     */
    public LanguageWords words;

    public OtpVerifyBindingBase(Object bindingComponent, View root, ElmerioButtonView confirmBtn, ElmerioTextWithIconView whatsappTextTitle, ElmerioTextWithIconView emailTextTitle, ElmerioTextWithIconView mobileTextTitle, PinView pinView, ElmerioTextView resendBtn, ElmerioTextView tvVerifyPlaceholder) {
        // Zero observable local fields, so no view here updates by itself when data changes.
        super(bindingComponent, root, 0);
        this.confirmBtn = confirmBtn;
        this.whatsappTextTitle = whatsappTextTitle;
        this.emailTextTitle = emailTextTitle;
        this.mobileTextTitle = mobileTextTitle;
        this.pinView = pinView;
        this.resendBtn = resendBtn;
        this.tvVerifyPlaceholder = tvVerifyPlaceholder;
    }

    public static OtpVerifyBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root right away; with false root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtpVerifyBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<OtpVerifyBindingBase>inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, component);
    }
}
