package hi

import viewmodel.FragmentAction

/** A page of brands came for the brands screen. */
class BrandsLoadedAction(val brands: ArrayList<Any?>) : FragmentAction
