/*
 * Adapter that shows store feature items in StoreFeatureView cells built with the adapter's
 * current design. Each bind passes the item at that position to the cell's setItem.
 */
package ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.HomePageModel
import app.home.holders2.StoreFeatureView
import app.home.holders2.StoreFeatureViewHolder

class StoreFeaturesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Any>()
    var storeFeatureDesign: HomePageModel.StoreFeatureDesign = HomePageModel.StoreFeatureDesign.detail

    /**
     * The item id is the hash of the feature's id, so two features with equal ids share an item
     * id.
     */
    override fun getItemId(position: Int): Long = (items[position] as HomePageModel.StoreFeatures).id.hashCode().toLong()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The design is read when a view is created, so later changes affect only new cells.
        val view = StoreFeatureView(parent.context, storeFeatureDesign)
        return StoreFeatureViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StoreFeatureViewHolder).view.setItem(items[position] as HomePageModel.StoreFeatures)
    }
}
