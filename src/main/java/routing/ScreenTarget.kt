package routing

import app.screens.ScreenId

/** The router registered under the name of [id]. */
class ScreenTarget(val id: ScreenId) : ScreenParent {
    val name: String
        get() = id.name
}
