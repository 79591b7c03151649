package extendedreporting

/** The name some screens import for [soltadex.SoltaDexFragment]. */
typealias ExtendedReportView = soltadex.SoltaDexFragment
