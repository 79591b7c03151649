package screenmapping

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.navigation.ScreenRequest
import app.screens.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The command-buffer form of a screen request: keyed by the screen id's name, its fragment built
 * by the request's factory.
 */
fun Screen.toCommandScreen(): FragmentScreen {
    val request = this as ScreenRequest
    val key = id.name
    return object : FragmentScreen {
        override val screenKey: String = key

        override fun createFragment(factory: FragmentFactory): Fragment = request.factory.invoke() as Fragment
    }
}

/** toCommandScreen under the name the screen cache maps its screen list by. */
fun Screen.toAttachmentJson(): FragmentScreen = toCommandScreen()
