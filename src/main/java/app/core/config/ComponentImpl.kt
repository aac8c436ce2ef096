package app.core.config

import app.products.category.ProductsCategoryFragment_GeneratedInjector
import app.profile.sheets.DeleteAccountSheetFragment_GeneratedInjector
import com.elmerio.features.store.homePage.HomePageFragment_GeneratedInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewComponent
import intro.IntroComponent
import splash.SplashComponent
import store.HostStoreComponent
import verification.VerificationComponent
import auth.ForceUpdateMobileNumberSheetComponent

/** The component that each screen gets from the activity; every screen's injector is this one object. */
class ComponentImpl(applicationComponent: ApplicationComponent) : ComponentHolder(applicationComponent),
    FragmentComponent,
    SplashComponent,
    IntroComponent,
    DeleteAccountSheetFragment_GeneratedInjector,
    HostStoreComponent,
    HomePageFragment_GeneratedInjector,
    ViewComponent,
    ProductsCategoryFragment_GeneratedInjector,
    VerificationComponent,
    ForceUpdateMobileNumberSheetComponent,
    register.FragmentComponent,
    webview.RegistrationWebViewComponent,
    notificationsinject.NotificationsComponent
