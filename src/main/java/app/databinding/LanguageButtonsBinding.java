/*
 * Abstract binding base holding a save button and three text views as final fields, plus a public
 * mWords field of type LanguageWords that starts as null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class LanguageButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public LanguageWords mWords;
    public final ElmerioButtonView saveButton;
    public final ElmerioTextView editText;
    public final ElmerioTextView mobileText;
    public final ElmerioTextView emailText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The four views are stored as given; mWords is not set here.
     */
    public LanguageButtonsBinding(Object bindingComponent, View root
        , ElmerioButtonView saveButton
        , ElmerioTextView editText
        , ElmerioTextView mobileText
        , ElmerioTextView emailText
    ) {
        // 0 means there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.editText = editText;
        this.mobileText = mobileText;
        this.emailText = emailText;
    }
}
