/*
 * Maps a tapped category to a navigation target. The "offers" id and other categories with a
 * numeric id both open the products-category screen, and "brands" opens the brands screen. Words
 * are loaded again on each tap.
 */
package app.categories

import analytics.Analytics
import app.prefs2.LanguageWordsProvider
import com.elmerio.bases.BaseFragment
import com.elmerio.models.StoreCategory
import com.elmerio.muraduc.R
import productscategory.ProductsCategoryArgs

/** Opens the offers, brands or products screen for a clicked category. */
class SubCategoryClickLambda(private val fragment: BaseFragment<*, *>) : (StoreCategory?) -> Unit{
    override fun invoke(storeCategory: StoreCategory?) {
        // A detached fragment has no context, so the tap is ignored.
        val context = fragment.context ?: return
        val languageWords = LanguageWordsProvider(context).getWords()
        // A null category falls through to the else branch, where the null numId skips navigation.
        when (storeCategory?.id) {
            "offers" -> {
                Analytics.logEvent("offers", "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a")
                // These assertions cannot fail here, because matching "offers" means both the
                // category and its id are non-null.
                val categoryId = storeCategory!!.id!!
                fragment.navigate(
                    R.id.action_global_productsCategoryFragment,
                    ProductsCategoryArgs.create(
                        title = languageWords.blocks.header["offers"],
                        categoryId = categoryId,
                        languageWords = languageWords
                    )
                )
            }
            "brands" -> {
                fragment.navigate(R.id.action_global_brandsFragment)
            }
            else -> {
                // A category without numId is silently ignored.
                storeCategory?.numId?.let {
                    // The numeric id is logged and passed on in string form.
                    val id = it.toLong()
                    Analytics.logEvent(id.toString(), "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a")
                    fragment.navigate(
                        R.id.action_global_productsCategoryFragment,
                        ProductsCategoryArgs.create(
                            title = storeCategory.name,
                            categoryId = id.toString(),
                            languageWords = languageWords
                        )
                    )
                }

            }
        }
    }

}
