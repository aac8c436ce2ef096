/*
 * Turns a colour resource id into its ARGB value for the given context.
 */
package app.colors

import android.content.Context
import androidx.core.content.ContextCompat

/** A colour resource's value. */
object ColorResolver {
    fun resolve(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
