package app.profile

import com.ixnolor.android.AppDriver
import com.ixnolor.android.application.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData

/**
 * Signed out by the server, the account stays stored, and the login screen's account list
 * removes it by a swipe: its button asks first, No keeps the account and Yes takes it off the list.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class AccountRemoveTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun aStoredAccountIsRemovedBySwipe() {
        app.signIn()
        assertNotNull(app.await("Workplace Safety Basics"))
        app.portal.revokeSessions(DemoData.demoUserId)
        if (app.shows("Workplace Safety Basics")) app.tap("Workplace Safety Basics")
        val ask = app.activity.getString(R.string.delete_account_message)
        app.steps("tap login_try_another_account_button\nswipe ${DemoData.USER}\npress ${DemoData.USER}")
        assertNotNull(app.await(ask))
        app.tap(app.activity.getString(R.string.dialog_no))
        assertTrue(app.shows(DemoData.USER))

        app.steps("swipe ${DemoData.USER}\npress ${DemoData.USER}")
        assertNotNull(app.await(ask))
        app.tap(app.activity.getString(R.string.dialog_yes))
        app.until { !app.shows(DemoData.USER) }
        assertFalse(app.shows(DemoData.USER))
    }
}
