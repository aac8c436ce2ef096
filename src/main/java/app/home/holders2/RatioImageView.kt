package app.home.holders2

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.elmerio.App

/**
 * Base of the home page's photo views: like a Hilt_ view base, it fills the @Inject fields of
 * [PhotosSliderImageView] before the subclass's own init reads them.
 */
abstract class RatioImageView(context: Context) : AppCompatImageView(context) {
    init {
        val component = (context.applicationContext as App).component
        (this as? PhotosSliderImageView)?.appData = component.singletonComponent.provideThemeSettings()
    }
}
