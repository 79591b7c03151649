package app.navigation

import app.dispatch4.ScreenCache

/** Opens the requested screen on top of the current one (as the search and course list do with ScreenCache.navigateTo). */
fun navigate(screenCache: ScreenCache, screen: ScreenRequest) = screenCache.navigateTo(screen)
