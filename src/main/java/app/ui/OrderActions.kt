package app.ui

import androidx.paging.PagingData
import viewmodel.FragmentAction

// The orders screen's two lists: the adapter that shows them holds rows of any kind, so their pages
// are handed on as pages of any rows.

/** A new list of all the orders. */
class OrderActionCancel(data: PagingData<out Any>) : FragmentAction {
    @Suppress("UNCHECKED_CAST")
    val data = data as PagingData<Any>
}

/** A new list of the orders awaiting payment. */
class OrderActionPending(data: PagingData<out Any>) : FragmentAction {
    @Suppress("UNCHECKED_CAST")
    val data = data as PagingData<Any>
}
