/*
 * Supplies a new AuthInterceptor over a fresh user store from the component each time get is
 * called.
 */
package app.core.config

import com.elmerio.domain.responseHandler.AuthInterceptor

import inject.InstanceProvider

class AuthInterceptorProvider(val component : ApplicationComponent) : InstanceProvider {
    override fun get(): AuthInterceptor {
        return AuthInterceptor(component.provideUserStore())
    }
}
