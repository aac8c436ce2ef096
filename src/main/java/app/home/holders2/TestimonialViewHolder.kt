package app.home.holders2

import androidx.recyclerview.widget.RecyclerView

/** Holds one testimonial's cell. */
class TestimonialViewHolder(val cell: TestimonialCell) : RecyclerView.ViewHolder(cell)
