package app.feedback2

import android.database.sqlite.SQLiteDatabase
import com.ixnolor.android.AppDriver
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
 * An ANR (job 50c): once the reporting library's features turn ANRs on, a main thread that does not answer for over 5 s is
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
        // The crash plugin (and its ANR plugin) is loaded by the library's build, on its API executor.
        assertTrue(app.until { Thread.getDefaultUncaughtExceptionHandler() != null })
        // What the library's features fetch posts (nothing builds the fetch itself).
        CoreEventBus.post(FeaturesFetched("{\"crashes\":{\"anr\":true,\"anr_v2\":true}}"))
        assertTrue(app.until { Thread.getAllStackTraces().keys.any { it.name == "IBG-ANR-watchdog" } })

        Thread.sleep(11_000) // the main thread (the test's own) runs none of its messages

        val path = app.activity.getDatabasePath("instabug.db").path
        fun stored() = runCatching { SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { store ->
            store.rawQuery("SELECT long_message, anr_main_thread_data FROM anrs_table", null).use { rows ->
                generateSequence { if (rows.moveToNext()) rows.getString(0) to rows.getString(1) else null }.toList()
            }
        } }.getOrDefault(emptyList())
        // A loaded machine's watchdog may report (and make the store) later: the main thread still runs nothing meanwhile.
        val anrs = (1..40).firstNotNullOfOrNull { stored().ifEmpty { Thread.sleep(500); null } }.orEmpty()
        assertTrue(anrs.toString(), anrs.single().first.contains("Application Not Responding"))
        assertTrue(anrs.single().second, anrs.single().second.contains("heldMainThreadIsStoredAsAnAnr"))

        app.relaunch() // the next start sends it
        val sent = checkNotNull(app.await { app.portal.reported("crashes/anr").firstOrNull() })
        assertTrue(sent.toString(), sent["title"].toString().contains("Application Not Responding"))
        assertTrue(sent["main_thread_data"].toString().contains("heldMainThreadIsStoredAsAnAnr"))
    }
}
