package di

import inject.InstanceProvider

/** Wraps providers so that they build their instance once. */
object ProviderCache {
    fun cached(provider: InstanceProvider): InstanceProvider = object : InstanceProvider {
        private val instance by lazy { provider.get() }
        override fun get(): Any = instance
    }
}
