/*
 * MultiTypeAdapter drives four list variants chosen by adapterType: 0 shows search products plus
 * one trailing slot, 1 shows images, 2 shows order ratings, and 3 or any other value hands
 * creation and binding to AdapterItem rows. Rows enter through setLists or updateItems into items,
 * then getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder all branch on
 * adapterType. primaryList and secondaryList are untyped slots that bind code casts to click
 * callbacks or LanguageWords, so they must hold the matching type before binding. Type 0 reads a
 * () -> Unit from primaryList and a (Product) -> Unit from secondaryList.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import utils.setOnClick as click
import app.databinding.RoundedImageBindingBase as CellGiftImageBinding
import databinding.CellOrderRatingBinding
import databinding.CellSearchProductBinding
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderRating
import com.elmerio.models.Product
import com.elmerio.muraduc.R
import gift.GiftImageViewHolder
import localization.WordLookup
import orderrating.OrderRatingViewHolder
import productdetails.ProductDetailsHolder
import recycler.AdapterItem

// One adapter for several lists; adapterType selects how items are counted, created and bound.
class MultiTypeAdapter(val adapterType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only real rows; the extra type 0 slot is added by getItemCount and is not stored here.
     */
    var items: ArrayList<Any?> = arrayListOf()
    var primaryList: Any? = null
    var secondaryList: Any? = null

    init {
        // Only type 3 starts with empty lists in both slots; the other types start with null until
        // a caller assigns them.
        if (adapterType == 3) {
            primaryList = ArrayList<Any>()
            secondaryList = ArrayList<Any>()
        }
    }

    /**
     * Concatenates primary then secondary, so 2 and 3 items give 5 rows with the secondary items
     * at positions 2 to 4. No change notification is sent here.
     */
    fun setLists(primaryItems: List<*>, secondaryItems: List<*>) {
        val combined = ArrayList<Any?>(primaryItems.size + secondaryItems.size).apply {
            addAll(primaryItems)
            addAll(secondaryItems)
        }
        // Overwrites both slots, replacing any callback or LanguageWords stored in them.
        primaryList = primaryItems
        secondaryList = secondaryItems
        items = combined
    }

    /**
     * Type 0 redraws everything. Other types report the old items as removed and all new items as
     * inserted from position 0; for example, 3 old and 5 new items give the ranges (0, 3) and (0, 5).
     */
    fun updateItems(newItems: ArrayList<*>) {
        when (adapterType) {
            0 -> {
                items.clear()
                items.addAll(newItems)
                notifyDataSetChanged()
            }
            else -> {
                // The old size is read before clearing, because after clear() it is 0 and the
                // removed range would be empty.
                val oldSize = items.size
                items.clear()
                notifyItemRangeRemoved(0, oldSize)
                items.addAll(newItems)
                notifyItemRangeInserted(0, items.size)
            }
        }
    }

    /**
     * For type 0 one slot follows the products for the footer or empty view, so 4 products give 5
     * rows.
     */
    override fun getItemCount(): Int = when (adapterType) {
        0 -> items.size + 1
        1 -> items.size
        2 -> items.size
        3 -> items.size
        else -> items.size
    }

    override fun getItemId(position: Int): Long = when (adapterType) {
        1 -> position.toLong()
        // A null rating id gives 0, so several ratings without an id share one item id.
        2 -> (items[position] as OrderRating).id?.hashCode()?.toLong() ?: 0L
        // For type 3 each AdapterItem supplies its own id.
        3 -> (items[position] as AdapterItem).id
        else -> super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return when (adapterType) {
            // 0: product, 1: footer once there are at least six products, 2: empty trailing view
            0 -> {
                // With 6 products position 6 gets type 1, the footer. With 5 products position 5
                // gets type 2, the empty view.
                if (position < items.size) 0
                else if (items.size >= 6) 1
                else 2
            }
            // This value goes to onCreateViewHolder's default branch, which inflates it as a
            // layout resource, so each AdapterItem viewType must be a layout id.
            3 -> (items[position] as AdapterItem).viewType
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (adapterType) {
            2 -> {
                val orderRating = items[position] as OrderRating
                // The holder keeps a reference to this adapter, which its binding code uses to
                // reach the callback and words slots.
                val holder = holder as OrderRatingViewHolder
                holder.binding.rating = orderRating
                // For this list secondaryList carries the language words
                holder.binding.languageWords = holder.adapter.secondaryList as LanguageWords?
                holder.binding.root.click {
                    (holder.adapter.primaryList as? (OrderRating) -> Unit)?.invoke(orderRating)
                }
            }
            0 -> {
                when (getItemViewType(position)) {
                    0 -> {
                        val product = items[position] as Product
                        (holder as? ProductViewHolder)?.run {
                            // Bind basic info (Name and Image)
                            binding.tvName.text = product.name.orEmpty()
                            ViewHelpers.loadImage(binding.ivProduct, product.thumbnail, null, 6)
                            // Calculate and display prices based on available data
                            when {
                                // Price cases are checked in order: a starting price wins even if
                                // hasSpecialPrice is true, and then only the starting price text
                                // shows.
                                product.startingPrice != null -> {
                                    // Each branch resets visibility and color because recycled
                                    // holders keep the previous product's styling.
                                    binding.tvPreviousPrice.visibility = View.GONE
                                    binding.tvPrice.setTextColor(ViewHelpers.primaryColor())
                                    val startingPriceWord = WordLookup.getWord(languageWords, "starting_price")
                                    binding.tvPrice.text = "$startingPriceWord ${product.startingPrice?.formatPrice(nativeCurrency = currencySymbol)}"
                                }
                                // Comparing with true treats a null flag as no special price.
                                product.hasSpecialPrice == true -> {
                                    binding.tvPreviousPrice.visibility = View.VISIBLE
                                    binding.tvPrice.setTextColor(ViewHelpers.resolveColor(R.color.red, binding.tvPrice))
                                    binding.tvPrice.text = product.salePrice?.formatPrice(nativeCurrency = currencySymbol)
                                    binding.tvPreviousPrice.text = product.regularPrice?.formatPrice(nativeCurrency = currencySymbol)
                                }
                                else -> {
                                    binding.tvPreviousPrice.visibility = View.GONE
                                    binding.tvPrice.setTextColor(ViewHelpers.primaryColor())
                                    binding.tvPrice.text = product.regularPrice?.formatPrice(nativeCurrency = currencySymbol)
                                }
                            }
                            // Set click listener for the item
                            binding.root.click {
                                (secondaryList as? (Product) -> Unit)?.invoke(product)
                            }
                        }
                    }
                    // The type 2 empty view gets no binding, and the footer only gets a click
                    // callback.
                    1 -> (holder.itemView as? FooterView)?.click {
                        (primaryList as? () -> Unit)?.invoke()
                    }
                }
            }
            1 -> {
                // The click callback gets itemView and the position from bind time, which can be
                // stale after inserts or removals until the row is bound again.
                val holder = holder as GiftImageViewHolder
                holder.binding.root.click {
                    (primaryList as? (View, Int) -> Unit)?.invoke(holder.itemView, position)
                }
                // A null image passes a null url to loadImage.
                val image = items[position] as ImageModel?
                ViewHelpers.loadImage(holder.binding.ivAttachment, image?.url, null, 6)
            }
            else -> (items[position] as AdapterItem).bind(holder.itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // In the default branch viewType is the layout id from AdapterItem.viewType.
        return when (adapterType) {
            2 -> {
                val binding: CellOrderRatingBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.cell_order_rating, parent, false
                )
                OrderRatingViewHolder(this, binding)
            }
            0 -> {
                when (viewType) {
                    // Product rows are inflated without a parent. ProductViewHolder then sets
                    // their layout params.
                    0 -> ProductViewHolder(CellSearchProductBinding.inflate(LayoutInflater.from(parent.context)))
                    1 -> ViewHolderWrapper(FooterView(parent.context))
                    // Any viewType other than 0, 1 or 2 under type 0 throws, since getItemViewType
                    // only produces those three.
                    2 -> ViewHolderWrapper(1, View(parent.context))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> GiftImageViewHolder(CellGiftImageBinding.inflate(LayoutInflater.from(parent.context)))
            else -> ProductDetailsHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false), 0)
        }
    }
}
