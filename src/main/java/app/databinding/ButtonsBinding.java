/*
 * Holds typed references to a button, its title, a label and a message text view, plus an optional
 * LanguageWords value, for the sheet_fragment_cancel_order layout. The static inflate methods hand
 * that layout to the Data Binding base class, which builds the views and returns a concrete
 * subclass instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ButtonsBinding
        extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ElmerioButtonView btn;

    @NonNull
    public final ElmerioTextView btnTitle;

    @NonNull
    public final ElmerioTextView label;

    @NonNull
    public final ElmerioTextView messageTv;

    /**
     * Nullable and not final, so it can be left unset; nothing in this class reads it.
     */
    @Nullable
    public LanguageWords words;

    public static final int DEFAULT_VALUE = 0;

    public ButtonsBinding(Object _bindingComponent, View _root, ElmerioButtonView btn, ElmerioTextView btnTitle, ElmerioTextView label, ElmerioTextView messageTv) {
        // The 0 tells the base class this binding observes no fields, so no field change marks it
        // dirty.
        super(_bindingComponent, _root, 0);
        this.btn = btn;
        this.btnTitle = btnTitle;
        this.label = label;
        this.messageTv = messageTv;

    }

    public static ButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ButtonsBinding>inflateInternal(inflater, R.layout.sheet_fragment_cancel_order, root, attachToRoot, component);
    }
}
