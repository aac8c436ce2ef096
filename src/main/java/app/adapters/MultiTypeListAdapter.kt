/*
 * Backs a RecyclerView in which every cell is of one kind, chosen by the viewType given at
 * construction rather than the per-position view type RecyclerView passes in. onCreateViewHolder
 * builds the holder for that kind. onBindViewHolder casts the holder and the item at the position
 * to the matching classes and wires a click that hands the item to itemClickListener. getItemId
 * derives an id from the item in the same way. The items list is shared mutable state that
 * replaceItems and updateItems change in place before notifying the adapter. If an item's class
 * does not match viewType, binding or id lookup fails with a ClassCastException.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.brands.BrandCellView
import app.brands.SmallBrandCellView
import app.brands.SmallBrandViewHolder
import app.search.ViewHolderWrapper
import app.core.config.ViewUtils
import databinding.CellActionOrderOptionsBinding
import databinding.CellBlogBinding
import app.databinding.BaseIconTextRowBinding as CellTagBinding
import app.home.holders2.BlogArticleViewHolder
import app.home.holders2.BlogDesign
import app.orderactions.OrderAction
import app.orderactions.OrderActionType
import app.orderdetails.OrderProductViewHolder
import app.orderoptions.ActionOrderOptionsViewHolder
import app.orders.ui.OrderProductView
import app.product.views.TagViewHolder
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.BlogArticle
import com.elmerio.models.BlogTag
import com.elmerio.models.Brand
import com.elmerio.models.OrderProduct
import com.elmerio.models.Tag
import com.elmerio.muraduc.R

// One adapter serving several list types; viewType selects the cells and item models.
class MultiTypeListAdapter private constructor(
    private val viewType: Int,
    val items: ArrayList<Any?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the clicked item itself, not its position; while it is null, clicks do nothing
     * because every call site uses a safe call.
     */
    var itemClickListener: ((Any?) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * Every branch does the same work, so the result does not depend on viewType. The click lambda
     * reads items[position] when the click happens rather than at bind time, so it gets whatever
     * the list holds at that index by then.
     */
    fun bindTagHolder(holder: TagViewHolder, position: Int) {
        when (viewType) {
            TAG_TYPE -> {
                holder.bindItem(items[position])
                ViewUtils.onSafeClick(holder.binding.root) {
                    itemClickListener?.invoke(items[position])
                }
            }
            6 -> {
                holder.bindItem(items[position])
                ViewUtils.onSafeClick(holder.binding.root) {
                    itemClickListener?.invoke(items[position])
                }
            }
            else -> {
                holder.bindItem(items[position])
                ViewUtils.onSafeClick(holder.binding.root) {
                    itemClickListener?.invoke(items[position])
                }
            }
        }
    }

    /**
     * Inflates cell_tag with a null parent and attachToParent false, so the cell gets no layout
     * params from the RecyclerView. Every branch inflates the same layout. The cast to
     * CellTagBinding, an alias of BaseIconTextRowBinding, needs cell_tag to generate that binding
     * class.
     */
    fun createTagHolder(parent: ViewGroup): TagViewHolder {
        return when (viewType) {
            TAG_TYPE -> {
                TagViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.cell_tag,
                        null,
                        false,
                        null
                    ) as CellTagBinding
                )
            }
            6 -> {
                TagViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.cell_tag,
                        null,
                        false,
                        null
                    ) as CellTagBinding
                )
            }
            else -> {
                TagViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.cell_tag,
                        null,
                        false,
                        null
                    ) as CellTagBinding
                )
            }
        }
    }

    /**
     * Dispatches on the adapter's fixed viewType, so each holder cast matches what
     * onCreateViewHolder built for the same value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            TAG_TYPE -> bindTagHolder(holder as TagViewHolder, position)
            // Brand cell inside the generic ViewHolderWrapper, so the view must be cast back. The
            // click captures the Brand read at bind time.
            1 -> {
                val holder = holder as ViewHolderWrapper
                val item = items[position] as Brand

                val follow = holder.view as BrandCellView
                ViewUtils.onSafeClick(follow) {
                    itemClickListener?.invoke(item)
                }
                follow.setData(item)
            }
            // Works like case 1, but the small brand holder exposes its view already typed, so no
            // view cast is needed.
            2 -> {
                val holder = holder as SmallBrandViewHolder
                val item = items[position] as Brand

                val follow = holder.view
                ViewUtils.onSafeClick(follow) {
                    itemClickListener?.invoke(item)
                }
                follow.setData(item)
            }
            3 -> {
                val holder = holder as BlogArticleViewHolder
                val item = items[position] as BlogArticle

                holder.bind(item)

                ViewUtils.onSafeClick(holder.binding.root) {
                    itemClickListener?.invoke(item)
                }
            }
            // Uses a plain setOnClickListener instead of ViewUtils.onSafeClick, and reads
            // items[position] at click time.
            MCT_ORDER_OPTION -> {
                val holder = holder as ActionOrderOptionsViewHolder
                holder.binding.root.setOnClickListener { itemClickListener?.invoke(items[position]) }

                val item = items[position] as OrderAction
                val textWithIcon = holder.binding.textWithIcon

                // CancelOrder gets red for both the title and the icon; every other
                // OrderActionType uses the default text color.
                val color = when (item.type) {
                    OrderActionType.CancelOrder -> ViewHelpers.resolveColor(R.color.red, textWithIcon)
                    else -> ViewHelpers.resolveColor(R.color.default_text_color, textWithIcon)
                }

                textWithIcon.setTitle(item.title)
                textWithIcon.setIcon(item.icon)
                textWithIcon.setTitleColor(color)
                textWithIcon.setIconColor(color)
            }
            MCT_RECENT_ORDER_PRODUCT -> {
                // The holder's itemView is the OrderProductView created in onCreateViewHolder, so
                // it is cast and bound directly.
                holder.itemView.run {
                    this as OrderProductView
                    setOrderDetailsData(items[position] as OrderProduct)
                    setOnClickListener { itemClickListener?.invoke(items[position]) }
                }
            }
            // 6 is the value the items-only constructor uses; it binds as a tag cell, and so does
            // any unlisted value.
            6 -> bindTagHolder(holder as TagViewHolder, position)
            else -> bindTagHolder(holder as TagViewHolder, position)
        }
    }

    /**
     * The viewType parameter is ignored and this.viewType decides, so one adapter instance creates
     * only one kind of cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            TAG_TYPE -> createTagHolder(parent)
            1 -> ViewHolderWrapper(BrandCellView(parent.context))
            2 -> SmallBrandViewHolder(SmallBrandCellView(parent.context))
            // Inflated with the parent but not attached, so layout params from the XML apply. The
            // blog cell is fixed to BlogDesign.FIXED.
            3 -> {
                BlogArticleViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.cell_blog,
                        parent,
                        false,
                        null
                    ) as CellBlogBinding, BlogDesign.FIXED
                )
            }
            MCT_ORDER_OPTION -> {
                ActionOrderOptionsViewHolder(
                    DataBindingUtil.inflate<CellActionOrderOptionsBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.cell_action_order_options,
                        parent,
                        false
                    )
                )
            }
            MCT_RECENT_ORDER_PRODUCT -> {
                OrderProductViewHolder(OrderProductView(parent.context))
            }
            6 -> createTagHolder(parent)
            else -> createTagHolder(parent)
        }
    }

    /**
     * Starts empty; items arrive later through replaceItems or updateItems.
     */
    constructor(viewType: Int) : this(viewType, ArrayList())

    /**
     * Defaults viewType to 6, the tag branch whose id tolerates a null tag id. The caller's list
     * object becomes items itself, so later changes made through the adapter show up in the
     * caller's list.
     */
    constructor(items: ArrayList<Any?>) : this(
        6,
        items
    )

    /**
     * Each branch turns an item property into a Long through hashCode. The TAG_TYPE branch casts
     * to BlogTag, not Tag.
     */
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            TAG_TYPE -> {
                (items[position] as BlogTag).id.hashCode().toLong()
            }
            1 -> {
                (items[position] as Brand).id.hashCode().toLong()
            }
            2 -> {
                (items[position] as Brand).id.hashCode().toLong()
            }
            3 -> {
                (items[position] as BlogArticle).id.hashCode().toLong()
            }
            // position.hashCode() is the position itself, so the action at index 3 gets id 3. The
            // id therefore follows the index, not the action.
            MCT_ORDER_OPTION -> {
                position.hashCode().toLong()
            }
            MCT_RECENT_ORDER_PRODUCT -> {
                (items[position] as OrderProduct).id.hashCode().toLong()
            }
            // A Tag with a null id falls back to its position, so a null-id tag at index 2 gets id
            // 2. The else branch has no such fallback.
            6 -> {
                ((items[position] as Tag).id ?: position).hashCode().toLong()
            }
            else -> {
                (items[position] as Tag).id.hashCode().toLong()
            }
        }
    }

    /**
     * Every branch clears the shared list, refills it and redraws everything. An empty input
     * leaves no rows.
     */
    fun replaceItems(items: List<Any?>) {
        when (viewType) {
            TAG_TYPE -> {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
            3 -> {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
            MCT_RECENT_ORDER_PRODUCT -> {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
            else -> {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * pagination 1 is treated as the first page and replaces the list with a full redraw. Any
     * other value appends. Both branches are identical.
     */
    fun updateItems(pagination: Int, items: ArrayList<Any?>) {
        when (viewType) {
            1 -> {
                if (pagination == 1) {
                    this.items.clear()
                    this.items.addAll(items)
                    notifyDataSetChanged()
                } else {
                    // The old size is the insertion start. For example, with 20 rows and a page of
                    // 10, the insert is reported as start 20, count 10, covering rows 20 to 29.
                    val temp = this.items.size
                    this.items.addAll(items)
                    notifyItemRangeInserted(temp, items.size)
                }
            }
            else -> {
                if (pagination == 1) {
                    this.items.clear()
                    this.items.addAll(items)
                    notifyDataSetChanged()
                } else {
                    val temp = this.items.size
                    this.items.addAll(items)
                    notifyItemRangeInserted(temp, items.size)
                }
            }
        }
    }

    /**
     * Names 0, 4 and 5. The values 1, 2, 3 and 6 appear bare in the when branches.
     */
    companion object {
        private const val MCT_ORDER_OPTION = 4
        private const val MCT_RECENT_ORDER_PRODUCT = 5
        private const val TAG_TYPE = 0
    }
}
