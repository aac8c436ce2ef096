/*
 * Binds one cart entry, a ProductDetails, to a cart row: labels, quantity stepper, stock status
 * tag, prices, a summary of chosen options, and the note, upload and notify-me actions. The owner
 * assigns the callback properties, then calls bindCartProduct for each row. That method sets the
 * listeners, works out the stock status into the shared inStock field, and then calls either
 * bindNotifyMe or bindFeatureVisibility depending on that field. Binding also writes back into the
 * model (maxItemsPerUser, quantity, option selected flags, inputValues, inputField, imagesUrl), so
 * the same ProductDetails carries those changes to whatever the callbacks do next.
 */
package ui.cart

import productdetails.OptionAdapter
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import com.elmerio.muraduc.R
import databinding.CellCartBinding as CartItemBinding
import delegates.ProductOptionsDelegate
import app.prefs2.LanguageWordsProvider
import android.preference.PreferenceManager.getDefaultSharedPreferencesName
import utils.Constants
import app.core.config.LayoutSize
import utils.formatAmount
import utils.setOnClick
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class CartProductViewHolder(val binding: CartItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Loaded once when the holder is created, so every later bind of this holder reuses the same
     * word set.
     */
    val languageWords: LanguageWords =
        LanguageWordsProvider(binding.root.context).getWords()
    /**
     * Assigned in init from the default shared preferences key "current_symbol", falling back to
     * "SAR" when the key is absent; every price formatted in bindCartProduct uses it.
     */
    val currencySymbol: String
    val adapter = OptionAdapter(0)
    /**
     * Reset to true at the start of each bindCartProduct and lowered by the stock check there. It
     * is then read later in the same bind to decide whether notify-me replaces the note and upload
     * actions.
     */
    var inStock = true

    init {
        val view = binding.root
        currencySymbol =
            view.context.getSharedPreferences(getDefaultSharedPreferencesName(view.context), Context.MODE_PRIVATE)
                .getString("current_symbol", "SAR") ?: "SAR"
        // The root's layout params are replaced here, so whatever the inflater assigned is
        // overwritten before the row is measured.
        view.layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)
        // Static labels are set once here rather than on each bind, because they depend only on
        // the words and not on the product.
        with(binding) {
            tvUploadImage.apply {
                text = languageWords.pages.products["add_file"]?.toString()
            }
            tvWriteNote.apply {
                text = languageWords.pages.products["add_note"]?.toString()
            }
            tvNotifyMe.apply {
                setTitle(languageWords.pages.products["notify_availability"]?.toString())
            }
            tvSpecialOffer.apply {
                setTitle(languageWords.pages.products["special_offer"]?.toString())
            }
            tvProductGroup.apply {
                text = "${languageWords.mobileApp.strings["browse"]} ${languageWords.pages.orders["sub_products"]}"
            }
        }

        // The options adapter is attached once; bindCartProduct only replaces its items.
        binding.rvOptions.adapter = adapter
    }

    /**
     * Called from bindCartProduct when no availability notification is due. It hides notify-me and
     * shows the note and upload actions only when the matching features flag is exactly true, so a
     * null features object hides both.
     */
    fun bindFeatureVisibility(cartProduct: ProductDetails) {
        with(binding) {
            tvNotifyMe.isVisible = false
            root.layoutDirection

            // Handle note feature
            if (cartProduct.features?.note == true) {
                // The icon reflects the current state: a non-empty note gets the check icon, and
                // an empty or null note gets the note icon. The click hands the product to
                // onNoteChanged.
                tvWriteNote.isVisible = true
                (cartProduct.notes ?: "").let { notes ->
                    ViewHelpers.setStartDrawable(tvWriteNote, if (notes.isNotEmpty()) R.drawable.ic_check_for_attachment else R.drawable.ic_note)
                }
                tvWriteNote.setOnClick {
                    onNoteChanged?.invoke(cartProduct)
                }
            } else {
                tvWriteNote.isVisible = false
            }

            // Handle file upload feature
            if (cartProduct.features?.uploadFile == true) {
                // A null file list counts as empty and gets the add-image icon; one or more files
                // switch it to the check icon.
                tvUploadImage.isVisible = true
                (cartProduct.uploadedFiles ?: arrayListOf()).let { files ->
                    ViewHelpers.setStartDrawable(tvUploadImage, if (files.isEmpty()) R.drawable.ic_add_image else R.drawable.ic_check_for_attachment)
                }

                tvUploadImage.setOnClick {
                    onUploadClick?.invoke(cartProduct)
                }
            } else {
                tvUploadImage.isVisible = false
            }
        }
    }

    /**
     * Shows only notify-me and hides note and upload. If availabilityNotify is null, the listener
     * is cleared so the visible label does nothing; bindCartProduct reaches this method only with
     * a non-null value.
     */
    fun bindNotifyMe(cartProduct: ProductDetails) {
        with(binding) {
            tvNotifyMe.isVisible = true
            tvUploadImage.isVisible = false
            tvWriteNote.isVisible = false

            cartProduct.features?.availabilityNotify?.let {
                tvNotifyMe.setOnClick {
                    onNotifyMeClick?.invoke()
                }
            } ?: run {
                tvNotifyMe.setOnClickListener(null)
            }
        }
    }

    /**
     * Callbacks the owner sets before binding. Each is read at click time through ?.invoke, so a
     * null callback turns the matching click into a no-op.
     */
    var onNoteChanged: ((ProductDetails) -> Unit)? = null
    var onUploadClick: ((ProductDetails) -> Unit)? = null
    var onItemClick: ((ProductDetails) -> Unit)? = null
    var onSpecialOfferClick: ((ProductDetails) -> Unit)? = null
    var onQuantityChanged: ((ProductDetails) -> Unit)? = null
    var onNotifyMeClick: (() -> Unit)? = null
    var onEditOptionsClick: ((ProductDetails) -> Unit)? = null
    var onOptionChanged: ((optionPosition: Int, isNote: Boolean) -> Unit)? = null

    var optionsDelegate: ProductOptionsDelegate? = null

    /**
     * Must run on every bind. Each listener captures this cartProduct, and inStock, the status
     * tag, the price labels and most visibility are recomputed here from the product.
     */
    fun bindCartProduct(cartProduct: ProductDetails) {
        with(binding) {

            // Set up main item click listeners
            btnRemove.setOnClickListener {
                onItemClick?.invoke(cartProduct)
            }

            containerProductInfo.setOnClick {
                onEditOptionsClick?.invoke(cartProduct)
            }

            // Edit button (arrow) click
            editOptionsContainer.setOnClickListener {
                onEditOptionsClick?.invoke(cartProduct)
            }

            tvProductGroup.setOnClick {
                // Before the editor opens, a product without consisted products has its selections
                // cleared, along with every option's text input, collected values and selected
                // flags, so the editor starts blank. Products with consisted products keep their
                // state.
                if (cartProduct.consistedProducts.isNullOrEmpty()) {
                    with(cartProduct) {
                        selectedOptions.clear()
                        options?.forEach { option ->
                            option.inputField = ""
                            option.inputValues?.clear()
                            option.values?.forEach {
                                it.isSelected = false
                            }
                        }
                    }
                }
                onEditOptionsClick?.invoke(cartProduct)
            }

            // Quantity controls show only when hideQuantity is exactly false (null hides them) and
            // the per-user limit is not 1. A limit of 0 is treated as 99 and stored back into the
            // model, and a null limit also caps at 99.
            val showQuantity = cartProduct.hideQuantity == false
            quantityView.apply {
                if (showQuantity && cartProduct.maxItemsPerUser != 1) {
                    quantityAndTotalContainer.isVisible = true
                    lineGray.isVisible = true
                    if (cartProduct.maxItemsPerUser == 0)
                        cartProduct.maxItemsPerUser = 99
                    setMaxQuantity(cartProduct.maxItemsPerUser ?: 99)
                    setQuantity(cartProduct.quantity ?: 1)
                    // Stepper changes are written into cartProduct.quantity before the callback
                    // fires, so the owner reads the new quantity from the product.
                    setOnChangeQuantity {
                        cartProduct.quantity = it
                        onQuantityChanged?.invoke(cartProduct)
                    }
                    editText.apply {
                        // Typed quantities apply only on Done or on Enter key-down, clamped to
                        // 1..limit. For example, 150 with limit 99 becomes 99, 0 becomes 1, and
                        // non-numeric text resets to 1. Returning false leaves the event
                        // unconsumed.
                        setOnEditorActionListener { _, actionId, event ->
                            if (actionId == EditorInfo.IME_ACTION_DONE || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                                val number = text.toString().toIntOrNull()
                                if (number != null) {
                                    number.let {
                                        if (cartProduct.maxItemsPerUser == 0) cartProduct.maxItemsPerUser = 99
                                        val validQuantity = it.coerceIn(1, cartProduct.maxItemsPerUser ?: 99)

                                        this.text.clear()
                                        this.text?.append(validQuantity.toString())
                                        cartProduct.quantity = validQuantity
                                        onQuantityChanged?.invoke(cartProduct)
                                    }
                                } else {
                                    // Not a valid number: reset the field to 1
                                    this.text.clear()
                                    this.text.append("1")
                                    cartProduct.quantity = 1
                                    onQuantityChanged?.invoke(cartProduct)
                                }
                            }
                            false
                        }
                    }
                } else {
                    quantityAndTotalContainer.isGone = true
                    lineGray.isGone = true
                }
            }

            // Unlimited-quantity products skip the stock check and keep AVAILABLE with inStock
            // true.
            inStock = true
            var status = Constants.ProductStatus.AVAILABLE
            if (cartProduct.unlimitedQunatity != true) {
                val hasOptions = !cartProduct.options.isNullOrEmpty()

                // With nothing selected it is in stock: nothing chosen ran out. With selections, it
                // starts in stock only when it has options; the loop below can then clear that.
                inStock = if (cartProduct.selectedOptions.isNotEmpty())
                    !cartProduct.options.isNullOrEmpty()
                else
                    true

                // Each selected value's ID is looked up among the values of every option, and any
                // match flagged out of stock clears inStock. A selection whose value is not a
                // Number looks up ID 0.
                cartProduct.selectedOptions.map { selectedOption ->
                    cartProduct.options?.forEach { option ->
                        val decimalFormat = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
                            // The pattern has no decimal point, so the number is rendered with no
                            // fraction digits and no grouping. For example, a Double 12.0 formats
                            // as "12" and parses to 12L, the same type as the value IDs.
                            applyPattern("############")
                        }
                        val selectedId =
                            if (selectedOption.value is Number) decimalFormat.format(selectedOption.value).toLong()
                            else 0L
                        val valueOption = option.values?.find { it.id == selectedId }
                        if (valueOption?.isOutOfStock == true)
                            inStock = false
                    }
                }

                val unAvailable = cartProduct.availableQuantity == 0
                val hasOneProduct = cartProduct.availableQuantity == 1 && !hasOptions
                val hasOneProductWithOptions = cartProduct.availableQuantity == 1 && hasOptions
                val optionOutOfStock = hasOptions && !inStock

                // Branch order matters: a last item with options and in stock is checked first,
                // then zero stock, then an out-of-stock option, then a last item without options.
                // With availableQuantity 1, options, and a chosen value out of stock, the first
                // branch fails and the result is OPTION_AVAILABLE_WITH_OTHERS. With
                // availableQuantity 0 and no options, the result is OUT_OF_STOCK.
                status = when {
                    hasOneProductWithOptions && inStock -> Constants.ProductStatus.LAST_PRODUCT
                    unAvailable -> if (hasOptions) Constants.ProductStatus.OPTION_OUT_OF_STOCK else Constants.ProductStatus.OUT_OF_STOCK
                    hasOptions && optionOutOfStock -> Constants.ProductStatus.OPTION_AVAILABLE_WITH_OTHERS
                    hasOneProduct -> Constants.ProductStatus.LAST_PRODUCT
                    else -> Constants.ProductStatus.AVAILABLE
                }
            }

            // AVAILABLE maps to an empty message, which the tag below treats as hidden; every
            // other status joins word entries with spaces.
            val statusMessage = when (status) {
                Constants.ProductStatus.AVAILABLE -> {
                    ""
                }

                Constants.ProductStatus.OUT_OF_STOCK -> {
                    languageWords.pages.products["out_of_stock"] as String
                }

                Constants.ProductStatus.LAST_PRODUCT -> {
                    languageWords.common.elements["last"]?.toString() + " " + languageWords.pages.products["product"] + " " + languageWords.common.elements["available"]
                }

                Constants.ProductStatus.OPTION_AVAILABLE_WITH_OTHERS -> {
                    languageWords.common.elements["available"]?.toString() + " " + languageWords.pages.products["options"] + " " + languageWords.common.elements["other"]
                }

                Constants.ProductStatus.OPTION_OUT_OF_STOCK -> {
                    languageWords.pages.cart["item_options"]?.toString() + " " + languageWords.common.elements["ran_out"]
                }
            }

            tagView.apply {
                if (statusMessage.isNotEmpty()) {
                    isVisible = true
                    setTagText(statusMessage)
                } else {
                    isVisible = false
                }
            }

            tvSpecialOffer.apply {
                isVisible = false
                // A null hasOffer leaves the offer label hidden; the click listener is set either
                // way.
                cartProduct.hasOffer?.let { hasOffer ->
                    isVisible = hasOffer
                }
                setOnClick {
                    onSpecialOfferClick?.invoke(cartProduct)
                }
            }

            tvPrice.apply {
                // The plain apply runs even when discountDetails is null, so this is nullable
                // inside the block. The default look is kept only when there is neither a discount
                // nor a special price. Otherwise the regular price is shown as the previous price
                // and the current price turns red.
                cartProduct.discountDetails.apply {
                    if (this == null && cartProduct.hasSpecialPrice != true) {
                        tvPreviousPrice.isGone = true
                        tvDiscountName.isGone = true
                        val defaultTextColor = ViewHelpers.resolveColor(R.color.default_text_color, tvPrice)
                        setTextColor(defaultTextColor)
                    } else {
                        tvPreviousPrice.text = cartProduct.regularPrice?.formatPrice(currency = currencySymbol)
                        val redColor = ViewHelpers.resolveColor(R.color.red, tvPrice)
                        setTextColor(redColor)

                        tvPreviousPrice.isVisible = true

                        // The discount name label shows only for a non-null, non-empty name.
                        val discountName = cartProduct.discountDetails?.name
                        if (discountName != null) {
                            if (discountName.isNotEmpty()) {
                                tvDiscountName.apply {
                                    setTitle(discountName)
                                    isVisible = true
                                }
                            } else {
                                tvDiscountName.isVisible = false
                            }
                        } else {
                            tvDiscountName.isVisible = false
                        }
                    }
                }

                // The current price is salePrice when hasSpecialPrice is true, otherwise price;
                // the total block below can overwrite this text.
                val price =
                    if (cartProduct.hasSpecialPrice == true) cartProduct.salePrice?.formatPrice(currency = currencySymbol)
                    else cartProduct.price?.formatPrice(currency = currencySymbol)
                text = price
            }

            tvTotalPrice.apply {
                // With discount details, the total and tvPrice share one value: the free words for
                // a free item, otherwise itemTotalPrice, otherwise specialPrice. Without discount
                // details, total = price.amount × the stepper quantity, e.g. 12.5 × 3 = 37.5, and
                // a null price counts as 0.
                val discountDetails = cartProduct.discountDetails
                if (discountDetails != null) {
                    if (discountDetails.isFree == true) {
                        text = languageWords.common.elements["free"]?.toString()
                        tvPrice.text = languageWords.pages.checkout["free"]?.toString()
                    } else {
                        discountDetails.itemTotalPrice?.let { discount ->
                            text = discount.formatPrice(currency = currencySymbol)
                            tvPrice.text = discount.formatPrice(currency = currencySymbol)
                        } ?: run {
                            text = discountDetails.specialPrice?.formatPrice(currency = currencySymbol)
                            tvPrice.text = discountDetails.specialPrice?.formatPrice(currency = currencySymbol)
                        }
                    }
                } else {
                    val itemTotalPrice = cartProduct.price?.amount ?: 0.0
                    text = formatAmount(itemTotalPrice * quantityView.getQuantity(), currencySymbol)
                }
            }

            // Check if product has grouped products or options
            val hasGroupedProducts = !cartProduct.consistedProducts.isNullOrEmpty()
            // The group button shows only with consisted products. The edit arrow shows only with
            // options and no consisted products.
            val hasOptions = !cartProduct.options.isNullOrEmpty()

            // Show product group button only when consisted products exist
            tvProductGroup.visibility = if (hasGroupedProducts) View.VISIBLE else View.GONE

            // Hide edit options button when no options or has consisted products
            editOptionsContainer.visibility = if (!hasGroupedProducts && hasOptions) View.VISIBLE else View.GONE

            // Update product options display when there are no consisted products
            if (cartProduct.consistedProducts.isNullOrEmpty()) {
                // The option summary, the completeness check and the extra count below are rebuilt
                // only for products without consisted products.
                val selectedOptions = cartProduct.selectedOptions.toList()
                // Each selection is matched to its option by ID, and its stored value is written
                // back into that option. Radio and checkbox values are marked selected and added
                // once to inputValues, an image URL is added once to imagesUrl, and input types
                // take the first list element as inputField. A selection with no matching option
                // is skipped.
                val options = cartProduct.options ?: arrayListOf()

                // Options matched to the selected options, in selection order
                val groupedSelections = mutableListOf<ProductOption>()

                // Process each selected option with its corresponding ProductOption
                selectedOptions.forEach { selectedOption ->
                    val productOption = options.find { it.id == selectedOption.id }

                    when {
                        // Radio Button
                        productOption?.type == "radio" -> {
                            val decimalFormat = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
                                applyPattern("############")
                            }
                            val selectedId = decimalFormat.format(selectedOption.value).toLong()
                            val selectedValue = productOption?.values?.find { it.id == selectedId }
                            selectedValue?.apply {
                                isSelected = true
                                // Check if value is already in inputValues
                                val isAlreadyPresent =
                                    productOption?.inputValues?.contains(this) == true
                                if (!isAlreadyPresent) productOption?.inputValues?.add(this)
                            }
                        }

                        // Checkbox
                        productOption?.type == "checkbox" -> {
                            (selectedOption.value as? ArrayList<*>)?.forEach { optionId ->
                                val decimalFormat = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
                                    applyPattern("############")
                                }
                                val selectedId = decimalFormat.format(optionId).toLong()
                                val selectedValue = productOption?.values?.find { it.id == selectedId }
                                selectedValue?.apply {
                                    isSelected = true
                                    // Check if value is already in inputValues
                                    val isAlreadyPresent =
                                        productOption?.inputValues?.contains(this) == true
                                    if (!isAlreadyPresent) productOption?.inputValues?.add(this)
                                }
                            }
                        }

                        // Image file
                        productOption?.type == "image" -> {
                            // Only the first URL in the selection is used.
                            val selectedValues = selectedOption.value as? ArrayList<*>
                            if (selectedValues?.isEmpty() != true) {
                                val selectedUrl = selectedValues?.get(0).toString()
                                if (productOption?.imagesUrl?.any { it.url == selectedUrl } != true)
                                    productOption?.imagesUrl?.add(ImageModel(url = selectedUrl))
                            }
                        }

                        // Inputs
                        productOption?.type in listOf(
                            "date",
                            "datetime",
                            "time",
                            "text",
                            "textarea",
                            "number",
                        ) -> {
                            // An empty list gives an empty field.
                            val inputValue = (selectedOption.value as? ArrayList<*>)?.let { if (it.isEmpty()) "" else it[0] }
                            productOption?.inputField = inputValue.toString()
                        }
                    }

                    // Add the modified option to groupedSelections if it exists
                    productOption?.let { groupedSelections.add(it) }
                }

                // One entry per option ID; a later entry replaces the earlier one in place
                val uniqueSelections = arrayListOf<ProductOption>()
                // For example, selections for options 5, 7, 5 give [5, 7], with the later option-5
                // entry in slot 0.
                groupedSelections.forEach { option ->
                    val index = uniqueSelections.indexOfFirst { it.id == option.id }
                    if (index >= 0 && index < uniqueSelections.size) uniqueSelections[index] = option
                    else uniqueSelections.add(option)
                }

                //region Can Edit Or Quick Edit Text
                var canEdit = true
                // canEdit becomes false when a required, always-shown option has nothing entered
                // (inputValues, inputField and imagesUrl all empty). It also becomes false when an
                // option made visible by a selected value of this option is still empty. A null
                // inputValues or imagesUrl fails the empty test, so such an option does not block
                // editing.
                val inputOptions = cartProduct.copyOption(cartProduct.options ?: arrayListOf())
                if (uniqueSelections.isNotEmpty()) {
                    uniqueSelections.forEach { fillOFOption ->
                        if (fillOFOption.hasCondition == ProductOption.HasConditionEnum.Always && fillOFOption.required == true) {
                            if (fillOFOption.inputValues?.isEmpty() == true && fillOFOption.inputField.isEmpty() && fillOFOption.imagesUrl?.isEmpty() == true)
                                canEdit = false
                        }

                        inputOptions.forEach { option ->
                            if (option.visibilityConditionOption == fillOFOption.id) {
                                val hasVisibilityValue =
                                    fillOFOption.inputValues?.find { it.id == option.visibilityConditionValue }?.isSelected == true
                                if (hasVisibilityValue)
                                    if (option.inputValues?.isEmpty() == true && option.inputField.isEmpty() && option.imagesUrl?.isEmpty() == true)
                                        canEdit = false
                            }
                        }
                    }
                } else {  //Has All Optional only Check Required
                    // With no selections at all, any required option blocks editing; e.g. two
                    // options, one required, none chosen, give the red item_options prompt.
                    val requiredOptions = inputOptions.filter { it.required == true }
                    if (requiredOptions.isNullOrEmpty()) canEdit = true
                    else canEdit = false
                }

                // Complete options show the neutral quick-edit prompt; incomplete ones show the
                // red prompt with the red arrow.
                tvCartOptions.apply {
                    val mainColor: Int
                    var drawable = R.drawable.ic_arrow_left
                    if (canEdit) {
                        mainColor = R.color.default_text_color
                        text = languageWords.pages.products["quick_edit"] as CharSequence?
                    } else {
                        mainColor = R.color.red
                        drawable = R.drawable.ic_arrow_red
                        text = languageWords.pages.cart["item_options"] as CharSequence?
                    }
                    setTextColor(ViewHelpers.resolveColor(mainColor, this))
                    // The drawable goes in the left slot when the default locale's language is
                    // "ar", and in the right slot otherwise.
                    if (Locale.getDefault().language == "ar") {
                        setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
                    }
                }
                //endregion Can Edit Or Quick Edit Text

                // Prepare the display
                val finalList = arrayListOf<SelectedOption>()

                // Process each selected option and its corresponding values
                uniqueSelections.forEach { option ->
                    when {
                        // Handle radio and checkbox options
                        option.type == "radio" || option.type == "checkbox" -> {
                            // Several selected values of one option merge into one row, e.g. Red
                            // and Blue give "Red , Blue". isOut comes from the first selected
                            // value only.
                            option.values?.forEach { value ->
                                if (value.isSelected) {
                                    // Check if this option is already in the final list
                                    val existingSelection = finalList.find { it.id == option.id }

                                    if (existingSelection != null) {
                                        existingSelection.apply {
                                            valueName = "$valueName , ${value.name}"
                                        }
                                    } else {
                                        finalList.add(
                                            SelectedOption(
                                                id = option.id, name = option.name, valueName = value.name, isOut = value.isOutOfStock == true
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        // Handle input fields
                        option.type in listOf(
                            "date",
                            "datetime",
                            "time",
                            "text",
                            "number",
                            "textarea"
                        ) && option.inputField.isNotEmpty() -> {
                            // Input options appear only when their field is non-empty; image
                            // options produce no row.
                            finalList.add(
                                SelectedOption(
                                    id = option.id, name = option.name, valueName = option.inputField, isOut = false
                                )
                            )
                        }
                    }
                }

                adapter.setItems(finalList, false)

                // A selection counts as empty when its value is a list that is empty or whose
                // first element prints as an empty string. Values that are not lists are never
                // counted as empty.
                val nullOptions = cartProduct.selectedOptions.filter {
                    if (it.value is ArrayList<*>) {
                        (it.value as? ArrayList<*>).let { it1 ->
                            !(it1?.isNotEmpty() == true && it1[0].toString().isNotEmpty())
                        }
                    } else false
                }

                // For example, 6 selections with 1 empty give totalOption 5, so tvItemsCount shows
                // "+2" for the rows beyond the first three; at 3 or fewer it is hidden.
                val totalOption = cartProduct.selectedOptions.size - nullOptions.size

                tvItemsCount.apply {
                    if (totalOption > 3) {
                        isVisible = true
                        text = "+${cartProduct.selectedOptions.size - (nullOptions.size + 3)}"
                    } else {
                        isVisible = false
                    }
                }
            }

            // Offer availability notification when the product or its selected options ran out
            val shouldShowNotification =
                ((cartProduct.availableQuantity == 0 && cartProduct.unlimitedQunatity == false) ||
                        (!cartProduct.options.isNullOrEmpty() && !inStock)) &&
                        cartProduct.features?.availabilityNotify != null

            // This relies on inStock from the stock block above. unlimitedQunatity must be exactly
            // false, so null does not trigger the zero-stock case, and nothing is offered without
            // availabilityNotify. The two paths hide each other's actions.
            if (shouldShowNotification) {
                bindNotifyMe(cartProduct)
            } else {
                bindFeatureVisibility(cartProduct)
            }

            ViewHelpers.loadImage(ivProduct, cartProduct.image, null, 6)
            tvProductName.text = cartProduct.name
            tvProductGroup.isVisible =
                cartProduct.consistedProducts?.isNotEmpty() == true
            val weight = cartProduct.weightLabel
            // Weight reads as the localized weight word, a colon and the label, and is hidden when
            // weightLabel is null.
            tvWeight.apply {
                if (weight != null) {
                    isVisible = true
                    text = buildString {
                        append(languageWords.pages.products["weight"])
                        append(": ")
                        append(weight)
                    }
                } else isGone = true
            }
        }
    }
}
