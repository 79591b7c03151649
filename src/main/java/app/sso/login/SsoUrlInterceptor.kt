package app.sso.login

import android.net.Uri
import android.webkit.WebView
import app.sso.LoginSsoFailure
import app.sso.LoginSsoResult
import app.sso.LoginSsoSuccess
import com.ixnolor.android.core.domain.entities.server.LoginSSOError

/**
 * The SSO web view's URL check (WebViewOptions' urlOverrideHandler: web view, URL, host). A URL
 * that ends the SSO flow is not loaded: it carries either the sign-in token as
 * ".../<token>/username/<username>" (the form UserSessionManager.signInWithToken takes) or an
 * "error" parameter named as in LoginSSOError. Its result goes to the login screen through the
 * router under [RESULT_KEY] (LoginFragment keeps it in LoginViewModel.domainSelection) and the
 * SSO screen closes. Any other URL loads as usual.
 */
class SsoUrlInterceptor(private val fragment: SsoLoginFragment) : (WebView, String, String?) -> Boolean {

    companion object {
        const val RESULT_KEY = "SsoLoginResult"
    }

    override fun invoke(webView: WebView, url: String, host: String?): Boolean {
        val uri = Uri.parse(url)
        val error = uri.getQueryParameter("error")
        val segments = uri.pathSegments
        val usernameAt = segments.indexOf("username")
        val result: LoginSsoResult = when {
            error != null -> LoginSsoFailure(LoginSSOError.entries.firstOrNull { it.name == error } ?: LoginSSOError.unknown)
            usernameAt in 1 until segments.size - 1 ->
                LoginSsoSuccess(segments[usernameAt - 1] + "/username/" + segments[usernameAt + 1])
            else -> return false
        }
        val router = fragment.viewModel.router
        router.restoreScreenState(result, RESULT_KEY)
        router.goBack()
        return true
    }
}
