/*
 * Sheet where the user picks images for a cart line. Each picked image's uri string is added to
 * images and shown by the adapter, and a tap on remove drops the entry at its position. The main
 * button runs onImagesSelected, or closes the sheet when that is null. Through handleAction, a
 * DismissAction from the view model (CartViewModel.uploadFiles posts one after upload) runs the
 * callback and closes the sheet, and a LoadingAction toggles the button's loading state.
 */
package com.elmerio.features.store.cart.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.LanguageButtonListBinding as ImageUploadBinding
import app.productoptions.UploadImageAdapter
import cart.DismissAction
import com.google.gson.internal.ViewHelpers
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import contracts.PickImageContract
import decoration.ItemSpacingDecoration
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import java.io.File

class UploadImagesSheetFragment :
    Hilt_UploadImagesSheetFragment<ImageUploadBinding, CartViewModel>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var languageWords: LanguageWords
    private var imagePath: String? = null
    private var imageFile: File? = null
    /**
     * Uri strings in pick order. It is public so the caller can read the picked images when
     * onImagesSelected runs.
     */
    val images = arrayListOf<String>()
    private val adapter = UploadImageAdapter(true)
    /**
     * Registered while the fragment is being constructed, since activity result launchers must be
     * registered before the fragment starts.
     */
    private val pickImageLauncher = registerForActivityResult(PickImageContract()) { image ->
        image?.let {
            imageFile = it.second
            imagePath = it.first.toString()
            images.add(imagePath.orEmpty())
            adapter.setImages(images)
        }
    }
    private val cartViewModel: CartViewModel by viewModels()
    var onImagesSelected: (() -> Unit)? = null
    var maxSize: Long = 0

    override fun getViewModel(): CartViewModel = cartViewModel

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ImageUploadBinding =
        ImageUploadBinding.inflate(inflater, container, false).apply {
            languageWords = this@UploadImagesSheetFragment.languageWords
        }

    override fun bindViews() {
        binding?.let {
            it.button.setOnClickListener {
                // With onImagesSelected set, the sheet stays open until the callback or a
                // DismissAction closes it.
                onImagesSelected?.invoke() ?: dismissSheet()
            }
            it.recyclerView.apply {
                adapter = this@UploadImagesSheetFragment.adapter
                addItemDecoration(
                    ItemSpacingDecoration(
                        bottom = ViewHelpers.dpToPx(8.0f)
                    )
                )
            }
            adapter.apply {
                onRemoveAt = {
                    images.removeAt(it)
                    setImages(images)
                }
                onAddClick = {
                    pickImageLauncher.launch(null)
                }
                setImages(images)
            }
        }
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is DismissAction -> {
                // The callback runs before the sheet closes, so it can still read images.
                onImagesSelected?.invoke()
                dismissSheet()
            }
            is LoadingAction -> binding?.button?.setLoading(action.isLoading, true)
        }
    }
}
