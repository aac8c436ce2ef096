/*
 * Holds an item_callback binding plus retry and dismiss callbacks for the code that binds the
 * holder to set and invoke; defaultViewType is 0.
 */
package app.ui.holders

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemCallbackBinding

class CallbackViewHolder(val binding: ItemCallbackBinding):RecyclerView.ViewHolder(binding.root){
    var onRetryClick : (()->Unit)? = null
    var onDismissClick : (()->Unit)? = null
    companion object{
        const val defaultViewType = 0
    }
}
