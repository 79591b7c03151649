package app.twofactor.stepup

import com.ixnolor.android.AppDriver
import com.ixnolor.android.application.R
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData

/**
 * Job 13: when the stand-in asks a signed-in user to verify again, the verification banner leads
 * to the code, and the refused request goes through after it.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class StepUpTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start { it.acceptTerms(DemoData.totpUserId) }

    @After
    fun stop() = app.stop()

    @Test
    fun theBannerAsksForTheCodeAndTheRequestGoesThrough() {
        app.signIn(DemoData.TOTP_USER, DemoData.TOTP_PASSWORD)
        app.steps("type message_composer_image ${DemoData.TOTP_CODE}\ntap message_composer_action_layout\nwait 1000")
        app.portal.requireStepUp(DemoData.totpUserId)
        app.steps("tap Workplace Safety Basics\nwait 1000")
        assertNull(app.find("unit_item_title"))

        app.tap(app.activity.getString(R.string.step_up_verify_now))
        app.steps("type message_composer_image ${DemoData.TOTP_CODE}\ntap message_composer_action_layout\nwait 1000\n" +
                "tap Workplace Safety Basics")
        assertNotNull(app.await("unit_item_title"))
    }
}
