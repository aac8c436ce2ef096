package id

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads a list that the app kept as JSON in the default preferences. */
class PrefsListReader(val context: Context, mask: Int = 0) {

    /** The list kept under [key], empty when nothing (or no list) is kept there. */
    fun <T> getList(type: Class<T>, key: String): ArrayList<T> {
        val kept = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null) ?: return ArrayList()
        // the ads and the categories are kept as their items' JSON joined by "‚‗‚" (AdsStorage, CategoriesStorage)
        val json = if (kept.startsWith("[")) kept else "[" + kept.replace("‚‗‚", ",") + "]"
        return try {
            Gson().fromJson<ArrayList<T>>(json, TypeToken.getParameterized(ArrayList::class.java, type).type) ?: ArrayList()
        } catch (e: RuntimeException) {
            ArrayList()
        }
    }
}
