/*
 * Routes events from the product details screen to actions chosen by kind. invoke(Any?) casts its
 * argument for each kind and handles the add-to-cart click, product, brand and tag navigation, the
 * detail sheets and comment posting itself. For kinds 2, 8 and every kind outside 0 to 8 it passes
 * a numeric id to invoke(Long). invoke(Long) picks an option image for kind 2, removes a comment
 * for kind 8, and otherwise opens the report sheet, whose confirm step creates a kind-8 instance
 * to drop the reported comment.
 */
package app.product.models

import android.view.View
import bundles.CommentArgs
import categories.CategoryArgs
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import com.elmerio.models.Brand
import com.elmerio.models.Comment
import com.elmerio.models.Product
import com.elmerio.models.Tag
import com.elmerio.muraduc.R
import app.databinding.ProductDetailsBaseBinding as FragmentProductDetailsBinding
import details.DrawableLoader
import groups.ArgumentsBuilder
import kotlin.jvm.internal.Lambda
import remote.AddCommentCall
import activity.ShowLoginSheet
import com.bumptech.glide.manager.ScreenArgs

class ProductDetailsCallback2(@JvmField val fragment: ProductDetailsFragment, @JvmField val kind: Int) :
    Lambda<Any>(1), (Any?) -> Any {

    fun invoke(id: Long) {
        when (kind) {
            2 -> {
                // The id is stored on both the fragment and the view model before the picker
                // opens, so the picked file can later be uploaded against this option. launch
                // takes a MIME pattern that limits the picker to images.
                fragment.imageId = id
                fragment.viewModel.pickedOptionId = id
                val intent = "image/*"
                fragment.pickImage.launch(intent)
            }

            8 -> {
                val comments = fragment.productDetails.comments
                if (comments != null) {
                    // When comments is null nothing is removed. Otherwise every comment that
                    // IdMatcher matches against id is dropped.
                    comments.removeIf { it.id == id }
                }
                // Reads the field again after the removal, so the adapter gets the trimmed list,
                // or an empty list when comments is null.
                val list = fragment.productDetails.comments ?: ArrayList<Comment>()
                fragment.adapter.updateComments(list)
            }

            else -> {
                // Kinds other than 2 and 8 reach this branch, and a guest gets the login sheet
                // instead of the report sheet.
                if (fragment.userShared.isLoggedIn()) {
                    ReportCommentSheetFragment().apply {
                        arguments = CommentArgs.forComment(id)
                        // Confirming the report removes the reported comment's id from the shown
                        // list through a new kind-8 instance of this class.
                        onReportConfirmed = { ProductDetailsCallback2(this@ProductDetailsCallback2.fragment, 8).invoke(it) }
                    }.show(
                        fragment.childFragmentManager,
                        "ReportCommentSheetFragment"
                    )
                } else {
                    fragment.postAction(ShowLoginSheet)
                }
            }
        }
    }

    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                arg as View
                if (fragment.userShared.isLoggedIn()) {
                    val binding = fragment.binding as FragmentProductDetailsBinding?
                    val view = binding?.progressBar
                    // Taps are ignored while the progress bar is visible or the binding is null.
                    // Otherwise the fetched cart's id goes to ProductDetailsCallback with kind 0.
                    if (view != null && view.visibility != View.VISIBLE) {
                        val model = fragment.viewModel
                        model.collectFlow(model.cart.fetchCart()) { ProductDetailsCallback(model, 0).invoke(it.id) }
                    }
                } else {
                    fragment.postAction(ShowLoginSheet)
                }
            }

            1 -> {
                val product = arg as Product
                fragment.openProduct(product.id.toString())
            }

            // Kind 2 receives the option id as any Number and narrows it to Long before the
            // image-picking branch.
            2 -> invoke((arg as Number).toLong())
            3 -> {
                val booleanValue = arg as Boolean
                MoreProductDetailsSheetFragment().apply {
                    arguments = DrawableLoader.createArguments(this@ProductDetailsCallback2.fragment.productDetails, booleanValue)
                }.show(fragment.childFragmentManager, "MoreProductDetailsSheetFragment")
            }

            4 -> {
                // A null list shows no sheet; otherwise the list is passed to
                // ArgumentsBuilder.create together with false for the group sheet.
                val list = arg as ArrayList<*>?
                list?.let { products ->
                    ProductGroupSheetFragment().apply {
                        arguments = ArgumentsBuilder.create(products, false)
                    }.show(fragment.childFragmentManager, "ProductGroupSheetFragment")
                }
            }

            5 -> {
                val brand = arg as Brand
                fragment.navigate(
                    R.id.action_global_brandDetailsFragment,
                    ScreenArgs.brandDetails(brand)
                )
            }

            6 -> {
                val tag = arg as Tag
                fragment.navigate(
                    R.id.action_global_productsCategoryFragment,
                    CategoryArgs.create(tag.name, null, null, null, tag.id, fragment.languageWords, false, 158)
                )
            }

            7 -> {
                val text = arg as String
                val model = fragment.viewModel
                val id = fragment.productDetails.id
                val repository = model.productsRepository
                val call = AddCommentCall(repository, id, text, null)
                // The flow only wraps the suspend AddCommentCall, so nothing runs until
                // collectFlow collects it.
                val block = kotlinx.coroutines.flow.flow { emit(call.invoke()) }
                // the store's thanks, then the product's first comments again, the new one with them
                model.collectFlow(block) {
                    ProductDetailsCallback(model, 5).invoke(it)
                    model.collectFlow(kotlinx.coroutines.flow.flow { emit(repository.getProductComments(id, 1, 3)) }) { comments -> model.onProductCommentsLoaded(comments) }
                }
            }

            8 -> invoke((arg as Number).toLong())
            else -> invoke((arg as Number).toLong())
        }
        return Unit
    }
}
