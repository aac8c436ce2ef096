package components

import dagger.hilt.android.flags.FragmentGetContextFix

/** Marks a component that screens take their dependencies from; no build turns the fragments' context fix off. */
interface ComponentEntryPoint : FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
}
