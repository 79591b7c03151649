package app.twofactor

import android.widget.EditText
import com.ixnolor.android.AppDriver
import com.ixnolor.android.application.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import portal.DemoData
import java.util.concurrent.TimeUnit

/** Two-factor sign-in by e-mail code: back leaves it; Resend sends the code again and shows its wait. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class TwoFactorEmailCodeTest {
    private val app = AppDriver()
    // The screen counts its resend wait on the computation scheduler: this clock stands in for the
    // minute a user waits.
    private val clock = TestScheduler()

    @Before
    fun start() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        app.start { it.acceptTerms(DemoData.emailUserId) }
    }

    @After
    fun stop() {
        app.stop()
        RxJavaPlugins.reset()
    }

    @Test
    fun theCodeIsResentAndSignsIn() {
        app.signIn(DemoData.EMAIL_USER, DemoData.EMAIL_PASSWORD)
        // Back leaves the code screen for the login form below it, whose Log in opens it again.
        app.back()
        // The password typed masked stays masked.
        assertTrue(app.screen(), (app.await("password_input") as EditText).transformationMethod != null)
        app.tap("login_primary_button")
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        app.tap(app.activity.getString(R.string.two_factor_resend_code))
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertNotNull(app.await(app.activity.getString(R.string.two_factor_resend_in, "0:29")))

        app.steps("type message_composer_image 000000\ntap message_composer_action_layout")
        assertNotNull(app.await(app.activity.getString(R.string.two_factor_email_invalid_code)))
        app.steps("type message_composer_image ${DemoData.EMAIL_CODE}\ntap message_composer_action_layout")
        assertNotNull(app.await("tab_courses"))
    }
}
