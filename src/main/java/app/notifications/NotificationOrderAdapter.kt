/*
 * Shows either notifications or orders in one list, chosen once by mode. Mode 0 binds Notification
 * items into LanguageBindingViewHolder rows, and any other mode binds Order items into
 * OrderViewHolder rows. Mode picks the diff callback, the holder built in onCreateViewHolder and
 * the branch taken in onBindViewHolder, so the submitted items must match the mode or the casts
 * throw. Every bound row passes its item to onItemClick when tapped.
 */
package app.notifications

import actions.OrderDiffCallback
import adapters.BaseListAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.config.DateUtils
import app.core.config.ViewUtils
import app.databinding.CardInfoBinding
import app.databinding.ItemLanguageBinding
import app.ui.holders.OrderViewHolder
import app.ui.languages.LanguageBindingViewHolder
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.Notification
import com.elmerio.models.Order
import com.elmerio.models.appArchitecture.enums.getFont
import graphics.DrawableUtils
import localization.WordLookup
import java.util.Locale

class NotificationOrderAdapter(
    val mode: Int,
) : BaseListAdapter<Any>(
    diffCallback = when (mode) {
        1 -> OrderDiffCallback
        else -> NotificationDiffCallback
    }
) {
    // @JvmField exposes this as a plain Java field. The callback receives the bound Notification
    // or Order as Any.
    @JvmField
    var onItemClick: ((Any?) -> Unit)? = null

    // Both branches store the listener, so mode makes no difference here. Rows read onItemClick
    // when tapped, not when bound, so replacing or clearing it with null also affects rows already
    // on screen.
    fun setOnItemClick(listener: ((Any?) -> Unit)?) {
        when (mode) {
            0 -> {
                onItemClick = listener
            }

            else -> {
                onItemClick = listener
            }
        }
    }

    // Each branch casts the holder and item to the types its mode creates, then fills every view
    // from that item.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val bindingHolder = holder as LanguageBindingViewHolder
                val item = getItem(position) as Notification
                with(bindingHolder.binding) {

                    // color

                    tvIcon.background =
                        DrawableUtils.createDrawable(0, 0, Color.WHITE, ViewHelpers.dpToPxFloat(180f))
                            .apply {
                                // A string Color.parseColor cannot parse is treated as 0.
                                val color = runCatching { Color.parseColor(item.color) }.getOrDefault(0)
                                // Zero means the string did not parse, or it parsed to fully
                                // transparent black such as "#00000000". In either case the
                                // drawable keeps its white fill.
                                if (color != 0) {
                                    this.color = ColorStateList.valueOf(color)
                                }
                            }

                    // date

                    item.agoTime.let {
                        // A null agoTime clears tvDate.
                        tvDate.text = it
                    }

                    // icon
                    item.hexIcon?.let {
                        // A positive hexIcon is used as a glyph code in icomoon.ttf. Zero or a
                        // negative value falls back to the fixed glyph 0xEBC0 in sallaicons.ttf.
                        if (it.toInt() > 0) {
                            tvIcon.typeface =
                                root.context.getFont("icomoon.ttf")
                            tvIcon.text = ViewUtils.getString(it.toInt())
                        } else {
                            tvIcon.typeface =
                                root.context.getFont("sallaicons.ttf")
                            tvIcon.text = ViewUtils.getString(0xEBC0)
                        }
                    }

                    // details

                    tvSubTitle.visibility =
                        if (item.type.name == Notification.Type.Rating) View.GONE else View.VISIBLE
                    // A null type name leaves the title and subtitle untouched. Ordinals beyond 3
                    // do the same, so those views keep whatever text the recycled holder last
                    // showed.
                    item.type.name?.let {
                        val languageWords = bindingHolder.languageWords
                        // branches follow the declaration order of Notification.Type
                        when (it.ordinal) {
                            0 -> {
                                // order status changed
                                notificationTitle.text =
                                    "${languageWords.pages.rating["order_id"]} #${item.type.referenceId}"
                                // The status name goes in parentheses and is empty when status is
                                // null, giving for example "<text> (X)" or "<text> ()".
                                tvSubTitle.text =
                                    "${languageWords.pages.notifications["order_status_changed"]} (${item.status?.name ?: ""})"
                                // A non-empty note is appended on a new line after the status
                                // text.
                                if (item.note.isNullOrEmpty().not()) tvSubTitle.text =
                                    "${tvSubTitle.text}\n${item.note}"
                            }

                            1 -> {
                                // question answered
                                notificationTitle.text =
                                    languageWords.pages.notifications["your_qus_answered"] as CharSequence?
                                tvSubTitle.text =
                                    "${languageWords.pages.notifications["about"]} ${item.type.name}"
                            }

                            // The title becomes null when referenceId is null. The subtitle is not
                            // written in this branch.
                            2 -> {
                                // order rated
                                notificationTitle.text =
                                    item.type.referenceId?.let { referenceId ->
                                        "${languageWords.pages.notifications["order_rated"]} #$referenceId"
                                    }
                            }

                            3 -> {
                                // campaign
                                notificationTitle.text = item.campaign?.title ?: ""
                                tvSubTitle.text = item.campaign?.content ?: ""
                            }

                            else -> {}
                        }
                    }


                    // The tap handler captures this row's item, so each row reports its own
                    // Notification.
                    ViewUtils.onSafeClick(root) {
                        onItemClick?.invoke(item)
                    }
                }
            }

            // orders
            else -> {
                // Orders branch. Every view below is written only when its source value is
                // non-null, except tvDetails, which is always cleared and rebuilt.
                val bindingHolder = holder as OrderViewHolder
                val item = getItem(position) as Order
                // Locale.ENGLISH keeps the digits Western Arabic whatever the device locale, so a
                // referenceId of 1042 shows "#1042". referenceId must be an integral type for %d.
                item.referenceId?.let {
                    bindingHolder.binding.tvBadge.setTitle(
                        String.format(
                            Locale.ENGLISH, "#%d", it
                        )
                    )
                }

                // status
                when {
                    (item.isPendingPayment == true && (item.paymentDeadline ?: 0) < 1) -> {
                        // This message shows when payment is pending and paymentDeadline is null,
                        // 0 or negative. With a deadline of 5, the status name is shown instead.
                        bindingHolder.binding.tvPayment.text =
                            bindingHolder.languageWords.pages.orders["payment_timeout_msg"] as CharSequence?
                    }

                    else -> {
                        item.status?.let { activeStatus ->
                            bindingHolder.binding.tvPayment.text =
                                activeStatus.name
                        }
                    }
                }


                // date
                item.date?.date?.let {
                    // A date that DateUtils.parse cannot read leaves tvTitle3 unchanged. A parsed
                    // date is shown as day/month/year.
                    DateUtils.parse(it)?.let {
                        bindingHolder.binding.tvTitle3.text =
                            DateUtils.toDateString("dd/MM/yyyy", it)
                    }
                }


                // price
                item.total?.let { price ->
                    bindingHolder.binding.tvPrice.text =
                        price.formatPrice(bindingHolder.currency)
                }


                // products
                bindingHolder.binding.tvDetails.text = ""


                // The right-to-left or left-to-right mark is placed before each text segment, so
                // numbers and product names keep the layout's reading order.
                var lang = if (ViewUtils.isRtl()) {
                    "\u200F"
                } else {
                    "\u200E"
                }

                // products
                if (item.orderItems != null) {
                    // Lists at most two products, then a count of the rest. For 5 items this gives
                    // "x2 A, x1 B" followed by a new line with "+3 <other_products>". With 2 or
                    // fewer items there is no count line.
                    run loop@{
                        item.orderItems?.forEachIndexed { index, orderItems ->
                            val productsTextview = bindingHolder.binding.tvDetails
                            val messageContent = productsTextview.text
                            if (index == 2) {
                                // The count subtracts 2 because indices 0 and 1 are already shown.
                                val moreProducts = item.orderItems!!.size - 2
                                val text = WordLookup.getWord(bindingHolder.languageWords, "other_products")
                                productsTextview.text = "$messageContent\n$lang+${moreProducts} $text"
                                // Leaving the run block stops forEachIndexed, so items after index
                                // 2 are never read.
                                return@loop
                            }
                            // Only the second product gets a ", " prefix, which separates it from
                            // the first.
                            val content = if (index == 1) ", " else ""
                            val quantity = orderItems.quantity
                            val name = orderItems.name ?: ""
                            productsTextview.text =
                                "${messageContent}$content${lang}x${quantity} $lang${name}"

                        }
                    }
                }


                ViewUtils.onSafeClick(bindingHolder.binding.root) {
                    onItemClick?.invoke(item)
                }
            }
        }
    }

    // viewType is ignored; mode alone decides which layout is inflated.
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                return LanguageBindingViewHolder(
                    ItemLanguageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> return OrderViewHolder(
                CardInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }
}
