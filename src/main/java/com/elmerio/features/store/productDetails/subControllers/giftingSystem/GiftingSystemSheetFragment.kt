/*
 * Drives a bottom sheet where the user composes a gift for the product in the arguments: a
 * message, an optional image and a price summary. The message lives in giftText, which a text
 * watcher keeps in step with the edit field, and the image URL lives in selectedImagePath. An
 * image comes either from the product's gift image list or from a device pick that is copied to
 * the cache and uploaded, with the server's reply wrapped in a GiftingImageEvent. handleAction
 * applies these image events to the preview. Confirming forwards the text and image URL as a
 * GiftingTextEvent to the parent fragment and closes the sheet.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import viewmodel.FragmentAction
import viewmodel.LoadingAction
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.google.gson.internal.ViewHelpers.loadImage
import com.google.gson.internal.ViewHelpers.resolveColor
import com.google.gson.internal.ViewHelpers.primaryColor
import com.google.gson.internal.ViewHelpers.dpToPx
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.SheetFragmentGiftingSystemBinding
import decoration.ItemSpacingDecoration
import gifting.GiftingImageEvent
import gifting.GiftingTextEvent
import app.core.config.AppTheme.productDetailsStyle
import app.core.config.ViewUtils.screenSize
import extensions.setSafeOnClickListener
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectGiftMessagesSheetFragment
import com.elmerio.models.ImageModel
import app.search.MultiTypeAdapter
import java.io.File
import java.util.Date
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.prefs2.CurrencyStorage
import app.prefs2.LanguageShared
import app.prefs2.UserShared

@AndroidEntryPoint
class GiftingSystemSheetFragment :
    Hilt_GiftingSystemSheetFragment<SheetFragmentGiftingSystemBinding, GiftingSystemViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userShared: UserShared

    @Inject
    lateinit var currentLang: LanguageShared

    @Inject
    lateinit var imageUploader: CurrencyStorage

    private val currency by lazy { arguments?.getString("currency").orEmpty() }

    /**
     * Holds the current gift message; it is sent on confirm and passed to the message picker as
     * the selected one.
     */
    private var giftText = ""

    /**
     * Holds the URL of the chosen gift image, or is empty when none is chosen; it is set only
     * through GiftingImageEvent handling.
     */
    private var selectedImagePath: String = ""

    private val imageAdapter = MultiTypeAdapter(1) // لعرض الصور

    private val imagePickerLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // The picker gives a content URI: its image is copied to a file, whose ".jpg" name gives the upload's type.
                val file = File(requireContext().cacheDir, "gift_image_${System.currentTimeMillis()}.jpg")
                requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                uploadImage(file = file)
            }
        }

    private val viewModel: GiftingSystemViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        setHeight()
        binding?.apply {

            // A null rtl flag keeps the layout's label, since only an explicit false swaps in the
            // fixed text.
            if (currentLang.getLanguage().rtl == false) {
                btnBackStep.text = "\ue943"
            }

            // Copies every edit into the preview and giftText, including text set in code by the
            // default message or the message picker.
            containerGiftInformation.etMessage.doAfterTextChanged {
                containerGiftInformation.tvMessage.text = it
                giftText = it.toString()
            }

            loadImage(ivProduct, getProduct().images?.getOrNull(0)?.url, null, 6)
            name.text = getProduct().name

            val hasSpecialPrice = getProduct().hasSpecialPrice == true

            // With a special price, this view shows the regular price in red and salePrice shows
            // the sale price; for example, regular 100 and sale 80 show the formatted 100 in red
            // here and 80 below. Otherwise this view is hidden and salePrice shows the regular
            // price.
            price.apply {
                isVisible = hasSpecialPrice
                setTextColor(if (hasSpecialPrice) resolveColor(R.color.red, this) else primaryColor())

                if (hasSpecialPrice) {
                    text = getProduct().regularPrice?.formatPrice(currency = currency)
                }
            }
            val price = (if (hasSpecialPrice) getProduct().salePrice else getProduct().regularPrice)
                ?.formatPrice(currency = currency)

            salePrice.text = price

            // The first predefined gift text, if any, becomes the starting message; setText also
            // fires the watcher above.
            val defaultMessage = getProduct().giftTextsList?.getOrNull(0)?.text ?: ""
            binding?.let {
                giftText = defaultMessage
                it.containerGiftInformation.tvMessage.text = defaultMessage
                it.containerGiftInformation.etMessage.setText(defaultMessage)
            }

            receiverInformation.switchView.setOnCheckedChangeListener { _, _ ->
            }

            button.setOnClickListener {
                // Sends the current text and image URL; the URL is empty when no image is chosen.
                handleAction(GiftingTextEvent(hashMapOf("text" to giftText, "image" to selectedImagePath)))
            }

            // Click listeners
            btnBackStep.setSafeOnClickListener { dismiss() }

            containerGiftInformation.ivRemoveImage.apply {
                // Calling uploadImage with no arguments posts a null-URL event, which clears the
                // chosen image.
                setSafeOnClickListener { uploadImage() }
            }

            val spacing = dpToPx(4f)
            containerGiftInformation.list.addItemDecoration(ItemSpacingDecoration(spacing, spacing))
            containerGiftInformation.list.adapter = imageAdapter.apply {
                // Tapping a gift image selects its URL directly, with no upload.
                primaryList = { _: android.view.View, position: Int -> handleAction(GiftingImageEvent((items[position] as ImageModel?)?.url)) }
                updateItems(getProduct().giftImagesList ?: arrayListOf<ImageModel>())
            }

            containerGiftInformation.containerSelectImage.setSafeOnClickListener {
                imagePickerLauncher.launch("image/*")
            }

            containerGiftInformation.containerSelectGiftMessage.apply {
                containerGiftInformation.containerSelectGiftMessage.isVisible =
                    !getProduct().giftTextsList.isNullOrEmpty()
                isVisible = !(getProduct().giftTextsList.isNullOrEmpty())
                setSafeOnClickListener {
                    // Opens the message picker with the product's texts and the current message. A
                    // chosen text goes into the edit field, and the watcher then updates giftText
                    // and the preview.
                    SelectGiftMessagesSheetFragment().apply {
                        arguments = android.os.Bundle().apply {
                            putSerializable("gift_messages", getProduct().giftTextsList?.toTypedArray())
                            putString("selected_message", giftText)
                        }
                        onGiftSelected = { containerGiftInformation.etMessage.setText(it) }
                    }.show(childFragmentManager, "SelectGiftMessagesSheetFragment")
                }
            }
        }
    }

    /**
     * Throws if "arg_product_details" is missing, because the null result can't be cast to
     * ProductDetails; every call reads the same lazy value.
     */
    fun getProduct() = productLazy as ProductDetails
    private val productLazy by lazy { arguments?.getParcelable<ProductDetails>("arg_product_details") }

    override fun handleAction(action: FragmentAction) {
        if (action is LoadingAction) {
            binding?.button?.setLoading(action.isLoading, true)
        } else if (action is GiftingTextEvent) {
            (parentFragment as? BaseFragment<*, *>)?.handleAction(action)
            dismiss()
            // For the DigitalCards product details style, the current destination is also popped
            // from the navigation back stack.
            if (productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards) {
                androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
            }
        } else if (action is GiftingImageEvent) {
            binding?.apply {
                // A non-null URL is stored and shown. A null URL clears the stored URL and the
                // image view with resource 0.
                action.imageUrl?.let {
                    selectedImagePath = it

                    loadImage(containerGiftInformation.ivImageSelected, it, null, 6)
                } ?: run {
                    selectedImagePath = ""
                    containerGiftInformation.ivImageSelected.apply {
                        setImageResource(0)
                    }
                }

                // The remove button and the picker entry swap visibility, so exactly one of them
                // shows, depending on whether an image is chosen.
                containerGiftInformation.ivRemoveImage.apply {
                    isVisible = action.imageUrl != null
                }

                containerGiftInformation.containerSelectImage.apply {
                    isVisible = action.imageUrl == null
                }
            }
        }
    }

    private fun uploadImage(fileName: String? = null, file: File? = null) {
        // Without a file, fileName is posted as the image URL, and the default null clears the
        // selection; with a file, the image is uploaded and the response URL is posted through the
        // view model as a GiftingImageEvent.
        if (file == null) {
            handleAction(GiftingImageEvent(fileName))
        } else {
            val giftingViewModel = viewModel
            val name = file.name
            val repository = giftingViewModel.productsRepository
            val builder = MultipartBody.Builder()
            // For example, "gift_image_123.jpg" gives "jpg", so the "image" part is named
            // "<current millis>.jpg" with media type image/jpg.
            val extension = name?.split(".")?.lastOrNull()
            builder.addFormDataPart(
                "image",
                "${Date().time}.$extension",
                file.asRequestBody("image/$extension".toMediaTypeOrNull())
            )
            giftingViewModel.callApi(repository.uploadGiftImage(builder)) { response ->
                giftingViewModel.sendAction(GiftingImageEvent(response))
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentGiftingSystemBinding =
        SheetFragmentGiftingSystemBinding.inflate(inflater, container, false).also { binding ->
            binding.languageWords = languageWords
            // Binds the receiver section to the stored user.
            binding.receiverInformation.user = userShared.getUser()
            // The container height is the screen's height (screenSize().first) minus dpToPx(80f).
            binding.container.apply {
                // Keeps the existing width, or uses MATCH_PARENT when there are no layout params
                // yet.
                layoutParams = ViewGroup.LayoutParams(
                    layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT, screenSize().first - dpToPx(80f)
                )
            }
        }
}
