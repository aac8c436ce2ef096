package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileHeaderBindingBase
import app.prefs2.LanguageWordsProvider
import app.prefs2.UserShared
import com.elmerio.muraduc.R
import com.google.gson.internal.ViewHelpers

/** The row under a product's comments where the shopper writes one. */
class SendCommentCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding: ProfileHeaderBindingBase = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_send_comment, this, true)

    val userShared = UserShared(context)

    /** Gets the typed comment's text. */
    var argOnSendFeedbackClicked: ((String) -> Unit)? = null

    /** A signed-out shopper's tap on the sign-in link. */
    var argOnSignClick: (() -> Unit)? = null

    /**
     * A signed-in shopper gets the comment field and its send button, others the sign-in link, each
     * beside their avatar (the guest's placeholder without one). An empty text is not sent (whitespace
     * still goes); the field is cleared once the text is handed on.
     */
    fun setupViews() {
        val loggedIn = userShared.isLoggedIn()
        binding.container.visibility = if (loggedIn) View.VISIBLE else View.GONE
        binding.editText.visibility = if (loggedIn) View.VISIBLE else View.GONE
        binding.statusIcon.visibility = if (loggedIn) View.VISIBLE else View.GONE
        binding.tvName.visibility = if (loggedIn) View.GONE else View.VISIBLE
        binding.tvName.text = LanguageWordsProvider(context).getWords().blocks.header["login"]
        ViewHelpers.loadImage(binding.avatar, userShared.getUser()?.avatar, R.drawable.ic_guest, 0)
        binding.tvName.setOnClickListener { argOnSignClick?.invoke() }
        binding.statusIcon.setOnClickListener {
            if (binding.editText.text.toString().isNotEmpty()) {
                ViewHelpers.hideKeyboard(binding.editText)
                argOnSendFeedbackClicked?.invoke(binding.editText.text.toString())
                binding.editText.text?.clear()
            }
        }
    }
}
