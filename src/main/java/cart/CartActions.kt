package cart

import com.elmerio.models.CartModel
import com.elmerio.models.LoyaltyProgram
import viewmodel.FragmentAction

/** The cart as the server answered it, to show. */
data class CartLoadedAction(val cart: CartModel) : FragmentAction

/** The cart's first load ended. */
object HideLoadingAction : FragmentAction

/** The store's loyalty program, to pick a prize from. */
data class LoyaltyProgramAction(val loyaltyProgram: LoyaltyProgram) : FragmentAction

/** A cart with a coupon, shown after its promotion is logged. */
data class PromotionViewAction(val cart: CartModel) : FragmentAction

/** A cart product's special offers. */
data class SpecialOffersAction(val offers: ArrayList<Any>) : FragmentAction

/** A cart line's product, to open. */
data class OpenProductAction(val productId: Long) : FragmentAction

/** The sheet's work is done: it closes. */
object DismissAction : FragmentAction
