package productscategory

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.LanguageWords

/** The arguments of the products-of-a-category screen. */
object ProductsCategoryArgs {

    /**
     * A category's products under [title]; [fromHomePage] when the home page shows them in itself,
     * under its own toolbar. The screen is injected with the store's words, so [languageWords] isn't kept.
     */
    fun create(title: String?, categoryId: String, languageWords: LanguageWords?, fromHomePage: Boolean = false): Bundle =
        bundleOf("title" to title, "category_id" to categoryId, "from_home_page" to fromHomePage)
}
