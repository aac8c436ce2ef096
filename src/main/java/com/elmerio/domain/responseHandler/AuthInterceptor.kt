package com.elmerio.domain.responseHandler

import app.prefs2.UserShared
import okhttp3.Interceptor
import okhttp3.Response

/** Signs each request with the stored user's token, when there is one. */
class AuthInterceptor(private val userShared: UserShared) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = userShared.getToken() ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
