package com.elmerio.features.hostStoreFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PlaceholderBinding
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.muraduc.R

/** The shell of a menu-themed store, where the intro leads for such stores. */
class HostRestaurantFragment : BaseFragment<PlaceholderBinding, EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PlaceholderBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_host_restaurant, container, false)
}
