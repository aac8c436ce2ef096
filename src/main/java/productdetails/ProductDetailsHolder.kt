package productdetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A section of a product's details, a view of its own; [kind] tells apart the lists that share it. */
class ProductDetailsHolder(view: View, val kind: Int) : RecyclerView.ViewHolder(view)
