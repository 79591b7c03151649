package base

/** The name some screens import for [app.fragments.AppBaseFragment]. */
typealias BaseFragment = app.fragments.AppBaseFragment
