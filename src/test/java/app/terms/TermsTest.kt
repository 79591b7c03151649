/*
 * Drives one new user through the terms screen twice against the seeded portal. The first pass
 * declines, and the test checks both that the login screen returns and that the portal still has
 * the terms unaccepted. The second pass reads the page text, accepts, and waits for both the
 * portal's record and the main tabs. userId ties these UI steps to the portal's records.
 */
package app.terms

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.ixnolor.android.AppDriver
import com.ixnolor.android.application.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * A user who has not accepted the domain's terms reads them after signing in; Decline signs
 * out, Accept sends acceptterms and opens the main tabs.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class TermsTest {
    private val app = AppDriver()
    /**
     * Set by addUser inside start's seed lambda, before the app runs; the termsAccepted checks
     * read it.
     */
    private var userId = 0

    @Before
    fun start() = app.start { userId = it.addUser("carl", "carl1234", "carl@portal.test", "Carl", "New") }

    @After
    fun stop() = app.stop()

    /** Signs in and gives the text of the terms page shown. */
    private fun signInToTheTerms(): String {
        app.signIn("carl", "carl1234")
        val accept = checkNotNull(app.await(app.activity.getString(R.string.terms_accept)))
        // The WebView is looked for under the Accept button's root view; single throws if no shown
        // WebView, or more than one, lies there.
        val webView = (accept.rootView as ViewGroup).all().filterIsInstance<WebView>().single { it.isShown }
        // This host's WebView renders nothing, so the shadow's record of the last
        // loadDataWithBaseURL call is awaited until the page has been handed its HTML.
        return checkNotNull(app.await { shadowOf(webView).lastLoadDataWithBaseURL?.data })
    }

    @Test
    fun declineSignsOutAndAcceptOpensTheMainTabs() {
        signInToTheTerms()
        app.tap(app.activity.getString(R.string.terms_decline))
        assertNotNull(app.await("login_sites"))
        assertFalse(app.portal.termsAccepted(userId))

        assertTrue(signInToTheTerms().contains("Use this portal for learning only."))
        // seen also needs every parent at alpha above 0, so a faded error view waiting at alpha 0
        // passes.
        assertFalse(app.seen(app.activity.getString(R.string.terms_load_error_title)))
        app.tap(app.activity.getString(R.string.terms_accept))
        // acceptterms reaches the portal on another thread, so the record is polled for up to 10 s
        // rather than read once.
        assertTrue(app.until { app.portal.termsAccepted(userId) })
        assertNotNull(app.await("tab_courses"))
    }

    /**
     * Depth-first, each parent before its children.
     */
    private fun View.all(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)
}
