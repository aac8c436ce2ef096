/*
 * Shows an image-upload option as a vertical stack: a grey title above a horizontal RecyclerView
 * driven by UploadImageAdapter. setData sets the title, appends a red " *" when the option is
 * required, and passes the option's images to the adapter. It also installs two
 * ImageActionCallback instances on the adapter: kind 0 for add and kind 1 for remove. Each
 * callback reads onUploadImageClick or onRemoveImageClick from this view when tapped and passes
 * the option id. So those properties can be assigned before or after setData.
 */
package app.product.options

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import decorations.ItemSpacingDecoration
import app.productoptions.UploadImageAdapter
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.ProductOption

internal class ImageOptionView(context: Context) : LinearLayoutCompat(context) {
    private val titleView: TextView
    private val imageAdapter: UploadImageAdapter
    /**
     * Receives the option id; while null, taps on the add or remove controls do nothing.
     */
    internal var onUploadImageClick: ((id: Long) -> Unit)? = null
    internal var onRemoveImageClick: ((id: Long) -> Unit)? = null

    init {
        titleView = TextView(context).apply {
            ViewHelpers.setFontWeight(this, 1)
            setTextColor(Color.GRAY)
        }
        imageAdapter = UploadImageAdapter(false)
        addView(titleView)
        addView(RecyclerView(context).apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            adapter = imageAdapter
            addItemDecoration(ItemSpacingDecoration(ViewHelpers.dpToPx(8f)))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutParams = ViewHelpers.frameParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 0, 28).apply {
                setMargins(0, ViewHelpers.dpToPx(8f), 0, 0)
            }
        })
        orientation = VERTICAL
        layoutParams = ViewHelpers.weightedLinearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0f, 28)
    }

    internal fun setData(option: ProductOption) {
        titleView.text = option.name
        // A null required flag counts as not required, so no marker is added.
        if (option.required == true)
            ViewHelpers.appendColored(titleView, " *", Color.RED)
        imageAdapter.apply {
            onRemoveClick = ImageActionCallback(this@ImageOptionView, option, 1)
            onAddClick = ImageActionCallback(this@ImageOptionView, option, 0)
            // A null image list becomes an empty one, so the adapter always receives a list.
            setImages(option.imagesUrl ?: ArrayList())
        }
    }
}
