/*
 * Shows a product's configurable options as a RecyclerView list, optionally headed by one product
 * summary row with prices and a quantity picker. getItemViewType turns each option's type and
 * displayType strings into a FieldsType ordinal, onCreateViewHolder turns that ordinal back into a
 * matching holder or custom view, and onBindViewHolder fills it from the option. Each bind also
 * attaches listener objects that take the adapter as an argument. The showProductInfo flag shifts
 * every option one position down, and that offset must match in getItemCount, getItemViewType and
 * onBindViewHolder. The product and currency fields feed only the header row.
 */
package app.productoptions

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import app.databinding.CartItemBinding as SectionInfoProductOptionBinding
import app.databinding.SectionInputBindingBase as SectionItemInputFieldBinding
import app.databinding.SectionRadioGroupWithTitleBinding2 as SectionRadioGroupWithTitleBinding
import app.product.options.CheckboxOptionViewHolder
import app.product.options.DateOptionView
import app.product.options.DateTimeOptionView
import app.product.options.ImageOptionView
import app.product.options.OpenOptionSheetAction
import app.product.options.OptionCheckChangeListener
import app.product.options.ProductViewHolder
import app.product.options.RadioOptionViewHolder
import app.product.options.SectionOptionView
import app.product.options.TextOptionView
import app.product.options.TextOptionViewHolder
import app.product.options.TimeOptionView
import app.search.ViewHolderWrapper
import app.ui.callbacks.HolderCallback
import app.ui.clicks.ClickDispatcher
import app.ui.text.TextChangeWatcher
import com.google.gson.internal.ViewHelpers.loadImage
import com.google.gson.internal.ViewHelpers.appendColored
import com.google.gson.internal.ViewHelpers.setFontWeight
import com.google.gson.internal.ViewHelpers.resolveColor
import com.google.gson.internal.ViewHelpers.primaryColor
import com.google.gson.internal.ViewHelpers.linearParams
import com.google.gson.internal.ViewHelpers.dpToPx
import com.elmerio.models.FieldsType
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.muraduc.R

/**
 * items is read live on every count, type lookup and bind, so any change to it must be followed by
 * the matching RecyclerView notify call before the next layout pass.
 */
class ProductOptionsAdapter(
    val items: ArrayList<ProductOption>,
    val itemsFromServer: ArrayList<ProductOption>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var optionValues: ArrayList<ProductDetails.Sku>? = null
    var extraPrice:Double=0.0
    var onItemSelected: ((String) -> Unit)? = null
    var onValueChanged: ((Boolean?, Long?) -> Unit)? = null
    var onOptionRemoved: ((Long) -> Unit)? = null
    var onOptionAdded: ((Long) -> Unit)? = null

    /**
     * Read only when position 0 is bound as the product row, so a new product shows after that row
     * is bound again.
     */
    var product: ProductDetails = ProductDetails()
    var currency:String=""

    /**
     * When true, position 0 is the product row and option i sits at position i + 1; when false,
     * option i sits at position i.
     */
    var showProductInfo: Boolean = true


    /**
     * Adds one slot for the header row, for example 3 options with showProductInfo true give 4
     * rows, and an empty list still gives 1.
     */
    override fun getItemCount(): Int {
        return items.size + (if (showProductInfo) 1 else 0)
    }

    override fun getItemId(position: Int): Long {
        return items[position].id ?: position.toLong()
    }

    /**
     * View types are FieldsType ordinals, so onCreateViewHolder can index FieldsType.values() with
     * them directly; an unknown type string falls back to None rather than failing.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && showProductInfo) return FieldsType.ProductInfo.ordinal

        val index = position - (if (showProductInfo) 1 else 0)
        val model = items[index]

        return when (model.type) {
            FieldsType.textarea.name -> FieldsType.textarea.ordinal
            FieldsType.text.name -> FieldsType.text.ordinal
            FieldsType.number.name -> FieldsType.number.ordinal
            // Only radio options look at displayType: image becomes RadioImage, color becomes
            // RadioColor, and any other or null displayType keeps the plain radio group.
            FieldsType.radio.name -> when (model.displayType) {
                FieldsType.image.name -> FieldsType.RadioImage.ordinal
                "color" -> FieldsType.RadioColor.ordinal
                else -> FieldsType.radio.ordinal
            }
            FieldsType.checkbox.name -> FieldsType.checkbox.ordinal
            FieldsType.datetime.name -> FieldsType.datetime.ordinal
            FieldsType.image.name -> FieldsType.image.ordinal
            FieldsType.date.name -> FieldsType.date.ordinal
            FieldsType.time.name -> FieldsType.time.ordinal
            else -> FieldsType.None.ordinal
        }
    }

    /**
     * The view type is worked out again here, and the holder casts are safe-casts, so a holder of
     * an unexpected class is left unbound instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        if (viewType == FieldsType.ProductInfo.ordinal) {
            (holder as? ProductViewHolder)?.apply productHolder@{
                onSelect = QuantityListener(this@ProductOptionsAdapter, 0)
                val data = product
                binding.apply {
                    loadImage(ivProduct, data.images?.firstOrNull()?.url)
                    priceView.text = data.name
                    // Only an explicit true counts as on sale; false or null takes the
                    // regular-price branch.
                    val isOnSale = data.hasSpecialPrice == true
                    oldPriceView.apply {
                        if (isOnSale) {
                            titleView.visibility = View.VISIBLE
                            setTextColor(resolveColor(R.color.red, this))
                            // On sale, titleView shows the regular price while the main text below
                            // shows the sale price in red.
                            titleView.text=data.regularPrice?.formatPrice(currency = currencySymbol)
                        } else {
                            titleView.visibility = View.GONE
                            setTextColor(primaryColor())
                        }

                        // The main price text is the sale price when on sale, else the regular
                        // price; a null price leaves the text null.
                        text = if (isOnSale) data.salePrice?.formatPrice(currency = currencySymbol) else data.regularPrice?.formatPrice(currency = currencySymbol)
                    }
                    val maxItemsPerUser = data.maxItemsPerUser

                    // The quantity picker is only shown when it is not hidden and more than one item may be bought
                    if (data.hideQuantity == false && maxItemsPerUser != 1) {
                        quantityView.apply {
                            // With maxItemsPerUser null the picker allows up to 100; with exactly
                            // 1 the condition above fails and the whole row is hidden, as it is
                            // when hideQuantity is true or null.
                            maxQuantity = maxItemsPerUser ?: 100
                            quantity = data.selectedProductQuantity
                            onChangeQuantity = HolderCallback(this@productHolder, 24)
                        }
                    } else {
                        rootLayout.visibility = View.GONE
                    }
                }


            }
        } else {
            // Same offset as in getItemViewType, for example position 3 with the header shown
            // reads items[2].
            val index = position - (if (showProductInfo) 1 else 0)
            val data = items[index]
            // Turns the ordinal back into the enum so the when below can branch on names.
            val fieldType = FieldsType.values()[getItemViewType(position)]
            val fillMatch = LayoutSize.FILL
            val wrapContent = LayoutSize.WRAP
            when (fieldType) {
                FieldsType.radio -> {
                    (holder as? RadioOptionViewHolder)?.apply radioHolder@{
                        onValueSelected = OptionValueChangeListener(this@ProductOptionsAdapter)
                        binding.apply {
                            // Holders are reused, so buttons from an earlier option are cleared
                            // before this option's values are added.
                            if (radioGroup.childCount > 0) {
                                radioGroup.removeAllViews()
                            }

                            val title = data.name
                            tvSection.apply {
                                this.setText(title)
                                if (data.required == true)
                                    appendColored(this, " *", Color.RED)
                            }

                            // Enabled buttons take the primary tint and disabled ones take red,
                            // which pairs with out-of-stock values being disabled below.
                            val states = arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled), )

                            val colors = intArrayOf(primaryColor(), ContextCompat.getColor(root.context,
                                R.color.red))
                            val colorStateList = ColorStateList(states, colors)

                            // A null values list counts as 0 and takes the inline branch, which
                            // then adds nothing; 5 values are listed inline and 6 go to the sheet
                            // label.
                            val valuesSize = data.values?.size ?: 0
                            // Few values are listed inline, many values are picked from a separate sheet
                            if (valuesSize <= 5)
                            {
                                radioGroup.visibility = View.VISIBLE
                                tvSelectOptionName.visibility = View.GONE
                                // The old listener is detached first, so setting isChecked on the
                                // new buttons does not report a change for a previous option.
                                radioGroup.setOnCheckedChangeListener(null)
                                data.values?.forEach {
                                    AppCompatRadioButton(
                                        root.context,
                                        null,
                                    ).apply {
                                        // The value id becomes the view id, which lets a
                                        // check-change on the group be traced back to a value; a
                                        // value with a null id throws here.
                                        id = it.id!!.toInt()

                                        setFontWeight(this, 0)
                                        val padding = dpToPx(6.0f)
                                        setPadding(padding, padding, padding, padding)
                                        includeFontPadding = false
                                        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                        supportButtonTintList = colorStateList
                                        layoutParams = linearParams(fillMatch, wrapContent)
                                        var nameOptionValue = it.name
                                        // A null price or amount counts as 0.0, so only a positive
                                        // price adds a suffix, for example name Large with a
                                        // positive price becomes Large followed by the formatted
                                        // price in parentheses.
                                        if ((it.price?.amount ?: 0.0) > 0.0) {
                                            nameOptionValue =
                                                nameOptionValue + " (" + it.price?.formatPrice(
                                                    currency = currencySymbol
                                                ) + ")"
                                        }

                                        text = nameOptionValue
                                        isChecked = it.isSelected
                                        setTextColor(
                                            resolveColor(
                                                if (it.isOutOfStock == true) R.color.red else R.color.default_text_color,
                                                this
                                            )
                                        )
                                        // The button is enabled only when isOutOfStock is false,
                                        // and the red text and red disabled tint mark the other
                                        // values.
                                        isEnabled = it.isOutOfStock == false
                                    }.also { radioGroup.addView(it) }
                                }

                                // Attached only after every button exists and has its initial
                                // check state, so only later user changes reach the listener.
                                radioGroup.setOnCheckedChangeListener(OptionCheckChangeListener(0, this@radioHolder, data))
                            } else {
                                // The sheet path shows the first selected value's name in place of
                                // the group. Picking a value happens in the sheet opened by a
                                // click.
                                // With none selected, the label shows the "select" word again.
                                tvSelectOptionName.text = selectWord
                                // The first selected value wins when several are marked selected.
                                data.values?.firstOrNull { it.isSelected }?.let {
                                    tvSelectOptionName.setText(it.name)
                                }


                                radioGroup.visibility = View.GONE
                                tvSelectOptionName.visibility = View.VISIBLE

                                ViewUtils.setClickListener(
                                    tvSelectOptionName,
                                    OpenOptionSheetAction(data, this@radioHolder)
                                )
                            }
                        }
                    }
                }

                // Colour and image radio variants delegate all layout to custom views, which get
                // the whole option through setData.
                FieldsType.RadioColor -> {
                    (holder.itemView as? SectionOptionView)?.apply {
                        onItemClick = OptionChangeHandler(this@ProductOptionsAdapter)
                        setData(data)
                    }
                }

                FieldsType.RadioImage -> {
                    (holder.itemView as? TextOptionView)?.apply {
                        onItemClick = OptionReplaceHandler(this@ProductOptionsAdapter)
                        setData(data)
                    }
                }


                // Text, number and textarea options share one holder; the input kind was fixed
                // when the holder was created in onCreateViewHolder.
                FieldsType.text, FieldsType.number, FieldsType.textarea -> {
                    (holder as? TextOptionViewHolder)?.apply textHolder@{
                        onChange = InputFieldUpdater(this@ProductOptionsAdapter, 2)
                        binding.apply {
                            tvSectionInputField.setText(data.name)
                            if (data.required == true)
                                appendColored(tvSectionInputField, " *", Color.RED)

                            editText.apply {
                                // The previous bind's watcher goes before the text is set, so only
                                // this option's data takes the field's input.
                                removeTextChangedListener(textWatcher)
                                this.setText(data.inputField)
                                hint = data.description
                                // The new watcher is stored on the holder so the next bind of this
                                // holder can remove it before setting other text.
                                textWatcher = TextChangeWatcher(3, this@textHolder, data).also { addTextChangedListener(it) }
                            }
                        }
                    }
                }

                // Upload and remove clicks get separate listener objects built with different
                // numeric arguments.
                FieldsType.image -> {
                    (holder.itemView as? ImageOptionView)?.apply {
                        onUploadImageClick = QuantityListener(this@ProductOptionsAdapter, 1)
                        onRemoveImageClick = QuantityListener(this@ProductOptionsAdapter, 2)
                        setData(data)
                    }

                }

                FieldsType.checkbox -> {
                    (holder as? CheckboxOptionViewHolder)?.apply checkboxHolder@{
                        onValueSelected = OptionInputToggleHandler(this@ProductOptionsAdapter)
                        binding.apply {
                            if (radioGroup.childCount > 0) {
                                radioGroup.removeAllViews()
                            }

                            // The list is refilled from this option each bind, so the sheet-label
                            // filter below sees only this option's values; a null values list
                            // leaves it empty.
                            optionValues.clear()
                            optionValues.addAll(data.values ?: arrayListOf())
                            val title = data.name
                            tvSection.apply {
                                setText(title)
                                if (data.required == true)
                                    appendColored(this, " *", Color.RED)
                            }

                            // Only the enabled state gets a tint, unlike the radio group, and
                            // checkboxes are never disabled here.
                            val states = arrayOf(
                                intArrayOf(android.R.attr.state_enabled)
                            )

                            val colors = intArrayOf(primaryColor())
                            val colorStateList = ColorStateList(states, colors)
                            val valuesSize = data.values?.size ?: 0
                            // The same 5-value limit as the radio group decides between inline
                            // boxes and a sheet label.
                            if (valuesSize <= 5) {
                                radioGroup.visibility = View.VISIBLE
                                tvSelectOptionName.visibility = View.GONE

                                // Unlike the radio branch, no group listener is detached or
                                // attached; each box reports through its own click listener, so
                                // setting isChecked here triggers no callback.
                                data.values?.forEach {
                                    AppCompatCheckBox(
                                        root.context,
                                        null
                                    ).apply {
                                        id = it.id!!.toInt()
                                        setFontWeight(this, 0)
                                        val padding = dpToPx(6.0f)
                                        setPadding(padding, padding, padding, padding)
                                        setTextColor(resolveColor(R.color.default_text_color, this))
                                        supportButtonTintList = colorStateList
                                        // Each box reports to the holder on click, so no
                                        // check-change listener has to be detached before
                                        // isChecked is set below.
                                        setOnClickListener(this@checkboxHolder)
                                        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                        layoutParams = linearParams(fillMatch, wrapContent)
                                        var nameOptionValue = it.name
                                        if ((it.price?.amount ?: 0.0) > 0.0) {
                                            nameOptionValue =
                                                nameOptionValue + " (" + it.price?.formatPrice(
                                                    currency = currencySymbol
                                                ) + ")"
                                        }

                                        text = nameOptionValue
                                        isChecked = it.isSelected
                                    }.also { radioGroup.addView(it) }
                                }
                            }else {
                                // Shows the names of every selected value joined into one label,
                                // and the click below opens the selection for this option.
                                tvSelectOptionName.text= joinSelectedNames(optionValues.filter { it.isSelected })
                                radioGroup.visibility = View.GONE
                                tvSelectOptionName.visibility = View.VISIBLE
                                tvSelectOptionName.setOnClickListener(ClickDispatcher(19, data, this@checkboxHolder))

                            }

                        }
                    }
                }

                // Date, time and datetime views each get an InputFieldUpdater built with a
                // different numeric argument, then fill themselves from the option.
                FieldsType.date -> {
                    (holder.itemView as? DateOptionView)?.apply {
                        onSetDate = InputFieldUpdater(this@ProductOptionsAdapter, 1)
                        setData(data)
                    }
                }

                FieldsType.time -> {
                    (holder.itemView as? TimeOptionView)?.apply {
                        onSetTime = InputFieldUpdater(this@ProductOptionsAdapter, 3)
                        setData(data)
                    }
                }

                FieldsType.datetime -> {
                    (holder.itemView as? DateTimeOptionView)?.apply {
                        onSetTime = InputFieldUpdater(this@ProductOptionsAdapter, 4)
                        setData(data)
                    }

                }

                else -> {}
            }

        }
    }


    /**
     * viewType is always an ordinal produced by getItemViewType, so indexing FieldsType.values()
     * stays in range.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val fieldType = FieldsType.values()[viewType]

        return when (fieldType) {
            // The two flags tell the shared holder whether to behave as a multi-line or numeric
            // field; plain text passes both as false.
            FieldsType.text, FieldsType.number, FieldsType.textarea -> TextOptionViewHolder(
                SectionItemInputFieldBinding.inflate(LayoutInflater.from(parent.context)),
                isTextArea = fieldType == FieldsType.textarea,
                isNumber = fieldType == FieldsType.number
            )

            // Custom option views are wrapped in ViewHolderWrapper, and onBindViewHolder reaches
            // them through holder.itemView.
            FieldsType.image -> ViewHolderWrapper(ImageOptionView(parent.context))
            FieldsType.ProductInfo -> ProductViewHolder(
                SectionInfoProductOptionBinding.inflate(LayoutInflater.from(parent.context))
            )

            FieldsType.RadioImage -> ViewHolderWrapper(TextOptionView(parent.context))
            FieldsType.RadioColor -> ViewHolderWrapper(SectionOptionView(parent.context))
            // Radio and checkbox holders inflate the same layout, so both use radioGroup for
            // inline values and tvSelectOptionName for the sheet label.
            FieldsType.radio -> RadioOptionViewHolder(
                SectionRadioGroupWithTitleBinding.inflate(LayoutInflater.from(parent.context))
            )

            FieldsType.checkbox -> CheckboxOptionViewHolder(
                SectionRadioGroupWithTitleBinding.inflate(LayoutInflater.from(parent.context))
            )

            FieldsType.date -> ViewHolderWrapper(DateOptionView(parent.context))
            FieldsType.datetime -> ViewHolderWrapper(DateTimeOptionView(parent.context))
            FieldsType.time -> ViewHolderWrapper(TimeOptionView(parent.context))
            // Unknown option types get an empty placeholder view, and onBindViewHolder binds
            // nothing to it.
            FieldsType.None -> ViewHolderWrapper(
                11,
                View(parent.context)
            )
        }
    }


}
