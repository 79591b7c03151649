/*
 * Opens the domain help from the login screen, checks that its title and example line show, and
 * that its back button returns to the domain field.
 */
package app.torbelio

import com.ixnolor.android.AppDriver
import com.ixnolor.android.application.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.junit.Assert.assertNotNull

/** "Forgot your domain?" shows its help, and its button goes back to the login screen. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class ForgotDomainTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun theHelpShowsAndGoesBack() {
        app.tap("login_domain_help_button")
        assertNotNull(app.await(app.activity.getString(R.string.forgot_domain_tooltip_title)))
        // The example line is the formatted string with the example domain filled in, matching the
        // text exactly as displayed.
        assertNotNull(app.await(app.activity.getString(R.string.similar_domain_example, app.activity.getString(R.string.example_domain))))
        app.tap(app.activity.getString(R.string.forgot_domain_back))
        // login_sites is the domain field, so its return means the login screen is back.
        assertNotNull(app.await("login_sites"))
    }
}
