package loading

import androidx.recyclerview.widget.RecyclerView

/** Holds a list's loading row. */
class LoadingViewHolder(val loadingView: LoadingView) : RecyclerView.ViewHolder(loadingView)
