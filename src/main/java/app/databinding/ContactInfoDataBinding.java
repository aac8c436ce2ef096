/*
 * Abstract binding for the notify-me sheet. Its constructor only stores the seven views that a
 * concrete subclass looks up, and inflate creates that concrete binding through DataBindingUtil.
 * The words shown in the sheet arrive through setLanguageWords, and the subclass that implements
 * it decides how they reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the views of the notify-me sheet: title, subtitle, phone and email fields, the button and cancel.
 */
public abstract class ContactInfoDataBinding extends ViewDataBinding {
    public final ElmerioTextView tvCancel;
    public final ElmerioButtonView notifyButton;
    public final EmailView emailView;
    public final PhoneNumberView phoneNumberView;
    public final LinearLayoutCompat rootLayout;
    public final ElmerioTextView tvSubtitle;
    public final ElmerioTextView tvTitle;

    /**
     * Protected so that the concrete subclass implementing setLanguageWords can store and read it.
     */
    protected LanguageWords languageWords;

    public ContactInfoDataBinding(Object _bindingComponent, View _root
            , ElmerioTextView tvCancel
            , ElmerioButtonView notifyButton
            , EmailView emailView
            , PhoneNumberView phoneNumberView
            , LinearLayoutCompat rootLayout
            , ElmerioTextView tvSubtitle
            , ElmerioTextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.tvCancel = tvCancel;
        this.notifyButton = notifyButton;
        this.emailView = emailView;
        this.phoneNumberView = phoneNumberView;
        this.rootLayout = rootLayout;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    public static ContactInfoDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding class registered for this layout id; the
        // implicit cast fails if that class is not a ContactInfoDataBinding. With attachToRoot
        // true, the view is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_notifiy_me, root, attachToRoot);
    }
}
