/*
 * Minimal base binding holding a single ElmerioTextWithIconView set in the constructor; it is the
 * one base here without a DEFAULT_VALUE.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class TextWithIconBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ElmerioTextWithIconView textWithIcon;

    public TextWithIconBaseBinding(Object obj, View view, ElmerioTextWithIconView elmerioTextWithIconView) {
        super(obj, view, 0);
        this.textWithIcon = elmerioTextWithIconView;
    }
}
