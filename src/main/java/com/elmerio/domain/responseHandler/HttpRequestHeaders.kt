/*
 * Adds the app's id, the stored language and the stored currency as headers on every request,
 * replacing any headers of the same names, before passing it down the chain.
 */
package com.elmerio.domain.responseHandler

import app.core.config.AppTheme
import app.prefs2.CurrencyStorage
import app.prefs2.LanguageShared
import app.prefs2.UserShared
import okhttp3.Interceptor
import okhttp3.Response

/** Tells the server which store, language and currency each request is for. */
class HttpRequestHeaders(
    private val userShared: UserShared,
    private val languageShared: LanguageShared,
    private val currencyStorage: CurrencyStorage,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // A language without an ISO code falls back to "ar".
        val request = chain.request().newBuilder()
            .header("App-Id", AppTheme.appId)
            .header("Accept-Language", languageShared.getLanguage().isoCode ?: "ar")
            .header("Currency", currencyStorage.getCurrencyCode())
            .build()
        return chain.proceed(request)
    }
}
