package bugreporting

/** The name some screens import for [bugreport.BugReportDialog]. */
typealias BugReportView = bugreport.BugReportDialog
