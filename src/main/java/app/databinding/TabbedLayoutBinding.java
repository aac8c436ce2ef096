package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedLayoutBinding extends androidx.databinding.e_2 {

    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both references are final and fixed for the binding's lifetime.
     */
    public TabbedLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TabLayout tabLayout) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }

}
