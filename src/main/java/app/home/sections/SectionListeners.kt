package app.home.sections

import android.view.View
import com.elmerio.models.BlogArticle
import com.elmerio.models.HomePageModel

/** The home page's photos come in the order the store sorted them. */
object PhotoSortHelper : Comparator<HomePageModel.PhotoItem> {
    override fun compare(a: HomePageModel.PhotoItem, b: HomePageModel.PhotoItem) = a.sortOrder.compareTo(b.sortOrder)
}

/** A tapped square photo: the section handles the link of the photo at its place. */
class SquareImageClickListener(private val holder: FeaturesSectionHolder) : (HomePageModel.Link?) -> Unit {
    override fun invoke(link: HomePageModel.Link?) {
        val position = holder.adapter.items.indexOfFirst { (it as? HomePageModel.PhotoItem)?.link == link }
        if (position >= 0) holder.onItemClick?.invoke(position)
    }
}

/** "Show all" of a products grid: opens the section's category. */
class ProductsGridViewAllListener(private val holder: ProductsGridSectionHolder, private val settings: HomePageModel.Settings) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onLikeClick?.invoke(settings.categoryId, null)
    }
}

/** "Show all" of a products row: opens the section's category. */
class ProductsRowViewAllListener(private val holder: ProductsRowSectionHolder, private val settings: HomePageModel.Settings) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onFavoriteClick?.invoke(settings.categoryId, null)
    }
}

/** "Show all" of the blogs section: opens the articles of the section's category. */
class CategoryViewAllListener(private val holder: CategoriesSectionHolder, private val settings: HomePageModel.Settings) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onViewAllClick?.invoke(BlogArticle(id = settings.categoryId))
    }
}
