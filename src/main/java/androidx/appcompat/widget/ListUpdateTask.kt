package androidx.appcompat.widget

import com.elmerio.models.Product
import ui.ProductsGridAdapter

/**
 * The app's deferred list updates, one class chosen by [kind].
 * 19: fills a products grid with the section's products.
 */
class ListUpdateTask(private val first: Any?, private val second: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            19 -> (second as ProductsGridAdapter).apply {
                @Suppress("UNCHECKED_CAST")
                items.addAll(first as List<Product>)
                notifyDataSetChanged()
            }
        }
    }
}
