package requests

import com.elmerio.models.SelectedOption
import remote.CartRepository

/** The options sheet's requests on a cart line. */
object CartRequests {
    /** The line [id] with [quantity] and the [options] chosen again. */
    fun updateItem(repository: CartRepository, id: Long, quantity: Int, options: List<SelectedOption>) =
        repository.updateItem(id, quantity, options)
}
