package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountdownBindingBase
import app.prefs2.LanguageWordsProvider

/**
 * Holds data for a countdown timer section row in the home feed.
 * Binds [CountdownBindingBase] and holds the [CountdownTimer].
 */
class CountdownSectionHolder(
    val binding: CountdownBindingBase
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The timer is kept per row, so it can be reached through this holder.
     */
    var timer: CountdownTimer? = null
    /**
     * Loaded once at creation and read on every tick.
     */
    val words = LanguageWordsProvider(binding.root.context).getWords()

}
