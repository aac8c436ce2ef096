/*
 * Abstract binding with final references to a root ConstraintLayout and a TabLayout, both supplied
 * by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedLayoutBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabbedLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TabLayout tabLayout) {
        // Zero local fields, so nothing in this binding is observed.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }

}
