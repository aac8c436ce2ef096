package repositories

import app.storage.CacheKey
import app.storage.SharedPrefsCache
import kotlinx.coroutines.flow.FlowCollector
import remote.StoreRepository

/**
 * The body of a flow that emits the value of [fetch], kept in the [cache] under [cacheKey] for the
 * store [storeId] and read back from there while it lasts, unless [refresh].
 */
class CachedFlowSource<T : Any>(
    private val cache: SharedPrefsCache,
    private val refresh: Boolean,
    private val cacheKey: CacheKey,
    private val storeId: Long,
    private val fetch: suspend () -> T,
    private val repository: StoreRepository,
) : suspend (FlowCollector<T>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<T>) {
        collector.emit(cache.load(refresh, cacheKey, storeId, fetch) as T)
    }
}
