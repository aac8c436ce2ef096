/*
 * Wraps one object in preferences, chosen by the constructor used, and exposes it through several
 * interfaces. Each method casts preferences to the type it needs, so a method works only on an
 * instance built with the matching constructor and throws ClassCastException otherwise. The
 * Context constructor either opens a private shared-preferences file, wiping it once when a
 * no-backup marker file is first created, or builds a MemoryCache sized from the device memory
 * class.
 */
package app.prefs

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import cache.CacheKeys
import cache.MemoryCache
import com.google.android.material.sidesheet.SideSheetBehavior
import com.onesignal.a4_2
import com.onesignal.m3_2
import compat.CompatLock
import compat.StorageDirs
import function.ArrayFunction
import function.EntryFunction
import holder.ValueHolder
import io.sentry.g2_2
import io.sentry.h2_2
import java.io.File
import java.io.IOException
import language.LanguageSource
import model.NamedPayload
import model.Payload
import options.ViewOptions
import provider.ContextHolder
import provider.ModuleProvider
import provider.ValueProvider
import task.TaskBlock

/**
 * Holds a single value and exposes it through several provider and callback interfaces.
 */
class PrefsHolder : ValueProvider, ArrayFunction, LanguageSource, h2_2 {

    /**
     * Assigned once per constructor, and its runtime type decides which methods can be called.
     */
    @JvmField
    val preferences: Any?

    constructor(behavior: SideSheetBehavior<*>) {
        preferences = behavior
    }

    constructor(value: Any?) {
        preferences = value
    }

    constructor(size: Int) {
        preferences = MemoryCache(size)
    }

    @Throws(IOException::class)
    constructor(context: Context, mode: Int) {
        // Mode 7 selects the in-memory cache, and every other mode takes the shared-preferences
        // path.
        if (mode != 7) {
            val sharedPreferences = context.getSharedPreferences(
                "com.google.android.gms.appid", Context.MODE_PRIVATE)
            preferences = sharedPreferences
            val lock = CompatLock.lock
            // A missing marker file in the no-backup directory means the app data came from a restore.
            val file = File(StorageDirs.noBackupFilesDir(context), "com.google.android.gms.appid-no-backup")
            if (!file.exists()) {
                try {
                    // createNewFile returns true only for the call that creates the marker, so the
                    // clearing below runs at most once while the file exists.
                    if (file.createNewFile()) {
                        // Reading and clearing both lock this instance, so on one holder they
                        // cannot interleave.
                        val empty = synchronized(this) { sharedPreferences.all.isEmpty() }
                        if (!empty) {
                            Log.i("FirebaseMessaging", "App restored, clearing state")
                            synchronized(this) {
                                sharedPreferences.edit().clear().commit()
                            }
                        }
                    }
                } catch (e: IOException) {
                    // A failure to create the marker is logged only when debug logging is enabled,
                    // and the stored values are kept.
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                    }
                }
            }
        } else {
            val keyBuffer = CacheKeys.buffer
            // Example: a memory class of 256 gives 268,435,456 bytes, which divided by 7 gives
            // 38,347,922. The product is formed as a Long before the division.
            preferences = MemoryCache(memoryBudget(context))
        }
    }

    constructor(block: TaskBlock) {
        preferences = block
    }

    constructor(mode: Int, extra: Int) {
        // Mode 9 gives a ValueHolder holding null, so the setters below throw on it. Any other
        // mode gives ViewOptions.
        preferences = if (mode != 9) ViewOptions() else ValueHolder(null)
    }

    override fun e(): g2_2 = (preferences as h2_2).e()

    override fun provide(): Any {
        // preferences must implement both ValueProvider and ModuleProvider. A null module context
        // becomes a NullPointerException instead of a null result.
        val context = ((preferences as ValueProvider) as ModuleProvider).module.context
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return ContextHolder(context)
    }

    override fun language(): String {
        // The cast only checks the type and fails if preferences is not m3_2.
        preferences as m3_2
        val prefsName = a4_2.a
        return a4_2.f(prefsName, "PREFS_OS_LANGUAGE", "en")
    }

    fun availableSize(): Int {
        val parent = parentSize()
        val behavior = preferences as SideSheetBehavior<*>
        // Example: m = 1000, l = 200 and n = 900 give -100, which is raised to 0, so the result is
        // never negative.
        return Math.max(0, parent - behavior.l - behavior.n)
    }

    fun parentSize(): Int = (preferences as SideSheetBehavior<*>).m

    override fun apply(argument: Any?): Any {
        val values = argument as Array<*>
        // The argument must be an array of exactly two items, a String followed by a Payload. A
        // wrong size throws IllegalArgumentException, and wrong element types throw
        // ClassCastException.
        if (values.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
        }
        val function = preferences as EntryFunction
        val first = values[0]
        val second = values[1]
        return NamedPayload(first as String, second as Payload)
    }

    /**
     * Each setter stores its value, null included, into the wrapped ViewOptions.
     */
    fun setVisible(visible: Boolean?) {
        (preferences as ViewOptions).visible = visible
    }

    fun setChecked(checked: Boolean?) {
        (preferences as ViewOptions).checked = checked
    }

    fun setEnabled(enabled: Boolean?) {
        (preferences as ViewOptions).enabled = enabled
    }

    fun setCount(count: Int?) {
        (preferences as ViewOptions).count = count
    }

    fun setLimit(limit: Int?) {
        (preferences as ViewOptions).limit = limit
    }

    fun setRatio(ratio: Float?) {
        (preferences as ViewOptions).ratio = ratio
    }

    fun setScale(scale: Float?) {
        (preferences as ViewOptions).scale = scale
    }

    fun setMargin(margin: Int?) {
        (preferences as ViewOptions).margin = margin
    }

    fun setOffset(offset: Int?) {
        (preferences as ViewOptions).offset = offset
    }

    fun setSpacing(spacing: Int?) {
        (preferences as ViewOptions).spacing = spacing
    }

    fun setPadding(padding: Int?) {
        (preferences as ViewOptions).padding = padding
    }

    companion object {

        /**
         * Returns a seventh of the app's memory class in bytes, taking the large memory class
         * when the app asks for a large heap.
         * @param context the application context
         * @return the memory size to use
         */
        private fun memoryBudget(context: Context) = (context.getSystemService(Context.ACTIVITY_SERVICE)
            as ActivityManager).run {
            ((1024L * 1024L * (if (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0) largeMemoryClass else memoryClass)) / 7L).toInt()
        }
    }
}
