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
 * With one account stored, the profile's Switch account adds a second one in the
 * login pop-up (a wrong password shows the app's error there), which shows under the domain as
 * typed; with two, it switches back to the first from the accounts sheet, whose courses show; a
 * swiped account in the sheet asks first (Cancel keeps it) and is removed, so Switch account adds
 * one again; and Sign out (Sign out of all accounts with two stored) asks to sign out of both (each
 * account is stored once), which returns to the login screen.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start {
        val carl = it.addUser("carl", "carl1234", "carl@example.com", "Carl", "Second")
        it.acceptTerms(carl)
        it.enrol(carl, DemoData.COURSE_BASICS, "learner")
    }

    @After
    fun stop() = app.stop()

    private fun signedInAs(user: String, domain: String = DemoData.DOMAIN) =
        app.activity.getString(R.string.nav_bar_autologged_in_as, domain, user)

    @Test
    fun addSwitchAndSignOutOfAllAccounts() {
        app.signIn()
        app.steps("tap tab_profile\ntap screen_content_secondary_button\n" +
                "type login_sites ${DemoData.TYPED_DOMAIN}\ntap login_next_button\ntype login_email carl\n" +
                "type login_password wrong\ntap login_primary_button")
        assertNotNull(app.await(app.activity.getString(R.string.error_login_generic)))
        app.steps("type login_password carl1234\ntap login_primary_button")
        assertNotNull(app.await(signedInAs("carl", DemoData.TYPED_DOMAIN)))

        app.steps("tap tab_profile\ntap screen_content_secondary_button\ntap ${DemoData.USER}")
        assertNotNull(app.await(signedInAs(DemoData.USER)))
        assertNotNull(app.await("Media and Sessions"))

        val ask = app.activity.getString(R.string.profile_popup_delete_account_title)
        app.steps("tap tab_profile\ntap screen_content_secondary_button\nswipe carl\npress carl")
        assertNotNull(app.await(ask))
        app.tap(app.activity.getString(R.string.generic_cancel))
        assertTrue(app.shows("carl"))
        app.steps("swipe carl\npress carl\ntap ${app.activity.getString(R.string.generic_delete)}")
        app.until { !app.shows("carl") }
        assertFalse(app.shows("carl"))
        assertNotNull(app.await(app.activity.getString(R.string.profile_sign_out)))
        app.steps("back\ntap screen_content_secondary_button\ntype login_sites ${DemoData.TYPED_DOMAIN}\n" +
                "tap login_next_button\ntype login_email carl\ntype login_password carl1234\ntap login_primary_button")
        assertNotNull(app.await(signedInAs("carl", DemoData.TYPED_DOMAIN)))

        app.steps("tap tab_profile")
        assertNotNull(app.await(app.activity.getString(R.string.profile_sign_out_all)))
        app.steps("tap screen_content_tertiary_button")
        assertNotNull(app.await(app.activity.getString(R.string.profile_popup_no_connection_message_multiple_users, 2)))
        app.tap(app.activity.getString(R.string.profile_sign_out))
        assertNotNull(app.await("login_sites"))
    }
}
