package viewmodel

/** Something a view model tells its screen to do or show. */
interface FragmentAction
