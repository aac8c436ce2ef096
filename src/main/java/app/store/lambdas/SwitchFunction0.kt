/*
 * Runs one per-kind callback against an object captured as Any, casting it to the class that kind
 * needs, so a mismatched target throws ClassCastException. invoke groups kinds by result:
 * side-effect kinds run performAction and return Unit, others read a Long, String, list or Boolean
 * from the target, usually from its fragment arguments, through the helper for that type, and a
 * few build an object in place. Each helper switches on the same kind, and its else branch takes
 * every kind routed to it that it does not list, so a kind added to invoke needs a matching branch
 * in the helper.
 */
package app.store.lambdas

import android.os.Build
import android.os.Parcelable
import app.actions.ActionItem
import app.amounts.AmountSummaryView
import app.bundles.ParcelableReader
import app.prices.PriceSummaryView
import app.restart.vm.MainErrorHandler
import app.restart.vm.MainResponseHandler
import app.restart.vm.ViewStateRefresh
import app.youtube.YoutubeVideoHandler
import com.elmerio.features.hostStoreFragment.HostStoreViewModel
import com.elmerio.features.hostStoreFragment.searchComponents.CustomSearchView
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.features.store.blogsByTag.BlogsByTagFragment
import com.elmerio.features.store.brandDetails.BrandDetailsViewModel
import com.elmerio.features.store.brands.BrandsFragment
import com.elmerio.features.store.brands.BrandsViewModel
import com.elmerio.features.store.cart.subControllers.AddCouponSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.homePage.sections.youtube.YoutubeFullScreenActivity
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragmentNew
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectGiftMessagesSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.StoreCategory
import com.elmerio.muraduc.R
import compat.DrawableResources
import kotlin.jvm.functions.Function0
import remote.ShopFetchRequest
import remote.ShopRepositoryCollector
import storage.LocalStorage
import viewmodel.LoadingAction
import java.util.ArrayList

/**
 * One zero-argument callback per [kind], run against the captured [target].
 */
class SwitchFunction0(private val target: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Kind 28 has no branch of its own in performAction and runs its else branch, the
        // ProductsCategoryViewModel case.
        0, 1, 2, 3, 7, 9, 10, 13, 15, 17, 28 -> {
            performAction()
            Unit
        }
        // Kinds 4 and 24 read an id; the final else of invoke also lands in readLong, so every
        // unlisted kind, 29 or above or negative, is read as a RatingDetailsFragment rating.
        4, 24 -> readLong()
        5, 6, 11, 18, 21, 22, 25, 26 -> readString()
        12, 19 -> readList()
        20, 23, 27 -> readBoolean()

        // Divider decoration for the brands list.
        8 -> {
            val fragment = target as BrandsFragment
            val divider = androidx.recyclerview.widget.z_2(fragment.requireContext())
            val context = fragment.requireContext()
            val drawable = DrawableResources.getDrawable(context, R.drawable.line_divider_without_background)
            // A null drawable is skipped, so the decoration is returned without this resource set.
            if (drawable != null) {
                divider.a = drawable
            }
            divider
        }

        14 -> {
            val activity = target as YoutubeFullScreenActivity
            // A missing videoId extra becomes an empty id rather than null.
            YoutubeVideoHandler(activity, activity.intent.getStringExtra("videoId") ?: "")
        }

        16 -> {
            val arguments = (target as LoyaltyProgramSheetFragment).arguments
            val program = if (arguments != null) {
                (if (Build.VERSION.SDK_INT >= 33) {
                    ParcelableReader.readLoyaltyProgram(arguments) as Parcelable?
                } else {
                    arguments.getParcelable<Parcelable>("arg_loyalty_program")
                }) as LoyaltyProgram?
            } else {
                null
            }
            // With no arguments or no stored program, a default LoyaltyProgram is returned, so the
            // result is never null.
            program ?: LoyaltyProgram()
        }

        else -> readLong()
    }

    fun readLong(): Long {
        // The fallback applies only when the arguments bundle is null; a missing key still yields
        // the Bundle default of 0.
        val fallback = 0L
        return when (kind) {
            4 -> (target as ReportCommentSheetFragment).arguments?.getLong("comment_id") ?: fallback
            24 -> (target as QuickOrderSheetFragment).arguments?.getLong("product_id") ?: fallback
            else -> (target as RatingDetailsFragment).arguments?.getLong("arg_rating") ?: fallback
        }
    }

    fun readBoolean(): Boolean {
        // Boolean reads default to true when there are no arguments, except kind 23, which
        // defaults to false.
        val fallback = true
        return when (kind) {
            20 -> (target as PaymentSheetFragment).arguments?.getBoolean("with_generate_new_cart") ?: fallback
            23 -> (target as MoreProductDetailsSheetFragment).arguments?.getBoolean("arg_is_from_product_de") ?: false
            else -> (target as ProductOptionSheetFragment).arguments?.getBoolean("arg_is_from_product_details") ?: fallback
        }
    }

    fun performAction() {
        // ViewStateRefresh is the state passed to both loyalty fragments in kinds 15 and 17.
        val refresh = ViewStateRefresh
        when (kind) {
            0 -> {
                // Reads the cached category list from local storage under categories_list and
                // publishes it as a ListLoadedEvent.
                val model = target as HostStoreViewModel
                val context = model.contextProvider.context
                val list = LocalStorage(context, 7).getList(StoreCategory::class.java, "categories_list")
                model.state(ListLoadedEvent(list))
            }
            1 -> {
                val view = target as CustomSearchView
                val text = view.binding.etSearch
                // The keyboard is hidden first, then the current search text is passed to the
                // callback, which may be unset.
                com.google.gson.internal.ViewHelpers.hideKeyboard(text)
                val function = view.onGetMoreProductsClicked
                function?.invoke(view.binding.etSearch.text.toString())
            }
            2 -> {
                val model = (target as MainActivity).viewModel
                val repository = model.authRepository
                // Builds a shop fetch request on the auth repository and launches it with a
                // response handler and an error handler bound to the same view model.
                val request = ShopFetchRequest(repository, null)
                val collector = ShopRepositoryCollector(null, null, null, 0L, request, repository, null)
                model.launchRequest(
                    kotlinx.coroutines.flow.l_2(collector),
                    MainResponseHandler(model, 0),
                    MainErrorHandler(model, null),
                )
            }
            3 -> {
                val model = target as SplashViewModel
                // The flag is set before checkNavigation so the check sees the delay as finished.
                model.isDelayFinished = true
                model.checkNavigation()
            }
            7 -> {
                val model = target as BrandDetailsViewModel
                // Kinds 7, 9 and the else branch (kind 28) share one shape: clear the loading
                // flag, then publish LoadingAction(false).
                model.isLoading = false
                model.state(LoadingAction(false))
            }
            9 -> {
                val model = target as BrandsViewModel
                model.isLoading = false
                model.state(LoadingAction(false))
            }
            10 -> {
                val action = (target as ActionItem).onAction
                // Nothing runs when no action is attached.
                action?.invoke()
            }
            13 -> {
                val fragment = target as CustomDesignCategoriesFragment
                fragment.categoryLoader.load(fragment.categoryId)
            }
            15 -> (target as LoyaltyProgramFragment).handleState(refresh)
            17 -> (target as LoyaltyProgramSheetFragmentNew).handleState(refresh)
            else -> {
                val model = target as ProductsCategoryViewModel
                model.isLoading = false
                model.state(LoadingAction(false))
            }
        }
    }

    fun readString(): String? {
        val fallback = ""
        // Kind 11 and the else branch, which covers kind 26, return an empty string when the
        // bundle or the key is missing.
        return when (kind) {
            5 -> (target as BlogArticleFragment).arguments?.getString("article_id", "").toString()
            6 -> (target as BlogsByTagFragment).arguments?.getString("tag_id", "").toString()
            11 -> (target as AddCouponSheetFragment).arguments?.getString("coupon") ?: fallback
            // Kinds 18, 21 and 25 read no arguments; they return the symbol of the target's user
            // currency.
            18 -> (target as PriceSummaryView).userCurrency.symbol()
            21 -> (target as AmountSummaryView).userCurrency.symbol()
            // Kind 22 has no fallback, so a missing bundle or html_body key returns null.
            22 -> (target as Image3dBottomSheetFragment).arguments?.getString("html_body")
            25 -> (target as GiftingSystemSheetFragment).userCurrency.symbol()
            else -> (target as SelectGiftMessagesSheetFragment).arguments?.getString("old_gift_text") ?: fallback
        }
    }

    fun readList(): ArrayList<*>? {
        // Stays null when the fragment has no arguments; kind 19 takes the else branch and reads
        // the order options list.
        var list: ArrayList<*>? = null
        when (kind) {
            12 -> {
                val arguments = (target as SpecialOfferSheetFragment).arguments
                if (arguments != null) {
                    // From API 33 the list comes from a separate helper call; older releases read
                    // it with getParcelableArrayList under the special_offers key.
                    list = if (Build.VERSION.SDK_INT >= 33) {
                        io.intercom.android.sdk.ui.common.a_2.B(arguments)
                    } else {
                        arguments.getParcelableArrayList<Parcelable>("special_offers")
                    }
                }
            }
            else -> {
                val arguments = (target as OrderOptionsSheetFragment).arguments
                if (arguments != null) {
                    list = if (Build.VERSION.SDK_INT >= 33) {
                        io.intercom.android.sdk.ui.common.a_2.y(arguments)
                    } else {
                        arguments.getParcelableArrayList<Parcelable>("actions_list")
                    }
                }
            }
        }
        return list
    }
}
