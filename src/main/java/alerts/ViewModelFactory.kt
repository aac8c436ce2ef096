package alerts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.core.config.ApplicationComponent
import com.elmerio.features.hostStoreFragment.HostStoreViewModel
import com.elmerio.features.mainActivity.MainViewModel
import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.selectLanguage.SelectLanguageViewModel
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.features.store.brands.BrandsViewModel
import shared.PaymentMethodsShared
import com.elmerio.features.authentication.login.LoginViewModel
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel
import com.elmerio.features.hostStoreFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel
import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.features.store.settings.SettingsViewModel

/**
 * Builds each view model from the application component's providers; view models that take
 * nothing are left to the default factory.
 */
class ViewModelFactory(
    private val component: ApplicationComponent,
    private val defaultFactory: ViewModelProvider.Factory,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val c = component
        val viewModel: ViewModel = when (modelClass) {
            MainViewModel::class.java -> MainViewModel(
                ApplicationComponent.provideAppCache(c), ApplicationComponent.provideLanguageStore(c), c.provideCurrentLanguage(),
                PaymentMethodsShared(c.module.context), c.provideUserStore(), ApplicationComponent.provideStoreRepository(c),
                ApplicationComponent.provideAuthRepository(c),
            )
            SplashViewModel::class.java -> SplashViewModel(
                ApplicationComponent.provideAppStorage(c), ApplicationComponent.provideRegionStore(c), c.provideUserStore(),
                c.provideCurrencyStore(), ApplicationComponent.provideStoreRepository(c),
            )
            SelectLanguageViewModel::class.java -> SelectLanguageViewModel(
                ApplicationComponent.provideStoreRepository(c), ApplicationComponent.provideLanguageStore(c),
            )
            HostStoreViewModel::class.java -> HostStoreViewModel(
                ApplicationComponent.provideAuthRepository(c), ApplicationComponent.provideCartRepository(c),
                ApplicationComponent.provideStoreRepository(c), ApplicationComponent.provideAppCache(c), c.provideUserStore(),
            )
            HomePageViewModel::class.java -> HomePageViewModel(
                ApplicationComponent.provideStoreRepository(c), ApplicationComponent.provideProductsRepository(c),
                ApplicationComponent.provideCartRepository(c),
            )
            BrandsViewModel::class.java -> BrandsViewModel(ApplicationComponent.provideProductsRepository(c))
            // the products of a category
            ProductsCategoryViewModel::class.java -> ProductsCategoryViewModel(ApplicationComponent.provideProductsRepository(c))
            // the sign-in
            LoginViewModel::class.java -> LoginViewModel(ApplicationComponent.provideAuthRepository(c))
            VerificationViewModel::class.java -> VerificationViewModel(ApplicationComponent.provideAuthRepository(c))
            ForceUpdateMobileNumberViewModel::class.java -> ForceUpdateMobileNumberViewModel(ApplicationComponent.provideAuthRepository(c), c.provideUserStore())
            RegisterNewUserViewModel::class.java -> RegisterNewUserViewModel(ApplicationComponent.provideAuthRepository(c), c.provideUserStore())
            // the account tab
            SettingsViewModel::class.java -> SettingsViewModel(
                ApplicationComponent.provideStoreRepository(c), ApplicationComponent.provideAuthRepository(c), c.provideCurrentLanguage(),
                ApplicationComponent.provideLanguageStore(c), c.provideUserStore(),
            )
            else -> return defaultFactory.create(modelClass, extras)
        }
        return modelClass.cast(viewModel)!!
    }
}
