/*
 * Adapter for loyalty point actions: each row shows the points and then styles the action button
 * in one of two states, a grey disabled completed state or a white enabled card showing the
 * action's name and icon. The choice depends on the item's isCompleted flag and on the login
 * state, and both are checked on every bind. Card and button clicks go to PointClickListener
 * objects built from the adapter, the item and 0 or 1.
 */
package app.loyalty

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionCardBindingBase
import app.prefs2.UserShared
import androidx.core.content.ContextCompat
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import com.elmerio.muraduc.R
import graphics.DrawableUtils
import icons.iconGlyph

class PointAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onPointClick: Function1<LoyaltyProgram.Point, Unit>? = null
    var onCompleteClick: Function1<LoyaltyProgram.Point, Unit>? = null
    var languageWords: LanguageWords? = null

    /**
     * Entries are cast to LoyaltyProgram.Point both when bound and when ids are requested, so only
     * points may be stored.
     */
    val items = ArrayList<Any>()
    override fun getItemCount() = items.size
    /**
     * Uses the hash of the point's id, or 0 when the id is null, so all points without an id share
     * item id 0.
     */
    override fun getItemId(position: Int): Long = (items[position] as LoyaltyProgram.Point).id?.hashCode()?.toLong() ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as PointViewHolder)
        val item = (items[position] as LoyaltyProgram.Point)
        val binding = viewHolder.binding

        //A. Points
        binding.pointsView.run {
            setTitleColor(ViewHelpers.primaryColor())
            setIconColor(ViewHelpers.primaryColor())
            setTitle(item.points.toString())
        }

        //B. The Card
        binding.cardView.setOnClickListener(PointClickListener(viewHolder.adapter, item, 0))
        binding.actionButton.setOnClickListener(PointClickListener(viewHolder.adapter, item, 1))

        //C. The Status
        binding.statusView.run {
            setTitleColor(ViewHelpers.primaryColor())
            setIconColor(ViewHelpers.primaryColor())

            // A null isCompleted counts as not completed. For example, a logged-in user with
            // isCompleted null gets the enabled branch, while a logged-out user always gets the
            // grey one.
            if(item.isCompleted==true || !UserShared(binding.actionButton.context).isLoggedIn()) {
                binding.actionButton.run {
                    val drawable = DrawableUtils.createDrawable(
                        0,
                        ViewHelpers.dpToPx(1.5f),
                        ContextCompat.getColor(context, R.color.gray_DD),
                        ViewHelpers.dpToPxFloat(8f)
                    )

                    val backgroundColor = ContextCompat.getColor(context, R.color.gray_F3)
                    // A resolved color of 0 skips setColor and keeps the fill from createDrawable.
                    if (backgroundColor != 0)
                        drawable.setColor(ColorStateList.valueOf(backgroundColor))

                    background = drawable

                    // languageWords stays null until set. Any null along the chain gives a null
                    // title, and a non-String value makes the cast throw.
                    setTitle(
                        viewHolder.adapter.languageWords?.pages?.loyaltyProgram?.get("completed") as String?
                    )
                    setIcon("\uea9b")
                    // Each branch sets isEnabled itself, so a recycled button never keeps the
                    // previous row's state.
                    isEnabled = false
                }
            }
            else {
                binding.actionButton.run {
                    val drawable = DrawableUtils.createDrawable(
                        0,
                        ViewHelpers.dpToPx(1.5f),
                        ViewHelpers.primaryColor(),
                        ViewHelpers.dpToPxFloat(8f)
                    )

                    drawable.setColor(ColorStateList.valueOf(Color.WHITE))

                    background = drawable

                    setTitle(item.name.toString())
                    setIcon(item.icon?.iconGlyph())
                    isEnabled = true
                }
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PointViewHolder(this, ActionCardBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))
}
