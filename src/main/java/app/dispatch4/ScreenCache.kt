package app.dispatch4

import commands.ForwardCommand
import commands.ScreenCommand
import callbacks2.ActionHandler
import routing.ScreenParent
import screenmapping.toAttachmentJson
import screens.NestedScreenSpec
import screens.ScreenRequest
import screens.ScreenRequestKeys
import screens.ScreenSpec
import java.util.WeakHashMap

class ScreenCache {

    var cache: WeakHashMap<Any, Router>? = null

    /**
     * DEFAULT resolves to the current router, ANNOUNCEMENTS to the first cached router (null while
     * the cache is unset or empty), and a ScreenRequest to the router registered under its name.
     */
    fun getHost(parent: ScreenParent): Router? = when (parent) {
        ScreenRequestKeys.DEFAULT -> Router.current()
        ScreenRequestKeys.ANNOUNCEMENTS -> cache?.values?.firstOrNull()
        is ScreenRequest -> Router.findByName(parent.name)
    }

    fun pushScreens(screens: Array<ScreenSpec>, parent: ScreenParent) {
        val cmds = screens.map { it.toAttachmentJson() }
        val handler = getHost(parent)?.navigator?.handler as ActionHandler?
        handler?.enqueueCommands(*cmds.map { ForwardCommand(it) }.toTypedArray())
    }

    fun showScreen(screen: NestedScreenSpec) {
        val host = getHost(ScreenRequestKeys.ANNOUNCEMENTS) ?: return
        host.release()
        val childRouter = host.getChildRouter(screen, null)
        val navigator = host.navigator.handler as ActionHandler
        navigator.enqueueCommands(ScreenCommand(screen.toAttachmentJson()))
        childRouter.close()
    }

    fun restoreScreenState(bundle: Any, key: String) {
        val callback = getHost(ScreenRequestKeys.ANNOUNCEMENTS)?.navigator?.handler as ActionHandler? ?: return
        val announcementStore = callback.announcements
        // Removing before invoking means each registered callback fires at most once; an unknown
        // key does nothing.
        announcementStore.callbacks.remove(key)?.let { it.callback(bundle) }
    }

    fun registerCallback(key: String, listener: (Any) -> Unit) {
        val callback = getHost(ScreenRequestKeys.ANNOUNCEMENTS)?.navigator?.handler as ActionHandler? ?: return
        val callbackHolder = CallbackHolder(listener)
        // A second registration under the same key replaces the earlier holder.
        callback.announcements.callbacks[key] = callbackHolder
    }
}
