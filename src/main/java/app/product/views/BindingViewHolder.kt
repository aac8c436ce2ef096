/*
 * Holds an option-row binding so adapters reach its views directly.
 */
package app.product.views

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OptionRowBinding

class BindingViewHolder(val binding: OptionRowBinding ) : RecyclerView.ViewHolder(binding.root)
