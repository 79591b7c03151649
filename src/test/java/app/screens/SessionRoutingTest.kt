package app.screens

import app.login.LoginFragment
import com.ixnolor.android.AppDriver
import com.ixnolor.android.application.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import portal.DemoData

/**
 * A sign-out by the server (the stand-in refuses the session's token) returns to the
 * login screen with its message; signed in again, the user signs out on the profile.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class SessionRoutingTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun signOutsByTheServerAndByTheUserReturnToTheLoginScreen() {
        app.signIn()
        app.portal.revokeSessions(DemoData.demoUserId)
        app.tap("Workplace Safety Basics")
        assertNotNull(app.await(app.activity.getString(R.string.errorSignOut)))

        app.signIn()
        app.steps("tap tab_profile\ntap screen_content_tertiary_button")
        assertNotNull(app.await("login_sites"))
        assertTrue(app.activity.supportFragmentManager.fragments.single() is LoginFragment)
    }
}
