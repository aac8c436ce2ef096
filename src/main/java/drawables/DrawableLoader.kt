package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Drawable resources as the app's views show them. */
object DrawableLoader {

    /** The drawable resource [resId] tinted with [color], apart from other users of the same resource. */
    @JvmStatic
    fun getDrawable(resId: Int, context: Context, color: Int): Drawable? =
        ContextCompat.getDrawable(context, resId)?.mutate()?.apply { setTint(color) }

    /** The arguments of a store page's screen: its title and its id. */
    @JvmStatic
    fun buildPageArgs(title: String, pageId: String): android.os.Bundle =
        androidx.core.os.bundleOf("arg_title" to title, "pageId" to pageId)
}
