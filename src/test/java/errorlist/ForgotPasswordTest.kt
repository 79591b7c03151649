/*
 * Sends an unknown username and then a known one through the forgot-password screen. It checks the
 * failure and success messages, and that the portal recorded both names in order.
 */
package errorlist

import com.ixnolor.android.AppDriver
import com.ixnolor.android.application.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull

/** A name sent from "Forgot password?" reaches the stand-in's resetpassword; an unknown one is told. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun theNameReachesTheResetAndAnUnknownOneIsTold() {
        app.steps("type login_sites portal.test\ntap login_next_button\ntap login_forgot_password\n" +
                "type forgot_password_username nobody\ntap forgot_password_submit")
        assertNotNull(app.await(app.activity.getString(R.string.forgot_password_failed)))
        // The form is still open after the failure, so the name is typed again in place.
        app.steps("type forgot_password_username demo\ntap forgot_password_submit")
        assertNotNull(app.await(app.activity.getString(R.string.forgot_password_sent)))
        // The rejected name is recorded too, so it reached the portal before the failure was
        // shown.
        assertEquals(listOf("nobody", "demo"), app.portal.passwordResets())
    }
}
