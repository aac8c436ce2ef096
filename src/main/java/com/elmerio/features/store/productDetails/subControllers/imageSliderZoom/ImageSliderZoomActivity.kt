/*
 * Shows the image strings passed in the intent as a horizontally snapping list with a page
 * indicator, opening at a requested position; the back icon closes the screen.
 */
package com.elmerio.features.store.productDetails.subControllers.imageSliderZoom

import activities.BindingActivity
import adapters.MultiTypeAdapter
import androidx.activity.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import com.elmerio.bases.EmptyViewModel
import app.core.config.ViewUtils
import app.databinding.PagerBinding

class ImageSliderZoomActivity : BindingActivity() {

    private val images by lazy { intent.getStringArrayListExtra("images") ?: arrayListOf() }
    private val startPosition by lazy { intent.getIntExtra("start_position", DEFAULT_POSITION) }

    private val viewModel: EmptyViewModel by viewModels()


    companion object {
        private const val DEFAULT_POSITION = 0
    }

    override fun inflateBinding(): PagerBinding = PagerBinding.inflate(layoutInflater)

    override fun setupViews() {
        val imageAdapter = MultiTypeAdapter(2)
        (binding as PagerBinding?)?.run {

            ViewUtils.onSafeClick(iconView) {
                onBackPressed()
            }

            // Makes scrolling settle on a single image after each fling.
            PagerSnapHelper().attachToRecyclerView(imageList)


            imageList.adapter = imageAdapter
            imageAdapter.setItems(ArrayList<Any>(images))

            pagerIndicator.attachToRecyclerView(imageList, images.size, true)

            // An out-of-range position leaves the list at its first image; with 3 images, a
            // start_position of 5 is ignored.
            if (startPosition < images.size) {
                imageList.scrollToPosition(startPosition)
            }
        }
    }
}
