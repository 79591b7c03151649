package app.sso.login

import com.ixnolor.android.AppDriver
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData

/**
 * Job 8: "Sign in with SAML" loads the domain's sign-on page in the web view, and the page's
 * redirect with a token signs the user in.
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
        app.steps("type login_sites ${DemoData.TYPED_DOMAIN}\ntap login_next_button")
        app.await("login_email")
        app.tap("login_sso_button")
        // What the browser does with the page: its form is sent, and its redirect reaches the web view.
        val web = generateSequence { app.pause(100); app.activity.supportFragmentManager.fragments.filterIsInstance<SsoLoginFragment>() }
            .take(100).mapNotNull { it.firstOrNull()?.viewModel?.state?.webView }.first { shadowOf(it).lastLoadedUrl != null }
        val form = FormBody.Builder().add("username", DemoData.USER).add("password", DemoData.PASSWORD).build()
        val answer = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).post(form).build()).execute()
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, answer.header("Location"))
        assertNotNull(app.await("Workplace Safety Basics"))
    }
}
