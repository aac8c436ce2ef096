/*
 * Adapter for loyalty prizes: each row gets the prize bound into its layout, its cost in points,
 * an exchange button and an out-of-stock badge. The button's color, label and enabled state depend
 * on the prize key and on its availability. Labels come from language words loaded afresh on each
 * bind. Row taps call onPrizeClick and exchange taps call onExchangeClick, and both are read from
 * the adapter at click time, so callbacks set after binding still fire. updatePlans replaces the
 * whole list.
 */
package app.loyalty

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.CellLoyaltyPrizeBinding as PrizeBinding
import app.prefs2.LanguageWordsProvider
import androidx.core.content.ContextCompat
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.LoyaltyProgram
import com.elmerio.muraduc.R
import graphics.DrawableUtils
import languages.getLanguageText

class PrizeAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onPrizeClick: Function1<LoyaltyProgram.PrizeItem, Unit>? = null
    var onExchangeClick: Function1<LoyaltyProgram.PrizeItem, Unit>? = null

    /**
     * Entries are cast to LoyaltyProgram.PrizeItem on bind and in getItemId, so only prizes may be
     * stored here.
     */
    val items = ArrayList<Any>()

    override fun getItemId(position: Int): Long = (items[position] as LoyaltyProgram.PrizeItem).id.hashCode().toLong()
    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as PrizeViewHolder)
        val item = (items[position] as LoyaltyProgram.PrizeItem)
        val binding = viewHolder.binding
        val adapter = viewHolder.adapter

        // Loaded on every bind from the view's context. The branches below that use !! require
        // pages and its loyaltyProgram map to be non-null, or they throw.
        val words = LanguageWordsProvider(binding.root.context).getWords()


        binding.root.setOnClickListener { adapter.onPrizeClick?.invoke(item) }
        // Sets the layout's prize variable so the cell's data-binding expressions read this item.
        binding.apply { prize = item }

        //A. Points
        binding.pointsView.run {
            setTitleColor(ViewHelpers.primaryColor())
            setIconColor(ViewHelpers.primaryColor())
            setTitle(item.costPoints.toString())
        }

        //B. The Card
        binding.exchangeButton.setOnClickListener { adapter.onExchangeClick?.invoke(item) }
        // The button is reset to enabled first because a recycled view may still be disabled from
        // an earlier row. Only two of the branches below turn it off again.
        binding.exchangeButton.isEnabled = true
        binding.exchangeLabel.run {
            setTitleColor(ViewHelpers.primaryColor())
            setIconColor(ViewHelpers.primaryColor())


            // The first matching branch wins. A FreeProduct with isProductAvailable null is
            // treated as available.
            when {
                // Example: a FreeProduct whose isProductAvailable is true or null lands here, with
                // a cyan button and the exchange_points label.
                item.key == LoyaltyProgram.Key.FreeProduct && item.isProductAvailable != false -> {
                    binding.exchangeButton.apply {
                        val drawable = DrawableUtils.createDrawable(
                            0, ViewHelpers.dpToPx(1.5f),
                            ContextCompat.getColor(context, R.color.cyan), ViewHelpers.dpToPxFloat(4f)
                        )

                        val backgroundColor = ContextCompat.getColor(context, R.color.cyan)
                        // When the resolved color is 0, setColor is skipped and the drawable keeps
                        // its own fill; the same check recurs in the branches below.
                        if (backgroundColor != 0)
                            drawable.setColor(ColorStateList.valueOf(backgroundColor))

                        background = drawable
                    }

                    binding.exchangeLabel.setTitle(words.pages!!.loyaltyProgram!!.get("exchange_points") as String?)
                }

                // An out-of-stock free product the user has already subscribed to gets a grey,
                // disabled button with the notify text and a fixed icon.
                item.key == LoyaltyProgram.Key.FreeProduct && item.isProductAvailable==false && item.hasNotifiedSubscribed==true -> {
                    binding.exchangeButton.apply {
                        val drawable = DrawableUtils.createDrawable(
                            0, ViewHelpers.dpToPx(1.5f),
                            ContextCompat.getColor(context, R.color.gray_DD), ViewHelpers.dpToPxFloat(4f)
                        )

                        val backgroundColor = ContextCompat.getColor(context, R.color.gray_F3)
                        if (backgroundColor != 0)
                            drawable.setColor(ColorStateList.valueOf(backgroundColor))

                        background = drawable
                    }

                    binding.exchangeLabel.setTitle(getLanguageText(words,"notify_availability") as String?)
                    binding.exchangeLabel.setIcon("\uea9b")
                    binding.exchangeButton.isEnabled = false
                }

                // Reached only when hasNotifiedSubscribed is false or null. With no
                // availabilityNotify feature, the button looks like the exchange button but is
                // disabled.
                item.key == LoyaltyProgram.Key.FreeProduct && item.isProductAvailable==false && item.features?.availabilityNotify==null -> {
                    binding.exchangeButton.apply {
                        val drawable = DrawableUtils.createDrawable(
                            0, ViewHelpers.dpToPx(1.5f),
                            ContextCompat.getColor(context, R.color.cyan), ViewHelpers.dpToPxFloat(4f)
                        )

                        val backgroundColor = ContextCompat.getColor(context, R.color.cyan)
                        if (backgroundColor != 0)
                            drawable.setColor(ColorStateList.valueOf(backgroundColor))

                        background = drawable

                        binding.exchangeLabel.setTitle(words.pages!!.loyaltyProgram!!.get("exchange_points") as String?)
                        isEnabled = false
                    }
                }

                // This branch leaves the button enabled, so it stays clickable.
                item.key == LoyaltyProgram.Key.FreeProduct && item.isProductAvailable==false && item.features?.availabilityNotify!=null -> {
                    // The white fill and grey border, together with the notify text, set this
                    // state apart from exchange. A tap still goes to onExchangeClick.
                    binding.exchangeButton.apply {
                        val drawable = DrawableUtils.createDrawable(
                            0, ViewHelpers.dpToPx(1.5f),
                            ContextCompat.getColor(context, R.color.gray_DD), ViewHelpers.dpToPxFloat(4f)
                        )

                        drawable.setColor(ColorStateList.valueOf(Color.WHITE))
                        background = drawable

                        binding.exchangeLabel.setTitle(getLanguageText(words,"notify_availability") as String?)
                    }
                }

                // Any prize that is not a FreeProduct gets the cyan exchange state, whatever its
                // availability flags say.
                item.key != LoyaltyProgram.Key.FreeProduct -> {
                    binding.exchangeButton.apply {
                        val drawable = DrawableUtils.createDrawable(
                            0, ViewHelpers.dpToPx(1.5f),
                            ContextCompat.getColor(context, R.color.cyan), ViewHelpers.dpToPxFloat(4f)
                        )

                        val backgroundColor = ContextCompat.getColor(context, R.color.cyan)
                        if (backgroundColor != 0)
                            drawable.setColor(ColorStateList.valueOf(backgroundColor))

                        background = drawable
                    }

                    binding.exchangeLabel.setTitle(words.pages!!.loyaltyProgram!!.get("exchange_points") as String?)
                }
            }
        }


        //C. Out of stock
        binding.outOfStockView.run {
            val drawable = DrawableUtils.createDrawable(0, 0,
                Color.WHITE, ViewHelpers.dpToPxFloat(8f)
            )

            // Red is resolved against this view. A result of 0 leaves the white fill from
            // createDrawable.
            val backgroundColor = ViewHelpers.resolveColor(R.color.red, this)
            if (backgroundColor != 0)
                drawable.setColor(ColorStateList.valueOf(backgroundColor))
            // Drawable alpha runs from 0 to 255, so 180 leaves the red badge partly see-through.
            drawable.alpha = 180
            background = drawable

            // Shown only when isProductAvailable is false, and true or null hides it. This applies
            // to every prize key, not just to free products.
            item.isProductAvailable?.let {
                visibility = if (it) View.GONE else View.VISIBLE
            } ?: run { visibility = View.GONE }

            // A non-CharSequence value from getLanguageText makes the cast throw, and a null
            // result is passed through as is.
            binding.outOfStockView.setText(getLanguageText(words,"out_of_stock") as CharSequence?)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PrizeViewHolder(this, PrizeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /** Shows [plans]. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun updatePlans(plans: List<LoyaltyProgram.PrizeItem>, languageWords: com.elmerio.models.LanguageWords) {
        // Full replacement followed by notifyDataSetChanged, so every visible row rebinds and
        // reloads its language words.
        items.clear()
        items.addAll(plans)
        notifyDataSetChanged()
    }
}
