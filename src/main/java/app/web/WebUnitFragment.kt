package app.web

/** The name some screens import for [app.sso.login.SsoLoginFragment]. */
typealias WebUnitFragment = app.sso.login.SsoLoginFragment
