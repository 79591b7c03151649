package app.dispatch4

import com.github.terrakok.cicerone.ResultListener
import com.github.terrakok.cicerone.Router as CommandRouter
import screens.ScreenRequest
import app.screens.Screen
import screens.ScreenSpec
import app.support.AppUtils
import routing.ScreenParent
import screens.ScreenRequestKeys
import routing.ScreenTarget
import screenmapping.toCommandScreen
import screenmapping.toAttachmentJson
import java.util.WeakHashMap

class ScreenCache {

    var cache: WeakHashMap<Any, Router>? = null

    /**
     * DEFAULT resolves to the current router, ANNOUNCEMENTS to the first cached router (null while
     * the cache is unset or empty), and a ScreenTarget to the router registered under its name.
     */
    fun getHost(parent: ScreenParent): Router? = when (parent) {
        ScreenRequestKeys.DEFAULT -> AppUtils.findLastLiveRouter()
        ScreenRequestKeys.ANNOUNCEMENTS -> cache?.values?.firstOrNull()
        is ScreenTarget -> Router.routersByTag[parent.name] as Router?
    }

    fun pushScreens(screens: Array<ScreenSpec>, parent: ScreenParent) {
        val cmds = screens.map { it.toAttachmentJson() }
        val handler = getHost(parent)?.commandBuffer?.router as CommandRouter?
        handler?.newChain(*cmds.toTypedArray())
    }

    /** Opens screen on top of the current router's stack. */
    fun navigateTo(screen: ScreenRequest) = pushScreens(arrayOf<Screen>(screen), ScreenRequestKeys.DEFAULT)

    /** Leaves the current screen of the current router. */
    fun goBack() {
        (getHost(ScreenRequestKeys.DEFAULT)?.commandBuffer?.router as CommandRouter?)?.exit()
    }

    /** Makes screen the new root of the activity's root router, dropping the routers below it. */
    fun navigate(screen: ScreenRequest) = showScreen(screen)

    fun showScreen(screen: ScreenRequest) {
        val host = getHost(ScreenRequestKeys.ANNOUNCEMENTS) ?: return
        host.detach()
        val childRouter = host.getChildRouter(screen, null)
        val navigator = host.commandBuffer.router as CommandRouter
        navigator.newRootScreen(screen.toCommandScreen())
        childRouter.attach()
    }

    fun restoreScreenState(bundle: Any, key: String) {
        val callback = getHost(ScreenRequestKeys.ANNOUNCEMENTS)?.commandBuffer?.router as CommandRouter? ?: return
        // Removing before invoking means each registered callback fires at most once; an unknown
        // key does nothing.
        callback.sendResult(key, bundle)
    }

    fun registerCallback(key: String, listener: (Any) -> Unit) {
        val callback = getHost(ScreenRequestKeys.ANNOUNCEMENTS)?.commandBuffer?.router as CommandRouter? ?: return
        val callbackHolder = CallbackHolder(listener)
        // A second registration under the same key replaces the earlier holder.
        callback.setResultListener(key, object : ResultListener {
            override fun onResult(data: Any) {
                callbackHolder.callback.invoke(data)
            }
        })
    }
}
