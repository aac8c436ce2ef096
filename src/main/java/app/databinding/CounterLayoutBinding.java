/*
 * Abstract binding that holds the add and subtract image buttons, the counter edit text and the
 * root ConstraintLayout. CounterBindingImpl supplies these views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioCounterEditText;

public abstract class CounterLayoutBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatImageView btnAdd;
    public final AppCompatImageView btnSub;
    public final ElmerioCounterEditText etCount;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * btnAdd and btnSub share a type, so only the argument order decides which button goes into
     * which field.
     */
    public CounterLayoutBinding(Object _bindingComponent, View _root, AppCompatImageView btnAdd, AppCompatImageView btnSub, ElmerioCounterEditText etCount, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.btnAdd = btnAdd;
        this.btnSub = btnSub;
        this.etCount = etCount;
        this.rootLayout = rootLayout;
    }

}
