/*
 * Holds the inflated condition binding so InfoAdapter can reach its views when binding.
 */
package app.loyalty

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConditionBinding

class InfoViewHolder(val binding: ConditionBinding) : RecyclerView.ViewHolder(binding.root)
