package app.login

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accounts.SheetPendingAction
import app.banner.BannerPresenter
import app.binding.FragmentLoginBinding
import app.binding.viewBinding
import app.callbacks.ScreenAction
import app.callbacks.WeakDelegateCallback
import app.config2.AppConfig
import app.dialog.DialogManager
import app.fragments.AppBaseFragment
import app.media.LazyKoinHolder
import app.media.ScreenConfigChecker
import app.navigation.ScreenRequest
import app.network.ApiError
import app.polling.DependencyFactory
import app.profile.AccountSheetView
import app.recipients.RecipientResultMapper
import app.rx3.RxStream
import streams.Stream
import app.rx3.SourceOperators
import app.search.SearchObjectFactory
import app.support.AppUtils
import app.util2.CoreUtils
import app.ui.core.SheetDialogState
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.editorActions
import ui.rxbinding.ViewValueObservable
import com.ixnolor.android.core.application.ui.MainActivity
import com.ixnolor.android.core.application.ui.NavigationScreens
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory
import com.ixnolor.android.core.platform.data.entities.generated.domain.BranchJson
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import login.result.GeneralError
import login.result.LoginFailure
import login.result.LoginResult
import morph.StyleInitializer
import morph.StylePreset
import app.instabug.util.showDefaultSheet as showSheet
import app.login.LoginFlowStep
import app.login.LoginStateConsumer
import app.login.LoginFormToggle
import app.login.LayoutChangeHandler
import app.login.LoginFlowStep as LoginViewModelFunctions
import app.login.TwoFactorStepUp
import app.login.TwoFactorStepUp as LoginErrorDestination
import config.LoginConfig
import errors.ServerException
import results.FailureOutcome
import results.ErrorReason
import uiimpl.SheetHost
import sheetcontent.SelectionListContent
import mappers.IndexedMappers
import lambdas.IndexedLambdas
import app.login.LoginStateConsumer as LoginFragmentActions
import app.login.LoginFormToggle as LoginFragmentCallbacks
import app.login.LayoutChangeHandler as LoginLayoutListener
import results.Outcome
import base.BaseFragment
import app.feedback.TaskHandler as FragmentHandlers
import consumers.FragmentConsumers
import handlers.FragmentSideEffects
import operators.OperatorLambdas
import predicates.FragmentPredicates
import switchers.FragmentSwitchers
import keyboard.KeyboardObserver

class LoginFragment : BaseFragment(2131558479) {
    /**
     * Each dependency is built on first access under a lock. The integer chooses which one
     * LoginFragmentProvider supplies.
     */
    val presenterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginFragmentProvider(this, 0).invoke() }
    val featureFlagsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginFragmentProvider(this, 1).invoke() }
    val keyboardListenerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginFragmentProvider(this, 2).invoke() }
    val sheetViewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginFragmentProvider(this, 3).invoke() }
    @JvmField
    val sessionStore2: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginFragmentProvider(this, 4).invoke() }
    val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginFragmentProvider(this, 6).invoke() }

    val binding: FragmentLoginBinding by viewBinding { LoginBindingFactory.bindFunction.invoke(it) as FragmentLoginBinding }

    /** The binding under the name MultiCallback.applyStyle calls. */
    fun binding(): FragmentLoginBinding = binding

    /** The binding under the name the Java helpers read. */
    val binding15: FragmentLoginBinding
        get() = binding

    val sheetMetricsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginFragmentProvider(this, 5).invoke() }

    // The first entry of the branch list stands for no branch.
    val defaultBranchLazy = lazy(ScreenAction(9, this))

    @JvmField
    var loginState: DomainResultState = DomainLoading.INSTANCE

    @JvmField
    val schedulers: StyleInitializer
    @JvmField
    val selectedDomainState: StyleInitializer
    @JvmField
    val selectedBranchState: StyleInitializer
    @JvmField
    val accountState: StyleInitializer

    /**
     * baseProvider must exist before the two derived styles built from it.
     */
    init {
        val baseProvider = composeStyles(StylePreset.CIRCLE, LoginTypeSpec.sizeStyle)
        schedulers = StylePreset.TEXT
        selectedDomainState = composeStyles(baseProvider, LoginTypeSpec.textStyle)
        selectedBranchState = composeStyles(baseProvider, LoginTypeSpec.secondaryTextStyle)
        accountState = composeStyles(schedulers, object : StyleInitializer {
            override fun apply(style: morph.MorphStyle, context: android.content.Context) =
                app.attachments.MultiCallback(16, this@LoginFragment).applyStyle(style, context)
        })
    }

    @JvmField
    val domainInputRelay: PublishSubject<Any> = PublishSubject.create()
    @JvmField
    val userInputRelay: PublishSubject<Any> = PublishSubject.create()
    val backPressRelay: PublishSubject<Any> = PublishSubject.create()
    @JvmField
    val accountSwitchRelay: PublishSubject<Any> = PublishSubject.create()

    @JvmField
    var domainPrefilled = false
    @JvmField
    var nextButtonEnabled = false
    @JvmField
    var keyboardHandled = false
    @JvmField
    var layoutListenerAdded = false
    @JvmField
    var defaultNextEnabled = false

    @JvmField
    var sheetView: DefaultSheetView? = null

    /** Set while a login with the typed username and password runs (ListActionFunction 2). */
    @JvmField
    var loginInProgress = false

    /** Shows the spinner while a login runs. */
    fun updateLoginState() = setSpinnerVisible(loginInProgress)

    val presenter: LoginConfig
        get() = presenterLazy.value as LoginConfig

    val keyboardListener: KeyboardObserver
        get() = keyboardListenerLazy.value as KeyboardObserver

    /** The keyboard listener under the name the Java helpers read. */
    val navigator: DialogManager
        get() = keyboardListener

    // The form helpers under the names the Java helpers call.
    fun clearError() = hideError()
    fun setButtonVisible(enabled: Boolean) = updateLoginButtonVisibility(enabled)
    fun setFooterVisible(enabled: Boolean) = setBranchSelectorVisible(enabled)
    fun setSubmitEnabled(enabled: Boolean) = setNextButtonEnabled(enabled)
    fun setSpinnerVisible(enabled: Boolean) = setTitleVisible(enabled)
    fun setDomainFieldsVisible(enabled: Boolean) = setDomainInputVisible(enabled)
    fun setDomainHintVisible(enabled: Boolean) = setDomainLabelVisible(enabled)
    fun setBranchFieldsVisible(enabled: Boolean) = setPasswordVisible(enabled)
    // LoginStateConsumer kind 5 calls it before it refills the fields from the form's state, on every
    // text change, the view's own state restore among them; it does nothing, as the refill itself
    // resets the fields. It does not call resetForm, which hides the form's inputs and, through the
    // password field's transformation, sets its text again; nor hideError: the restore comes after the
    // error that the sign-on page hands back (LoginFlowStep 22) is shown on the return.
    fun resetFields() = Unit
    fun showInitialState() = resetToDomainInput()
    fun showLoginError(result: LoginResult) = handleError(result)

    val viewModel: LoginViewModel
        get() = viewModelLazy.value as LoginViewModel

    companion object Factory {
        /** The companion as the Java helpers see it (LoginTypeSpec.newInstance takes it first). */
        @JvmField
        val Companion = LoginTypeSpec(10)

        /** The same spec under the name MultiCallback.applyStyle reads. */
        @JvmField
        val SPEC = Companion

        @JvmStatic
        fun newInstance(loginType: android.support.v4.media.session.LoginType = LoginStatus.error, domain: String = "", forceSignOutError: String = ""): LoginFragment =
            LoginTypeSpec.newInstance(Companion, loginType, domain, forceSignOutError, 0)

        @JvmStatic
        fun isClientTooOld(result: Outcome?): Boolean {
            val failure = (result as? FailureOutcome)?.failure
            val error = (failure as? ErrorReason)?.error
            val serverError = error as? ServerException
            return serverError != null && serverError.requiresUpdate()
        }

        @JvmStatic
        fun setupNavigation(fragment: LoginFragment) {
            val shownListener = fragment.keyboardListener
            shownListener.onKeyboardShown = LoginFragmentActions(fragment, 14)
            val hiddenListener = fragment.keyboardListener
            hiddenListener.onKeyboardHidden = LoginFragmentCallbacks(fragment, 1)
        }
    }

    /**
     * While a request is active, or while the sheet is showing, the press is not emitted to
     * backPressRelay. An open sheet is hidden instead. Only when neither applies is the press
     * emitted and true returned.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.state.activeRequest != null) {
            return false
        }

        val view = sheetView
        if (view != null && view.isShowing()) {
            val shownView = sheetView
            if (shownView != null) {
                shownView.dismiss(false)
            }
            return false
        }

        backPressRelay.onNext(Unit)
        return true
    }

    /**
     * Attaches at once only when a valid layout already exists. Otherwise attaching waits for a
     * layout change.
     */
    fun setupBottomSheet() {
        val container = binding.loginContainer
        // Anchor the branch picker once the header has been laid out
        if (container.isLaidOut && !container.isLayoutRequested) {
            navigator.anchorPicker(binding15.header)
        } else {
            container.addOnLayoutChangeListener(LoginLayoutListener(0, this))
        }
    }

    /**
     * Branches without a name are dropped, and every element must be a BranchJson or the cast
     * throws. The default branch is put first only if a named branch remains. For example, [A,
     * unnamed, B] gives [default, A, B], and a list of only unnamed branches gives [].
     */
    fun getFilteredBranches(): ArrayList<Any?> {
        val branches = viewModel.state.branches as Iterable<*>
        val list = ArrayList<Any?>()
        for (item in branches) {
            if ((item as BranchJson).name != null) {
                list.add(item)
            }
        }
        val result = ArrayList(list)
        if (result.isNotEmpty()) {
            result.add(0, defaultBranchLazy.value as BranchJson)
        }
        return result
    }

    /**
     * An outdated client navigates away and leaves the error text untouched.
     */
    fun handleError(result: Outcome) {
        if (isClientTooOld(result)) {
            getScreenCache().showScreen(
                ScreenRequest(NavigationScreens.Ids.CLIENT_TOO_OLD, SearchObjectFactory(13))
            )
            return
        }

        // With no context or no message for this outcome, the error is cleared instead of shown.
        // Anything hideError throws is swallowed.
        val context = getContext()
        val message = if (context != null) AppUtils.getErrorMessage(result, context) else null
        if (message == null) {
            try {
                hideError()
            } catch (e: Throwable) {
            }
            return
        }

        binding.errorText.text = message
        binding.errorText.visibility = View.VISIBLE
    }

    /**
     * Only error, loading and idle show the domain input. Any other status throws. The password
     * toggle is reset both in state and on the field so the two stay in step.
     */
    fun resetToDomainInput() {
        binding.retryButton.visibility = View.GONE
        setDomainLabelVisible(false)
        // Clearing nextButtonEnabled first means the updateLoginButtonVisibility(false) below
        // hides the login button.
        setNextButtonEnabled(false)
        setBranchSelectorVisible(false)
        val status = viewModel.uiState.error
        setDomainInputVisible(
            when {
                status == LoginStatus.error || status == LoginStatus.loading || status == LoginStatus.idle -> true
                status == LoginStatus.success || status is TwoFactorStepUp -> false
                else -> throw NoWhenBranchMatchedException()
            }
        )
        binding.domainInput.setNextFocusDownId(0)
        setTitleVisible(false)
        binding.domainNextButton.visibility = View.VISIBLE
        binding.emailInput.visibility = View.GONE
        setPasswordVisible(false)
        viewModel.state.passwordVisible = false
        binding15.passwordEditText.setPasswordVisible(false)
        binding.footerView.visibility = View.GONE
        updateLoginButtonVisibility(false)
        hideError()
    }

    /**
     * The stored password toggle is written back and applied to the field, so the field matches
     * state after a reset. The login button stays visible through setButtonVisible(true).
     */
    fun resetForm() {
        binding.domainInput.setNextFocusDownId(0)
        setDomainLabelVisible(false)
        setDomainInputVisible(false)
        hideError()
        setBranchSelectorVisible(false)
        binding.emailInput.visibility = View.GONE
        setPasswordVisible(false)
        val passwordShown = viewModel.state.passwordVisible
        viewModel.state.passwordVisible = passwordShown
        binding15.passwordEditText.setPasswordVisible(passwordShown)
        setTitleVisible(false)
        binding.footerView.visibility = View.GONE
        binding.domainInput.visibility = View.GONE
        binding.domainNextButton.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
        binding.titleView.visibility = View.INVISIBLE
        binding.retryButton.visibility = View.GONE
        updateLoginButtonVisibility(true)
    }

    /**
     * The branch name is refreshed even when hiding. If branch selection is off in the config, the
     * selector is always hidden whatever the argument.
     */
    fun setBranchSelectorVisible(enabled: Boolean) {
        updateBranchName()

        val showSelector = if (!presenter.defaultIcon.enabled) false else enabled
        binding.branchSelector.visibility = if (showSelector) View.VISIBLE else View.GONE
    }

    /**
     * A disabled state falls back to defaultNextEnabled rather than false. With enabled=false and
     * defaultNextEnabled=true the button stays enabled but is hidden, because visibility then
     * depends on nextButtonEnabled, which is now false.
     */
    fun setNextButtonEnabled(enabled: Boolean) {
        nextButtonEnabled = enabled

        if (enabled) {
            binding.loginButton.isEnabled = true
        } else {
            binding.loginButton.isEnabled = defaultNextEnabled
        }

        updateLoginButtonVisibility(enabled)
    }

    /**
     * INVISIBLE rather than GONE keeps the title's space, so the content below does not shift.
     */
    fun setTitleVisible(enabled: Boolean) {
        binding15.spinner.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
    }

    fun setDomainInputVisible(enabled: Boolean) {
        binding.domainInput.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.domainInfoButton.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orientation is locked with the negation of the tablet check.
        (getActivity() as? app.fragments.BaseActivity)?.applyOrientation(!(featureFlagsLazy.value as ScreenConfigChecker).isTablet())
    }

    /**
     * The text is cleared too, so making the view visible again cannot show a stale message.
     */
    fun hideError() {
        binding.errorText.visibility = View.GONE
        binding.errorText.text = ""
    }

    /**
     * The label text is rewritten only when showing with a non-blank url. A blank url keeps
     * whatever text the label had.
     */
    fun setDomainLabelVisible(enabled: Boolean) {
        if (enabled && !viewModel.state.domain.url.isBlank()) {
            val label = binding.domainLabel
            label.text = getString(2131886800, viewModel.uiState.credentials.domain)
        }

        binding.domainLabel.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Visible when either the argument or the stored nextButtonEnabled is true.
     */
    fun updateLoginButtonVisibility(enabled: Boolean) {
        binding.loginButton.visibility = if (enabled || nextButtonEnabled) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = getActivity() as? MainActivity
        activity?.setSoftInputMode(16, false)
    }

    /**
     * Forgot-password shows only together with the password field, and only when the config allows
     * password reset.
     */
    fun setPasswordVisible(enabled: Boolean) {
        binding.passwordInput.visibility = if (enabled) View.VISIBLE else View.GONE
        binding15.footerLink.visibility = if (enabled && presenter.defaultIcon.enabled) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The sheet (the stored accounts, the branches) is this screen's: it goes with the view, as
        // onPause has kept its state for onResume.
        sheetView?.dismiss(false)
        // A domain lookup holds the next button until its morph back ends (LoginStateConsumer kind
        // 8), which waits for the button's next layout while the form hides it: that button goes
        // with the view, so the next view's is free.
        keyboardHandled = false
        val shownListener = keyboardListener
        shownListener.onKeyboardShown = IndexedMappers(1)
        val hiddenListener = keyboardListener
        hiddenListener.onKeyboardHidden = IndexedLambdas(3)
    }

    /**
     * The stored scroll state is passed in so the list reopens at its saved position. sheetView is
     * kept for back handling and for saving state.
     */
    fun showBranchSheet(state: SheetDialogState?, items: List<*>) {
        val context = binding15.root.context
        val host = sheetViewModelLazy.value as SheetHost

        val onItemSelected = LoginFragmentActions(this, 13)
        val onDismissed = LoginFragmentActions(this, 15)
        val scrollState = viewModel.state.sheetScrollState

        val content = SelectionListContent(context, items, onItemSelected, null, onDismissed, null, scrollState, true, true, 8)

        sheetView = showSheet(host, content, null, dialogState = state)
    }

    /**
     * Does nothing for null info or when the selection is kept. Null branches become an empty
     * list. domainPrefilled is true only for a non-empty branch name while no branch is
     * chosen yet.
     */
    fun applyDomainInfo(domainJson: DomainInfoJson?, keepSelection: Boolean) {
        if (domainJson != null && !keepSelection) {
            val formState = viewModel.state
            val branches = domainJson.branches()
            formState.branches = branches ?: emptyList<Any>()
            val defaultBranchId = domainJson.branchName
            domainPrefilled = (defaultBranchId ?: "").length > 0 && viewModel.state.domain.branch == null
        }
    }

    /**
     * Falls back to the default branch's name, then to "".
     */
    fun updateBranchName() {
        val branchNameView = binding15.titleView
        val branch = viewModel.state.domain.branch
        val name = (branch ?: defaultBranchLazy.value as BranchJson).name
        branchNameView.text = name ?: ""
        // The same view is the domain label, which the credentials step hides; the branch selector holds it.
        branchNameView.visibility = View.VISIBLE
    }

    /**
     * The sheet state is read before super.onPause() runs. The scroll position is stored only while
     * the sheet is showing. It becomes null when the content is not an AccountSheetView with a
     * LinearLayoutManager.
     */
    override fun onPause() {
        val formState = viewModel.state
        val currentView = sheetView
        formState.sheetState = currentView?.getCurrentState()
        super.onPause()

        // Remember the list position of an open sheet so it can be restored
        val view = sheetView
        if (view != null && view.isShowing()) {
            val sheetFormState = viewModel.state
            val content = sheetView?.getContent()
            val listContent = content as? SelectionListContent
            var parcelable: Parcelable? = null
            if (listContent != null) {
                val layoutManager = (listContent.binding.content as RecyclerView).layoutManager
                val manager = layoutManager as? LinearLayoutManager
                if (manager != null) {
                    parcelable = manager.onSaveInstanceState()
                }
            }
            sheetFormState.sheetScrollState = parcelable
        }
        // The password toggle is kept in state so resetForm can apply it again.
        viewModel.uiState.passwordVisible = binding15.passwordEditText.isPasswordVisible()
    }

    /**
     * A sheet saved as showing is reopened only if there are items, and its saved state is
     * cleared either way so it is not reopened twice. A hidden saved state is left in place.
     */
    override fun onResume() {
        super.onResume()
        updateBranchName()

        val sheetState = viewModel.state.sheetState
        if (sheetState != null && sheetState.isExpanded()) {
            if (!(viewModel.state.sheetItems as Collection<*>).isEmpty()) {
                showBranchSheet(sheetState, viewModel.state.sheetItems)
            }
            viewModel.state.sheetState = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBranchSelectorVisible(false)
        hideError()

        // Email moves to password and password moves to the login button for both down and forward
        // focus, so keyboard navigation follows the same order either way.
        binding.emailInput.imeOptions = EditorInfo.IME_ACTION_NEXT
        (binding15.passwordEditText.binding.progressBar as EditText).imeOptions = EditorInfo.IME_ACTION_GO

        binding.emailInput.nextFocusDownId = binding.passwordInput.id
        binding.emailInput.nextFocusForwardId = binding.passwordInput.id

        binding.passwordInput.nextFocusDownId = binding.loginButton.id
        binding.passwordInput.nextFocusForwardId = binding.loginButton.id

        setupBottomSheet()

        binding15.cancelButton.setOnClickListener(LoginClickListener(this, 0))
        binding.loginContainer.setOnClickListener(LoginClickListener(this, 1))

        setupNavigation(this)

        binding.forgotPasswordButton.setOnClickListener(LoginClickListener(this, 2))

        binding.domainInput.onFocusChangeListener = LoginFocusListener(this, 0)
        binding.emailInput.onFocusChangeListener = LoginFocusListener(this, 1)
        binding.passwordInput.onFocusChangeListener = LoginFocusListener(this, 2)

        // The form is reset after the listeners are attached and before any stream is built.
        resetForm()

        // View events
        val retryClicks = binding15.switchDomainButton.clicks()
        val retryFilter = FragmentPredicates(14, this)
        val retryAction = FragmentConsumers(17, this)
        val retries = retryClicks.filter(retryFilter).doOnNext(retryAction)
        // The merged just(Unit) fires one refresh as soon as this is subscribed; later refreshes
        // come only from retry clicks that pass retryFilter.
        val refreshTriggers = Observable.merge(Observable.just(Unit), retries)

        // Shared: a view takes one click listener, and both the login and the secondary triggers read these clicks.
        val loginClicks = binding15.primaryButton.clicks().share()
        val passwordEditText = binding15.passwordEditText.binding.progressBar as EditText
        val loginTriggers = Observable.merge(
            loginClicks,
            passwordEditText.editorActions { it == EditorInfo.IME_ACTION_GO }.map { Unit }
        )
        val loginTriggerAction = FragmentHandlers(13, this)
        val loginSubmits = loginTriggers.doOnNext(loginTriggerAction).switchMap(OperatorLambdas(13, this))

        val forgotPasswordClicks = binding15.footerLink.clicks()
        // Secondary login also fires on primary login clicks while the form only offers SSO.
        val filteredLoginClicks = loginClicks.filter { nextButtonEnabled }
        val secondaryTriggers = Observable.merge(binding15.ssoButton.clicks(), filteredLoginClicks)
        val secondaryAction = FragmentSideEffects(14, this)
        val secondarySubmits = secondaryTriggers.doOnNext(secondaryAction)

        val domainNextClicks = binding15.submitButton.clicks()
        val domainSubmits = Observable.merge(
            domainNextClicks,
            binding15.domainField.editorActions { it == EditorInfo.IME_ACTION_NEXT }.map { Unit }
        ).switchMap(FragmentSwitchers(14, this))

        val backClicks = binding15.backButton.clicks()
        val domainInfoClicks = binding15.helpButton.clicks()
        val branchSelections = CoreUtils.observeWithHandler(accountSwitchRelay, RecipientResultMapper(2))
        val infoClicks = binding15.tryAnotherAccountButton.clicks()
        val accountSwitches = RxStream(domainInputRelay)

        // The tree's own text watcher (TextChangeObservable) leaves out the text that kind 5's refill
        // sets (setTextIfChanged tags the field while it sets it), so the refill does not feed itself.
        val domainTextChanges = ViewValueObservable(binding15.domainField)
        val emailTextChanges = ViewValueObservable(binding15.usernameField)
        val passwordTextChanges = ViewValueObservable(passwordEditText)

        val refreshes = StreamFactory.from(refreshTriggers)
        // Text streams start with "", so the form combines before the user has typed anything.
        val domainTexts = StreamFactory.withInitial(domainTextChanges, "")
        val emailTexts = StreamFactory.withInitial(emailTextChanges, "")
        val passwordTexts = StreamFactory.withInitial(passwordTextChanges, "")
        val loginSubmitStream = StreamFactory.from(loginSubmits)
        val forgotPasswordStream = StreamFactory.from(forgotPasswordClicks)
        val secondaryLoginStream = StreamFactory.from(secondarySubmits)
        val domainSubmitStream = StreamFactory.from(domainSubmits)
        val backClickStream = StreamFactory.from(backClicks)
        val domainInfoStream = StreamFactory.from(domainInfoClicks)
        val infoClickStream = StreamFactory.from(infoClicks)
        val accountRemovals = RxStream(userInputRelay)
        val backPresses = StreamFactory.from(backPressRelay)

        // View model streams
        val model = viewModel
        // The saved domain may fill the domain field once again for this view.
        model.loginEnabled = true
        val refreshEffects = refreshes.filter(LoginViewModelFunctions(model, 20)).map(LoginViewModelFunctions(model, 2))
        val formState = model.state
        val initialDestination = formState.destination
        val empty = RxStream(Observable.empty<Any>())
        val enterDomain = LoginStatus.error
        val enterEmail = LoginStatus.loading
        val selectAccount = LoginStatus.success
        val enterPassword = LoginStatus.idle

        val savedDomainStream: Stream
        // Only error and idle read the saved domain, and LATEST keeps just the newest value under
        // backpressure. Any status outside the five handled here throws
        // NoWhenBranchMatchedException, so each new status must be added to every such chain
        // in this method.
        if (initialDestination != enterDomain && initialDestination != enterPassword) {
            if (initialDestination != selectAccount && initialDestination != enterEmail &&
                initialDestination !is LoginErrorDestination
            ) {
                throw NoWhenBranchMatchedException()
            }
            savedDomainStream = empty
        } else {
            val savedDomain = model.loginUseCase.lazyDomain.value as Observable<*>
            savedDomainStream = RxStream(savedDomain.toFlowable(BackpressureStrategy.LATEST), SourceOperators.VALUE_MAPPER)
                .map { it ?: "" }.startWith("")
        }

        val secondDestination = formState.destination
        var domainInputStream: Stream
        // The second pass gives success typed text through the model mapper, error, loading and
        // idle the plain mapping, and two-factor nothing.
        if (secondDestination != enterDomain && secondDestination != enterPassword && secondDestination != enterEmail) {
            if (secondDestination == selectAccount) {
                domainInputStream = domainTexts.map(LoginViewModelFunctions(model, 18))
            } else {
                if (secondDestination !is LoginErrorDestination) {
                    throw NoWhenBranchMatchedException()
                }
                domainInputStream = empty
            }
        } else {
            domainInputStream = domainTexts.map(IndexedMappers(8))
        }

        // This third pass can overwrite domainInputStream, so it must run after the two passes
        // above. Success replays the stored url, error and idle combine the saved domain with
        // typed text, loading keeps the mapping from the second pass, and two-factor gets an
        // empty stream.
        val thirdDestination = formState.destination
        if (thirdDestination != enterDomain && thirdDestination != enterPassword) {
            if (thirdDestination == selectAccount) {
                // The single stored url is replayed, so each subscriber (formInputs and the domain
                // request chain) still receives it after the first has consumed it.
                domainInputStream = SourceOperators.just(formState.credentials.domain).map(RecipientResultMapper(8))
            } else if (thirdDestination != enterEmail) {
                if (thirdDestination !is LoginErrorDestination) {
                    throw NoWhenBranchMatchedException()
                }
                domainInputStream = empty
            }
        } else {
            domainInputStream = SourceOperators.combineLatest2(savedDomainStream, domainInputStream, CredentialsUpdater(model, 1))
        }

        val branchEffects = branchSelections.switchMap(LoginFlowStep(model, 19))
        val selectedBranch = formState.domain.branch
        // combineLatest emits nothing until all four inputs have emitted. The empty-string starts
        // and the startWith on the current branch make it emit once at setup, with ResultWrapper
        // wrapping a branch that may be null.
        val formInputs = SourceOperators.combineLatest4(
            domainInputStream,
            branchSelections.startWith(app.html.ResultWrapper(selectedBranch)),
            emailTexts,
            passwordTexts
        ) { domain, branch, email, password ->
            LoginInfo(domain as String, (branch as app.html.ResultWrapper).value as BranchJson?, email as String, password as String)
                .also { model.uiState.credentials = it }
        }
        val loginEnabled = formInputs.map(IndexedMappers(12))
        // A submit only goes through with the latest enabled value and is then paired with the
        // latest form inputs. Submits that arrive before loginEnabled has emitted are dropped by
        // withLatestFrom.
        val loginRequests = withLatestFrom(withLatestFrom(loginSubmitStream, loginEnabled, DependencyFactory(5))
            .filter { it as Boolean }, formInputs, CredentialsUpdater(model, 0))
        val loginAction = model.loginAction
        val loginResults = RxStream(loginAction.bindTrigger(loginRequests) as Observable<*>)
        val domainSubmitEnabled = formInputs.map(IndexedMappers(15))

        var domainSubmitTriggers = merge(refreshes.filter(LoginFlowStep(model, 28)), domainSubmitStream)
        // Error and loading submit only on explicit domain submits. Idle also takes filtered
        // refreshes. Success keeps refresh-driven triggers. Two-factor never submits a domain.
        val fourthDestination = formState.destination
        if (fourthDestination != enterDomain && fourthDestination != enterEmail) {
            if (fourthDestination == enterPassword) {
                domainSubmitTriggers = merge(domainSubmitStream, domainSubmitTriggers.filter(LoginFlowStep(model, 29)))
            } else if (fourthDestination != selectAccount) {
                if (fourthDestination !is LoginErrorDestination) {
                    throw NoWhenBranchMatchedException()
                }
                domainSubmitTriggers = empty
            }
        } else {
            domainSubmitTriggers = domainSubmitStream
        }

        val domainRequests = withLatestFrom(withLatestFrom(domainSubmitTriggers, domainSubmitEnabled, DependencyFactory(7))
            .filter { it as Boolean }, domainInputStream, DependencyFactory(8))
        val domainAction = model.domainAction
        val domainResults = RxStream(domainAction.bindTrigger(domainRequests) as Observable<*>)

        // The pending result is captured once and then cleared, so setting up the streams again
        // does not deliver it a second time.
        val pendingResult = model.pendingResult
        val pendingResults: Stream = if (pendingResult == null) {
            empty
        } else {
            SourceOperators.just(pendingResult)
        }
        model.pendingResult = null

        // Domain and branch results feed both the secondary-login pairing and the direct mapping
        // below.
        val domainOrBranchResults = merge(domainResults, branchEffects)
        val domainInfo = model.domainInfo
        val loginOutcomes = merge(
            merge(
                withLatestFrom(
                    secondaryLoginStream,
                    merge(
                        domainOrBranchResults,
                        if (domainInfo != null) SourceOperators.just(login.result.DomainSet(domainInfo)) else empty
                    ),
                    IndexedLambdas(6)
                ),
                domainOrBranchResults.map(RecipientResultMapper(13))
            ).filter(LoginViewModelFunctions(model, 21))
                .map(IndexedMappers(14))
                .flatMap { openSsoLogin(model, it); empty },
            pendingResults
        ).flatMap(LoginViewModelFunctions(model, 22))
            .doOnNext { model.handleLoginResult(it as LoginResult) }

        val backNavigations = backClickStream.map(IndexedMappers(5))
        val backPressNavigations = backPresses.filter(LoginViewModelFunctions(model, 23))
            .map(LoginViewModelFunctions(model, 24))
        val destinationChanges = merge(
            merge(domainResults, backNavigations, branchEffects).map(LoginFlowStep(model, 25)),
            refreshes.map(LoginViewModelFunctions(model, 26)),
            backPressNavigations
        ).doOnNext(LoginViewModelFunctions(model, 27))
        val formUpdates = merge(
            refreshes.map(LoginViewModelFunctions(model, 1)),
            domainSubmitStream.map(LoginViewModelFunctions(model, 3)),
            formInputs
        )
        val helpActions = merge(
            forgotPasswordStream.doOnNext(LoginViewModelFunctions(model, 4)),
            domainInfoStream.doOnNext(LoginFlowStep(model, 5))
        )
        val branchSheetRequests = merge(
            branchSelections.filter(IndexedMappers(6)),
            backClickStream,
            backPresses.filter(LoginFlowStep(model, 6))
        ).map(LoginViewModelFunctions(model, 7))
        val infoNavigations = infoClickStream.map(LoginViewModelFunctions(model, 8))
        val accountSwitchRequests = accountSwitches.doOnNext(LoginViewModelFunctions(model, 10))
        val removedAccounts = accountRemovals.doOnNext(LoginViewModelFunctions(model, 11))
        val stateResets = merge(
            refreshes,
            destinationChanges.map(IndexedMappers(7)),
            removedAccounts.map(RecipientResultMapper(9))
        ).flatMap(LoginViewModelFunctions(model, 12))
        val accountAction = model.loadSessionTask
        val accountLoginResults = CoreUtils.observeWithHandler(
            accountAction.bindTrigger(accountSwitchRequests) as Observable<*>, LoginFlowStep(model, 13)
        )
        val accountLoginInProgress = accountAction.loadingStream.doOnNext(LoginFlowStep(model, 14))
        val autoLoginRequests = refreshes.map(LoginViewModelFunctions(model, 15))
            .filter(IndexedMappers(10))
            .map(IndexedMappers(11))
            .doOnNext(LoginViewModelFunctions(model, 17))
        val isSubmittingDomain = domainAction.inProgress
        val isLoggingIn = loginAction.inProgress

        // Subscriptions
        compositeDisposable.add(destinationChanges.subscribe(LoginStateConsumer(this, 4)))
        compositeDisposable.add(formUpdates.subscribe(LoginStateConsumer(this, 5)))
        compositeDisposable.add(branchEffects.subscribe(LoginStateConsumer(this, 6)))
        compositeDisposable.add(refreshEffects.subscribeDefault())
        compositeDisposable.add(domainSubmitEnabled.subscribe(LoginStateConsumer(this, 7)))
        compositeDisposable.add(domainResults.subscribe(LoginStateConsumer(this, 8)))
        compositeDisposable.add(loginEnabled.map(LoginStateConsumer(this, 9)).subscribe(LoginStateConsumer(this, 10)))
        compositeDisposable.add(concatMap(loginResults, LoginStateConsumer(this, 11)).subscribeDefault())
        compositeDisposable.add(loginOutcomes.subscribe(LoginStateConsumer(this, 12)))
        compositeDisposable.add(loginResults.filter(RecipientResultMapper(3)).map(RecipientResultMapper(4))
            .subscribe(LoginStateConsumer(this, 0)))
        compositeDisposable.add(helpActions.subscribeDefault())
        compositeDisposable.add(branchSheetRequests.subscribeDefault())
        compositeDisposable.add(SourceOperators.combineLatest2(isSubmittingDomain, isLoggingIn, LoginFormToggle(this, 0)).subscribeDefault())
        compositeDisposable.add(stateResets.subscribe(LoginStateConsumer(this, 1)))
        compositeDisposable.add(infoNavigations.subscribe(LoginStateConsumer(this, 2)))
        compositeDisposable.add(removedAccounts.subscribe(app.continuation.SwitchContinuation(
            1, this, LoginFragment::class.java, "handleUserAccountRemoved",
            "handleUserAccountRemoved(Lcom/ixnolor/android/core/domain/entities/user/UserAccountEntry;)V", 0, 10
        )))
        compositeDisposable.add(accountLoginResults.subscribe(app.continuation.SwitchContinuation(
            1, this, LoginFragment::class.java, "handleSelectAccountLoginResult",
            "handleSelectAccountLoginResult(Lcom/ixnolor/android/core/application/ui/profile/ProfileViewModel\$SwitchAccountLoginResultWithAccount;)V", 0, 11
        )))
        compositeDisposable.add(accountLoginInProgress.subscribe(app.continuation.SwitchContinuation(
            1, this, LoginFragment::class.java, "handleIsLoginToSelectedAccount",
            "handleIsLoginToSelectedAccount(Z)V", 0, 12
        )))
        compositeDisposable.add(autoLoginRequests.subscribe(LoginStateConsumer(this, 3)))

        // This runs after every subscription is made, so for success and loading it overrides any
        // visibility that those subscriptions set synchronously.
        if (viewModel.state.destination == selectAccount || viewModel.state.destination == enterEmail) {
            binding.optionsView.visibility = View.GONE
            binding.optionsDivider.visibility = View.GONE
            binding.branchSelector.visibility = View.GONE
        }
    }

    /**
     * Opens the SSO page of the domain that the result (DomainSet or BranchSet) brought, which the
     * view model keeps for the sign-in with the page's token; its result comes back through the
     * view model's domainSelection when this screen is shown again.
     */
    fun openSsoLogin(model: LoginViewModel, result: Any?) {
        (result as? login.result.DomainSet)?.domainInfo?.let { model.domainInfo = it }
        (result as? login.result.BranchSet)?.domainInfo?.let { model.domainInfo = it }
        val url = model.domainInfo?.getSso()?.integrationUrl ?: return
        val modelRef = WeakReference(model)
        model.router.registerCallback(app.sso.login.SsoUrlInterceptor.RESULT_KEY) { WeakDelegateCallback(modelRef, 13).invoke(it) }
        model.router.navigateTo(ScreenRequest(NavigationScreens.Ids.SELF_CONTAINED_WEBVIEW, app.screens.ContentFactory(url, 1)))
    }
}

/** A style that applies first, then second. */
private fun composeStyles(first: StyleInitializer, second: StyleInitializer): StyleInitializer =
    object : StyleInitializer {
        override fun apply(style: morph.MorphStyle, context: android.content.Context) {
            first.apply(style, context)
            second.apply(style, context)
        }
    }

private fun merge(vararg streams: RxStream): RxStream =
    RxStream(Flowable.merge(streams.map { it.source }), SourceOperators.VALUE_MAPPER)

private fun withLatestFrom(stream: RxStream, other: RxStream, combiner: Any): RxStream =
    RxStream((stream.source as Flowable<Any>).withLatestFrom(other.source as Flowable<Any>,
        io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any> { a, b -> (combiner as kotlin.jvm.functions.Function2<Any?, Any?, Any>).invoke(a, b) }), SourceOperators.VALUE_MAPPER)

private fun concatMap(stream: RxStream, mapper: Any): RxStream =
    RxStream((stream.source as Flowable<Any?>).concatMap { ((mapper as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(it) as RxStream).source }, SourceOperators.VALUE_MAPPER)

// Names LoginFragment reads on its view model and keyboard listener, for the fields that hold them.

/** Called when the keyboard is shown. */
private var DialogManager.onKeyboardShown: Function1<Any?, Any?>?
    get() = showCallback
    set(value) {
        showCallback = value
    }

/** Called when the keyboard is hidden. */
private var DialogManager.onKeyboardHidden: Function2<Any?, Any?, Any?>?
    get() = selectionListener
    set(value) {
        selectionListener = value
    }

private val LoginState.destination get() = error
private var LoginState.sheetState: SheetDialogState?
    get() = twoFactor
    set(value) {
        twoFactor = value
    }
private val LoginState.sheetItems get() = domains
private var LoginState.sheetScrollState: Parcelable?
    get() = savedState
    set(value) {
        savedState = value
    }
private val LoginState.domain get() = credentials
private val LoginInfo.url get() = domain
private val LoginViewModel.loginAction get() = loadAccountTask
private val LoginViewModel.domainAction get() = loadDomainsTask
private fun SheetDialogState.isExpanded() = isShowing()

// The views under the names this screen reads, for the binding fields that hold them.
private val FragmentLoginBinding.emailInput get() = usernameField
private val FragmentLoginBinding.domainInput get() = domainField
private val FragmentLoginBinding.passwordInput get() = passwordEditText
private val FragmentLoginBinding.loginButton get() = primaryButton
private val FragmentLoginBinding.retryButton get() = switchDomainButton
private val FragmentLoginBinding.domainNextButton get() = submitButton
private val FragmentLoginBinding.footerView get() = cancelButton
private val FragmentLoginBinding.forgotPasswordButton get() = footerLink
private val FragmentLoginBinding.loginContainer get() = header
private val FragmentLoginBinding.branchSelector get() = header
private val FragmentLoginBinding.domainInfoButton get() = helpButton
private val FragmentLoginBinding.domainLabel get() = titleView

/** Streams of the screen's event sources, as this screen builds them. */
private object StreamFactory {
    fun from(source: Observable<*>): RxStream = RxStream(source)

    fun withInitial(source: Observable<*>, initial: Any): RxStream = RxStream(source).startWith(initial)
}

// The sheet's members under the names this screen calls.
private fun DefaultSheetView.getCurrentState() = currentState
private fun DefaultSheetView.getContent() = content
private fun DefaultSheetView.isShowing() = isShowing

private val LoginState.activeRequest get() = ssoInfo
private val LoginFailure.failure get() = loginError
private val GeneralError.error get() = throwable
private fun DomainInfoJson.branches() = getBranches()
private var LoginViewModel.pendingResult: app.sso.LoginSsoResult?
    get() = domainSelection
    set(value) { domainSelection = value }
private val app.fragments.LongRunningTask.inProgress get() = loadingStream

/** True when the server refused the client as too old. */
private fun ApiError.requiresUpdate() = error?.type == ApiErrorCategory.client_too_old
