package app.search

import android.content.Context
import android.widget.FrameLayout
import app.core.config.ApplicationComponent
import app.orders.ui.OrderProductView
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's cell views. As Hilt's generated view bases do, it fills the cell's @Inject
 * fields from the application's component before the cell's own init runs; [kind] tells apart
 * the cells that share it.
 */
abstract class BaseCellView(context: Context, kind: Int) : FrameLayout(context) {

    init {
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        when (this) {
            is OrderProductView -> {
                languageWords = ApplicationComponent.provideLanguageWords(component)
                userCurrency = component.provideCurrencyStore()
            }
        }
    }
}
