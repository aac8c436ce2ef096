/*
 * Routes many unrelated one-argument callbacks through a single class. The integer kind, fixed at
 * construction, picks a branch, and the captured values first and second are cast to whatever that
 * branch expects. The generic invoke is the entry point. Some kinds forward to the typed invoke
 * overloads, to onViewClick for click listeners, or to onResponse for auth replies, and each of
 * those switches on the same kind again. No state exists beyond the three constructor values, so
 * each creator must pair a kind with captured values of the right types; a mismatch throws
 * ClassCastException only when the callback runs.
 */
package app.handlers

import android.content.Intent
import android.view.View
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.t_2
import androidx.lifecycle.Observer
import androidx.navigation.v0_2
import app.adapters.MultiTypeListAdapter
import app.binding.DebugFlags
import app.core.config.AppTheme
import app.core.config.ViewUtils
import app.databinding.CartFragmentBinding
import app.databinding.CouponFormBinding
import app.databinding.WriteNoteSheetBinding
import app.notifications.NotificationOrderAdapter
import app.prefs2.CartStorage
import app.search.MultiTypeAdapter
import app.splash.nav.AppDataType
import app.splash.nav.StartNavigate
import app.store.lambdas.OpenDeepLinkAction
import auth.VerificationCodeSuccess
import b5.w2_2
import blog.BlogArticlesAdapter
import cart.CartLoadedAction
import category.CategoryBundles
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.authentication.login.LoginViewModel
import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.features.hostStoreFragment.HostStoreViewModel
import com.elmerio.features.hostStoreFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel
import com.elmerio.features.hostStoreFragment.searchComponents.CustomSearchView
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.homePage.sections.youtube.YoutubeFullScreenActivity
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.AuthModel
import com.elmerio.models.BaseModel
import com.elmerio.models.BlogArticle
import com.elmerio.models.Brand
import com.elmerio.models.CartModel
import com.elmerio.models.Comment
import com.elmerio.models.DeepLinking
import com.elmerio.models.Notification
import com.elmerio.models.Product
import com.elmerio.models.ResponseModel
import comments.CommentItemHolder
import comments.CommentsAdapter
import g1.q0_2
import g1.r0_2
import kotlin.jvm.internal.Lambda
import login.NavigateToVerificationAction
import orderdetails.OrderOption
import remote.CartItemLambda
import ui.ProductCardAdapter
import ui.ProductRowAdapter
import ui.ProductsGridAdapter
import ui.YoutubeHolder
import verification.VerifiedAction
import viewmodel.ErrorEvent
import viewmodel.SingleLiveEvent
import app.handlers.c0_2
import app.handlers.c_2
import app.handlers.d0_2
import app.handlers.d_2
import app.handlers.e0_2
import app.handlers.e_2
import app.handlers.f_2
import app.handlers.g_2
import app.handlers.k_2

/**
 * Shared one-argument lambda: [kind] selects the behaviour, [first] and [second] are the captured values.
 */
class SwitchLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Handles kinds 3 and 5, which the generic invoke routes here. Kind 3 sets the popup's
     * position provider and then calls j on it, so j runs with the new provider. Any other kind,
     * including 5, returns an o0_2 built from the captured navigation state and back stack entry.
     */
    fun invoke(scope: r0_2): q0_2 {
        when (kind) {
            3 -> {
                val popup = first as g3.x_2
                popup.setPositionProvider(second as g3.z_2)
                popup.j()
                return q0.r0_2(2)
            }
            else -> {
                val state = first as androidx.navigation.compose.i_2
                val entry = second as androidx.navigation.k_2
                return p0.o0_2(8, state, entry)
            }
        }
    }

    /**
     * Text callback shared by kinds 22 and 24. Kind 22 navigates to the products-category screen
     * and puts the text into the category arguments. Any other kind starts the full-screen video
     * activity.
     */
    fun invoke(text: String) {
        when (kind) {
            22 -> {
                val fragment = first as CustomDesignCategoriesFragment
                // The text and the captured search view's languageWords are the only non-null
                // values handed to buildArgs here.
                BaseFragment.navigate(
                    fragment, com.elmerio.muraduc.R.id.action_global_productsCategoryFragment,
                    CategoryBundles.buildArgs(null, null, text, null, null, (second as CustomSearchView).languageWords, false, 187),
                    null, 4
                )
            }
            else -> {
                val holder = first as YoutubeHolder
                val intent = Intent(holder.view.context, YoutubeFullScreenActivity::class.java)
                // The video id comes from the captured second value; this branch never reads the
                // text argument.
                intent.putExtra("videoId", second as String)
                holder.view.context.startActivity(intent)
            }
        }
    }

    /**
     * Casts value to the type each kind expects, then handles it inline or forwards it to
     * invoke(r0_2), invoke(String), onViewClick or onResponse. Most kinds return Unit. Kind 0
     * returns a String, kind 6 a Boolean, and kinds 3 and 5 return whatever invoke(r0_2) gives
     * back.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val command = value as g_2
                // Kind 0 formats one edit command as a log line. The command identical (===) to
                // the captured one gets a leading " > ", and every other command gets three
                // spaces, so the rows stay aligned.
                val builder = StringBuilder(if ((first as g_2) === command) " > " else "   ")
                // Commit and composing-text commands print only the text length and cursor
                // position, never the text itself. For example, a 5-character commit with cursor 1
                // gives "CommitTextCommand(text.length=5, newCursorPosition=1)". The other known
                // command types use their own toString, and any unknown type is reported by class
                // name.
                val text = if (command is c_2) {
                    "CommitTextCommand(text.length=" + command.a.d.length + ", newCursorPosition=" + command.b + ')'
                } else if (command is d0_2) {
                    "SetComposingTextCommand(text.length=" + command.a.d.length + ", newCursorPosition=" + command.b + ')'
                } else if (command is c0_2) {
                    command.toString()
                } else if (command is e_2) {
                    command.toString()
                } else if (command is f_2) {
                    command.toString()
                } else if (command is e0_2) {
                    command.toString()
                } else if (command is k_2) {
                    command.toString()
                } else if (command is d_2) {
                    command.toString()
                } else {
                    "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                return builder.append(text).toString()
            }
            1 -> {
                // Kind 1 combines the incoming rect with the captured rect through n and passes
                // the result to w0 on the captured object.
                val rect = value as r1.l_2
                (first as l2.e0_2).w0(rect.n(second as r1.l_2))
                return Unit
            }
            2 -> {
                // Kind 2 gets an Owner. Only when it is an AndroidComposeView is a t_2, built from
                // that view and the captured holder, passed to v; for any other owner this step is
                // skipped.
                val owner = value as Owner
                val view = owner as? AndroidComposeView
                if (view != null) {
                    view.v(t_2(0, view, first as f3.e_2))
                }
                // For every owner type, the holder's view moves into the captured reference and
                // the holder's own field is cleared, so afterwards only the reference holds that
                // view.
                val ref = second as kotlin.jvm.internal.c0_2
                val holder = first as f3.e_2
                ref.d = holder.view
                holder.view = null
                return Unit
            }
            3 -> return invoke(value as r0_2)
            // Kind 4 fills navigation options. It copies the enter and exit animations produced by
            // NavLambdas.enterExitAnim into slots e and f and sets slots g and h to -1.
            4 -> {
                val navOptions = value as androidx.navigation.j0_2
                val animBuilder = NavLambdas.enterExitAnim
                val anim = androidx.navigation.c_2()
                animBuilder.invoke(anim)
                val options = navOptions.a
                options.e = anim.a
                options.f = anim.b
                options.g = -1
                options.h = -1
                val destination = first as androidx.navigation.a0_2
                // pop up to the start destination unless the current destination's parent is in this graph's hierarchy
                val popToStart = destination is androidx.navigation.c0_2 &&
                    generateSequence(destination, NavLambdas.parentOf)
                        .none { it == (second as androidx.navigation.r_2).g()?.e }
                if (popToStart) {
                    // When popping, the target id is the start destination resolved from the
                    // controller's graph, and the a and b values from NavLambdas.popUpToOptions
                    // end up in f and g.
                    val startId = e3.d_2.c((second as androidx.navigation.r_2).i()).k
                    val popUpToBuilder = NavLambdas.popUpToOptions
                    navOptions.d = startId
                    navOptions.f = false
                    val popUpTo = v0_2()
                    popUpToBuilder.invoke(popUpTo)
                    navOptions.f = popUpTo.a
                    navOptions.g = popUpTo.b
                }
                return Unit
            }
            5 -> return invoke(value as r0_2)
            // Kind 6 queues a paging load request for the captured load type and returns true only
            // when a new request is appended under the unblocked-or-refresh rule below.
            6 -> {
                val accessorState = value as b5.d_2
                val loadType = first as b5.d0_2
                val pagingState = second as w2_2
                val pendingRequests = accessorState.c
                var added = false
                // If a request of the same load type is already pending, only its paging state is
                // replaced and the result stays false, so this path never queues two requests of
                // one type.
                val pending = pendingRequests.firstOrNull { it.a == loadType }
                if (pending != null) {
                    pending.b = pagingState
                } else {
                    val blockState = accessorState.a[loadType.ordinal]
                    // A non-refresh load blocked until refresh is still queued but reported as not
                    // added. Block states other than REQUIRES_REFRESH and UNBLOCKED leave the
                    // queue unchanged for non-refresh loads.
                    if (blockState == b5.a_2.REQUIRES_REFRESH && loadType != b5.d0_2.REFRESH) {
                        pendingRequests.addLast(b5.b_2(loadType, pagingState))
                    } else if (blockState == b5.a_2.UNBLOCKED || loadType == b5.d0_2.REFRESH) {
                        val errors = accessorState.b
                        // A refresh always clears error slot 0 before the check. Any load whose
                        // own error slot holds an error is not queued. For example, an APPEND with
                        // errors[APPEND.ordinal] set returns false even while UNBLOCKED.
                        if (loadType == b5.d0_2.REFRESH) {
                            errors[0] = null
                        }
                        if (errors[loadType.ordinal] == null) {
                            pendingRequests.addLast(b5.b_2(loadType, pagingState))
                            added = true
                        }
                    }
                }
                return added
            }
            7 -> {
                // Kind 7 passes the value to the captured observer only if the event's pending
                // flag was true, and it resets the flag atomically. Each posted value therefore
                // triggers at most one onChanged across the observers wrapped this way.
                if ((first as SingleLiveEvent<*>).pending.compareAndSet(true, false)) {
                    (second as Observer<Any?>).onChanged(value)
                }
                return Unit
            }
            8 -> {
                // Kinds 8, 9 and 11 all finish in onResponse, which picks the view model and
                // action by kind.
                onResponse(value as BaseModel)
                return Unit
            }
            9 -> {
                onResponse(value as BaseModel)
                return Unit
            }
            10 -> {
                // Kind 10 reads the "id" member of the response's JSON object. Only when both the
                // object and that member exist does it store the member's d() value on the
                // captured deep link and post an open action to the host view model; otherwise
                // nothing happens.
                val response = value as ResponseModel<*>
                val data = response.data as com.google.gson.o_2?
                if (data != null) {
                    val element = data.m("id")
                    if (element != null) {
                        val id = element.d()
                        val linking = first as DeepLinking
                        val viewModel: BaseViewModel = second as HostStoreViewModel
                        linking.id = id
                        viewModel.postAction(OpenDeepLinkAction(linking))
                    }
                }
                return Unit
            }
            11 -> {
                onResponse(value as BaseModel)
                return Unit
            }
            12, 13, 14, 15, 16, 17, 18 -> {
                // These kinds are click listeners and forward to onViewClick.
                onViewClick(value as View)
                return Unit
            }
            19 -> {
                // Kind 19 handles a decrease request for one cart product, looked up by id in the
                // fragment's current cart. With availableQuantity 1 it opens a delete confirmation
                // sheet; with any other value, such as 3, it decreases through the view model.
                val productId = (value as Number).toLong()
                val fragment = first as CartFragment
                var handled: Unit? = null
                val cart = fragment.cartModel
                if (cart != null) {
                    val items = cart.items
                    if (items != null) {
                        val details = items.firstOrNull { it.id == productId }
                        if (details != null) {
                            val availableQuantity = details.availableQuantity
                            if (availableQuantity != null) {
                                if (availableQuantity.toInt() != 1) {
                                    val binding = fragment.binding as CartFragmentBinding?
                                    val layout = binding?.swipeRefresh
                                    // The decrease is skipped while the swipe-refresh layout's f
                                    // flag is set or when the binding is gone.
                                    if (layout != null && !layout.f) {
                                        fragment.viewModel.decreaseQuantity(productId)
                                    }
                                } else {
                                    val sheet = DeleteCartProductSheetFragment()
                                    // Confirming in the sheet runs a CartItemLambda of kind 1 that
                                    // captures the fragment and the product id.
                                    sheet.onConfirm = CartItemLambda(fragment, productId, 1)
                                    sheet.t(fragment.childFragmentManager, "DeleteCartProductSheetFragment")
                                }
                                handled = Unit
                            }
                        }
                    }
                }
                // If the cart, its items, the matching product or its availableQuantity is
                // missing, handled stays null. The code then falls back to a plain decrease with
                // the same refresh guard.
                if (handled == null) {
                    val binding = fragment.binding as CartFragmentBinding?
                    val layout = binding?.swipeRefresh
                    if (layout != null && !layout.f) {
                        fragment.viewModel.decreaseQuantity(productId)
                    }
                }
                return Unit
            }
            20 -> {
                // Kind 20 hands the reloaded cart to the fragment as CartLoadedAction and then
                // calls n on the captured option sheet.
                val cart = value as CartModel
                (first as CartFragment).handleAction(CartLoadedAction(cart))
                (second as ProductOptionSheetFragment).n()
                return Unit
            }
            21 -> {
                onViewClick(value as View)
                return Unit
            }
            22 -> {
                // Kinds 22 and 24 pass the text to the String overload, which branches on kind
                // again.
                invoke(value as String)
                return Unit
            }
            23 -> {
                onViewClick(value as View)
                return Unit
            }
            24 -> {
                invoke(value as String)
                return Unit
            }
            25, 26, 27, 28 -> {
                onViewClick(value as View)
                return Unit
            }
            else -> {
                // Every kind not matched above lands here. It is treated as an order option chosen
                // for the captured order-details fragment, after which n is called on the options
                // sheet.
                val option = value as OrderOption
                OrderDetailsFragment.onActionSelected(first as OrderDetailsFragment, option)
                (second as OrderOptionsSheetFragment).n()
                return Unit
            }
        }
    }

    /**
     * Click handler for kinds 12–18, 21, 23 and 25–28. The clicked view is never read; only the
     * captured values are used.
     */
    fun onViewClick(view: View) {
        when (kind) {
            12 -> {
                // Kind 12 treats the adapter's primaryList as a nullable one-argument function and
                // calls it with the captured product; when it is null, nothing happens.
                val listener = (first as MultiTypeAdapter).primaryList as Function1<Any?, Any?>?
                listener?.invoke(second as Product)
            }
            13 -> {
                val binding = first as CouponFormBinding
                // Kind 13 applies the values typed into the form. A non-empty first field rebuilds
                // the API base URL around its text, and a non-empty second field replaces the app
                // id.
                if (binding.emailInput.text.toString().length > 0) {
                    AppTheme.apiBaseUrl = "https://web-" + binding.emailInput.text + ".storefront.example/api/v1/"
                }
                val phoneInput = binding.phoneInput
                if (phoneInput.text.toString().length > 0) {
                    AppTheme.appId = phoneInput.text.toString()
                }
                val cartIdInput = binding.cartIdInput
                // Only a numeric third field is stored as the cart id, and only while the splash
                // fragment still has a context.
                if (ViewUtils.isNumeric(cartIdInput.text.toString())) {
                    val context = (second as SplashFragment).context
                    if (context != null) {
                        CartStorage(context).setCartId(cartIdInput.text.toString().toLong())
                    }
                }
                // The form is hidden before moving on. A preview build whose app id is still "0"
                // navigates to the app preview start; in every other case the splash view model
                // proceeds.
                binding.root.visibility = View.GONE
                if (DebugFlags.IS_PREVIEW && AppTheme.appId == "0") {
                    (second as SplashFragment).handleAction(StartNavigate(AppDataType.AppPreview))
                } else {
                    (second as SplashFragment).viewModel.proceed()
                }
            }
            14 -> {
                val id = (first as Comment).id
                // A comment without an id is ignored; otherwise the id is widened to Long for the
                // holder's callback.
                if (id != null) {
                    val holder = second as CommentItemHolder
                    holder.onCommentIdClick?.invoke(id.toLong())
                }
            }
            15 -> {
                val comment = first as Comment
                (second as CommentsAdapter).onCommentClick?.invoke(comment)
            }
            16 -> (first as BlogArticlesAdapter).onArticleClick?.invoke(second as BlogArticle)
            // Kinds 17 and 18 give the captured brand to the adapter's item click listener.
            17, 18 -> {
                val adapter = first as MultiTypeListAdapter
                val listener = when (adapter.viewType) {
                    1 -> adapter.itemClickListener
                    else -> adapter.itemClickListener
                }
                listener?.invoke(second as Brand)
            }
            21 -> {
                val fragment = first as WriteNoteSheetFragment
                // Kind 21 passes the sheet's note id, the typed text, its max length and its
                // attachments to the callback. It then calls m on the fragment even when no
                // callback is set.
                fragment.callback?.invoke(
                    fragment.noteId, (second as WriteNoteSheetBinding).noteInput.text.toString(),
                    fragment.maxLength, fragment.attachments
                )
                fragment.m()
            }
            23 -> (first as MultiTypeListAdapter).itemClickListener?.invoke(second as BlogArticle)
            25 -> (first as ProductsGridAdapter).onProductClick?.invoke(second as Product)
            26 -> (first as ProductRowAdapter).onProductClick?.invoke(second as Product)
            27 -> (first as ProductCardAdapter).onProductClick?.invoke(second as Product)
            else -> {
                // Kind 28 and any unlisted kind pass the captured notification to the notification
                // adapter's item listener.
                val adapter = first as NotificationOrderAdapter
                val listener = when (adapter.viewType) {
                    0 -> adapter.itemClickListener
                    else -> adapter.itemClickListener
                }
                listener?.invoke(second as Notification)
            }
        }
    }

    /**
     * Success path shared by kinds 8, 9 and 11. Each posts the response message as an ErrorEvent
     * first and then an action carrying the captured AuthModel; only the view model type and the
     * action class differ. Any kind other than 8 and 9 takes the last branch.
     */
    fun onResponse(model: BaseModel) {
        when (kind) {
            8 -> {
                val viewModel: BaseViewModel = first as LoginViewModel
                viewModel.postEvent(ErrorEvent(model.message))
                // Kind 8 follows the message with navigation to verification.
                viewModel.postAction(NavigateToVerificationAction(second as AuthModel))
            }
            9 -> {
                val viewModel: BaseViewModel = first as VerificationViewModel
                viewModel.postEvent(ErrorEvent(model.message))
                // Kind 9 follows the message with a verified action.
                viewModel.postAction(VerifiedAction(second as AuthModel))
            }
            else -> {
                val viewModel: BaseViewModel = first as ForceUpdateMobileNumberViewModel
                viewModel.postEvent(ErrorEvent(model.message))
                // Kind 11 and any other kind follow the message with a verification-code success
                // action.
                viewModel.postAction(VerificationCodeSuccess(second as AuthModel))
            }
        }
    }
}
