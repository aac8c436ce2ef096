/*
 * Binding base for section_item_input_field, the text input of a product option with its caption;
 * inflate always inflates that layout with no parent, the one-argument form supplying the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the views of the input field section of the product options.
 */
public abstract class SectionInputBindingBase extends ViewDataBinding {
    public final ElmerioEditText editText;
    public final ElmerioTextView tvSectionInputField;

    public SectionInputBindingBase(Object _bindingComponent, View _root
            , ElmerioEditText editText
            , ElmerioTextView tvSectionInputField) {
        // Zero observable local fields, so typed text is read from editText directly.
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.tvSectionInputField = tvSectionInputField;
    }

    /**
     * No parent is given, so the caller adds the view and the root's layout_ attributes are not
     * applied.
     */
    public static SectionInputBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionInputBindingBase inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SectionInputBindingBase>inflateInternal(inflater, R.layout.section_item_input_field, null, false, component);
    }
}
