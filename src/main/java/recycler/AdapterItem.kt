package recycler

import android.view.View

/** An item of a list of mixed rows: its stable [id], its layout as [viewType], and how it fills its view. */
interface AdapterItem {
    val id: Long
    val viewType: Int
    fun bind(view: View)
}
