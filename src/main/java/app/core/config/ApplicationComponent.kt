/*
 * Wires the app's shared objects by hand from an ApplicationModule: storage wrappers over its
 * context, an OkHttp client with interceptors and an authenticator, a Retrofit instance on
 * AppTheme.apiBaseUrl, and repositories over Retrofit services. Instance methods supply the
 * storage objects, the client and Retrofit. Companion methods take the component as an argument
 * and combine those into repositories, language words and stored app data. No provider method
 * stores what it builds; only the auth interceptor goes through a ProviderCache wrapper.
 */
package app.core.config

import api.AuthService
import api.CartService
import api.OrdersService
import api.ProductsService
import api.StoreService


import app.prefs2.AdsStorage
import app.prefs2.CartStorage
import app.prefs2.CurrencyStorage
import app.prefs2.IntroStorage
import app.prefs2.LanguageShared
import app.prefs2.LanguageWordsProvider
import app.prefs2.SchemaShared
import app.prefs2.UserShared
import app.storage.SharedPrefsCache

import dagger.internal.Preconditions
import com.google.gson.GsonBuilder
import com.elmerio.domain.responseHandler.AuthInterceptor
import com.elmerio.domain.responseHandler.ExceptionInterceptor
import com.elmerio.domain.responseHandler.HttpRequestHeaders
import com.elmerio.models.AppSetting
import com.elmerio.models.AuthAuthenticator
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData

import components.ComponentEntryPoint

import dagger.hilt.internal.GeneratedComponent

import di.ProviderCache

import entrypoints.InjectorEntryPoint

import helpers.ListHelper

import httplog.ClientConfig

import inject.InstanceProvider

import interceptors.LoggingInterceptor

import io.sentry.android.okhttp.SentryOkHttpInterceptor

import modules.ApplicationModule

import okhttp3.OkHttpClient

import remote.AuthRepository
import remote.CartRepository
import remote.OrdersRepository
import remote.ProductsRepository
import remote.StoreRepository

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApplicationComponent(val module: ApplicationModule): ApplicationInjector, ComponentEntryPoint, GeneratedComponent, InjectorEntryPoint {

    val self : ApplicationComponent = this

    /** The application-wide objects under the name that some screens read them by. */
    @JvmField val singletonComponent = config.ImagePagerListener(this)

    /**
     * provideRetrofit casts get() to AuthInterceptor, so any replacement provider must return one.
     * AuthInterceptorProvider builds it over a user store from this component.
     */
    var authInterceptorProvider : InstanceProvider = ProviderCache.cached(AuthInterceptorProvider(this))

    /**
     * Every context-based provider, here and in the companion, checks module.context with Dagger's
     * checkNotNullFromProvides. That throws a NullPointerException when the context is null.
     * Otherwise the provider wraps the context in a new storage object on each call.
     */
    fun provideUserStore() : UserShared{
        val context = module.context
        Preconditions.checkNotNullFromProvides(context)
        return UserShared(context)
    }
    fun provideCurrentLanguage() : LanguageShared{
        val context = module.context
        Preconditions.checkNotNullFromProvides(context)
        return LanguageShared(context)
    }

    fun provideStoreCache() : SharedPrefsCache{
        val context = module.context
        Preconditions.checkNotNullFromProvides(context)
        return SharedPrefsCache(context)
    }
    fun provideCartIdStore() : CartStorage{
        val context = module.context
        Preconditions.checkNotNullFromProvides(context)
        return CartStorage(context)
    }
    fun provideCurrencyStore() : CurrencyStorage {
        val context = module.context
        Preconditions.checkNotNullFromProvides(context)
        return CurrencyStorage(context)
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call. Each repository provider
     * calls it, so repositories do not share a client.
     */
    fun provideRetrofit() : Retrofit {

        val userShared = provideUserStore()
        val interceptor = authInterceptorProvider.get() as AuthInterceptor
        val languageShared = provideCurrentLanguage()
        val currencyStorage = provideCurrencyStore()
        val cfg = ClientConfig()
        // The app's logging config fills the config before the logging interceptor reads it.
        ClientConfig.loggingConfig.invoke(cfg)

        val loggingInterceptor = LoggingInterceptor(
            ListHelper.normalize(cfg.logHeaders),
            ListHelper.normalize(cfg.hiddenHeaders),
            cfg.logLevel
        )


        // Application interceptors run in the order they are added: auth, request headers,
        // exception handling, then Sentry. The logging interceptor is a network interceptor, so it
        // runs after all of these and sees each request as sent, retries and redirects included.
        // OkHttp consults the authenticator when a response comes back 401.
        val clientBuilder = OkHttpClient.Builder()

        clientBuilder.apply {
            addNetworkInterceptor(loggingInterceptor)
            addInterceptor(interceptor)
            authenticator(AuthAuthenticator(userShared))
            addInterceptor(HttpRequestHeaders(userShared, languageShared, currencyStorage))
            addInterceptor(ExceptionInterceptor())
            addInterceptor(SentryOkHttpInterceptor())
        }

        val client = clientBuilder.build()

        Preconditions.checkNotNullFromProvides(client)

        // The base URL is read from AppTheme at this moment. Lenient Gson accepts some malformed
        // JSON that strict parsing would reject.
        return Retrofit.Builder()
            .baseUrl(AppTheme.apiBaseUrl)
            .addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().setLenient().create())
            )
            .client(client)
            .build()



    }


    /**
     * Static providers take the component explicitly. Each builds its object anew from the
     * component's context or from a fresh Retrofit.
     */
    companion object{

        @JvmStatic fun provideAppCache(component: ApplicationComponent) : AdsStorage {
            val context = component.module.context
            Preconditions.checkNotNullFromProvides(context)
            return AdsStorage(context)
        }

        @JvmStatic fun provideRegionStore(component: ApplicationComponent) : IntroStorage{
            val context = component.module.context
            Preconditions.checkNotNullFromProvides(context)
            return IntroStorage(context)
        }

        @JvmStatic fun provideLanguageStore(component: ApplicationComponent) : LanguageWordsProvider{
            val context = component.module.context
            Preconditions.checkNotNullFromProvides(context)
            return LanguageWordsProvider(context)
        }
        /**
         * Throws a NullPointerException when the stored words come back null.
         */
        @JvmStatic fun provideLanguageWords(component: ApplicationComponent) : LanguageWords{
            val words = provideLanguageStore(component).getWords()
            Preconditions.checkNotNullFromProvides(words)
            return words
        }

        @JvmStatic fun provideAppStorage(component: ApplicationComponent) : SchemaShared {
            val context = component.module.context
            Preconditions.checkNotNullFromProvides(context)
            return SchemaShared(context)
        }
        /**
         * Unlike the other providers, this passes a null result through unchecked, as does
         * provideAppSetting. Callers must handle a missing AppData or AppSetting.
         */
        @JvmStatic fun provideAppData(component: ApplicationComponent) : AppData? {
            return  provideAppStorage(component).getAppData()
        }
        @JvmStatic fun provideAppSetting(component: ApplicationComponent) : AppSetting? {
            return provideAppStorage(component).getAppSetting()
        }
        /**
         * Each repository gets its own Retrofit service on a freshly built client, plus the
         * storage object it needs.
         */
        @JvmStatic fun provideStoreRepository(component: ApplicationComponent) : StoreRepository {
            val retrofit = component.provideRetrofit()
            val storeCache = component.provideStoreCache()
            return StoreRepository(
                retrofit
                    .create(StoreService::class.java),storeCache)
        }
        @JvmStatic fun provideAuthRepository(component: ApplicationComponent) : AuthRepository {
            val retrofit = component.provideRetrofit()
            val storeCache = component.provideStoreCache()
            return AuthRepository(
                retrofit
                    .create(AuthService::class.java),
                storeCache)
        }
        @JvmStatic fun provideCartRepository(component: ApplicationComponent) : CartRepository {
            val retrofit = component.provideRetrofit()
            val cartIdStore = component.provideCartIdStore()
            return CartRepository(
                retrofit
                    .create(CartService::class.java), cartIdStore)
        }
        @JvmStatic fun provideOrdersRepository(component: ApplicationComponent) : OrdersRepository {
            val retrofit = component.provideRetrofit()
            component.provideStoreCache()
            return OrdersRepository(
                retrofit
                    .create(OrdersService::class.java))
        }
        /** The words, as the notify-me sheet reads them. */
        @JvmStatic fun getSharedDependency(component: ApplicationComponent) : LanguageWords = provideLanguageWords(component)

        @JvmStatic fun provideProductsRepository(component: ApplicationComponent) : ProductsRepository {
            val retrofit = component.provideRetrofit()
            val storeCache = component.provideStoreCache()
            return ProductsRepository(
                retrofit
                    .create(ProductsService::class.java),storeCache)
        }
    }

}
