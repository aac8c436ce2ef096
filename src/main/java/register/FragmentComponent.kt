package register

/** The registration screen's component. */
interface FragmentComponent
