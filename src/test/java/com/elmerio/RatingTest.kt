/*
 * Drives the order-rating flow under Robolectric by launching the main activity, waiting for the
 * store shell, and navigating that shell's inner NavHostFragment to the rating list and the rating
 * details screen. The tests then act on those screens' bindings and check the rating the screens
 * posted against the test server's JSON state. openStore must run before anything reads activity
 * or inner, because both are lateinit and are set only there. order() reads a seeded order
 * straight from server.state, so a test can enlarge an order before launch and later read back the
 * rating stored on it. The last test builds StepperView objects directly to check how their step
 * counter moves for each mix of enabled steps.
 */
package com.elmerio

import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.RatingBindingBase
import app.databinding.ReviewFormBinding
import databinding.CellOrderRatingBinding
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.rating.RatingFragment
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.features.store.ratingDetails.subControllers.StepperView
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.User
import com.elmerio.muraduc.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import rating.RatingStep

/** Sara rates her delivered order through the store's own rating screens; the stepper's step rules. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RatingTest : AppTestSupport() {

    /**
     * Both fields are set only by openStore, so a test reading either one before calling it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    private lateinit var inner: NavHostFragment

    /** A returning device on which Sara is signed in, as the app keeps its user. */
    @Before
    fun signedInSara() {
        // commit() writes the preferences synchronously, so the flags and the Gson-encoded user
        // are in place before launch starts the app.
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true)
            .putString("user", Gson().toJson(User(id = 7, name = "Sara", token = "token-sara"))).commit()
    }

    /**
     * Each wait here gates the next step: the shell must be the current destination before it is
     * cast, and the inner host must have a primary fragment before tests navigate its graph.
     */
    private fun openStore() {
        activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val shell = activity.currentFragment() as HostStoreFragment
        inner = shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment
        idleUntil { inner.childFragmentManager.primaryNavigationFragment != null }
    }

    /**
     * Gson hands back the member itself, so the returned JsonObject is the live server data and
     * edits to it change what the app later loads; first() throws NoSuchElementException when no
     * order has the id.
     */
    private fun order(id: Long) = server.state.getAsJsonArray("orders").first { it.asJsonObject.get("id").asLong == id }.asJsonObject

    @Test
    fun saraRatesHerDeliveredOrderStepByStepAndItLeavesTheListToRate() {
        openStore()
        // the settings' "rating" row navigates by this action
        inner.navController.navigate(R.id.action_global_ratingFragment)
        lateinit var list: RatingFragment
        // The safe cast ends each pass with false while another screen is still primary, and list
        // is reassigned on every pass so it ends up holding the fragment whose list has its single
        // row.
        idleUntil {
            list = inner.childFragmentManager.primaryNavigationFragment as? RatingFragment ?: return@idleUntil false
            list.binding?.ratingsList?.childCount == 1
        }
        // only 9001 is delivered among Sara's orders
        assertEquals(1, list.binding!!.ratingsList.adapter!!.itemCount)
        // its row shows the order's number and date
        val row = DataBindingUtil.getBinding<CellOrderRatingBinding>(list.binding!!.ratingsList.getChildAt(0))!!
        // The row's text is compared inside a wait because the row can exist before its order
        // number has been bound.
        idleUntil { row.orderNumberText.text.toString() == "رقم الطلب #73460001" }
        assertEquals("2026-11-02 10:15:00", row.dateText.text.toString())
        // Clicking the row opens the details screen for that order.
        list.binding!!.ratingsList.getChildAt(0).performClick()

        lateinit var details: RatingDetailsFragment
        idleUntil {
            details = inner.childFragmentManager.primaryNavigationFragment as? RatingDetailsFragment ?: return@idleUntil false
            // The wait ends only once the stepper's order rating lists both of the order's
            // products, so the forms below have something to rate.
            details.binding?.stepper?.orderRating?.products?.size == 2
        }
        val screen = details.binding!!
        // The title reads 1/3 because this order has store, shipping and product steps, counted as
        // in the stepper test below.
        assertEquals("1/3", screen.title.text.toString())
        // the Next button's arrow
        assertNotNull(screen.icon.drawable)
        // the store
        screen.secondTab.ratingBar.setRating(4f)
        screen.secondTab.commentEditText.setText("Quick and kind")
        // A click on the root advances the stepper; the test uses it as the Next action on every
        // step.
        screen.root.performClick()
        assertEquals(RatingStep.RateShipping, screen.stepper.currentStep)
        // the shipping (the order was shipped by Aramex)
        screen.firstTab.ratingBar.setRating(5f)
        screen.root.performClick()
        assertEquals(RatingStep.RateProducts, screen.stepper.currentStep)
        // The product step fills ratingList with one form per product, two for this order.
        idleUntil { screen.ratingList.childCount == 2 }
        screen.ratingList.children.forEach { DataBindingUtil.getBinding<ReviewFormBinding>(it)!!.ratingBar.setRating(3f) }
        screen.root.performClick()

        // The third Next posts the rating, so the wait needs both the stored rating on the server
        // and the stepper's move to the testimonial step.
        idleUntil { order(9001).has("rating") && screen.stepper.currentStep == RatingStep.AddTestimonial }
        // The stored rating is parsed back into the app's model so each part the screens sent can
        // be checked.
        val kept = Gson().fromJson(order(9001).get("rating"), OrderDetailsRating::class.java)
        assertEquals(4f, kept.store!!.feedback!!.rating)
        assertEquals("Quick and kind", kept.store!!.feedback!!.content)
        assertEquals(5f, kept.shipping!!.feedback!!.rating)
        assertEquals(listOf(3f, 3f), kept.products!!.map { it.feedback!!.rating })

        // back on the list, the rated order is gone
        screen.root.performClick()
        // The list fragment is looked up again, and an itemCount of 0 means the rated order no
        // longer appears among the orders to rate.
        idleUntil {
            list = inner.childFragmentManager.primaryNavigationFragment as? RatingFragment ?: return@idleUntil false
            list.binding?.ratingsList?.adapter?.itemCount == 0
        }
        assertEquals(android.view.View.VISIBLE, list.binding!!.emptyView.visibility)
    }

    @Test
    fun theRatingsOfProductsScrolledOffTheScreenAreSentToo() {
        // an order of more products than the screen shows
        for (id in 104L..109L) order(9001).getAsJsonArray("items").add(JsonObject().apply { addProperty("productId", id) })
        openStore()
        inner.navController.navigate(R.id.action_global_ratingFragment)
        // The details action leaves from the list destination, so the test waits for that
        // destination to be current before using it.
        idleUntil { inner.navController.currentDestination?.id == R.id.ratingFragment }
        // arg_rating carries the order id as a Long.
        inner.navController.navigate(R.id.action_ratingFragment_to_ratingDetailsFragment, bundleOf("arg_rating" to 9001L))
        lateinit var screen: RatingBindingBase
        idleUntil {
            screen = (inner.childFragmentManager.primaryNavigationFragment as? RatingDetailsFragment)?.binding ?: return@idleUntil false
            screen.stepper.orderRating?.products?.size == 8
        }
        // the store and the shipping, then the products
        screen.root.performClick()
        screen.root.performClick()
        val list = screen.ratingList
        // Reads the form bound at an adapter position; the !! fails when that position has no view
        // holder, so each call below is preceded by a wait for one.
        fun form(position: Int) = DataBindingUtil.getBinding<ReviewFormBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        form(0).ratingBar.setRating(2f)
        form(0).commentInput.setText("Too small")
        list.scrollToPosition(7)
        idleUntil { list.findViewHolderForAdapterPosition(7) != null }
        // Position 0 has no view holder after the scroll to 7, so its form is off the screen while
        // its rating must still reach the post.
        assertNull(list.findViewHolderForAdapterPosition(0))
        form(7).ratingBar.setRating(5f)
        screen.root.performClick()

        idleUntil { order(9001).has("rating") }
        // products is read in list order, so first() is the form at position 0 and last() the one
        // at position 7.
        val products = Gson().fromJson(order(9001).get("rating"), OrderDetailsRating::class.java).products!!
        // Both the rating and the comment of the first product survive although its row scrolled
        // away.
        assertEquals(OrderDetailsRating.Feedback(2f, "Too small"), products.first().feedback)
        assertEquals(5f, products.last().feedback!!.rating)
    }

    @Test
    fun theStepperCountsTheStepsTheOrderHas() {
        openStore()
        /** The counter after going through [steps] for an order with [shipping] and [testimonials]. */
        fun counter(shipping: Boolean, testimonials: Boolean, vararg steps: RatingStep): Int {
            // A stepper built outside any screen, with an empty attribute set, so only its
            // counting rules are exercised.
            val stepper = StepperView(activity, Robolectric.buildAttributeSet().build())
            stepper.orderRating = OrderDetailsRating(shippingEnabled = shipping, testimonialsEnabled = testimonials)
            // Every case starts from RateStore before the listed steps are applied in order.
            stepper.updateStep(RatingStep.RateStore)
            steps.forEach { stepper.updateStep(it) }
            return stepper.currentStepNumber
        }
        // with testimonials: store, shipping, products count 1, 2, 3, with or without the shipping step
        assertEquals(2, counter(true, true, RatingStep.RateShipping))
        assertEquals(3, counter(true, true, RatingStep.RateShipping, RatingStep.RateProducts))
        assertEquals(3, counter(false, true, RatingStep.RateProducts))
        // without testimonials, shipping counts once the products are reached
        assertEquals(1, counter(true, false, RatingStep.RateShipping))
        assertEquals(2, counter(true, false, RatingStep.RateShipping, RatingStep.RateProducts))
        // neither: the products stay step 1
        assertEquals(1, counter(false, false, RatingStep.RateProducts))
        // the testimonial leaves the counter as it was
        assertEquals(3, counter(true, true, RatingStep.RateShipping, RatingStep.RateProducts, RatingStep.AddTestimonial))
    }
}
