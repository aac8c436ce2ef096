package com.elmerio.features.store.orderDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.z_2
import app.adapters.MultiTypeListAdapter
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListWithTitleBinding
import javax.inject.Inject

@AndroidEntryPoint
class OrderOptionsSheetFragment : BottomSheetFragment<ListWithTitleBinding, EmptyViewModel>() {

    /**
     * The adapter receives this value in setupViews, so it must be assigned before the views are
     * created. A later assignment never reaches the adapter.
     */
    var onOptionSelected: ((Any?) -> Unit)? = null
    @Inject
    lateinit var languageWords: LanguageWords

    private val viewModel: EmptyViewModel by viewModels<EmptyViewModel>()

    private val optionsAdapter = MultiTypeListAdapter(4)

    private val options by lazy { languageWords.pages.orderDetails.orderOptions }

    override fun getViewModel(): EmptyViewModel = viewModel

    init {
        // Stable ids must be set before the adapter is attached to a RecyclerView, which is why
        // this runs in init.
        optionsAdapter.setHasStableIds(true)
    }

    override fun setupViews() {
        optionsAdapter.onItemClick = onOptionSelected
        // If the words carry no order options, the list stays empty.
        options?.let { value ->
            val list = value.toList()
            optionsAdapter.items.apply {
                clear()
                addAll(list)
            }
            optionsAdapter.notifyDataSetChanged()
        }
        // Each setupViews call adds another divider decoration to the same list.
        binding?.list?.apply {
            addItemDecoration(z_2(context).apply {
                a = ContextCompat.getDrawable(context, R.drawable.line_divider_settings)!!
            })
            adapter = optionsAdapter
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ListWithTitleBinding.inflate(inflater, container, false).also {
            it.words = languageWords
        }
}
