/*
 * Base binding for a button-style layout, holding one ElmerioButtonView, three ElmerioTextViews
 * and two ElmerioTextWithIconViews, each final and set once by the constructor. It adds a mutable
 * LanguageWords field for subclasses to read and declares no binding logic; a concrete subclass
 * maps the inflated views and supplies executeBindings.
 */
package app.databinding;

import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class ButtonBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ElmerioButtonView button;
    public final ElmerioTextView titleText;
    public final ElmerioTextWithIconView textWithIcon;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView detailText;
    public final ElmerioTextWithIconView endTextWithIcon;
    /**
     * Not final and never set here, so it is null until assigned, and writing it does not by
     * itself mark anything dirty or schedule a rebind.
     */
    public LanguageWords words;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Two ElmerioTextWithIconViews and three ElmerioTextViews are positional. Keep the argument order,
     * because swapped same-typed views still compile.
     */
    public ButtonBaseBinding(Object obj, View view, ElmerioButtonView elmerioButtonView, ElmerioTextView elmerioTextView, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextWithIconView elmerioTextWithIconView2) {
        super(obj, view, 0);
        this.button = elmerioButtonView;
        this.titleText = elmerioTextView;
        this.textWithIcon = elmerioTextWithIconView;
        this.subtitleText = elmerioTextView2;
        this.detailText = elmerioTextView3;
        this.endTextWithIcon = elmerioTextWithIconView2;
    }
}
