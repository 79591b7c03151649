package app.feedback2

import android.database.sqlite.SQLiteDatabase
import app.device2.ServiceRegistry
import com.ixnolor.android.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** A non-fatal report (job 50b), as the app's reporter sends one, is kept in the reporting library's crashes store. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class NonFatalReportTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun reportedNonFatalIsStoredInTheCrashesTable() {
        val reporter = GlobalContext.get().get<Any>(ServiceRegistry::class) as InstabugReporter
        reporter.reportNonFatal(IllegalStateException("lost the unit list"))
        app.pause(2000)

        val store = SQLiteDatabase.openDatabase(app.activity.getDatabasePath("instabug.db").path, null, SQLiteDatabase.OPEN_READONLY)
        val messages = store.rawQuery("SELECT crash_message FROM crashes_table", null).use { rows ->
            generateSequence { if (rows.moveToNext()) rows.getString(0) else null }.toList()
        }
        assertTrue(messages.toString(), messages.single().contains("lost the unit list"))
    }
}
