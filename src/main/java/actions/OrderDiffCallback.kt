package actions

import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.Order

/** Tells the orders list's rows apart by the order's id. */
object OrderDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as Order).id == (newItem as Order).id

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
