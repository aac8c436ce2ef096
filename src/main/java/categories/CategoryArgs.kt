package categories

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.LanguageWords

/**
 * The arguments of the products screen, as safe-args would build them: its [title], and the products
 * of the category [categoryId] or of the tag [tagId]; [mask] is the default-argument mask of the call.
 * The screen is injected with the store's words, so [languageWords] isn't kept.
 */
object CategoryArgs {
    fun create(title: String?, categoryId: String?, brandId: String?, offerId: String?, tagId: String?, languageWords: LanguageWords?, fromHomePage: Boolean, mask: Int): Bundle =
        bundleOf("title" to title, "category_id" to categoryId.orEmpty(), "tag_id" to tagId, "from_home_page" to fromHomePage)
}
