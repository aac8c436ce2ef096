/*
 * Adapter for testimonial cells built with the adapter's current design. Each bind assigns the
 * testimonial at the position to the cell's data.
 */
package ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.HomePageModel
import app.home.holders2.TestimonialCell
import app.home.holders2.TestimonialViewHolder

class TestimonialsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Any>()
    var testimonialDesign: HomePageModel.TestimonialDesign = HomePageModel.TestimonialDesign.simple

    override fun getItemId(position: Int): Long {
        val actualSize = items.size
        // Item count equals the list size, so the modulo leaves positions unchanged. With 5 items,
        // position 2 gives 2 % 5 = 2. The id is the testimonial's own hashCode.
        return (items[position % actualSize] as HomePageModel.Testimonial).hashCode().toLong()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // testimonialDesign is read here only, so changing it later affects only newly created
        // cells.
        val view = TestimonialCell(parent.context, testimonialDesign)
        return TestimonialViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TestimonialViewHolder).cell.data = items[position % items.size] as HomePageModel.Testimonial
    }
}
