/*
 * Tells whether the "is_open_intro_images" flag is set in the default shared preferences, giving
 * false when it was never written.
 */
package app.prefs2

import android.content.Context
import android.preference.PreferenceManager

class IntroStorage(
    val context: Context
) {
    
    fun isIntroImagesOpen(): Boolean {
        return context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)
            .getBoolean("is_open_intro_images", false)
    }
    
}
