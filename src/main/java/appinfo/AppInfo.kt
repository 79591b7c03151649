package appinfo

/** The name some screens import for [userinfo.UserInfo]. */
typealias AppInfo = userinfo.UserInfo
