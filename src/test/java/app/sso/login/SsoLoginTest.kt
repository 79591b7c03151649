package app.sso.login

import com.ixnolor.android.AppDriver
import com.ixnolor.android.application.R
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData

/**
 * "Sign in with SAML", which the form shows for the SAML domain (the domain step before it
 * doesn't), loads the domain's sign-on page in the web view; a wrong password there comes back to
 * the login screen as the portal's error, and the page's redirect with a token signs the user in.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class SsoLoginTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start { it.enableSso() }

    @After
    fun stop() = app.stop()

    @Test
    fun theSignOnPageSignsIn() {
        app.steps("type login_sites ${DemoData.TYPED_DOMAIN}")
        assertFalse(app.shows("login_sso_button"))
        app.steps("tap login_next_button")
        app.await("login_email")
        signOn("wrong")
        assertNotNull(app.await(app.activity.getString(R.string.error_sso_wrong_credentials)))
        signOn(DemoData.PASSWORD)
        assertNotNull(app.await("Workplace Safety Basics"))
    }

    /** Opens the sign-on page and does what the browser does with it: its form is sent, and its redirect reaches the web view. */
    private fun signOn(password: String) {
        app.tap("login_sso_button")
        val web = checkNotNull(app.await { app.activity.supportFragmentManager.fragments.filterIsInstance<SsoLoginFragment>()
            .firstOrNull()?.viewModel?.state?.webView?.takeIf { shadowOf(it).lastLoadedUrl != null } })
        val form = FormBody.Builder().add("username", DemoData.USER).add("password", password).build()
        val answer = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).post(form).build()).execute()
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, answer.header("Location"))
    }
}
