/*
 * Abstract data-binding base for the product description section layout,
 * section_product_description_new_design. It holds final references to twenty views, among them
 * containers for comments, details, options and the web view, a TabLayout, four RecyclerViews, an
 * OptionsView, a comment entry cell, a weight-and-size table, a web view and four text views.
 * Subclasses such as ProductDetailsBinding6 map views into an array and pass them here by
 * position. The static inflate methods produce a binding for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.muraduc.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class BaseProductDetailsBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final ConstraintLayout commentsContainer;


    public final ConstraintLayout detailsContainer;


    public final TabLayout tabLayout;

    /**
     * Parameter order is the contract with subclasses, which pass array elements by position.
     * Several parameters share a type (four RecyclerViews, four ElmerioTextViews), so swapping two
     * of them still compiles but wires the wrong views.
     */
    public BaseProductDetailsBinding(Object _bindingComponent, View _root, ConstraintLayout commentsContainer, ConstraintLayout detailsContainer, TabLayout tabLayout, AppCompatImageView ivArrow, View lineBreaker, ConstraintLayout optionsContainer, OptionsView optionsView, RecyclerView commentsRecycler, RecyclerView rvSelectedOption, RecyclerView slogsRecycler, RecyclerView tagsRecycler, SendCommentCell sendCommentView, View shadowView, ElmerioTextView editOptionsText, ElmerioTextView optionsText, ElmerioTextView showAllText, ElmerioTextView showMoreText, WeightAndSizeTableView weightAndSizeTable, ElmerioWebView webView, ConstraintLayout webViewContainer) {
        // Zero local fields, matching LOCAL_FIELD_COUNT, so this layout exposes no observable
        // fields to ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.commentsContainer = commentsContainer;
        this.detailsContainer = detailsContainer;
        this.tabLayout = tabLayout;
        this.ivArrow = ivArrow;
        this.lineBreaker = lineBreaker;
        this.optionsContainer = optionsContainer;
        this.optionsView = optionsView;
        this.commentsRecycler = commentsRecycler;
        this.rvSelectedOption = rvSelectedOption;
        this.slogsRecycler = slogsRecycler;
        this.tagsRecycler = tagsRecycler;
        this.sendCommentView = sendCommentView;
        this.shadowView = shadowView;
        this.editOptionsText = editOptionsText;
        this.optionsText = optionsText;
        this.showAllText = showAllText;
        this.showMoreText = showMoreText;
        this.weightAndSizeTable = weightAndSizeTable;
        this.webView = webView;
        this.webViewContainer = webViewContainer;
    }

    public final AppCompatImageView ivArrow;

    public final View lineBreaker;

    public final ConstraintLayout optionsContainer;

    public final OptionsView optionsView;

    /**
     * commentsRecycler, rvSelectedOption, slogsRecycler and tagsRecycler are all RecyclerView;
     * ProductDetailsBinding6 fills them from slots 20, 8, 17 and 2, so it is only the argument
     * position that keeps them apart.
     */
    public final RecyclerView commentsRecycler;

    public final RecyclerView rvSelectedOption;

    public final RecyclerView slogsRecycler;

    public final RecyclerView tagsRecycler;

    public final SendCommentCell sendCommentView;

    public final View shadowView;

    /**
     * The four text views come in the constructor order editOptionsText, optionsText, showAllText,
     * showMoreText; ProductDetailsBinding6 fills them from slots 7, 5, 22 and 16.
     */
    public final ElmerioTextView editOptionsText;

    public final ElmerioTextView optionsText;

    public final ElmerioTextView showAllText;

    public final ElmerioTextView showMoreText;

    /**
     * Set from slot 18 (view_weight_and_size_table) by ProductDetailsBinding6; like the other
     * fields, it is fixed once constructed.
     */
    public final WeightAndSizeTableView weightAndSizeTable;

    public final ElmerioWebView webView;

    public final ConstraintLayout webViewContainer;

    public static BaseProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses DataBindingUtil's default component, which is null unless
        // one was set, and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates section_product_description_new_design and returns its binding, typed as this
        // base class. With attachToRoot true and a non-null root, the inflated view is added to
        // root.
        return ViewDataBinding.<BaseProductDetailsBinding>inflateInternal(inflater, R.layout.section_product_description_new_design, root, attachToRoot, component);
    }
}
