/*
 * Keeps the adapter with the binding so bind code can read the adapter's languageWords and pass
 * the adapter to the click listeners.
 */
package app.loyalty

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionCardBindingBase

class PointViewHolder(val adapter: PointAdapter, val binding: ActionCardBindingBase) : RecyclerView.ViewHolder(binding.root)
