/*
 * Binding base for section_product_description_default_design, the product description block:
 * title and quick-edit texts, the options container and options view with the selected-option,
 * installment and tag lists, a weight-and-size table, a web view in its container, header and
 * shadow views, a line break, an arrow image and the show-more text. The constructor stores the
 * sixteen views it receives and gives one of them a second field name. Instances come from
 * inflate, which inflates the layout through the data binding runtime; the three-argument form
 * supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.muraduc.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the views of the product description section (default design).
 */
public abstract class ProductDetailsBinding4 extends ViewDataBinding {
    public final AppCompatImageView ivArrow;
    public final View lineBreaker;
    public final ConstraintLayout optionsContainer;
    public final OptionsView optionsView;
    public final RecyclerView rvSelectedOption;
    public final RecyclerView rvInstallments;
    public final RecyclerView rvTags;
    public final View headerView;
    public final View shadowView;
    public final ElmerioTextView titleText;
    public final ElmerioTextView quickEditText;
    public final ElmerioTextView itemOptionsText;
    public final ElmerioTextView showMoreText;
    /** The same view as showMoreText: the description holder sets its text under this name. */
    public final ElmerioTextView readMoreText;
    public final WeightAndSizeTableView weightAndSizeView;
    public final ElmerioWebView webView;
    public final ConstraintLayout webViewContainer;

    public ProductDetailsBinding4(Object _bindingComponent, View _root
            , AppCompatImageView ivArrow
            , View lineBreaker
            , ConstraintLayout optionsContainer
            , OptionsView optionsView
            , RecyclerView rvSelectedOption
            , RecyclerView rvInstallments
            , RecyclerView rvTags
            , View headerView
            , View shadowView
            , ElmerioTextView titleText
            , ElmerioTextView quickEditText
            , ElmerioTextView itemOptionsText
            , ElmerioTextView showMoreText
            , WeightAndSizeTableView weightAndSizeView
            , ElmerioWebView webView
            , ConstraintLayout webViewContainer) {
        // Zero observable local fields, so every view here is filled by calling code.
        super(_bindingComponent, _root, 0);
        this.ivArrow = ivArrow;
        this.lineBreaker = lineBreaker;
        this.optionsContainer = optionsContainer;
        this.optionsView = optionsView;
        this.rvSelectedOption = rvSelectedOption;
        this.rvInstallments = rvInstallments;
        this.rvTags = rvTags;
        this.headerView = headerView;
        this.shadowView = shadowView;
        this.titleText = titleText;
        this.quickEditText = quickEditText;
        this.itemOptionsText = itemOptionsText;
        this.showMoreText = showMoreText;
        // readMoreText has no parameter of its own; it takes whatever object showMoreText was
        // given, so text, visibility or listeners set through either name show on the same view.
        this.readMoreText = showMoreText;
        this.weightAndSizeView = weightAndSizeView;
        this.webView = webView;
        this.webViewContainer = webViewContainer;
    }

    public static ProductDetailsBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; attachToRoot decides whether root
        // receives the view now.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailsBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProductDetailsBinding4>inflateInternal(inflater, R.layout.section_product_description_default_design, root, attachToRoot, component);
    }
}
