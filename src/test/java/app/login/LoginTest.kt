package app.login

import app.maintabs.MainTabsFragment
import com.ixnolor.android.AppDriver
import com.ixnolor.android.application.R
import org.junit.After
import android.widget.EditText
import android.widget.ImageButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData

/**
 * Log in with domain, branch, username and password; signed out by the server, the stored
 * account is offered on the next start and signs in again (through its code screen once the portal asks for one).
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start { it.addBranch(7, "north") }

    @After
    fun stop() = app.stop()

    @Test
    fun signInWithDomainBranchAndPasswordReachesTheMainTabs() {
        app.steps("type login_sites portal.test\ntap login_next_button")
        // The selector names the default entry until a branch is picked.
        assertNotNull(app.await(app.activity.getString(R.string.misc_ui2_login_default_branch)))
        app.steps("tap login_branch_selector\ntap north\n" +
                "type login_email demo\ntype login_password wrong\ntap login_primary_button")
        assertNotNull(app.await(app.activity.getString(R.string.error_login_generic)))

        app.steps("type login_password demo1234\ntap login_primary_button")
        app.await("tab_courses")
        assertTrue(app.activity.supportFragmentManager.fragments.single() is MainTabsFragment)
    }

    @Test
    fun afterAWrongPasswordTheFormsBackAndNextBringTheFormAgain() {
        app.signIn(password = "wrong")
        assertNotNull(app.await(app.activity.getString(R.string.error_login_generic)))
        app.steps("tap login_back_button\ntap login_next_button\n" +
                "type login_email demo\ntype login_password demo1234\ntap login_primary_button")
        assertNotNull(app.await("tab_courses"))
    }

    @Test
    fun thePasswordTogglesWordSaysWhatItsNextTapDoes() {
        app.steps("type login_sites portal.test\ntap login_next_button\ntype login_password demo1234\ntap password_toggle")
        val password = app.find("login_password")!!.findViewById<EditText>(R.id.password_input)
        val toggle = app.find("password_toggle") as ImageButton
        // Shown in plain, the toggle reads Hide (ic_password_visibility); masked again, Show.
        assertEquals(null, password.transformationMethod)
        assertEquals(R.drawable.ic_password_visibility, shadowOf(toggle.drawable).createdFromResId)
        app.tap("password_toggle")
        assertNotNull(password.transformationMethod)
        assertEquals(R.drawable.ic_password_visibility_off, shadowOf(toggle.drawable).createdFromResId)
    }

    @Test
    fun aWrongDomainShowsTheErrorAndTheNextButtonSendsAgain() {
        app.steps("type login_sites nosuch.example\ntap login_next_button")
        assertNotNull(app.await(app.activity.getString(R.string.error_login_generic)))

        app.steps("type login_sites portal.test\ntap login_next_button")
        assertNotNull(app.await("login_email"))
    }

    @Test
    fun theStoredAccountIsOfferedAndPickedOnTheNextStart() {
        app.signIn()
        assertNotNull(app.await("Workplace Safety Basics"))
        app.portal.revokeSessions(DemoData.demoUserId)
        // The next request is refused and signs the user out: one of the app's own, or this tap's.
        if (app.shows("Workplace Safety Basics")) app.tap("Workplace Safety Basics")
        assertNotNull(app.await("login_try_another_account_button"))
        app.restart()
        // The portal now asks for a second factor: the picked account goes on through its code screen.
        app.portal.setTwoFactor(DemoData.demoUserId, "email", DemoData.EMAIL_CODE)
        app.steps("tap login_try_another_account_button\ntap ${DemoData.USER}")
        app.steps("type message_composer_image ${DemoData.EMAIL_CODE}\ntap Verify")
        assertNotNull(app.await("Workplace Safety Basics"))
    }
}
