package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Keeps one icon-text view. Unlike most bases here, it declares no DEFAULT_VALUE.
 */
public abstract class TextWithIconBaseBinding extends androidx.databinding.e_2 {
    public final ElmerioTextWithIconView textWithIcon;

    public TextWithIconBaseBinding(Object obj, View view, ElmerioTextWithIconView elmerioTextWithIconView) {
        super(view, 0, obj);
        this.textWithIcon = elmerioTextWithIconView;
    }
}
