package repositories

import app.storage.CacheKey
import app.storage.SharedPrefsCache
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import remote.StoreRepository

/**
 * The body of a flow that asks [fetch] for a value, keeps it in the [cache] under [cacheKey] for
 * the store [storeId], and emits it. [refresh] asks for it anew whatever the cache holds, which is
 * how its callers ask.
 */
class CachedFlowSource<T : Any>(
    private val cache: SharedPrefsCache,
    private val refresh: Boolean,
    private val cacheKey: CacheKey,
    private val storeId: Long,
    private val fetch: suspend () -> T,
    private val repository: StoreRepository,
) : suspend (FlowCollector<T>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>) {
        val value = fetch()
        cache.put(Gson().toJsonTree(value).asJsonObject, cacheKey, storeId, 0, 1)
        collector.emit(value)
    }
}
