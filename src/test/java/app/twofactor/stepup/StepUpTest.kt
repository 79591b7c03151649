package app.twofactor.stepup

import com.ixnolor.android.AppDriver
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData

/**
 * Job 13: once the portal's step-up time has passed since the code was verified, a screen's request
 * is refused with a challenge; the verification banner leads to the code, and requests go through
 * after it.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class StepUpTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() {
        RxJavaPlugins.reset()
        app.stop()
    }

    @Test
    fun afterTheStepUpTimeTheBannerAsksForTheCodeAndRequestsGoThrough() {
        signInPastTheStepUpTime()

        // A course opened from Search meets the alert: Verify now asks for the code; closed, the banner asks again.
        app.steps("tap tab_search\ntype edit_search Safety\ntap Workplace Safety Basics\ntap Verify now\ntap close_button")
        app.tap("tab_profile")
        app.tap("verification_banner_action")
        app.steps("type message_composer_image ${DemoData.STEP_UP_CODE}\ntap message_composer_action_layout")
        // The course waiting for the code opens once it is verified (the step-up cleared, ClearStepUpState).
        assertNotNull(app.await("unit_item_title"))
    }

    @Test
    fun verifyingFromTheAlertOnSearchOpensTheCourseWithNoError() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        signInPastTheStepUpTime()

        app.steps("tap tab_search\ntype edit_search Safety\ntap Workplace Safety Basics\ntap Verify now")
        app.steps("type message_composer_image ${DemoData.STEP_UP_CODE}\ntap message_composer_action_layout")
        assertNotNull(app.await("unit_item_title"))
        // Search showed again for a moment under the code screen; its bar's refresh (200 ms) ends with its view.
        app.pause(1000)
        assertEquals(emptyList<Throwable>(), errors)
    }

    /** Signs Cleo in with her code and waits until the demo portal asks for it again (10 s after it was verified). */
    private fun signInPastTheStepUpTime() {
        app.signIn(DemoData.STEP_UP_USER, DemoData.STEP_UP_PASSWORD)
        app.steps("type message_composer_image ${DemoData.STEP_UP_CODE}\ntap message_composer_action_layout")
        val verifiedAt = System.currentTimeMillis()
        app.until(30_000) { System.currentTimeMillis() - verifiedAt > 11_000 }
    }
}
