package app.orderdetails

import androidx.recyclerview.widget.RecyclerView
import app.orders.ui.OrderProductView

/** The holder of a product line of an order. */
class OrderProductViewHolder(val view: OrderProductView) : RecyclerView.ViewHolder(view)
