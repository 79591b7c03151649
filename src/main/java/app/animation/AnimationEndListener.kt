package app.animation

/** The name some screens import for [app.events.AnimationListener]. */
typealias AnimationEndListener = app.events.AnimationListener
