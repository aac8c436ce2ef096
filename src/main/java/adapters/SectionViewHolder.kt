package adapters

import androidx.recyclerview.widget.RecyclerView
import section.SectionView

/** Holds one page of [MultiTypeAdapter]'s sections. */
class SectionViewHolder(val sectionView: SectionView) : RecyclerView.ViewHolder(sectionView)
