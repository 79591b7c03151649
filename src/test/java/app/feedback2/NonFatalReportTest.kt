package app.feedback2

import app.device2.ServiceRegistry
import com.ixnolor.android.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A non-fatal report, as the app's reporter sends one, is kept in the reporting library's crashes store, from which
 * its uploader sends it on to the library's server.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class NonFatalReportTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun reportedNonFatalReachesTheReportingServer() {
        val reporter = GlobalContext.get().get<Any>(ServiceRegistry::class) as InstabugReporter
        reporter.reportNonFatal(IllegalStateException("lost the unit list"))

        val crash = checkNotNull(app.await { app.portal.reported("crashes").firstOrNull() })
        assertTrue(crash.toString(), crash["title"].toString().contains("lost the unit list"))
        assertEquals(true, crash["handled"])
    }
}
