package reportcomment

/** The report-comment sheet's component. */
interface ReportCommentComponent
