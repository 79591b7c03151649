/*
 * Hosts a web view kept in the view model for single sign-on, and shows a login/password sheet
 * whenever the page raises an HTTP authentication request, sending what is typed to that request's
 * handler. Load errors and the view model's state stream all end in renderState, which replaces
 * the content with an error view. The view model's state carries the web view, the pending auth
 * handler, the last error and a snapshot of the sheet, so all of these outlive the view. onPause
 * saves the sheet snapshot and onResume shows it again. onViewStateRestored wires up the web view,
 * loads the login URL only on a fresh start, and subscribes to state updates.
 */
package app.sso.login

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import androidx.core.content.ContextCompat
import app.fragments.AppBaseFragment
import com.jakewharton.rxbinding4.widget.editorActions
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentSsoLoginBinding
import com.ixnolor.android.application.databinding.SheetSsoLoginBinding
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.application.util.view.EmptyOrErrorView
import com.ixnolor.android.core.application.util.view.EmptyOrErrorView.Style
import com.ixnolor.android.core.application.util.view.PasswordEditText
import app.ui.core.AppException
import app.ui.core.CancelledException
import app.ui.core.ErrorMessageMapper
import app.ui.core.FailureException
import common.LoginFailure
import app.ui.core.SheetContent
import app.webview3.WebViewHost
import app.ui.core.WebViewOptions
import app.device.DeviceUtils
import app.ui.core.WebViewUtil
import io.reactivex.rxjava3.kotlin.addTo
import morph.MorphState
import presentation.SheetHost
import io.reactivex.rxjava3.kotlin.Observables.combineLatest as combineInputs
import streams.merge as mergeEvents
import streams.toUnit
import rx.withFallback
import app.instabug.util.showDefaultSheet as showSheet
import threading.postOnMain
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import webview.DefaultWebViewHost
import app.binding.viewBinding
import app.ui.player.EmptyOrErrorViewFactory
import android.widget.EditText
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SsoLoginFragment : AppBaseFragment(R.layout.fragment_sso_login) {

    companion object

    /**
     * Scoped beyond the view's life, so its state (webView, authHandler, savedSheet, error,
     * pendingAction) survives view recreation.
     */
    val viewModel: SsoLoginViewModel by viewModel()

    private val binding by viewBinding(FragmentSsoLoginBinding::bind)

    private val sheetRenderer: SheetHost by inject()
    private val webViewConfigurator: WebViewUtil by inject()
    private val errorMapper: ErrorMessageMapper by inject()
    private var sheetView: DefaultSheetView? = null

    // SSO
    private var ssoConfigured = false
    /**
     * Rewritten on every keystroke while the sheet is open, copied into the sheet snapshot in
     * onPause and put back in onResume.
     */
    @JvmField
    var credentials: Credentials = Credentials("", "")
    /**
     * In this file it is only written into the saved-state bundle, under the same key.
     */
    private var ignoreBackPresses = false

    /**
     * Shows the credentials sheet while an HTTP authentication request is pending.
     */
    private fun showLoginSheet(sheetState: LoginSheetState? = null, handler: HttpAuthHandler? = null) {
        // A new handler replaces the stored one. A call with no handler, as from onResume, reuses
        // the stored one, and returns without a sheet if there is none.
        if (handler != null) {
            viewModel.state.authHandler = handler
        }
        if (viewModel.state.authHandler == null) return

        val presenter = sheetRenderer
        // With no sheet state the fields are editable, empty and masked.
        val inputsLocked = sheetState?.ssoConfigured ?: false
        val savedCredentials = sheetState?.credentials
        val passwordVisible = sheetState?.unmasked ?: false
        // Both the button and the keyboard's GO action pass the trimmed login and the untrimmed
        // password to whichever handler is pending at that moment.
        val onSubmit: (String, String) -> Unit = { login, password ->
            viewModel.state.authHandler?.proceed(login, password)
        }
        val sheetBinding = SheetSsoLoginBinding.inflate(layoutInflater)
        val layout = sheetBinding.root
        val loginButton = sheetBinding.buttonLogin
        val passwordField = sheetBinding.editInput
        val loginField = sheetBinding.editLogin

        // Any failure while enabling or disabling the fields is swallowed, and the rest of the
        // sheet is still built.
        try {
            loginField.isEnabled = !inputsLocked
            passwordField.isEnabled = !inputsLocked
        } catch (_: Exception) {
        }
        passwordField.imeOptions = EditorInfo.IME_ACTION_GO
        // When inputs are locked the button stays usable, so a locked sheet can still be
        // submitted.
        if (inputsLocked) {
            loginButton.isEnabled = true
            loginButton.morph(MorphState.ICON)
        }
        // Only the login is trimmed. A password with spaces is kept as typed.
        loginField.setText((savedCredentials?.login ?: "").trim())
        passwordField.setText(savedCredentials?.password ?: "")
        passwordField.setPasswordVisible(passwordVisible)

        // Submit on button click or on the keyboard's "go" action
        val clickEvents = loginButton.clicks().withFallback(Unit)
        val passwordInput = passwordField.binding
        val imeActions = intArrayOf(EditorInfo.IME_ACTION_GO)
        // The subscription is added to compositeDisposable, so it lives as long as that container.
        mergeEvents(
            clickEvents,
            passwordInput.editText.editorActions { it in imeActions }.map(toUnit).withFallback(Unit),
        ).subscribe {
            onSubmit(loginField.text.toString().trim(), passwordInput.editText.text.toString())
        }.addTo(compositeDisposable)

        // textChanges emits the current text on subscribe, so this runs at once with the restored
        // values and sets credentials before any typing.
        combineInputs(
            loginField.textChanges().withFallback(""),
            passwordInput.editText.textChanges().withFallback(""),
        ) { login, password ->
            credentials = Credentials(login.toString(), password.toString())
            // For example, login "  " with password "x" gives false because the login is blank, so
            // the button is disabled unless inputs are locked.
            login.isNotBlank() && password.isNotEmpty()
        }.subscribe { isValid ->
            loginButton.isEnabled = inputsLocked || isValid
        }.addTo(compositeDisposable)

        // The returned view is stored so that renderState, onBackPressed and onPause can reach the
        // open sheet.
        val sheetView = showSheet(presenter,
            SheetContent { layout }, null, null, forceCloseIcon =
            ContextCompat.getColor(binding.root.context, R.color.sheet_background),
            animationScale = 0F, sheetHeight = null, contentPadding = 0F, maxWidth = null, sheetView = null, dialogState = sheetState, fullWidth = false, fullHeight = false, defaultPadding = false, disallowTouchEvents = true, tintHeader = true,
        )
        this.sheetView = sheetView
        // Closing the sheet cancels the pending authentication request instead of leaving it open.
        sheetView?.setOnCloseButtonClickListener { viewModel.state.authHandler?.cancel() }
    }

    /**
     * Dismisses any sheet, hides progress and clears the container, then adds a single error view.
     * The error is stored in the view model so onViewStateRestored can show it again after
     * recreation.
     */
    fun renderState(state: LoginFailure) {
        // Dismiss sheet
        sheetView?.dismissSheet()

        // State
        setProgressVisible(false)

        binding.container.removeAllViews()
        binding.container.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        viewModel.state.error = state

        // The cancelled case is matched by equality with its single instance. Its block yields the
        // second string, the last expression, as the message.
        val errorMsg = when (state) {
            CancelledException.INSTANCE -> {
                val context = errorMapper.context
                context.getString(R.string.error_user_action_title)
                context.getString(R.string.error_user_action)
            }
            is FailureException, is AppException -> {
                // Failure and app exceptions get their text from errorMapper.
                errorMapper.toErrorMessage(state).definition
            }
        }

        // Add error view
        EmptyOrErrorViewFactory.addEmptyOrErrorView(
            binding.container,
            R.drawable.ic_password_error,
            errorMsg,
            getString(R.string.action_log_out),
            { onBackPressed() },
            Style.Light, 0,
        ).alpha = 1F
    }

    /**
     * Any failure reading the binding is swallowed, so a progress callback from the web view that
     * arrives then changes nothing.
     */
    private fun setProgressVisible(visible: Boolean) {
        try {
            binding.progress.visibility = if (visible) View.VISIBLE else View.GONE
        } catch (_: Throwable) {
        }
    }

    // BACK PRESS
    override fun onBackPressed(): Boolean {
        // The sheet is dismissed before the base handling runs, and the press is always reported
        // as handled.
        sheetView?.dismissSheet()
        super.onBackPressed()

        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the web view lets onViewStateRestored attach it to the container of a new
        // view.
        viewModel.state.webView?.removeFromParent()
    }

    override fun onPause() {
        val state = viewModel.state
        // Null when no sheet was ever shown. Otherwise it records whether the sheet is visible,
        // the lock flag, the current credentials and whether the password is unmasked.
        state.savedSheet = sheetView?.currentState?.let { sheetState ->
            val passwordField = sheetView?.content?.getView()?.findViewById<PasswordEditText>(R.id.editInput)
            LoginSheetState(
                sheet = sheetState.isVisible,
                ssoConfigured = ssoConfigured,
                credentials = credentials,
                unmasked = passwordField?.isPasswordVisible() ?: false
            )
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        val savedSheet = viewModel.state.savedSheet
        // Shown again only if it was visible and no sheet is showing now. The snapshot is cleared
        // even when showLoginSheet returns early because no handler is pending.
        if (savedSheet != null && savedSheet.sheet) {
            // Render again
            if (sheetView?.isShowing != true) {
                showLoginSheet(savedSheet)
                credentials = savedSheet.credentials
                viewModel.state.savedSheet = null
            }
        }

        // A one-shot flag: it is cleared first, then a reload is posted to the main thread.
        if (viewModel.state.pendingAction) {
            viewModel.state.pendingAction = false
            postOnMain { viewModel.state.webView?.reload() }
        }
    }

    /**
     * The web view state goes into the same bundle, and a non-null bundle on restore skips the
     * fresh URL load.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("ignoreBackPresses", ignoreBackPresses)

        // Bundle it
        viewModel.state.webView?.saveState(outState)
    }

    /**
     * Configures the retained web view, attaches it to its container and loads the SSO login URL
     * when there is no saved state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Without a retained web view nothing below runs, so neither the stored error nor state
        // updates are rendered.
        val webView = viewModel.state.webView ?: return

        // The two callbacks hide and show progress, load errors go to renderState, and auth
        // requests open the login sheet with their handler.
        DeviceUtils.configureWebView(webViewConfigurator,
            webView,
            WebViewOptions(false, true, false, false, false, false, null, false, SsoUrlInterceptor(this), true, false, 0x100),
            { setProgressVisible(false) },
            { setProgressVisible(true) },
            ::renderState,
            sslErrorHandler = { handler: HttpAuthHandler -> showLoginSheet(handler = handler) }
        )

        (webViewConfigurator as DefaultWebViewHost).attachWebView(webView, binding.webViewContainer, null)

        // Only on a fresh start. A missing URL returns early and also skips the error render and
        // the subscription below.
        if (savedInstanceState == null) {
            val url = viewModel.state.ssoIntegrationUrl ?: return

            // Clear web view
            webView.clearFormData()
            webView.clearCache(true)
            webView.clearHistory()

            // Load the URL once the cookies are removed
            CookieManager.getInstance().removeAllCookies {
                // Loading starts only inside the removal callback, so the page does not receive
                // cookies from an earlier session.
                webView.loadUrl(url)
            }
        }

        // Shows the error again that was stored before the view was recreated.
        viewModel.state.error?.also(::renderState)

        // Render
        viewModel.stateFlow.subscribe(::renderState)
            .addTo(compositeDisposable)
    }
}

// First-commit names of the members these calls reach.
private fun DefaultSheetView.dismissSheet() = dismiss()
/**
 * The cast throws if progressBar is not an EditText.
 */
private val app.binding.ProgressLabelBinding.editText: EditText get() = progressBar as EditText
private fun PasswordEditText.setText(value: String) { text = value }
private val app.ui.core.SheetDialogState.isVisible: Boolean get() = isShowing
private val app.ui.core.ErrorMessage.definition get() = message
private fun android.webkit.WebView.removeFromParent() = DeviceUtils.removeFromParent(this)
/**
 * The login URL is read from the state's domain field.
 */
private val SsoLoginState.ssoIntegrationUrl get() = domain
