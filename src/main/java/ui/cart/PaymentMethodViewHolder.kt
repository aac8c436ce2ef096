package ui.cart

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageOverlayBinding

/** Holds the icon of one payment method. */
class PaymentMethodViewHolder(val binding: ImageOverlayBinding) : RecyclerView.ViewHolder(binding.root)
