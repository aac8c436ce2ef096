package app.settings

import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import databinding.SectionMainHeaderBinding as MainHeaderBinding
import app.prefs2.LanguageWordsProvider
import app.prefs2.SchemaShared
import com.google.gson.internal.ViewHelpers

class SettingsViewHolder(val binding: MainHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
	/**
	 * This is read at click time, so it can be assigned after construction. A click on the
	 * header, which shows the user's loyalty points, opens the loyalty program.
	 */
	var onSelect: ((String?) -> Unit)? = null

	val languageWords =
		LanguageWordsProvider(binding.root.context).getWords()

	val appSetting =
		SchemaShared(binding.root.context).getAppSetting()

	init {
		binding.languageWords = languageWords
		binding.root.layoutParams = (ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12))
		binding.clickableView.setOnClickListener { onSelect?.invoke("loyalty") }
	}

	companion object {
		/**
		 * The adapter uses this value to choose this holder.
		 */
		const val viewType = 0
	}
}
