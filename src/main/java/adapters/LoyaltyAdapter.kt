/*
 * Shows a loyalty program as one points row followed by one row per prize. Row 0 is always the
 * points header and later rows map to prizes shifted by one, so the item count, the view type and
 * getItem all keep that offset. The caller sets loyaltyProgram and the callbacks; tapping a prize
 * goes to onClick and its exchange button to onRedeem with the prize's id.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoyaltyPointsBindingBase
import app.prefs2.LanguageWordsProvider
import com.elmerio.models.LoyaltyProgram
import com.elmerio.muraduc.R
import databinding.CellLoyaltyPrizeBinding

/**
 * The loyalty program as a list: the user's points first, then a row for each prize with its cost
 * and its exchange button.
 */
class LoyaltyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var loyaltyProgram: LoyaltyProgram? = null
    var onClick: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    var onShare: ((Long, String, String) -> Unit)? = null
    var onLike: ((Long, Int) -> Unit)? = null
    var onNotify: ((Long, Boolean, Int) -> Unit)? = null
    var onRedeem: ((Long) -> Unit)? = null

    private class Holder(val binding: androidx.databinding.ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** The prize of the row at [position] (the points row comes first). */
    fun getItem(position: Int): LoyaltyProgram.PrizeItem = loyaltyProgram!!.prizes!![position - 1]

    /**
     * No program gives an empty list; a program with no prize list still shows the points row.
     * Three prizes give four rows.
     */
    override fun getItemCount() = if (loyaltyProgram == null) 0 else 1 + (loyaltyProgram?.prizes?.size ?: 0)

    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == 0) DataBindingUtil.inflate<LoyaltyPointsBindingBase>(inflater, R.layout.section_change_loyalty_point, parent, false)
            else CellLoyaltyPrizeBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Words are fetched on every bind; a missing label shows as an empty string, and missing
        // points or cost show as 0.
        val words = LanguageWordsProvider(holder.itemView.context).getWords()
        val binding = (holder as Holder).binding
        if (binding is LoyaltyPointsBindingBase) {
            binding.tvPointsTitle.text = "${words.pages.loyaltyProgram["loyalty_points"] ?: ""}: ${loyaltyProgram?.points ?: 0}"
            return
        }
        val prizeBinding = binding as CellLoyaltyPrizeBinding
        // Position 2 reads prizes[1]. Only view type 1 reaches this line, so the position is at
        // least 1 and the program is present.
        val item = getItem(position)
        prizeBinding.prize = item
        prizeBinding.root.setOnClickListener { onClick?.invoke(item) }
        prizeBinding.pointsView.setTitle("${item.costPoints ?: 0} ${words.pages.loyaltyProgram["point"] ?: ""}")
        prizeBinding.exchangeLabel.setTitle(item.name)
        prizeBinding.exchangeButton.text = words.pages.loyaltyProgram["exchange_points"]
        prizeBinding.exchangeButton.setOnClickListener { onRedeem?.invoke(item.id) }
    }
}
