/*
 * Fills one order line cell with a product's name, reservations, chosen options, redeemable codes,
 * image, quantity, prices and attachments. The init block inflates the layout, sets the fixed
 * titles and styles the frames. It also wires the attachment list. setOrderDetailsData then writes
 * one OrderProduct into the views and hides each section the item has no data for. The files list
 * is shared with the adapter, so attachments show up by adding to that list and notifying the
 * adapter.
 */
package app.orders.ui

import adapters.ProductFilesAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.config.LayoutSize
import app.core.config.formatPrice
import app.core.config.setClickListener
import app.prefs2.CurrencyStorage
import app.search.BaseCellView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.ViewHelpers
import com.google.gson.reflect.TypeToken
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct
import com.elmerio.muraduc.R
import databinding.CellProductOrderBinding
import styles.createGradientDrawable
import io.sentry.Sentry
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class OrderProductView(context: Context) : BaseCellView(context, 4) {
    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userCurrency: CurrencyStorage

    var binding: CellProductOrderBinding
    /**
     * Lazy, so the currency storage is read on the first price formatting and then reused; a null
     * symbol is formatted as an empty string.
     */
    private val userCurrencySymbol: String? by lazy { userCurrency.getCurrencySymbol() }
    /**
     * The adapter below is built over this same list, so changes to it show only after notifying
     * the adapter.
     */
    val files = arrayListOf<Any>()
    val adapter = ProductFilesAdapter(files)

    init {
        binding = CellProductOrderBinding.inflate(LayoutInflater.from(context), this, true)

        layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)

        binding.tvAttachment.text = languageWords.pages.products["attachments"]
        binding.tvCodeTitle.text = languageWords.pages.orders["codes"]

        val radius = ViewHelpers.dpToPxFloat(8f)

        // The outer frame gets a 1-unit border and a white fill, the inner frame only the fill;
        // both use the 8dp radius, converted to pixels, which the image corners also use.
        binding.frameStroke.background = createGradientDrawable(
            strokeWidth = 1,
            strokeColor = ContextCompat.getColor(context, R.color.lighter_border),
            cornerRadius = radius,
            backgroundColor = ContextCompat.getColor(context, R.color.white)
        )
        binding.frame.background = createGradientDrawable(
            cornerRadius = radius,
            backgroundColor = ContextCompat.getColor(context, R.color.white)
        )
        ViewHelpers.roundCorners(binding.ivProduct, radius, radius, radius, radius)

        binding.rvAttachment.setHasFixedSize(true)
        binding.rvAttachment.adapter = adapter
        binding.rvAttachment.layoutManager = LinearLayoutManager(context)
    }

    fun setOrderDetailsData(theItem: OrderProduct) {
        binding.title.text = theItem.product?.name

        // Only booking products show reservations; every other type hides both the title and the
        // text.
        if (theItem.product?.type == "booking") {
            binding.tvReservation.visibility = View.VISIBLE
            binding.tvReservationTitle.visibility = View.VISIBLE
            binding.tvReservationTitle.text = languageWords.pages.cart["reservations"]
            var reservations = ""
            theItem.productReservations?.forEach { productReservation ->
                var reservationTime = ""

                // Times are shown only when both ends are non-empty, so a reservation with only a
                // start time shows just its day.
                if (!productReservation.from.isNullOrEmpty() && !productReservation.to.isNullOrEmpty()) {
                    reservationTime = "(${productReservation.from} - ${productReservation.to})"
                }

                reservations = "${reservations}${productReservation.day} $reservationTime\n"
            }
            // Each line ends in a newline, so the last one is cut; for example Mon 10:00-11:00 and
            // Tue give "Mon (10:00 - 11:00)\nTue " after trimming.
            if (reservations.isNotEmpty()) {
                reservations = reservations.substring(0, reservations.length - 1)
            }
            binding.tvReservation.text = reservations
        } else {
            binding.tvReservation.visibility = View.GONE
            binding.tvReservationTitle.visibility = View.GONE
        }

        if (theItem.options.isNullOrEmpty()) {
            binding.tvProductOption.visibility = View.GONE
            binding.tvProductOptionTitle.visibility = View.GONE
        } else {
            binding.tvProductOptionTitle.text = languageWords.pages.cart["item_options"]

            var optionsText = ""

            theItem.options?.forEach {
                val optionName = it.name
                var optionValue: String?
                try {
                    // Radio options hold a single value object, checkbox options a list of them
                    optionValue = if (it.type == "radio") {
                        // The value has no fixed type, so it is serialized back to JSON and parsed
                        // as the type this option kind holds; a value of the wrong shape throws
                        // JsonSyntaxException and is handled below.
                        val json = Gson().toJson(it.value)
                        val listType = object : TypeToken<OrderProduct.Option.Value>() {}.type
                        val values: OrderProduct.Option.Value = Gson().fromJson(json.toString(), listType)
                        values.name.toString()
                    } else if (it.type == "checkbox") {
                        val json = Gson().toJson(it.value)
                        val listType = object : TypeToken<ArrayList<OrderProduct.Option.Value>>() {}.type
                        val values: ArrayList<OrderProduct.Option.Value?>? = Gson().fromJson(json.toString(), listType)
                        var allValues = ""
                        values?.forEach { value ->
                            allValues = "$allValues ${value?.name},"
                        }
                        // The values A and B build " A, B,", and dropping the last character
                        // leaves " A, B" with its leading space.
                        if (allValues.isNotEmpty()) allValues.substring(0, allValues.length - 1) else allValues
                    } else {
                        it.value.toString()
                    }
                } catch (e: JsonSyntaxException) {
                    // The failing option is attached to the Sentry report, and the line still
                    // renders with empty parentheses.
                    Sentry.configureScope { scope ->
                        scope.setExtra("Option", it.toString())
                    }
                    Sentry.captureException(e)
                    optionValue = ""
                }

                // For example, option Size with value L appends "Size (L)" and a newline, which is
                // trimmed after the loop.
                optionsText = optionsText + optionName + " " + "(" + optionValue + ")" + "\n"
            }

            if (optionsText.isNotEmpty()) {
                optionsText = optionsText.substring(0, optionsText.length - 1)
            }
            binding.tvProductOption.text = optionsText
        }

        if (theItem.codes.isNullOrEmpty()) {
            binding.tvCode.visibility = View.GONE
            binding.tvCodeTitle.visibility = View.GONE
        } else {
            var allCodes = ""
            // Codes whose text is null are skipped, and the rest are joined by newlines without a
            // trailing one.
            theItem.codes?.forEachIndexed { index, orderCode ->
                val content = orderCode.code
                if (content != null) {
                    if (allCodes.isEmpty()) {
                        allCodes = content
                    } else {
                        allCodes = allCodes + "\n" + content
                    }
                }
            }
            binding.tvCode.title = allCodes
            // A click copies the whole joined text, not a single code.
            binding.tvCode.setClickListener {
                binding.tvCode.copyToClipboard(allCodes)
            }
        }

        ViewHelpers.loadImage(binding.ivProduct, theItem.product?.thumbnail, null, 6)

        binding.quantityHeader.text = languageWords.pages.products["quantity"]
        // The label stays as set above, and the value goes on a new line in black.
        ViewHelpers.appendColored(binding.quantityHeader, "\n" + theItem.quantity, Color.BLACK)

        binding.priceItemHeader.text = languageWords.pages.products["price"]
        ViewHelpers.appendColored(
            binding.priceItemHeader,
            "\n" + (theItem.amounts?.priceWithoutTax?.amount?.formatPrice(userCurrencySymbol ?: "") ?: ""),
            Color.BLACK
        )

        binding.subItemSublabel.text = languageWords.pages.orders["final_total"]
        ViewHelpers.appendColored(
            binding.subItemSublabel,
            "\n" + (theItem.amounts?.total?.amount ?: 0.0).formatPrice(userCurrencySymbol ?: ""),
            Color.BLACK
        )

        if (theItem.files.isNullOrEmpty()) {
            binding.tvAttachment.visibility = View.GONE
            binding.rvAttachment.visibility = View.GONE
        } else {
            // The isNullOrEmpty check above guarantees a non-null list here, and the items are
            // appended to what the list already holds.
            files.addAll(theItem.files!!)
            adapter.notifyDataSetChanged()
        }

    }

    companion object {
        const val ZERO = 0
    }
}
