/*
 * Draws a category tree: each row binds its category and nests a new CategoryAdapter for its
 * sub-categories, shown or hidden by the category's isOpen flag. Every nested adapter hands its
 * taps up to the top adapter's onItemClick and onSubItemClick.
 */
package categoryadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.category.ui.CategoryToggleListener
import app.category.ui.CategoryViewHolder
import app.databinding.ImageListBindingBase
import com.elmerio.models.StoreCategory
import com.elmerio.muraduc.R

/**
 * The default categories list: each category with its sub-categories in a list under it, opened
 * and closed by a tap ([isChild] for the lists under a category). A category without
 * sub-categories goes to [onItemClick]; with [showThirdLevel], a sub-category that has its own
 * goes to [onSubItemClick].
 */
class CategoryAdapter(private val isChild: Boolean) : RecyclerView.Adapter<CategoryViewHolder>() {
    val items: ArrayList<StoreCategory> = arrayListOf()
    var showThirdLevel = false
    var onItemClick: ((StoreCategory) -> Unit)? = null
    var onSubItemClick: ((StoreCategory) -> Unit)? = null

    /** Closes every category. */
    fun reset() {
        // isOpen lives on the category objects, so the state stays with them; the full refresh
        // redraws every arrow and nested list.
        items.forEach { it.isOpen = false }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Categories with an id are keyed by its hash; those without one fall back to their position.
     */
    override fun getItemId(position: Int): Long = items[position].id?.hashCode()?.toLong() ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            DataBindingUtil.inflate<ImageListBindingBase>(LayoutInflater.from(parent.context), R.layout.cell_category, parent, false)
        )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = items[position]
        holder.binding.apply {
            title.text = category.name
            // The arrow shows only when there are sub-categories to open; its drawable follows
            // isOpen.
            image.visibility = if (category.items.isNullOrEmpty()) View.GONE else View.VISIBLE
            image.setImageResource(if (category.isOpen) R.drawable.ic_arrow_down else R.drawable.ic_arrow)
            list.visibility = if (category.isOpen) View.VISIBLE else View.GONE
            // A fresh child adapter is made on each bind, copying showThirdLevel and the
            // sub-categories. Its lambdas read this adapter's callbacks at tap time, so a leaf
            // several levels down still reaches the top adapter's onItemClick.
            list.adapter = CategoryAdapter(true).also { children ->
                children.showThirdLevel = showThirdLevel
                category.items?.let { children.items.addAll(it) }
                children.onItemClick = { onItemClick?.invoke(it) }
                children.onSubItemClick = { onSubItemClick?.invoke(it) }
            }
            val toggle = CategoryToggleListener(category, holder, isChild, isChild)
            root.setOnClickListener { toggle(it) }
        }
        holder.onLeafClick = { onItemClick?.invoke(it) }
        holder.onSubClick = { onSubItemClick?.invoke(it) }
    }
}
