/*
 * Abstract binding base for a footer layout with a submit button and three text views, all fixed
 * by the constructor. It also has a mutable languageWords variable that stays null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class BaseSubmitFooterBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final ElmerioButtonView submitButton;


    public final ElmerioTextView titleText;

    /**
     * titleText, subtitleText and footerText share a type, so their argument order alone decides
     * which view lands in which field.
     */
    public BaseSubmitFooterBinding(Object _bindingComponent, View _root, ElmerioButtonView submitButton, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextView footerText) {
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public final ElmerioTextView subtitleText;

    public final ElmerioTextView footerText;

    public LanguageWords languageWords;
}
