package delegates

import com.elmerio.models.CartModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import remote.CartRepository

/**
 * Saves what the cart's sheets change on a cart line (its note, its attached files) and then tells
 * [onUpdated], so the cart shows the server's answer.
 */
class ProductOptionsDelegate(
    private val repository: CartRepository,
    private val scope: CoroutineScope,
    private val onUpdated: () -> Unit,
) {
    fun onNoteChanged(id: Long, note: String) = save(repository.updateNotes(id, note))

    fun onAttachmentsChanged(id: Long, attachments: ArrayList<String>) {
        if (attachments.isNotEmpty()) save(repository.updateFiles(id, attachments))
    }

    private fun save(request: Flow<CartModel>) {
        scope.launch { request.catch { onUpdated() }.collect { onUpdated() } }
    }
}
