package com.elmerio.bases

/** The view model of screens that load nothing. */
class EmptyViewModel : BaseViewModel()
