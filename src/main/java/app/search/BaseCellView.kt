package app.search

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.core.config.ApplicationComponent
import app.orders.ui.OrderProductView
import app.product.ProductCellView2
import com.elmerio.features.store.profile.views.DeleteAccountView
import com.elmerio.features.store.ratingDetails.subControllers.StepperView
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's cell views: a frame that each cell inflates its own layout into. As Hilt's
 * generated view bases do, it fills the @Inject fields of the cells that have no Hilt_ base of their
 * own from the application's component before the cell's own init runs.
 */
open class BaseCellView : FrameLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /** [kind] tells apart the cells that share this base. */
    constructor(context: Context, kind: Int) : super(context)

    init {
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        when (this) {
            is ProductCellView2 -> {
                userShare = component.provideUserStore()
                userCurrency = component.provideCurrencyStore()
                languageWords = ApplicationComponent.provideLanguageWords(component)
            }
            is OrderProductView -> {
                languageWords = ApplicationComponent.provideLanguageWords(component)
                userCurrency = component.provideCurrencyStore()
            }
            is StepperView -> languageWords = ApplicationComponent.provideLanguageWords(component)
            is DeleteAccountView -> languageWords = ApplicationComponent.provideLanguageWords(component)
            is app.product.views.ProductGroupCell -> {
                languageWords = ApplicationComponent.provideLanguageWords(component)
                userCurrency = component.provideCurrencyStore()
            }
            is com.elmerio.features.store.productOptions.views.OptionsView -> {
                currencyShared = component.provideCurrencyStore()
                languageWords = ApplicationComponent.provideLanguageWords(component)
            }
        }
    }
}
