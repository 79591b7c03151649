package app.feedback2

import android.database.sqlite.SQLiteDatabase
import com.ixnolor.android.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A fatal crash: once the app has started, an uncaught exception is caught by the reporting library and written to
 * its crashes store as an unhandled crash, which the library's uploader sends to its server at the app's next start.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class FatalCrashTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun uncaughtExceptionIsStoredAsAnUnhandledCrash() {
        // The library catches uncaught exceptions once its build (on its API executor) has loaded the crash plugin.
        assertTrue(app.until { Thread.getDefaultUncaughtExceptionHandler() != null })
        Thread { throw IllegalStateException("the player lost its surface") }.apply { start(); join() }

        val store = SQLiteDatabase.openDatabase(app.activity.getDatabasePath("instabug.db").path, null, SQLiteDatabase.OPEN_READONLY)
        val crashes = store.rawQuery("SELECT crash_message, handled FROM crashes_table", null).use { rows ->
            generateSequence { if (rows.moveToNext()) rows.getString(0) to rows.getInt(1) else null }.toList()
        }
        assertTrue(crashes.toString(), crashes.single().first.contains("the player lost its surface"))
        assertEquals(0, crashes.single().second)
        assertTrue(app.portal.reported("crashes").isEmpty())

        app.relaunch() // the next start sends it
        val sent = checkNotNull(app.await { app.portal.reported("crashes").firstOrNull() })
        assertTrue(sent.toString(), sent["title"].toString().contains("the player lost its surface"))
        assertEquals(false, sent["handled"])
    }
}
