package com.elmerio.features.hostStoreFragment.searchComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.BindingAdapters
import app.databinding.SearchBarBinding
import app.search.MultiTypeAdapter
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.muraduc.R

/**
 * The store's search bar: a search field with its QR-code button, and under it the products that
 * the search found, a page at a time, with a "more" row for the next page.
 */
class CustomSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding: SearchBarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_custom_search, this, true)

    var languageWords: LanguageWords? = null
        set(value) {
            field = value
            binding.etSearch.hint = value?.let { it.common.elements["search"] }
        }

    var onQrCodeClicked: (() -> Unit)? = null
    var onProductClicked: ((Product) -> Unit)? = null
    /** Asks for page (first argument) of the products matching the text (second). */
    var onGetMoreProductsClicked: ((Int, String) -> Unit)? = null
    private var onSearch: ((String) -> Unit)? = null

    private val adapter = MultiTypeAdapter(0)
    private val products = ArrayList<Product>()
    private var page = 1

    init {
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        binding.list.isVisible = false
        adapter.secondaryList = { product: Product -> onProductClicked?.invoke(product) }
        adapter.primaryList = { onGetMoreProductsClicked?.invoke(++page, binding.etSearch.text.toString()) }
        binding.btnQrCode.setOnClickListener { onQrCodeClicked?.invoke() }
        binding.ivSearch.setOnClickListener { search() }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        binding.etSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // a cleared field closes the found products
        binding.etSearch.doAfterTextChanged { if (it.isNullOrEmpty()) binding.list.isVisible = false }
    }

    fun setOnSearchListener(listener: (String) -> Unit) {
        onSearch = listener
    }

    private fun search() {
        page = 1
        onSearch?.invoke(binding.etSearch.text.toString())
    }

    /** Shows a page of found products: the first replaces the list, the next ones add to it. */
    fun setSearchProducts(products: ArrayList<Product>) {
        if (page == 1) this.products.clear()
        this.products.addAll(products)
        adapter.updateItems(this.products)
        binding.list.isVisible = true
    }

    fun setupStyle(cornerRadius: Float, strokeColor: Int) {
        BindingAdapters.setShapeBackground(binding.searchContainer, 0, 1f, strokeColor, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0)
    }
}
