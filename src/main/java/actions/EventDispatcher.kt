/*
 * Implements many UI callbacks in one function object: kind picks the behavior, and target and
 * payload are cast to whatever that kind expects. invoke routes the incoming argument by kind. It
 * treats the argument as a View for clicks (kinds 0, 3 to 8, 12 and 14) and as a String for text
 * input (kinds 1, 9 to 11 and 13). For kind 2 it is a coordinate array, and for every other kind
 * it is a Throwable. The three handler methods then switch on kind again.
 */
package actions

import android.view.View
import androidx.camera.lifecycle.c_2
import app.databinding.PaymentSheetBinding
import app.databinding.ProductDetailsSheetBinding
import app.databinding.ProfileHeaderBindingBase
import app.home.holders.ProductGroupHolder
import app.notifications.NotificationOrderAdapter
import app.product.details.ProductDetailsViewHolder
import app.product.details.ProductDetailsViewHolder2
import app.product.options.DateOptionView
import app.product.options.DateTimeOptionView
import app.product.options.TimeOptionView
import app.product.views.ProductGroupCell
import app.search.OrderRatingAdapter
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.models.Order
import com.elmerio.models.OrderRating
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.views.SendCommentCell
import com.elmerio.views.widgets.ElmerioIcons
import giftactions.SelectGiftImage
import giftimages.GiftImageHolder
import helpers.DrawableLoader
import helpers.ViewModelCallback
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.d_2
import kotlinx.coroutines.sync.h_2
import remote.FlowRequestBlock
import remote.SendPageCommentCall
import scheduling.TaskScheduler

/**
 * kind is fixed for the object's whole life and decides which branch of each method runs, so
 * target and payload must hold exactly the types that branch casts to; a mismatch throws
 * ClassCastException on the first call.
 */
class EventDispatcher(val kind: Int, val target: Any?, val payload: Any?) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> handleClick(p1 as View)
            // Resolves to the String overload below, which is the more specific match for this
            // argument.
            1 -> invoke(p1 as String)
            2 -> {
                // The first element is used as latitude and the last as longitude, so [24.7, 46.6]
                // yields {'lat':24.7,'lng':46.6}; an empty array throws NoSuchElementException.
                val ds = p1 as DoubleArray
                val target = target as PaymentSheetFragment
                // If the binding is null the script is skipped, but the map fragment is still
                // dismissed.
                val view = target.binding
                (view as PaymentSheetBinding?)?.webView?.evaluateJavascript(
                    String.format(
                        "Elmerio.event.createAndDispatch('%s', %s)",
                        "mobile::checkout.location-resolved",
                        "{'lat':${ds.first()},'lng':${ds.last()}}"
                    )
                ) {}
                val payload = payload as MapFragment
                payload.dismiss()
            }

            3, 4, 5, 6, 7, 8, 12, 14 -> handleClick(p1 as View)
            9, 10, 11, 13 -> invoke(p1 as String)
            else -> handleError(p1 as Throwable)
        }
    }

    /**
     * Reached for every kind not listed in invoke. The throwable itself is never read; kind alone
     * decides the action. Kind 15 removes the scheduled runnable from the scheduler's handler.
     * Kind 16 passes the payload's g to b on target, and any other kind passes the payload itself.
     */
    fun handleError(e: Throwable) {
        when (kind) {
            15 -> (target as TaskScheduler).handler.removeCallbacks(payload as Runnable)
            16 -> (target as h_2).b((payload as d_2).g)
            else -> (target as h_2).b(payload)
        }
    }

    fun invoke(s: String) {
        // Kinds 1, 9, 10 and 11 have their own branches; any other kind calls c on target if it is
        // not null, then treats payload as a (String) -> Unit and passes s to it.
        when (kind) {
            1 -> {
                val target = target as SendCommentCell
                // The keyboard is hidden before the request starts, and s becomes the comment body
                // for the page whose id is taken from the fragment.
                ViewHelpers.hideKeyboard(target.binding.commentEdit)
                val payload = payload as PageInfoFragment
                val viewModel = payload.viewModel
                val pageId = payload.pageId
                val repository = viewModel.repository
                val call = SendPageCommentCall(repository, pageId, s, null)
                // The request is a flow wrapped around the comment call and the same repository,
                // and its result goes to a ViewModelCallback built from the view model and 2.
                BaseViewModel.launchRequest(
                    viewModel,
                    flow(FlowRequestBlock(null, null, null, 0L, call, repository, null)),
                    ViewModelCallback(viewModel, 2),
                    null,
                    null,
                    13
                )
            }

            9 -> {
                val target = target as DateOptionView
                // Each date or time view passes the chosen string with the option id to its own
                // callback and does nothing when that callback is unset.
                target.onSetDate?.let { it(s, (payload as ProductOption).id) }
            }

            10 -> {
                val target = target as DateTimeOptionView
                // Here the payload may be null, so the callback can receive a null id.
                target.onSetTime?.let { it(s, (payload as ProductOption?)?.id) }
            }

            11 -> {
                val target = target as TimeOptionView
                target.onSetTime?.let { it(s, (payload as ProductOption).id) }
            }

            else -> {
                (target as c_2?)?.c()
                (payload as (String) -> Unit).invoke(s)
            }
        }
    }

    fun handleClick(view: View) {
        // Kind 14 and any other unlisted kind fall to the final branch, which sends the comment
        // typed into target's commentEdit.
        when (kind) {
            0 -> {
                val target = target as NotificationOrderAdapter
                target.onItemClick?.invoke(payload as Order)
            }

            3 -> {
                val target = target as ProductGroupCell
                target.argProductClick?.invoke(payload as Product)
            }

            4 -> {
                val target = target as ProductGroupHolder
                target.onItemsClick?.invoke(payload as ArrayList<*>)
            }

            5 -> {
                val target = target as ProductDetails
                // Kinds 5 and 6 differ only in the holder type; nothing is invoked when the
                // product has no brand.
                target.brand?.let {
                    val payload = payload as ProductDetailsViewHolder
                    payload.onBrandClick?.invoke(it)
                }
            }

            6 -> {
                val target = target as ProductDetails
                target.brand?.let {
                    val payload = payload as ProductDetailsViewHolder2
                    payload.onBrandClick?.invoke(it)
                }
            }

            7 -> {
                val target = target as MoreProductDetailsSheetFragment
                // A new sheet is built from the current sheet's productDetails instead of reusing
                // it, and it is shown only when the view's context resolves to a MainActivity;
                // otherwise the click is dropped.
                val fragment = MoreProductDetailsSheetFragment().apply {
                    arguments = DrawableLoader.createArguments(target.productDetails, false)
                }
                val context = (payload as ProductDetailsSheetBinding).root.context
                (ViewHelpers.findActivity(context) as? MainActivity)?.supportFragmentManager?.let {
                    fragment.show(it, "MoreProductDetailsSheetFragment")
                }
            }

            8 -> {
                val target = target as ElmerioIcons
                // Clearing the gift image runs in four steps: hide the icon, empty the stored
                // path, uncheck the selected holder if there is one, then tell the sheet that no
                // image is selected.
                target.visibility = View.GONE
                val payload = payload as GiftingSystemSheetFragment
                payload.selectedImagePath = ""
                (payload.imageAdapter.selectedHolder as GiftImageHolder?)?.setChecked(false)
                payload.onAction(SelectGiftImage(null))
            }

            12 -> {
                // primaryList is invoked as an (OrderRating) -> Unit callback with the rating
                // bound to this dispatcher; nothing happens when it is null.
                val target = target as OrderRatingAdapter
                (target.primaryList as ((OrderRating) -> Unit)?)?.invoke(payload as OrderRating)
            }

            else -> {
                val target = target as ProfileHeaderBindingBase
                // An empty comment does nothing. Otherwise the text is handed to
                // argOnSendFeedbackClicked before the field is cleared, since clearing first would
                // send an empty string.
                if (target.commentEdit.text.toString().isNotEmpty()) {
                    val payload = payload as SendCommentCell
                    ViewHelpers.hideKeyboard(payload.binding.commentEdit)
                    val editText = target.commentEdit
                    payload.argOnSendFeedbackClicked?.invoke(editText.text.toString())
                    editText.text?.clear()
                }
            }
        }
    }
}
