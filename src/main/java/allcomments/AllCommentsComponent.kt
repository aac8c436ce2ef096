package allcomments

/** The comments screen's component. */
interface AllCommentsComponent
