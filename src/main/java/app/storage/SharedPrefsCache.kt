package app.storage

import android.content.Context
import androidx.preference.PreferenceManager
import app.binding.DebugFlags
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import java.io.StringReader
import java.util.Calendar
import java.util.concurrent.TimeUnit
import viewmodel.RecordStore

class SharedPrefsCache(val context: Context) : RecordStore() {

    /** Where an entry's save time is kept: the type's timestamp key with the entry's store, id and page, read by [contains] and written by [put]. */
    private fun timestampKeyOf(cacheType: CacheKey, myStoreId: Long, id: Int, page: Int) = "${cacheType.timestampKey}$myStoreId${id}${page}"

    // Cached data is valid while its age in minutes stays within the type's lifetime
    override fun contains(cacheType: CacheKey, myStoreId: Long, id: Int, page: Int): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing timestamp reads as 0, so the age counts from the epoch.
        val saveTime = prefs.getLong(timestampKeyOf(cacheType, myStoreId, id, page), 0)
        val diffInMillis = Calendar.getInstance().timeInMillis - saveTime
        val minutesSaved = TimeUnit.MILLISECONDS.toMinutes(diffInMillis)
        // With forceRefresh the limit is 0, and the cached data never counts as valid, since
        // toMinutes truncates and data saved 59 seconds ago is 0 minutes old.
        val threshold = run {
            if (DebugFlags.forceRefresh)
                0
            else cacheType.ttlMinutes
        }
        return !DebugFlags.forceRefresh && minutesSaved <= threshold
    }

    override fun fetch(cacheType: CacheKey, myStoreId: Long, id: Int, page: Int): JsonObject? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Store 5, id 2 and page 1 append "521" to the prefix.
        val cacheKey = "${cacheType.prefix}$myStoreId${id}${page}"
        // A missing key reads as an empty string; fromJson then yields null and fetch returns
        // null.
        val jsonObject = prefs.getString(cacheKey, "") ?: ""
        val reader = JsonReader(StringReader(jsonObject)).apply { isLenient = true }
        val result = Gson().fromJson<Any>(reader, JsonObject::class.java) ?: return null
        return result as? JsonObject
    }

    override fun put(data: JsonObject, cacheType: CacheKey?, myStoreId: Long, id: Int, page: Int) {
        // A null cacheType stores nothing.
        if (cacheType != null) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val cacheKey = "${cacheType.prefix}$myStoreId${id}${page}"
            val cacheValue = Gson().toJson(data)
            prefs.edit().putString(cacheKey, cacheValue).apply()
            val timestampPrefs = PreferenceManager.getDefaultSharedPreferences(context)
            // The timestamp is kept per entry, so a put renews only this entry's validity.
            timestampPrefs.edit().putLong(timestampKeyOf(cacheType, myStoreId, id, page), Calendar.getInstance().timeInMillis).apply()
        }
    }

    /**
     * The answer of [fetch] for [id] under [cacheType], kept as its JSON for the type's lifetime
     * and read back from there while it lasts, unless [forceRefresh].
     */
    suspend fun load(forceRefresh: Boolean, cacheType: CacheKey, id: Long, fetch: suspend () -> Any?): Any? {
        if (!forceRefresh && contains(cacheType, 0, id.toInt(), 1)) {
            this.fetch(cacheType, 0, id.toInt(), 1)?.let { return Gson().fromJson<Any>(it, cacheType.type) }
        }
        val data = fetch()
        (Gson().toJsonTree(data) as? JsonObject)?.let { put(it, cacheType, 0, id.toInt(), 1) }
        return data
    }
}
