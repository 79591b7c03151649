package zd

/** The name some screens import for [domain.ScormExtra]. */
typealias ScormExtraInfo = domain.ScormExtra
