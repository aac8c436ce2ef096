/*
 * Abstract binding base holding a single title text view, stored by the constructor, with zero
 * observable local fields passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class BaseTitleBinding extends ViewDataBinding {


    public final ElmerioTextView titleText;

    public BaseTitleBinding(Object _bindingComponent, View _root, ElmerioTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }
}
