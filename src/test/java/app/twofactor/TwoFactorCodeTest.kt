/*
 * Signs in the demo authenticator user, whose terms the seed accepts so that sign-in goes straight
 * to the code screen. The code screens use the ids message_composer_image for the input and
 * message_composer_action_layout for Verify. Each flow first sends a code that is refused and
 * awaits that screen's error string, then sends the right code and awaits tab_courses.
 */
package app.twofactor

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
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton
import android.widget.TextView
import portal.DemoData

/**
 * Two-factor sign-in by authenticator code; a wrong code shows the app's error. The
 * code screen's "Use a backup code" opens the backup-code screen, which refuses a wrong code and signs in.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class TwoFactorCodeTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start { it.acceptTerms(DemoData.totpUserId) }

    @After
    fun stop() = app.stop()

    @Test
    fun theAuthenticatorCodeSignsInAfterAWrongOne() {
        app.signIn(DemoData.TOTP_USER, DemoData.TOTP_PASSWORD)
        // A code that the portal refuses.
        app.steps("type message_composer_image 000000\ntap message_composer_action_layout")
        assertNotNull(app.await(app.activity.getString(R.string.two_factor_authenticator_invalid_code)))
        // Verify morphs back from the loading circle to its word, without the progress icon over it.
        val verify = app.find("message_composer_action_layout") as MorphableButton
        // The icon is cleared only after the refusal comes back, so it is polled for up to 10 s.
        assertTrue(app.until { verify.icon == null })

        app.steps("type message_composer_image ${DemoData.TOTP_CODE}\ntap message_composer_action_layout")
        assertNotNull(app.await("tab_courses"))
    }

    @Test
    fun backFromTheCodeScreenThenTheFormsBackShowNextAndNextBringsTheFormAgain() {
        app.signIn(DemoData.TOTP_USER, DemoData.TOTP_PASSWORD)
        app.await("message_composer_image")
        // Back leaves the code screen for the login form; login_back_button then goes to the
        // domain step.
        app.steps("back\ntap login_back_button")
        val next = app.await("login_next_button") as TextView
        // The button's label is polled rather than read once: it must read Next again once the
        // form is left.
        assertTrue(app.until { next.text.toString() == app.activity.getString(R.string.login_button_next) })
        app.steps("tap login_next_button\ntype login_email ${DemoData.TOTP_USER}\n" +
                "type login_password ${DemoData.TOTP_PASSWORD}\ntap login_primary_button")
        assertNotNull(app.await("message_composer_image"))
    }

    @Test
    fun aBackupCodeSignsInFromTheCodeScreen() {
        app.signIn(DemoData.TOTP_USER, DemoData.TOTP_PASSWORD)
        // The link is found by its visible text, so the step uses the resource string.
        app.steps("tap ${app.activity.getString(R.string.two_factor_use_backup_code)}")
        // The backup-code screen says what it asks for.
        assertTrue(app.screen(), app.await("backup_code_background") != null
                && app.shows(app.activity.getString(R.string.two_factor_use_backup_code)))
        // A backup code that the screen refuses.
        app.steps("type message_composer_image 99998888\ntap message_composer_action_layout")
        assertNotNull(app.await(app.activity.getString(R.string.two_factor_backup_invalid_code)))

        // The first of the demo's backup codes signs in.
        app.steps("type message_composer_image ${DemoData.BACKUP_CODES[0]}\ntap message_composer_action_layout")
        assertNotNull(app.await("tab_courses"))
    }
}
