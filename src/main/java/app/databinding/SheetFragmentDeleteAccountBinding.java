/*
 * Abstract binding for sheet_fragment_delete_account that keeps its button and three text views as
 * final fields, plus a mutable languageWords. Both inflate overloads funnel into
 * ViewDataBinding.inflateInternal with that layout id, and the shorter one supplies
 * DataBindingUtil's default component. Assigning languageWords on its own neither marks the
 * binding dirty nor sets any text.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding of sheet_fragment_delete_account: its title, message, confirm and cancel, worded from languageWords. */
public abstract class SheetFragmentDeleteAccountBinding extends ViewDataBinding {
    public final ElmerioButtonView btnOk;
    public final ElmerioTextView tvCancel;
    public final ElmerioTextView tvMessage;
    public final ElmerioTextView tvTitle;
    /**
     * Plain public field with no setter, so the library is not told when it changes.
     */
    public LanguageWords languageWords;

    /**
     * The four views arrive in the order button, cancel, message, title and are stored as given; 0
     * observed fields are passed up.
     */
    public SheetFragmentDeleteAccountBinding(Object bindingComponent, View root, ElmerioButtonView btnOk,
            ElmerioTextView tvCancel, ElmerioTextView tvMessage, ElmerioTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.btnOk = btnOk;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public static SheetFragmentDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetFragmentDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts whatever inflateInternal returns for this layout id to this type.
        return ViewDataBinding.<SheetFragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.sheet_fragment_delete_account, root, attachToRoot, component);
    }
}
