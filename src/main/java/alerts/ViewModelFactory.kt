/*
 * Creates the app's view models and passes each the repositories and stores it needs from the
 * application component. The base activity's view-model factory hands this in, wrapping its
 * default factory, so every view model requested there goes through create. The class asked for
 * picks a branch that builds it directly, and a class with no branch goes to the default factory.
 * A view model whose constructor takes repositories needs its own branch here; otherwise the
 * default factory gets a class it may not be able to build.
 */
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
import com.elmerio.features.store.blogs.BlogsViewModel
import com.elmerio.features.store.blogsByTag.BlogsByTagViewModel
import com.elmerio.features.store.blogArticle.BlogArticleViewModel
import com.elmerio.features.store.brandDetails.BrandDetailsViewModel
import com.elmerio.features.store.cart.CartViewModel
import shared.PaymentMethodsShared
import com.elmerio.features.store.orders.OrdersViewModel
import com.elmerio.features.store.orderDetails.OrderDetailsViewModel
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

    /**
     * Matches the exact class, so a subclass of a listed view model is not matched and goes to the
     * default factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val c = component
        val viewModel: ViewModel = when (modelClass) {
            // The main view model takes the widest set: the app cache, the language store, the
            // current language, a payment-methods store built on the component's context, the user
            // store, and the store and auth repositories.
            MainViewModel::class.java -> MainViewModel(
                ApplicationComponent.provideAppCache(c), ApplicationComponent.provideLanguageStore(c), c.provideCurrentLanguage(),
                PaymentMethodsShared(c.module.context), c.provideUserStore(), ApplicationComponent.provideStoreRepository(c),
                ApplicationComponent.provideAuthRepository(c),
            )
            // The splash gets the storage, region, user and currency stores with the store
            // repository.
            SplashViewModel::class.java -> SplashViewModel(
                ApplicationComponent.provideAppStorage(c), ApplicationComponent.provideRegionStore(c), c.provideUserStore(),
                c.provideCurrencyStore(), ApplicationComponent.provideStoreRepository(c),
            )
            // Language selection takes the store repository and the language store.
            SelectLanguageViewModel::class.java -> SelectLanguageViewModel(
                ApplicationComponent.provideStoreRepository(c), ApplicationComponent.provideLanguageStore(c),
            )
            // The store shell's view model takes the auth, cart, store and products repositories
            // along with the app cache and the user store.
            HostStoreViewModel::class.java -> HostStoreViewModel(
                ApplicationComponent.provideAuthRepository(c), ApplicationComponent.provideCartRepository(c),
                ApplicationComponent.provideStoreRepository(c), ApplicationComponent.provideAppCache(c), c.provideUserStore(),
                ApplicationComponent.provideProductsRepository(c),
            )
            // The home page takes the store, products and cart repositories.
            HomePageViewModel::class.java -> HomePageViewModel(
                ApplicationComponent.provideStoreRepository(c), ApplicationComponent.provideProductsRepository(c),
                ApplicationComponent.provideCartRepository(c),
            )
            // The brand, comment, rating, page and blog screens below need only one or two
            // repositories each.
            BrandsViewModel::class.java -> BrandsViewModel(ApplicationComponent.provideProductsRepository(c))
            com.elmerio.features.store.allComments.AllCommentsViewModel::class.java -> com.elmerio.features.store.allComments.AllCommentsViewModel(
                ApplicationComponent.provideStoreRepository(c), ApplicationComponent.provideProductsRepository(c),
            )
            com.elmerio.features.store.rating.RatingViewModel::class.java -> com.elmerio.features.store.rating.RatingViewModel(ApplicationComponent.provideStoreRepository(c))
            com.elmerio.features.store.ratingDetails.RatingDetailsViewModel::class.java -> com.elmerio.features.store.ratingDetails.RatingDetailsViewModel(ApplicationComponent.provideStoreRepository(c))
            com.elmerio.features.store.pageInfo.PageViewViewModel::class.java -> com.elmerio.features.store.pageInfo.PageViewViewModel(ApplicationComponent.provideStoreRepository(c))
            BlogsViewModel::class.java -> BlogsViewModel(ApplicationComponent.provideStoreRepository(c))
            BlogsByTagViewModel::class.java -> BlogsByTagViewModel(ApplicationComponent.provideStoreRepository(c))
            BlogArticleViewModel::class.java -> BlogArticleViewModel(ApplicationComponent.provideStoreRepository(c))
            BrandDetailsViewModel::class.java -> BrandDetailsViewModel(
                ApplicationComponent.provideProductsRepository(c), ApplicationComponent.provideCartRepository(c),
            )
            // The gifting screen of product details uses only the products repository.
            com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemViewModel::class.java -> com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemViewModel(
                ApplicationComponent.provideProductsRepository(c),
            )
            ProductsCategoryViewModel::class.java -> ProductsCategoryViewModel(ApplicationComponent.provideProductsRepository(c))
            // The order screens read the orders repository. The sign-in, verification, phone and
            // registration screens below read the auth repository, and some of them also take the
            // user store.
            OrdersViewModel::class.java -> OrdersViewModel(ApplicationComponent.provideOrdersRepository(c))
            OrderDetailsViewModel::class.java -> OrderDetailsViewModel(ApplicationComponent.provideOrdersRepository(c))
            LoginViewModel::class.java -> LoginViewModel(ApplicationComponent.provideAuthRepository(c))
            VerificationViewModel::class.java -> VerificationViewModel(ApplicationComponent.provideAuthRepository(c))
            ForceUpdateMobileNumberViewModel::class.java -> ForceUpdateMobileNumberViewModel(ApplicationComponent.provideAuthRepository(c), c.provideUserStore())
            RegisterNewUserViewModel::class.java -> RegisterNewUserViewModel(ApplicationComponent.provideAuthRepository(c), c.provideUserStore())
            // The categories screen also gets a categories storage that is created on the
            // component's context each time this branch runs. The same holds for the
            // payment-methods store above and the words provider below.
            com.elmerio.features.store.categories.CategoriesViewModel::class.java -> com.elmerio.features.store.categories.CategoriesViewModel(
                ApplicationComponent.provideStoreRepository(c), ApplicationComponent.provideProductsRepository(c),
                app.prefs2.CategoriesStorage(c.module.context),
            )
            // The QR-code and product-options screens each take one repository: products and cart,
            // in that order.
            com.elmerio.features.store.qrCode.QrCodeViewModel::class.java ->
                com.elmerio.features.store.qrCode.QrCodeViewModel(ApplicationComponent.provideProductsRepository(c))
            // The app-preview code screen takes the store repository, language words read through
            // the component's context, and the app storage.
            com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel::class.java -> com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel(
                ApplicationComponent.provideStoreRepository(c), app.prefs2.LanguageWordsProvider(c.module.context),
                ApplicationComponent.provideAppStorage(c),
            )
            com.elmerio.features.store.productOptions.ProductOptionsViewModel::class.java ->
                com.elmerio.features.store.productOptions.ProductOptionsViewModel(ApplicationComponent.provideCartRepository(c))
            // The cart needs the cart and products repositories and the user store.
            CartViewModel::class.java -> CartViewModel(
                ApplicationComponent.provideCartRepository(c), ApplicationComponent.provideProductsRepository(c), c.provideUserStore(),
            )
            com.elmerio.features.store.wishList.WishListViewModel::class.java -> com.elmerio.features.store.wishList.WishListViewModel(ApplicationComponent.provideProductsRepository(c))
            com.elmerio.features.store.notifications.NotificationsViewModel::class.java -> com.elmerio.features.store.notifications.NotificationsViewModel(ApplicationComponent.provideStoreRepository(c))
            // The loyalty program view model takes the cart repository and the user store.
            com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel::class.java -> com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel(
                ApplicationComponent.provideCartRepository(c), c.provideUserStore(),
            )
            // Settings gets the store and auth repositories, the current language, the language
            // store and the user store.
            SettingsViewModel::class.java -> SettingsViewModel(
                ApplicationComponent.provideStoreRepository(c), ApplicationComponent.provideAuthRepository(c), c.provideCurrentLanguage(),
                ApplicationComponent.provideLanguageStore(c), c.provideUserStore(),
            )
            // Profile and its update screen both take the auth repository and the user store.
            com.elmerio.features.store.profile.ProfileViewModel::class.java -> com.elmerio.features.store.profile.ProfileViewModel(ApplicationComponent.provideAuthRepository(c), c.provideUserStore())
            com.elmerio.features.store.profile.UpdateUserInfoViewModel::class.java -> com.elmerio.features.store.profile.UpdateUserInfoViewModel(ApplicationComponent.provideAuthRepository(c), c.provideUserStore())
            // Product details uses the products and cart repositories.
            com.elmerio.features.store.productDetails.ProductDetailsViewModel::class.java -> com.elmerio.features.store.productDetails.ProductDetailsViewModel(
                ApplicationComponent.provideProductsRepository(c), ApplicationComponent.provideCartRepository(c),
            )
            else -> return defaultFactory.create(modelClass, extras)
        }
        // cast checks the built object against the requested class, so a branch that built the
        // wrong type throws here rather than later. The default factory's result is returned
        // before this line.
        return modelClass.cast(viewModel)!!
    }
}
