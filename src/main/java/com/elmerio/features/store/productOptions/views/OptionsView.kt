/*
 * Shows a product's configurable options in a list and reports the total cost and the selection
 * back to the host. The host sets currencyShared and the callbacks first, then calls setData.
 * setData copies the callbacks into the adapter and refills sourceOptions with every option and
 * options with the displayed subset. It then either preselects values from the first in-stock sku
 * or restores the cached selections. After setData, quantity and selectedOptionsList read back the
 * adapter's product and the current options, and addImageToOption appends an uploaded image and
 * redraws that one row.
 */
package com.elmerio.features.store.productOptions.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import app.core.config.ProductOptionUtils.calculatePrice as buildTotalCostText
import app.core.config.ProductOptionUtils.changedValues as collectRelatedOptions
import app.core.config.ProductOptionUtils.selectedValues as collectSelectedValues
import app.core.config.ProductOptionUtils.updateOptions as refreshAdapter
import app.databinding.RecyclerBinding
import decoration.ItemSpacingDecoration
import app.prefs2.CurrencyStorage
import app.productoptions.ProductOptionsAdapter
import app.search.BaseCellView
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class OptionsView(
    context: Context,
    attrs: AttributeSet?,
) : BaseCellView(context, attrs) {

    /**
     * Must be set before setData, which reads the currency symbol from it; reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var currencyShared: CurrencyStorage

    /**
     * Holds only the displayed options. It and sourceOptions are the same list objects given to
     * the adapter at construction, so setData refills both in place with clear and addAll instead
     * of reassigning them.
     */
    private val options = arrayListOf<ProductOption>()
    /**
     * Holds every option of the product, including ones filtered out of options; selection restore
     * looks options up here by id.
     */
    private val sourceOptions = arrayListOf<ProductOption>()
    private val adapter = ProductOptionsAdapter(options, sourceOptions)
    internal var onTotalCostChange: ((String) -> Unit)? = null
    private var availableQuantityCallback: ((Boolean?, Long?) -> Unit)? = null
    internal var onUploadImageClick: ((Long) -> Unit)? = null
    lateinit var languageWords: LanguageWords

    init {
        // Inflates the recycler layout into this view and attaches the shared adapter, with an
        // item decoration that receives 8dp converted to pixels twice and 4dp converted to pixels
        // twice.
        val binding = RecyclerBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding.itemList) {
            adapter = this@OptionsView.adapter
            val horizontalSpacing = ViewHelpers.dpToPx(8.0f)
            val verticalSpacing = ViewHelpers.dpToPx(4.0f)
            addItemDecoration(
                ItemSpacingDecoration(
                    horizontalSpacing,
                    horizontalSpacing,
                    verticalSpacing,
                    verticalSpacing
                )
            )
        }
    }

    /**
     * Reading and writing this property act on availableQuantityCallback, which setData hands to
     * the adapter as onValueChanged.
     */
    internal var availableQuantity: ((isAvailable: Boolean?, remainingQty: Long?) -> Unit)?
        get() = availableQuantityCallback
        set(listener) {
        availableQuantityCallback = listener
    }

    fun setData(
        argProduct: ProductDetails,
        showProductInfo: Boolean,
    ) {
        adapter.apply {
            // The callbacks are copied into the adapter here, so availableQuantity and the
            // public callbacks must be set before setData; later changes do not reach the
            // adapter.
            onValueChanged = availableQuantityCallback

            onItemSelected = onTotalCostChange
            onOptionRemoved = onUploadImageClick
            onOptionAdded = {}

            //continue only if the product has options
            val productOptions = argProduct.options ?: return

            // Reached only when the product has options. A null list returns above with the
            // callbacks already copied, but both lists, the adapter data and the total cost stay
            // as an earlier call left them.
            sourceOptions.apply {
                clear()
                addAll(productOptions)
            }

            //keep only options with condition `always`, excluding the splitter
            options.apply {
                clear()
                // Items come from argProduct.copyOption(sourceOptions), keeping those with
                // hasCondition Always whose name is not splitter. For example, color (Always),
                // splitter (Always) and engraving (another condition) leave just color.
                addAll(
                    argProduct.copyOption(sourceOptions).filter {
                        it.hasCondition == ProductOption.HasConditionEnum.Always && it.name != "splitter"
                    }
                )
            }

            // optionValues and currency are both passed to buildTotalCostText at the end of
            // setData.
            optionValues = argProduct.skus
            product = argProduct
            product.selectedProductQuantity =
                argProduct.selectedProductQuantity

            // extraPrice throws NullPointerException if the chosen price or its amount is null, so
            // both must be present. hasSpecialPrice true picks salePrice, while false or null
            // picks regularPrice.
            currency = currencyShared.getCurrencySymbol()
            //sale price when a special price applies, else regular price
            extraPrice = (if (argProduct.hasSpecialPrice == true)
                argProduct.salePrice
            else
                argProduct.regularPrice)!!.amount!!


            //default --> No Selected Option
            if (argProduct.cachedSelectedOptions.isEmpty()) {
                //preselect the option values of the first in-stock sku
                setSkusList(argProduct.skus)
            } else {
                //restore the cached selected options
                val previousOptions = argProduct.cachedSelectedOptions
                // The pattern has no grouping separator and no fraction digits, so a value such as
                // 1234.0 formats as 1234 rather than 1,234.0, which toLong can parse; a fractional
                // value is rounded by the formatter before the id lookup.
                val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
                formatter.applyPattern("############")
                // Collects the sourceOptions entries touched by the cached selection, one per
                // matching cached entry; a cached id with no source option is skipped.
                val selectedOptions = ArrayList<ProductOption>()
                //assign the cached selection to each matching option
                previousOptions.forEach { chosen ->
                    val option = sourceOptions.find { it.id == chosen.id }
                    option?.let {
                        when (option.type) {
                            "radio" -> {
                                // A radio option stores a single value id. The matching value is
                                // marked selected and added to inputValues once; a null
                                // inputValues leaves only the selection flag set.
                                val s = formatter.format(chosen.value)
                                val longVal = s.toLong()
                                val t = option.values?.find { it.id == longVal }
                                t?.let { v ->
                                    // selected True
                                    v.isSelected = true
                                    //optionValue Added -> inputsValList
                                    if (option.inputValues?.contains(v) == false)
                                        option.inputValues?.add(v)
                                }
                            }

                            "checkbox" -> {
                                // A checkbox stores a list of ids. A value that is not an
                                // ArrayList skips all of this option's values, and each id is
                                // matched and added as in the radio case.
                                val chosenValsList = chosen.value as? ArrayList<*>
                                chosenValsList?.forEach { cc ->
                                    val s = formatter.format(cc)
                                    val longVal = s.toLong()
                                    val t = option.values?.find { it.id == longVal }
                                    t?.let { v ->
                                        // selected True
                                        v.isSelected = true
                                        //optionValue Added -> inputsValList
                                        if (option.inputValues?.contains(v) == false)
                                            option.inputValues?.add(v)
                                    }
                                }

                            }

                            "image" -> {
                                // An image option stores one URL string, which is appended to
                                // imagesUrl only if no existing entry has the same url.
                                val url = chosen.value.toString()
                                if (option.imagesUrl?.any { it.url == url } != true)
                                    option.imagesUrl?.add(ImageModel(url = url))

                            }

                            "number", "textarea", "date", "text", "time", "datetime" -> {
                                // Free-input types keep the value's string form. An unlisted type
                                // changes nothing, but its option is still added to
                                // selectedOptions.
                                option.inputField = chosen.value.toString()
                            }
                        }
                        selectedOptions.add(option)
                    }

                }


                // Only options already displayed replace their entry in options, matched by id. A
                // restored option that was filtered out stays in sourceOptions only, since
                // indexOfFirst returns -1 and fails the indices check.
                selectedOptions.forEach { chosen ->
                    //update data-source if we have any changes
                    val index = options.indexOfFirst { it.id == chosen.id }
                    // Check if index is valid
                    if (index in options.indices) {
                        options[index] = chosen
                    }

                }

                // Passes this adapter, the selected values and related options computed from the
                // updated lists, and options itself to refreshAdapter.
                refreshAdapter(
                    this,
                    collectSelectedValues(options),
                    collectRelatedOptions(options, sourceOptions),
                    options
                )
            }

            this.showProductInfo = showProductInfo
            //update dataSource and selection
            notifyDataSetChanged()
            // The total cost is sent once per setData through this view's onTotalCostChange, and
            // no callback fires when that property is null.
            onTotalCostChange?.invoke(
                buildTotalCostText(
                    argProduct.customizedSkuQuantity,
                    argProduct.selectedProductQuantity,
                    currency,
                    options,
                    optionValues,
                    product.selectedProductQuantity,
                    extraPrice,
                    null
                )
            )
        }
    }

    /**
     * Preselects values from the first sku whose stockQuantity is above zero, treating a null
     * stockQuantity as 1, then stops; with no skus, or none in stock, nothing is selected. For
     * each option with values, it takes the first value whose id is in the sku's relatedOptions,
     * and a null value id is looked up as 0.
     */
    private fun setSkusList(skusModels: ArrayList<ProductDetails.Sku>?) {
        if (skusModels == null) {
            return
        }

        for (sku in skusModels) {
            if ((sku.stockQuantity ?: 1) > 0) {
                options.forEach { option ->
                    val selectedOption = sku.relatedOptions
                    val valuesList = option.values
                    if (valuesList != null) {
                        val filteredList =
                            valuesList.find { selectedOption?.contains(it.id ?: 0L) == true }
                        filteredList?.let {
                            // A radio option that already has an input value keeps it, so no
                            // second value is added; other types add the match even when values
                            // are already present.
                            val onlyOneSelectable = option.inputValues?.isNotEmpty() == true
                            if (!(onlyOneSelectable && option.type == "radio")) {
                                // mark the value as selected
                                it.isSelected = true
                                option.inputValues?.add(it)
                            }

                        }
                    }
                }
                //only the first in-stock sku is used
                return
            }
        }
    }


    /**
     * Reads the quantity from the product that setData stored in the adapter.
     */
    internal val quantity: Int get() = adapter.product.selectedProductQuantity

    /**
     * Builds a new list on every read from the current options. Text-like types give one entry
     * holding inputField, images give one entry per URL, and a checkbox gives one entry with all
     * its value ids. Every other type gives one entry per input value, with actionRequired taken
     * from isOutOfStock. A missing option id, value id or image url throws NullPointerException.
     */
    internal val selectedOptionsList: ArrayList<SelectedOption> get() {
        val list = ArrayList<SelectedOption>()

        for (optionModel in options) {
            when (optionModel.type) {
                "text", "textarea", "date", "time", "datetime", "number" -> {
                    list.add(
                        SelectedOption(
                            id = optionModel.id!!,
                            value = optionModel.inputField,
                            name = optionModel.name,
                            actionRequired = false
                        )
                    )
                }

                "image" -> {
                    optionModel.imagesUrl?.forEach {
                        list.add(
                            SelectedOption(
                                id = optionModel.id!!,
                                value = it.url!!,
                                name = optionModel.name,
                                actionRequired = false
                            )
                        )
                    }
                }

                "checkbox" -> {
                    // An unchecked checkbox still produces an entry, with an empty id list.
                    val valuesList = ArrayList<Long>()
                    optionModel.inputValues?.forEach {
                        valuesList.add(it.id!!)
                    }
                    list.add(
                        SelectedOption(
                            id = optionModel.id!!,
                            value = valuesList,
                            name = optionModel.name,
                            actionRequired = false
                        )
                    )
                }

                else -> {
                    var selectedValue: String? = ""
                    optionModel.inputValues?.forEach {
                        selectedValue += it.name
                        list.add(
                            SelectedOption(
                                id = optionModel.id!!,
                                value = it.id!!,
                                name = optionModel.name,
                                valueName = selectedValue,
                                actionRequired = it.isOutOfStock ?: false
                            )
                        )
                    }
                }
            }


        }

        return list
    }

    /**
     * Appends the image to the displayed option with optionId and redraws only that row. The row
     * position gains one when the adapter's showProductInfo is set, so option index 2 notifies
     * item 3.
     */
    fun addImageToOption(
        imageArgModel: ImageModel,
        optionId: Long,
    ) {
        val optionIndex =
            options.indexOfFirst { optionModel -> optionModel.id == optionId }
        val imagesUrlList = options[optionIndex].imagesUrl
        imagesUrlList?.add(imageArgModel)
        adapter.notifyItemChanged(
            optionIndex + (if (adapter.showProductInfo) 1 else 0)
        )
    }

}
