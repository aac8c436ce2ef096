package pageinfo

/** The store page screen's component. */
interface PageInfoFragmentComponent
