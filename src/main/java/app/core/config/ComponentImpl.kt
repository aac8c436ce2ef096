package app.core.config

import app.products.category.ProductsCategoryFragment_GeneratedInjector
import app.profile.sheets.DeleteAccountSheetFragment_GeneratedInjector
import cart.CartFragmentComponent
import injection.AddCouponSheetComponent
import injection.DeleteCartProductSheetComponent
import injection.SpecialOfferSheetComponent
import injection.WriteNoteSheetComponent
import payment.PaymentSheetFragmentComponent
import paymentdisable.PaymentDisableSheetComponent
import com.elmerio.features.store.homePage.HomePageFragment_GeneratedInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewComponent
import intro.IntroComponent
import orderdetailsinject.OrderDetailsComponent
import orderinject.CancelOrderComponent
import orderinject.OrderOptionsComponent
import app.ui.OrdersFragmentComponent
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
    OrdersFragmentComponent,
    OrderDetailsComponent,
    CancelOrderComponent,
    OrderOptionsComponent,
    VerificationComponent,
    ForceUpdateMobileNumberSheetComponent,
    register.FragmentComponent,
    webview.RegistrationWebViewComponent,
    com.elmerio.features.store.categories.CategoriesFragment_GeneratedInjector,
    com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment_GeneratedInjector,
    com.elmerio.features.store.categories.subControllers.SubCategoriesFragment_GeneratedInjector,
    com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment_GeneratedInjector,
    com.elmerio.features.store.qrCode.QrCodeFragment_GeneratedInjector,
    com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeFragment_GeneratedInjector,
    CartFragmentComponent,
    AddCouponSheetComponent,
    DeleteCartProductSheetComponent,
    SpecialOfferSheetComponent,
    PaymentSheetFragmentComponent,
    PaymentDisableSheetComponent,
    WriteNoteSheetComponent,
    injection.UploadImagesSheetComponent,
    mapinject.MapComponent,
    notificationsinject.NotificationsComponent,
    allcomments.AllCommentsComponent,
    pageinfo.PageInfoFragmentComponent,
    reportcomment.ReportCommentComponent,
    loyalty.LoyaltyProgramFragmentComponent,
    loyalty.LoyaltyProgramSheetComponent,
    profile.ProfileFragment_GeneratedInjector,
    app.profile.sheets.SelectGenderSheetFragment_GeneratedInjector,
    com.elmerio.features.store.profile.UpdateUserInfoFragment_GeneratedInjector,
    com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragment_GeneratedInjector,
    quickorder.QuickOrderSheetComponent,
    notifymeinject.NotifyMeComponent,
    giftinject.GiftingSystemSheetComponent,
    app.productoptions.selection.SelectOptionBottomSheetFragment_GeneratedInjector,
    app.productoptions.actions.ProductOptionSheetFragment_GeneratedInjector,
    app.product.models.ProductDigitalCardsSheetComponent
