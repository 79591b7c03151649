package app.polling

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.scorm.ScormUnitFragment
import app.scorm.ScormViewModel
import media.proxy.ProxyServer
import unit.videoandaudio.VideoAndAudioUnitFragment
import com.ixnolor.android.AppDriver
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.net.URL

/**
 * A course downloaded for offline use is served by the unit's local media proxy, and a unit passed while the
 * connection is down reaches the portal later. The update is kept as a pending submission,
 * which the session sends when it starts (the app's next start or sign-in; also on resume, retried every 10 s while failing).
 * The first commit sends nothing when the connection comes back: the test's next start sends it.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class PendingSubmissionsTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    private fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /** The device loses or regains its network (the system tells the app's callback), and the portal can't or can be reached. */
    private fun online(up: Boolean) {
        val manager = app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.allNetworks.first()
        shadowOf(manager).setDefaultNetworkActive(up)
        app.portal.offline = !up
        shadowOf(manager).networkCallbacks.forEach { if (up) it.onAvailable(network) else it.onLost(network) }
        app.pause(300)
    }

    @Test
    fun unitPassedOfflineIsSentWhenTheSessionStarts() {
        app.signIn()
        // The course options' download (confirmed) stores the course's content for offline use.
        app.steps("tap Workplace Safety Basics\ntap toolbar_top_right_button\ntap Course\ntap Request unlock")
        val root = File(app.activity.filesDir, "unit-content")
        // Both units' files in place, and no download left (a file downloads under a temporary name first, 105; the
        // package's zip, 104temp.zip, goes once unpacked).
        val stored = checkNotNull(app.await { root.walk().filter { it.isFile }.toList().takeIf { files -> files.any { it.name == "105.pdf" } && files.any { it.name == "index.html" }
                && files.all { it.extension in setOf("json", "html", "pdf") } } })
        // The course's start button opens its first unit; the SCORM package is the fourth.
        app.steps("tap download_button\ntap unit_next_button\ntap unit_next_button\ntap unit_next_button")
        // The page puts up its unit from the stored course, then again from the portal's: the screen is looked up as it is used.
        val scorm = { checkNotNull(app.await { all(app.activity.supportFragmentManager.fragments).filterIsInstance<ScormUnitFragment>().firstOrNull { it.isResumed && it.view != null } }) }
        scorm()
        // The opened unit's local media proxy serves the stored content.
        val proxy = GlobalContext.get().get<ProxyServer>(ProxyServer::class).proxyUrl
        stored.forEach { file -> assertArrayEquals(file.readBytes(), app.await { runCatching { URL(proxy + "/" + file.relativeTo(root).invariantSeparatorsPath).readBytes() }.getOrNull() }) }
        online(false)
        (shadowOf(webView(scorm().requireView())).getJavascriptInterface("Android") as ScormViewModel).updateScormProgress("{\"lesson_status\":\"passed\"}")
        app.pause(1500)
        assertTrue(app.until { app.seen("No internet connection") })
        assertTrue(app.portal.submissions().isEmpty())

        online(true)
        app.relaunch()
        val sent = checkNotNull(app.await { app.portal.submissions().firstOrNull() })
        assertEquals(104.0, sent["id"])
        assertEquals("passed", ((sent["extra"] as Map<*, *>)["scorm_extra"] as Map<*, *>)["lesson_status"])
    }

    /** A video of a course downloaded for offline use is stored, and plays from its stored file with the connection gone. */
    @Test
    fun videoDownloadedForOfflineUsePlaysItsStoredFile() {
        app.signIn()
        app.steps("tap Media and Sessions\ntap toolbar_top_right_button\ntap Course\ntap Request unlock")
        val stored = File(app.activity.filesDir, "unit-content/2/202.mp4")
        assertTrue(app.portal.requested().toString(), app.until { stored.length() > 0 })
        online(false)
        app.steps("back\ntap Media and Sessions\ntap Training video")
        val player = app.await { all(app.activity.supportFragmentManager.fragments).filterIsInstance<VideoAndAudioUnitFragment>().firstOrNull { it.view != null } }
        assertEquals(app.screen(), android.net.Uri.fromFile(stored).toString(), player?.sourceUrl)
    }
}
