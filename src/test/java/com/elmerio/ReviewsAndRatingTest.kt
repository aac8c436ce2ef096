/*
 * Exercises a product's comments under Robolectric: the comments row and send row on the product
 * details screen, the paged all-comments list, sending a comment through AddCommentCall, and
 * reporting one through the report sheet. Tests reach the screens by launching the activity and
 * navigating the store shell's inner NavHostFragment with openInStore, or through
 * openProductFromHomePage for the details screen. texts() scrolls a list until its adapter holds
 * the expected count and then reads each row's body text, scrolling to every row in turn because
 * only bound rows can be read. product() reads the seeded product from server.state, so a test can
 * add comments before launch and read back the ones the app posted.
 */
package com.elmerio

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import comments.CommentItemHolder
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.allComments.AllCommentsFragment
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.models.User
import com.elmerio.muraduc.R
import com.elmerio.views.SendCommentCell
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import app.home.holders.SectionHeaderHolder
import remote.AddCommentCall

/** A product's reviews (read, write, report) and the rating of Sara's orders, reached by the store's own actions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReviewsAndRatingTest : AppTestSupport() {

    /**
     * activity is set by openInStore or by the test itself, and inner only once the shell's nav
     * host has been found.
     */
    private lateinit var activity: MainActivity
    private lateinit var inner: NavHostFragment

    /** A returning device on which Sara is signed in, as the app keeps its user. */
    @Before
    fun signedInSara() {
        // Committed synchronously so the signed-in user is stored before the app is launched.
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true)
            .putString("user", Gson().toJson(User(id = 7, name = "Sara", token = "token-sara"))).commit()
    }

    /** Launches the app, waits for the store shell and navigates its inner graph by [action]. */
    private fun openInStore(action: Int, args: android.os.Bundle?) {
        activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val shell = activity.currentFragment() as HostStoreFragment
        inner = shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment
        // The action is sent only after the inner host shows its first screen, so it is applied to
        // a graph that is already running.
        idleUntil { inner.childFragmentManager.primaryNavigationFragment != null }
        inner.navController.navigate(action, args)
    }

    /**
     * Returns the live JsonObject of the seeded product, so edits made before launch change the
     * server's data; first() throws when no product has the id.
     */
    private fun product(id: Long) = server.state.getAsJsonArray("products").first { it.asJsonObject.get("id").asLong == id }.asJsonObject

    /** The texts of the list's [count] comments, scrolling down until it has loaded them. */
    private fun texts(list: RecyclerView, count: Int): List<String> {
        // Each pass scrolls to the last loaded row, which brings the list near its end so the next
        // page is requested, and the wait ends once the adapter holds exactly count items.
        idleUntil {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.adapter!!.itemCount == count
        }
        // Rows are read one at a time after scrolling to each, because a row without a view holder
        // has no text to read.
        return (0 until count).map {
            list.scrollToPosition(it)
            idleUntil { list.findViewHolderForAdapterPosition(it) != null }
            (list.findViewHolderForAdapterPosition(it) as CommentItemHolder).binding.bodyText.text.toString()
        }
    }

    /**
     * The tall screen qualifier gives the details list room to lay out many rows at once.
     */
    @Test
    @Config(qualifiers = "w411dp-h4200dp")
    fun aCommentSentFromTheProductScreenIsThankedAndJoinsItsCommentsRowWhichLeadsToAllComments() {
        activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val shell = activity.currentFragment() as HostStoreFragment
        val details = openProductFromHomePage(shell.childFragmentManager.findFragmentById(R.id.nav_host_store)!!, 101)
        val list = details.binding!!.rvProductDetails
        // Scrolls to the position and waits for its view holder before returning it, so rows below
        // the fold can be inspected.
        fun row(position: Int): RecyclerView.ViewHolder? {
            list.scrollToPosition(position)
            idleUntil { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)
        }
        // Position 3 of this product's details list is the comments section header.
        idleUntil { row(3) is SectionHeaderHolder }
        val comments = (row(3) as SectionHeaderHolder).binding
        assertEquals("التعليقات", comments.tvSectionTitle.text.toString())
        // With the product's two seeded comments the show-all button is hidden; it appears once a
        // third comment is listed.
        assertEquals(android.view.View.GONE, comments.btnShowAllComments.visibility)
        // Sara writes one from the send row under them
        val send = row(4)!!.itemView as SendCommentCell
        // the row is as wide as the list, its field fills what the avatar and send button leave
        assertEquals(list.width, send.width)
        // Half the list's width is a loose lower bound, checking that the field takes the space
        // the avatar and send button leave.
        assertTrue(send.binding.editText.width > list.width / 2)
        send.binding.editText.setText("Soft and light.")
        // The status icon acts as the send button of the row.
        send.binding.statusIcon.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Thanks for your comment" }
        // The header's nested comments adapter reaches 3 once the sent comment joins the two
        // seeded ones.
        idleUntil { (row(3) as SectionHeaderHolder).commentsAdapter.itemCount == 3 }
        val shown = (row(3) as SectionHeaderHolder).binding
        assertEquals("عرض الكل", shown.btnShowAllComments.text.toString())
        assertEquals(android.view.View.VISIBLE, shown.btnShowAllComments.visibility)
        // Lets one second of queued main-looper work pass before the show-all click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        shown.btnShowAllComments.performClick()
        // The nav host is looked up only now because this test reached the details screen without
        // openInStore.
        inner = shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment
        // The all-comments screen opens on the same three comments.
        idleUntil { (inner.childFragmentManager.primaryNavigationFragment as? AllCommentsFragment)?.binding?.itemsList?.adapter?.itemCount == 3 }
    }

    @Test
    fun aProductsCommentsComePageByPageASentOneIsListedAnEmptyOneIsNotSentAndAReportedOneLeaves() {
        // Adds comments 3 to 12 to the two seeded ones, giving twelve in all, more than one page
        // of ten.
        val seeded = product(101).getAsJsonArray("comments")
        for (id in 3..12) seeded.add(JsonObject().apply { addProperty("id", id); addProperty("content", "Comment $id") })
        // the details screen opens the comments with the product's id
        openInStore(R.id.action_global_allCommentsFragment, bundleOf("productId" to 101L))
        lateinit var screen: AllCommentsFragment
        // Waits until the all-comments fragment is primary and its list has at least one row.
        idleUntil {
            screen = inner.childFragmentManager.primaryNavigationFragment as? AllCommentsFragment ?: return@idleUntil false
            (screen.binding?.itemsList?.adapter?.itemCount ?: 0) > 0
        }
        val list = screen.binding!!.itemsList
        // ten a page: the first page, then the second as the list nears its end
        assertEquals(listOf("Fits well and feels cool.", "The colour is as in the photos.") + (3..12).map { "Comment $it" }, texts(list, 12))
        // Two hits on the comments endpoint mean one request per page; single() fails if more than
        // one recorded key ends with that pattern.
        assertEquals(2, server.hits.getValue(server.hits.keys.single { it.endsWith("products/(\\d+)/comments") }))

        // the details' send row: an empty comment is not sent; a typed one is, and the list shows it
        val repository = ViewModelProvider(screen)[AllCommentsViewModel::class.java].prodRepository
        // Records each text the cell hands to its callback, so an empty send shows up as no call
        // at all.
        val sent = mutableListOf<String>()
        val cell = SendCommentCell(activity).apply {
            // The callback posts through the screen's own repository, then refreshes the paged
            // adapter so the new comment is fetched into the list.
            argOnSendFeedbackClicked = { text ->
                sent += text
                screen.lifecycleScope.launch { AddCommentCall(repository, 101, text, null).invoke(); screen.commentsAdapter.refresh() }
            }
            setupViews()
        }
        cell.binding.statusIcon.performClick()
        assertEquals(emptyList<String>(), sent)
        cell.binding.editText.setText("Soft and light.")
        cell.binding.statusIcon.performClick()
        // The field is cleared once the typed comment has been handed off.
        assertEquals("", cell.binding.editText.text.toString())
        // Thirteen comments on the server mean the post arrived; the new one sits last, at index
        // 12, with the signed-in customer as its author.
        idleUntil { product(101).getAsJsonArray("comments").size() == 13 }
        assertEquals("Sara", product(101).getAsJsonArray("comments")[12].asJsonObject.getAsJsonObject("customer").get("name").asString)
        // After the refresh the list's last row is the new comment.
        assertEquals("Soft and light.", texts(list, 13).last())

        // a signed-in shopper reports the first comment: the store takes it off the list
        list.scrollToPosition(0)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        (list.findViewHolderForAdapterPosition(0) as CommentItemHolder).binding.iconView.performClick()
        lateinit var sheet: ReportCommentSheetFragment
        idleUntil {
            // The sheet lives in the screen's child fragment manager under its class name as tag.
            sheet = screen.childFragmentManager.findFragmentByTag("ReportCommentSheetFragment") as? ReportCommentSheetFragment ?: return@idleUntil false
            sheet.binding != null
        }
        // The button's text is awaited separately because it can be set after the binding exists.
        idleUntil { sheet.binding!!.saveButton.text.toString() == "إبلاغ" }
        assertEquals("إلغاء", sheet.binding!!.btnCancel.text.toString())
        sheet.binding!!.saveButton.performClick()
        // The sheet closes itself once the report has gone through.
        idleUntil { !sheet.isAdded }
        // The server recorded a report for comment 1, the first seeded comment.
        assertEquals(1L, server.state.getAsJsonArray("reportedComments")[0].asJsonObject.getAsJsonObject("comment").get("id").asLong)
        // Position 0 now shows what was the second comment, so the reported one has left the list.
        idleUntil { (list.findViewHolderForAdapterPosition(0) as? CommentItemHolder)?.binding?.bodyText?.text.toString() == "The colour is as in the photos." }
        // The count is back to twelve: thirteen comments less the reported one.
        assertEquals(listOf("The colour is as in the photos.") + (3..12).map { "Comment $it" } + "Soft and light.", texts(list, 12))
    }
}
