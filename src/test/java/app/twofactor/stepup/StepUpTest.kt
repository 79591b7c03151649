package app.twofactor.stepup

import com.ixnolor.android.AppDriver
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Once the portal asks for the code again (the test sets that moment, not the demo's 10 s clock, which a slow
 * machine spends before a screen answers), a screen's request is refused with a challenge; the verification banner
 * leads to the code, and requests go through after it.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class StepUpTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start { it.requireStepUpAfter(DemoData.stepUpUserId, 0) }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        app.stop()
    }

    @Test
    fun afterTheStepUpTheBannerAsksForTheCodeAndRequestsGoThrough() {
        searchSafetyAndAskTheCodeAgain()

        // A course opened from Search meets the alert: Verify now asks for the code; closed, the banner asks again.
        app.steps("tap Workplace Safety Basics\ntap Verify now\ntap close_button")
        app.tap("tab_profile")
        app.tap("verification_banner_action")
        app.steps("type message_composer_image ${DemoData.STEP_UP_CODE}\ntap message_composer_action_layout")
        // The course waiting for the code opens once it is verified (the step-up cleared, ClearStepUpState).
        assertNotNull(app.await("unit_item_title"))
        // Back on Profile, its view made anew after the code screen shows its values.
        app.back()
        assertNotNull(app.await("Version 1.0"))
    }

    @Test
    fun verifyingFromTheAlertOnSearchOpensTheCourseWithNoError() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        searchSafetyAndAskTheCodeAgain()

        app.steps("tap Workplace Safety Basics\ntap Verify now")
        app.steps("type message_composer_image ${DemoData.STEP_UP_CODE}\ntap message_composer_action_layout")
        assertNotNull(app.await("unit_item_title"))
        // Search showed again for a moment under the code screen; its bar's refresh (200 ms) ends with its view.
        app.pause(1000)
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun aPullOnTheCourseListAsksForTheCodeAndReloadsOnceVerified() {
        app.signIn(DemoData.STEP_UP_USER, DemoData.STEP_UP_PASSWORD)
        app.steps("type message_composer_image ${DemoData.STEP_UP_CODE}\ntap message_composer_action_layout")
        assertNotNull(app.await("Workplace Safety Basics"))
        app.portal.requireStepUp(DemoData.stepUpUserId)
        val list = app.pull("Workplace Safety Basics")
        assertNotNull(app.await("Verification required"))
        val asked = app.portal.requested().size
        app.steps("tap Verify now\ntype message_composer_image ${DemoData.STEP_UP_CODE}\ntap message_composer_action_layout")
        assertTrue(app.until { app.portal.requested().drop(asked).any { it.endsWith("usercourses") } })
        // That reload is no action on the empty view: the sort menu stays closed.
        app.pause(1000)
        assertFalse(app.screen(), app.shows("sort_category"))
        // The list's spinner stops with that reload.
        assertTrue(app.screen(), app.until { !list.isRefreshing })
    }

    /** Signs Cleo in with her code, searches "Safety" and, once the course shows, has the portal ask for her code again. */
    private fun searchSafetyAndAskTheCodeAgain() {
        app.signIn(DemoData.STEP_UP_USER, DemoData.STEP_UP_PASSWORD)
        app.steps("type message_composer_image ${DemoData.STEP_UP_CODE}\ntap message_composer_action_layout")
        app.steps("tap tab_search\ntype edit_search Safety")
        assertNotNull(app.await("Workplace Safety Basics"))
        app.portal.requireStepUp(DemoData.stepUpUserId)
    }
}
