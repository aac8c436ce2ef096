/*
 * Wraps the application component and offers providers for app data, store settings, default
 * shared preferences, the signed-in user and language words. The instance methods read through the
 * component's app storage. The static ones take a wrapper instance and reach its component.
 */
package config

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.core.config.ApplicationComponent
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.models.User
import com.elmerio.models.appArchitecture.AppData

/** The application-wide objects that some screens are injected with. */
class ImagePagerListener(private val component: ApplicationComponent) {

    fun provideThemeSettings(): AppData = ApplicationComponent.provideAppStorage(component).getAppData()

    fun provideStoreSettings(): AppSetting = ApplicationComponent.provideAppStorage(component).getAppSetting()

    companion object {
        // @JvmStatic lets Java call these as static methods of the class, without the Companion
        // reference.
        @JvmStatic
        fun provideSharedPreferences(singletonComponent: ImagePagerListener): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(singletonComponent.component.module.context)

        /** The signed-in user, or null for a guest. */
        @JvmStatic
        fun provideUserData(singletonComponent: ImagePagerListener): User? = singletonComponent.component.provideUserStore().getUser()

        @JvmStatic
        fun provideLanguageWords(singletonComponent: ImagePagerListener): LanguageWords =
            ApplicationComponent.provideLanguageWords(singletonComponent.component)
    }
}
