package activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import alerts.AlertUtils
import app.prefs2.LanguageShared
import localization.ltrLocale
import localization.rtlLocale
import localization.useLocale
import com.elmerio.App
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's activities: sets the binding as the content, and serves the component that
 * the screens inside it are injected from.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), GeneratedComponentManager<Any> {

    lateinit var binding: VB

    private val component by lazy { ActivityComponent((application as App).component) }

    abstract fun createBinding(): VB

    open fun initSession() {}

    override fun generatedComponent(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AlertUtils.wrapViewModelFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        component.inject(this)
        // the language of an earlier run (chosen, or the store's first one) keeps its direction, whatever the device's language
        val language = LanguageShared(this)
        if (language.hasLanguage()) resources.useLocale(if (language.getLanguage().rtl == true) rtlLocale else ltrLocale)
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        initSession()
    }
}
