/*
 * Stores each part of the store load as JSON under its own key through put, and read parses it
 * back with Gson. The getters fall back to a default-constructed object when a key was never
 * written. setAppData also applies the data to AppTheme. Every call reaches the preferences
 * through the given context.
 */
package app.prefs2

import android.content.Context
import androidx.preference.PreferenceManager
import com.elmerio.models.AppSetting
import com.elmerio.models.appArchitecture.AppArchitecture
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import com.google.gson.Gson

/** What the store load answered, kept in the default preferences for the next start. */
class SchemaShared(val context: Context) {

    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * apply writes to disk in the background, but readers of the same preferences see the new
     * value at once. A null value is stored as the JSON text null, which read turns back into
     * null, so the getter's default applies.
     */
    private fun put(key: String, value: Any?) = prefs.edit().putString(key, Gson().toJson(value)).apply()

    /**
     * A key that was never written gives null here, without calling Gson.
     */
    private fun <T> read(key: String, type: Class<T>): T? = prefs.getString(key, null)?.let { Gson().fromJson(it, type) }

    fun setAppData(appData: AppData) {
        put("app_data", appData)
        // The theme is applied on every save, after the data is stored.
        app.core.config.AppTheme.applyAppData(appData)
    }

    /** Whether a store load's app data was saved. */
    fun hasAppData(): Boolean = prefs.contains("app_data")

    /** The saved app data, or the defaults before the first load. */
    fun getAppData(): AppData = read("app_data", AppData::class.java) ?: AppData()

    fun setSchema(schema: SchemaModel) = put("schema", schema)

    fun getSchema(): SchemaModel = read("schema", SchemaModel::class.java) ?: SchemaModel()

    fun setSetting(setting: AppSetting) = put("app_setting", setting)

    fun getAppSetting(): AppSetting = read("app_setting", AppSetting::class.java) ?: AppSetting()

    fun setCustomFonts(fonts: ArrayList<String>?) = put("custom_fonts", fonts)

    fun setNavMenu(navMenu: ArrayList<Any>?) = put("nav_menu", navMenu)

    fun setStore(store: AppArchitecture.Store) = put("store", store)

    fun getStore(): AppArchitecture.Store = read("store", AppArchitecture.Store::class.java) ?: AppArchitecture.Store()
}
