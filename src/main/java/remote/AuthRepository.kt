package remote

import api.AuthService
import app.storage.SharedPrefsCache

/** The user's account on the store's API. */
class AuthRepository(private val service: AuthService, val cache: SharedPrefsCache)
