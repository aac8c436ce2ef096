package app.store.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.about.LanguageViewHolder
import app.about.StoreAboutRowView
import app.core.config.ViewUtils
import app.databinding.IconTextBinding
import app.search.ViewHolderWrapper
import com.elmerio.models.StoreAbout
import com.elmerio.muraduc.R

/**
 * The rows of one block of the account tab: the account's own rows (with an icon) and the store's
 * contact links and pages. A tap hands the row to [onItemClick].
 */
class AboutRowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<StoreAbout>()
    var onItemClick: ((StoreAbout) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()

    // 1: an account row with its icon; 0: a row of the store's list
    override fun getItemViewType(position: Int): Int = if (items[position].icon != 0) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) {
            LanguageViewHolder(DataBindingUtil.inflate<IconTextBinding>(LayoutInflater.from(parent.context), R.layout.cell_login_item, parent, false))
        } else {
            ViewHolderWrapper(StoreAboutRowView(parent.context))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val about = items[position]
        if (holder is LanguageViewHolder) {
            holder.binding.label.text = about.name
            holder.binding.endIcon.text = ViewUtils.iconText(about.icon)
            ViewUtils.setClickListener(holder.itemView, LinkClickListener(this, about))
        } else {
            (holder.itemView as StoreAboutRowView).setData(about)
            // contact links are counted by their kind; pages open by their id
            ViewUtils.setClickListener(
                holder.itemView,
                if (about.type != null && about.type != StoreAbout.ContactType.Pages) ContactClickListener(this, about) else LinkClickListener(this, about)
            )
        }
    }
}
