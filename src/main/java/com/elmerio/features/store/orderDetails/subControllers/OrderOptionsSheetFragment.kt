/*
 * Shows the order actions passed in the fragment arguments and reports the tapped one to the host.
 * setupViews copies the "actions_list" array into the adapter and attaches it to the bound list,
 * with a divider between rows. onOptionSelected is read once in setupViews, so the host must set
 * it before then.
 */
package com.elmerio.features.store.orderDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.orderactions.OrderAction
import app.adapters.MultiTypeListAdapter
import com.elmerio.bases.EmptyViewModel
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListWithTitleBinding
import javax.inject.Inject

@AndroidEntryPoint
class OrderOptionsSheetFragment : Hilt_OrderOptionsSheetFragment<ListWithTitleBinding, EmptyViewModel>() {

    var onOptionSelected: ((Any?) -> Unit)? = null
    @Inject
    lateinit var languageWords: LanguageWords

    private val viewModel: EmptyViewModel by viewModels<EmptyViewModel>()

    private val optionsAdapter = MultiTypeListAdapter(4)

    /**
     * This is null when there are no arguments or no such key, and the adapter then keeps whatever
     * items it already had.
     */
    private val options by lazy { arguments?.getParcelableArrayList<OrderAction>("actions_list") }

    override fun getViewModel(): BaseViewModel = viewModel

    init {
        // Stable ids must be turned on before the adapter gets its first observer, which happens
        // when setupViews attaches it to the list; RecyclerView throws if they are changed after
        // that.
        optionsAdapter.setHasStableIds(true)
    }

    override fun setupViews() {
        optionsAdapter.itemClickListener = onOptionSelected
        options?.let { value ->
            val list = value.toList()
            optionsAdapter.items.apply {
                clear()
                addAll(list)
            }
            optionsAdapter.notifyDataSetChanged()
        }
        binding?.list?.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider_settings)!!)
            })
            adapter = optionsAdapter
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ListWithTitleBinding.inflate(inflater, container, false).also {
            it.words = languageWords
        }
}
