package daltero

import com.ixnolor.android.AppDriver
import com.ixnolor.android.application.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue

/** When the stand-in answers that the app is too old, its screen shows its message, and its button opens the app's store page. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class ClientTooOldTest {
    private val app = AppDriver()

    /**
     * No Long version code can exceed Long.MAX_VALUE, so the installed app counts as too old.
     */
    @Before
    fun start() = app.start { it.setMinimumVersionCode(Long.MAX_VALUE) }

    @After
    fun stop() = app.stop()

    @Test
    fun aTooOldAppGetsItsScreen() {
        app.steps("type login_sites portal.test\ntap login_next_button")
        assertNotNull(app.await(app.activity.getString(R.string.client_too_old_update)))
        // single() also fails if any other fragment is attached.
        assertTrue(app.activity.supportFragmentManager.fragments.single() is ClientTooOldFragment)
        app.tap(app.activity.getString(R.string.client_too_old_update))
        assertEquals("market://details?id=${app.activity.packageName}", shadowOf(app.activity).nextStartedActivity.dataString)
    }
}
