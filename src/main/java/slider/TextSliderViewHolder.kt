package slider

import androidx.recyclerview.widget.RecyclerView

/** Holds one text of the endless text slider. */
class TextSliderViewHolder(val sliderView: TextSliderView) : RecyclerView.ViewHolder(sliderView)
