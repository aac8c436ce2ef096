package app.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of a list cell that is a view of its own; [kind] tells apart the cells that share it. */
class ViewHolderWrapper(val kind: Int, val view: View) : RecyclerView.ViewHolder(view) {
    constructor(view: View) : this(0, view)
}
