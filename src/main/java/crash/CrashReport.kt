package crash

/** The name some screens import for [report.CrashRecord]. */
typealias CrashReport = report.CrashRecord
