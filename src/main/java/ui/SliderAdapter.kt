/*
 * Binds slider photos to PhotosSliderImageView rows and forwards each tap to onItemClick.
 */
package ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.config.ViewUtils
import app.home.holders2.PhotosSliderImageView
import com.elmerio.models.HomePageModel

/** The photos of a photos slider, each tap reported with the photo's position. */
class SliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<HomePageModel.PhotoItem>()
    var photosSliderDesign: HomePageModel.PhotosSliderDesign? = null
    var imageDimension: HomePageModel.ImageDimensionDesign? = null
    var onItemClick: ((Int) -> Unit)? = null

    class PhotoHolder(val view: PhotosSliderImageView) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    /**
     * Design and dimension are read only here, when a holder is created; holders built earlier
     * keep the values they had then.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PhotoHolder(PhotosSliderImageView(parent.context, photosSliderDesign, imageDimension))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhotoHolder).view.setData(items[position])
        // The position is read at tap time, so it follows moves; during a removal it can be
        // RecyclerView.NO_POSITION.
        ViewUtils.onSafeClick(holder.view) { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }
}
