package slider

import androidx.recyclerview.widget.RecyclerView

/** Holds one page of the endless slider. */
class TextSliderViewHolder(val sliderView: TextSliderView) : RecyclerView.ViewHolder(sliderView)
