package app.home.holders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionProductGroupBinding
import productdetails.ProductAdapter

/** The product details' group row: the products the product consists of, and "show all" for the whole group. */
class ProductGroupHolder(val binding: SectionProductGroupBinding) : RecyclerView.ViewHolder(binding.root) {
    var onGroupItemClick: ((Any?) -> Unit)? = null
    var onGroupSelected: ((Any?) -> Unit)? = null
    val productsAdapter = ProductAdapter()

    init {
        binding.rvProducts.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rvProducts.adapter = productsAdapter
    }
}
