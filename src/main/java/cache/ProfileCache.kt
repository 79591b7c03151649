package cache

/** The name some screens import for [profile.ProfileCache]. */
typealias ProfileCache = profile.ProfileCache
