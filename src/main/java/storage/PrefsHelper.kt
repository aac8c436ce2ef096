package storage

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonParser

/** Lists kept as JSON in the default preferences. [kind] names the list's use at the call site. */
class PrefsHelper(private val context: Context, private val kind: Int) {

    /** The list saved under [key], each element read as [type]; empty when none is saved. */
    fun provideSharedPref(type: Class<*>, key: String): ArrayList<Any> {
        val json = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null) ?: return arrayListOf()
        val list = arrayListOf<Any>()
        JsonParser.parseString(json).takeIf { it.isJsonArray }?.asJsonArray?.forEach { list.add(Gson().fromJson(it, type)) }
        return list
    }
}
