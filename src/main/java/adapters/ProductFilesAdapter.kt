/*
 * Lists a product line's attached files and opens one on tap. Each entry's text form is its link;
 * the row shows the link's last path segment, and a tap hands the whole link to an app that views
 * it.
 */
package adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttachmentBinding
import app.databinding.AttachmentBindingImpl
import com.elmerio.muraduc.R

/** The files attached to a product line (their links): each shows its name, and a tap opens it. */
class ProductFilesAdapter(private val files: ArrayList<Any>) : RecyclerView.Adapter<ProductFilesAdapter.FileHolder>() {

    class FileHolder(val binding: AttachmentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder =
        FileHolder(AttachmentBindingImpl(LayoutInflater.from(parent.context).inflate(R.layout.cell_attachment, parent, false)))

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val link = files[position].toString()
        // A link whose path ends in /docs/manual.pdf shows manual.pdf; a link with no path segment
        // shows in full.
        holder.binding.attachmentNameLabel.text = Uri.parse(link).lastPathSegment ?: link
        holder.binding.root.setOnClickListener {
            // The new-task flag lets the start go through even from a context that is not an
            // activity.
            it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
