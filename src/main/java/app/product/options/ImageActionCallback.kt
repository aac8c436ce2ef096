package app.product.options

import com.elmerio.models.ProductOption

/**
 * Shared no-arg action used by [ImageOptionView] for both its upload and remove actions. The
 * `kind` discriminator selects which external callback to fire; both branches resolve through
 * [perform].
 */
internal class ImageActionCallback(
    private val view: ImageOptionView,
    private val option: ProductOption,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> perform()
            else -> perform()
        }
    }

    /** Fires the upload (`kind == 0`) or remove (`else`) callback with this option's id. */
    private fun perform() {
        // Kind 0 fires onUploadImageClick and any other kind fires onRemoveImageClick. An unset
        // callback makes the tap do nothing.
        when (kind) {
            0 -> view.onUploadImageClick?.invoke(option.id)
            else -> view.onRemoveImageClick?.invoke(option.id)
        }
    }
}
