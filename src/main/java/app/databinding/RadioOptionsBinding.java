/*
 * Abstract binding for a layout with a container and two radio options, which also holds a
 * language words object for its subclasses. The static inflate methods inflate the
 * sheet_fragment_select_gender layout and return the binding the data binding library creates for
 * it. The two-argument form of component uses the library's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmerio.models.LanguageWords;

public abstract class RadioOptionsBinding extends androidx.databinding.ViewDataBinding {

    public static final int FIELD_COUNT;
    static {
        FIELD_COUNT = 0;
    }
    public final LinearLayoutCompat container;
    public final AppCompatRadioButton firstOption;
    public final AppCompatRadioButton secondOption;
    /**
     * The field that getLanguageWords returns. It is public and not final, and this class never
     * assigns it, so it stays null until something else sets it.
     */
    public LanguageWords mwords;

    public RadioOptionsBinding(Object _bindingComponent, View _root
        , LinearLayoutCompat container
        , AppCompatRadioButton firstOption
        , AppCompatRadioButton secondOption
    ) {
        // 0 is the number of observed fields, matching FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    public LanguageWords getLanguageWords() {
        return mwords;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    public static RadioOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RadioOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates sheet_fragment_select_gender, attaching it to root only when attachToRoot is
        // true, and returns the binding cast to RadioOptionsBinding.
        return ViewDataBinding.<RadioOptionsBinding>inflateInternal(inflater, R.layout.sheet_fragment_select_gender, root, attachToRoot, component);
    }
}
