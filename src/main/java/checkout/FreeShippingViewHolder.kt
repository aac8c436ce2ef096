/*
 * Shows a progress bar and message for how close a cart is to free shipping. Words come from
 * LanguageWordsProvider, and the currency symbol comes from default shared preferences, falling
 * back to SAR.
 */
package checkout

import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.core.config.formatAmount
import app.core.config.formatForDisplay
import databinding.SectionDelivaryProgressBinding as FreeShippingBinding
import app.prefs2.LanguageWordsProvider
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.CartModel
import com.elmerio.models.Price

class FreeShippingViewHolder(val binding: FreeShippingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val languageWords = LanguageWordsProvider(binding.root.context).getWords()
    val currencySymbol: String? =
        PreferenceManager.getDefaultSharedPreferences(binding.root.context)
            .getString("current_symbol", "SAR") ?: "SAR"

    init {
        binding.root.layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP)
        with(binding.progressFreeShipping) {
            setProgressColor(ViewHelpers.primaryColor())
        }
    }

    fun bindFreeShipping(freeShipping: CartModel.FreeShipping, cartTotal: Price) {
        with(binding) {
            // Made visible on every bind because the else branch may have hidden it on an earlier
            // bind.
            tvRemaining.visibility = View.VISIBLE
            // Only an explicit false takes this branch; null is treated like true. Example: a cart
            // total of 150 with 50 remaining gives a threshold of 200 and progress 75, and 200 is
            // shown as the remaining text. A null amount throws.
            if (freeShipping.hasFreeShipping == false) {
                val cartPrice = cartTotal.amount!!
                val remainingTotal = freeShipping.remainingToFreeShipping!!.amount!!
                val freeShippingAt = remainingTotal + cartPrice
                progressFreeShipping.setProgress((cartPrice / freeShippingAt * 100).toFloat())
                tvFreeShippingMessage.text = (languageWords.pages.cart["free_shipping_alert"]!!).replace(
                    ":amount",
                    freeShipping.remainingToFreeShipping!!.formatPrice(symbol = currencySymbol)
                ).formatForDisplay()

                tvRemaining.text = freeShippingAt.formatAmount(currencySymbol ?: "SAR")
            } else {
                // With free shipping, the threshold is still shown when a remaining amount is
                // present, the label is hidden otherwise, and the bar is always filled to 100.
                freeShipping.remainingToFreeShipping?.let {
                    val remainingAmount = it.amount!!
                    tvRemaining.text = (cartTotal.amount!! + remainingAmount).formatAmount(currencySymbol)
                } ?: run { tvRemaining.visibility = View.GONE }
                tvFreeShippingMessage.text = languageWords.pages.cart["has_free_shipping"]
                progressFreeShipping.setProgress(100F)
            }
        }
    }
}
