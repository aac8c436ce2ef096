/*
 * Abstract binding for the loyalty program sheet. It holds a content container, tabs, a logo
 * image, title and subtitle labels and a ViewPager2, and has static helpers that inflate the
 * sheet_fragment_loyalty_program layout. The view fields are final and set once by the
 * constructor, while loyaltyProgram is a separate mutable field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.models.LoyaltyProgram;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class LoyaltyBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final FrameLayout contentContainer;
    public final TabLayout tabLayout;
    public final ShapeableImageView logoImage;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    public final ViewPager2 pager;

    /**
     * The constructor does not set this field, so it is null until something assigns it. Nothing
     * in this class reads it.
     */
    public LoyaltyProgram loyaltyProgram;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * titleView and subtitleView share a type, so only the argument order tells them apart.
     */
    public LoyaltyBinding(Object _bindingComponent, View _root, FrameLayout contentContainer, TabLayout tabLayout, ShapeableImageView logoImage, ElmerioTextView titleView, ElmerioTextView subtitleView, ViewPager2 pager) {
        super(_bindingComponent, _root, 0);
        this.contentContainer = contentContainer;
        this.tabLayout = tabLayout;
        this.logoImage = logoImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.pager = pager;
    }

    /**
     * Convenience overload that uses the default binding component and delegates to the
     * four-argument inflate.
     */
    public static LoyaltyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the binding that inflateInternal creates for the inflated sheet layout, attached
        // to root only when attachToRoot is true.
        return ViewDataBinding.<LoyaltyBinding>inflateInternal(inflater, R.layout.sheet_fragment_loyalty_program, root, attachToRoot, component);
    }
}
