/*
 * Abstract binding for a product detail layout. It stores an icon-text view, a tag container, ten
 * text views and a tag view as final fields. A subclass locates the views and passes them in, and
 * the constructor assigns each one to the field that matches its parameter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmerio.views.TagView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class ProductDetailBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ElmerioTextWithIconView iconTextView;
    /**
     * tagContainer is a LinearLayoutCompat and is kept apart from the TagView held in tagView.
     */
    public final LinearLayoutCompat tagContainer;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView priceView;
    public final ElmerioTextView oldPriceView;
    public final ElmerioTextView discountView;
    public final ElmerioTextView ratingView;
    public final ElmerioTextView stockView;
    public final ElmerioTextView brandView;
    public final ElmerioTextView categoryView;
    public final ElmerioTextView descriptionView;
    public final TagView tagView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Most parameters share the ElmerioTextView type. Swapping two of them compiles but binds each
     * field to the wrong view.
     */
    public ProductDetailBinding(Object _bindingComponent, View _root, ElmerioTextWithIconView iconTextView, LinearLayoutCompat tagContainer, ElmerioTextView titleView, ElmerioTextView subtitleView, ElmerioTextView priceView, ElmerioTextView oldPriceView, ElmerioTextView discountView, ElmerioTextView ratingView, ElmerioTextView stockView, ElmerioTextView brandView, ElmerioTextView categoryView, ElmerioTextView descriptionView, TagView tagView) {
        // Zero observed local fields, so this binding tracks no observable objects.
        super(_bindingComponent, _root, 0);
        this.iconTextView = iconTextView;
        this.tagContainer = tagContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
        this.discountView = discountView;
        this.ratingView = ratingView;
        this.stockView = stockView;
        this.brandView = brandView;
        this.categoryView = categoryView;
        this.descriptionView = descriptionView;
        this.tagView = tagView;
    }

}
