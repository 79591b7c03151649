package app.feedback2

import com.ixnolor.android.AppDriver
import database.DatabaseManager
import events.FeaturesFetched
import events.CoreEventBus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * An ANR: once the reporting library's features turn ANRs on, a main thread that does not answer for over 5 s is
 * caught by the crash plugin's ANR plugin and written to the library's ANR store, from which the app's next start sends it to
 * the library's server.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class AnrCaptureTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun heldMainThreadIsStoredAsAnAnr() {
        // The crash plugin (and its ANR plugin) is loaded by the library's build, on its API executor; the build is done (built,
        // f_2.f) once every plugin has started, the crash plugin listening to the core events among them (it sets its
        // uncaught-exception handler before it listens: a features event posted then would be lost).
        assertTrue(app.until { com.instabug.library.f_2.f() })
        // What the library's features fetch posts (nothing builds the fetch itself).
        CoreEventBus.post(FeaturesFetched("{\"crashes\":{\"anr\":true,\"anr_v2\":true}}"))
        assertTrue(app.until { Thread.getAllStackTraces().keys.any { it.name == "IBG-ANR-watchdog" } })

        // Read as the library's stores read (DatabaseManager's one database): a second connection's read could hold the file
        // while the watchdog writes.
        fun stored() = DatabaseManager.getInstance().openDatabase().let { store ->
            try {
                store.rawQuery("SELECT long_message, anr_main_thread_data FROM anrs_table", null).use { rows ->
                    generateSequence { if (rows.moveToNext()) rows.getString(0) to rows.getString(1) else null }.toList()
                }
            } finally { store.close() }
        }
        // The main thread (the test's own) runs none of its messages while the store is read, until the watchdog (a tick
        // unanswered for 5 s) has stored the ANR: up to 31 s.
        val anrs = (1..62).firstNotNullOfOrNull { Thread.sleep(500); stored().ifEmpty { null } }.orEmpty()
        assertTrue(anrs.toString(), anrs.single().first.contains("Application Not Responding"))
        assertTrue(anrs.single().second, anrs.single().second.contains("heldMainThreadIsStoredAsAnAnr"))

        app.relaunch() // the next start sends it: the crash plugin starts the ANR uploader, then sets its handler
        assertTrue(app.until { Thread.getDefaultUncaughtExceptionHandler() != null })
        val sent = checkNotNull(app.await { app.portal.reported("crashes/anr").firstOrNull() })
        assertTrue(sent.toString(), sent["title"].toString().contains("Application Not Responding"))
        assertTrue(sent["main_thread_data"].toString().contains("heldMainThreadIsStoredAsAnAnr"))
    }
}
