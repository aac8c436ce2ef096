/*
 * Adapter listing loyalty conditions: updateConditions replaces the list, and each row shows the
 * condition's points as the icon title and its name as text, both tinted with the primary color.
 */
package app.loyalty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConditionBinding
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.LoyaltyProgram

class InfoAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Typed as Any, but onBindViewHolder casts every entry to LoyaltyProgram.Condition, so only
	 * conditions may be stored here.
	 */
	val items = ArrayList<Any>()
	override fun getItemCount() = items.size
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = (holder as InfoViewHolder)
		val item = (items[position] as LoyaltyProgram.Condition)
		val binding = viewHolder.binding
		binding.conditionIcon.run {
			setTitleColor(ViewHelpers.primaryColor())
			setIconColor(ViewHelpers.primaryColor())
			setTitle(item.points.toString())
		}
		binding.conditionText.text = item.name.toString()
	}
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InfoViewHolder(ConditionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

	/** Shows [conditions]. */
	@android.annotation.SuppressLint("NotifyDataSetChanged")
	fun updateConditions(conditions: List<LoyaltyProgram.Condition>, languageWords: com.elmerio.models.LanguageWords) {
		// Clearing first makes each call a full replacement. An empty list empties the adapter,
		// and notifyDataSetChanged rebinds every visible row.
		items.clear()
		items.addAll(conditions)
		notifyDataSetChanged()
	}
}
