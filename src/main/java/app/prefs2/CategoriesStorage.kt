/*
 * Saves the categories list as one string under "categories_list" in the default shared
 * preferences. Each item is turned into JSON with Gson, and the texts are joined by a fixed
 * separator.
 */
package app.prefs2

import android.content.Context
import android.text.TextUtils
import android.preference.PreferenceManager
import com.google.gson.Gson

class CategoriesStorage(
    private val context: Context
) {


    fun saveCategories(categoriesList: ArrayList<*>) {
        context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)
            .edit()
            .putString("categories_list",
                TextUtils.join
                    ("‚‗‚",categoriesList.map { Gson().toJson(it) }.toTypedArray())).apply()
    }
}
