package remote

import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreAbout

/** Asks the store's API for its "about" blocks. */
class StoreAboutFetcher(private val repository: StoreRepository) : suspend () -> ResponseListModel<StoreAbout> {
    override suspend fun invoke(): ResponseListModel<StoreAbout> = repository.fetchStoreAbout()
}
