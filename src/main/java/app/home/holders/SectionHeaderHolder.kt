/*
 * Builds the product details' comments row around a CommentsAdapter that it attaches to the row's
 * list. The title and "show all" texts come from the saved language words once, when the holder is
 * made. The callbacks stay null until the owning adapter sets them.
 */
package app.home.holders

import androidx.recyclerview.widget.RecyclerView
import app.prefs2.LanguageShared
import app.prefs2.LanguageWordsProvider
import app.prefs2.SchemaShared
import comments.CommentsAdapter
import databinding.SectionProductCommentsBinding

/** The product details' comments row (default design): the first comments and their "show all". */
class SectionHeaderHolder(val binding: SectionProductCommentsBinding) : RecyclerView.ViewHolder(binding.root) {
    var onCommentsChanged: (() -> Unit)? = null
    var onCommentClick: ((Any?) -> Unit)? = null
    /**
     * The words, language and app setting are each read from the default preferences only once, at
     * construction, so a later change does not reach an existing holder.
     */
    val languageWords = LanguageWordsProvider(binding.root.context).getWords()
    val language = LanguageShared(binding.root.context).getLanguage()
    val appSetting = SchemaShared(binding.root.context).getAppSetting()
    val commentsAdapter = CommentsAdapter()

    init {
        binding.rvComment.adapter = commentsAdapter
        binding.tvSectionTitle.text = languageWords.blocks.comments["title"]
        binding.btnShowAllComments.text = languageWords.blocks.home["display_all"]
    }
}
