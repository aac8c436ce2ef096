/*
 * Pairs the prize binding with its adapter so the click handlers read the adapter's current
 * callbacks.
 */
package app.loyalty

import androidx.recyclerview.widget.RecyclerView
import databinding.CellLoyaltyPrizeBinding as PrizeBinding

class PrizeViewHolder(val adapter: PrizeAdapter, val binding: PrizeBinding) : RecyclerView.ViewHolder(binding.root)
