package gift

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RoundedImageBindingBase

/** A gift's image in the gift images list. */
class GiftImageViewHolder(val binding: RoundedImageBindingBase) : RecyclerView.ViewHolder(binding.root)
