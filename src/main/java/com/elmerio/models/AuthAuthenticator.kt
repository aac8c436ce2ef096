package com.elmerio.models

import app.prefs2.UserShared
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/** On a 401 answer the stored sign-in is no longer good: forget it and give up the request. */
class AuthAuthenticator(private val userShared: UserShared) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        userShared.clearUser()
        return null
    }
}
