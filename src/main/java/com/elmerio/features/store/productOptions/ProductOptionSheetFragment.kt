package com.elmerio.features.store.productOptions

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.core.config.ViewUtils
import app.productoptions.actions.AvailabilityNotifyHandler
import app.productoptions.actions.OnCartItemUpdated
import app.productoptions.actions.OnUploadImageOptionSuccess
import app.productoptions.actions.SelectionChangedHandler
import app.productoptions.actions.SubmitOptionsAction
import app.productoptions.actions.UploadOptionImageJob
import app.cart.CartCountAction
import cart.CartLoadedAction
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.SelectedOption
import dagger.hilt.android.AndroidEntryPoint
import databinding.SheetFragmentProductOptionsBinding
import kotlinx.coroutines.launch
import viewmodel.FragmentAction
import java.io.File

/**
 * The product's options sheet ("arg_product_details"): the options to choose, the quantity when it opens from a
 * product list ("arg_is_from_product_details" false), the total with the chosen options and the button. From a
 * list the button puts the product in the cart; with [onOptionsSelected] it hands the choice back instead, and with
 * [onOptionsSubmitted] it leaves the choice in the caller's product for the caller to add.
 */
@AndroidEntryPoint
class ProductOptionSheetFragment : Hilt_ProductOptionSheetFragment<SheetFragmentProductOptionsBinding, ProductOptionsViewModel>() {

    lateinit var languageWords: LanguageWords

    val viewModelLazy = viewModels<ProductOptionsViewModel>()

    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    @Suppress("DEPRECATION")
    val product: ProductDetails by lazy { arguments?.getParcelable<ProductDetails>("arg_product_details") ?: ProductDetails() }

    private val isFromProductDetails: Boolean by lazy { arguments?.getBoolean("arg_is_from_product_details") ?: true }

    /** True while the choice goes back to the caller (or to a cart line) rather than into the cart as a new line. */
    val selectionMode = MutableLiveData(false)

    var onOptionsSelected: ((ArrayList<SelectedOption>, Int) -> Unit)? = null
    var onOptionsSubmitted: (() -> Unit)? = null

    /** The variant that the chosen values make, for a notice when it is back. */
    var variantId: Long = 0L

    /** The image option that the picked image is for. */
    var uploadingOptionId: Long = 0L

    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            val context = requireContext()
            val file = File(context.cacheDir, "option_${uploadingOptionId}_${System.currentTimeMillis()}.jpg")
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            lifecycleScope.launch { UploadOptionImageJob(context, file, this@ProductOptionSheetFragment).upload() }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentProductOptionsBinding =
        SheetFragmentProductOptionsBinding.inflate(inflater, container, false)

    override fun setupViews() {
        onOptionsSubmitted?.let { submitted ->
            if (onOptionsSelected == null) onOptionsSelected = { options, _ -> product.cachedSelectedOptions.apply { clear(); addAll(options) }; submitted() }
        }
        selectionMode.value = onOptionsSelected != null
        binding?.apply {
            optionsView.onTotalCostChange = SelectionChangedHandler(this@ProductOptionSheetFragment, 0)
            optionsView.onUploadImageClick = SelectionChangedHandler(this@ProductOptionSheetFragment, 1)
            optionsView.availableQuantity = AvailabilityNotifyHandler(this@ProductOptionSheetFragment, optionsView)
            showAddToCartButton()
            optionsView.setData(product, !isFromProductDetails)
            ViewUtils.setClickListener(cartTotalView.btnAddToCart) { SubmitOptionsAction(this@ProductOptionSheetFragment).invoke() }
        }
    }

    /** The button puts the product in the cart ("book now" for a booking). */
    fun showAddToCartButton() {
        binding?.cartTotalView?.btnText =
            if (product.type == "booking") languageWords.pages.cart["book_now"] else languageWords.pages.cart["add_to_cart"]
    }

    /** Hands [action] (the notify-me request) to the shell, which shows its sheet, closing this sheet when [dismissSheet] is true. */
    fun openSheet(action: FragmentAction, dismissSheet: Boolean) {
        store?.handleAction(action)
        if (dismissSheet) dismiss()
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is CartLoadedAction -> {
                store?.handleAction(CartCountAction(action.cart.count))
                dismiss()
            }
            is OnCartItemUpdated -> dismiss()
            is OnUploadImageOptionSuccess -> binding?.optionsView?.addImageToOption(ImageModel(url = action.url), uploadingOptionId)
        }
    }
}
