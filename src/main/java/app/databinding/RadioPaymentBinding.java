/*
 * Abstract binding for a layout with a radio group, a notice view and a submit button, plus a
 * mutable languageWords variable. Its static inflate methods inflate
 * R.layout.sheet_fragment_select_language through ViewDataBinding.inflateInternal and return the
 * result as a RadioPaymentBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.muraduc.R;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class RadioPaymentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final RadioGroup paymentGroup;
    public final ElmerioTextWithIconView noticeView;
    public final ElmerioButtonView submitButton;
    /**
     * Not set by the constructor; it can be assigned once the binding exists.
     */
    public LanguageWords languageWords;

    /**
     * The button comes first among the view arguments, before the radio group and the notice view.
     */
    public RadioPaymentBinding(Object obj, View view, ElmerioButtonView elmerioButtonView, RadioGroup radioGroup, ElmerioTextWithIconView elmerioTextWithIconView) {
        super(obj, view, 0);
        this.submitButton = elmerioButtonView;
        this.paymentGroup = radioGroup;
        this.noticeView = elmerioTextWithIconView;
    }

    /**
     * Delegates with the default data binding component.
     */
    public static RadioPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RadioPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RadioPaymentBinding>inflateInternal(inflater, R.layout.sheet_fragment_select_language, root, attachToRoot, component);
    }
}
