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
import app.rx3.SourceOperators
import app.search.SearchObjectFactory
import app.support.AppUtils
import app.util2.CoreUtils
import app.ui.core.SheetDialogState
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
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

class LoginFragment : AppBaseFragment(2131558479) {
    /**
     * Each dependency is built on first access under a lock. The integer chooses which one
     * LoginFragmentProvider supplies.
     */
    val presenterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginFragmentProvider(this, 0).invoke() }
    val featureFlagsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginFragmentProvider(this, 1).invoke() }
    val navigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginFragmentProvider(this, 2).invoke() }
    val sheetViewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginFragmentProvider(this, 3).invoke() }
    @JvmField
    val sessionStore2: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginFragmentProvider(this, 4).invoke() }
    val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginFragmentProvider(this, 6).invoke() }

    val binding15: FragmentLoginBinding by viewBinding { LoginBindingFactory.bindFunction.invoke(it) as FragmentLoginBinding }

    /** The binding under the name MultiCallback.applyStyle calls. */
    fun binding(): FragmentLoginBinding = binding15

    val sheetMetricsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginFragmentProvider(this, 5).invoke() }

    // The first entry of the branch list stands for no branch.
    val defaultBranchLazy = lazy { BranchJson() }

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
        val baseProvider = composeStyles(StylePreset.TEXT, LoginTypeSpec.sizeStyle)
        schedulers = StylePreset.CIRCLE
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

    val presenter: AppConfig
        get() = presenterLazy.value as AppConfig

    val navigator: DialogManager
        get() = navigatorLazy.value as DialogManager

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
        fun isClientTooOld(result: LoginResult?): Boolean {
            val failure = (result as? LoginFailure)?.loginError
            val error = (failure as? GeneralError)?.throwable
            val serverError = error as? ApiError
            return serverError != null && serverError.error?.type == ApiErrorCategory.client_too_old
        }

        @JvmStatic
        fun setupNavigation(fragment: LoginFragment) {
            val shownListener = fragment.navigator
            shownListener.showCallback = LoginStateConsumer(fragment, 14)
            val hiddenListener = fragment.navigator
            hiddenListener.selectionListener = LoginFormToggle(fragment, 1)
        }
    }

    /**
     * While a request is active, or while the sheet is showing, the press is not emitted to
     * backPressRelay. An open sheet is hidden instead. Only when neither applies is the press
     * emitted and true returned.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.uiState.ssoInfo != null) {
            return false
        }

        val view = sheetView
        if (view != null && view.isShowing) {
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
        val container = binding15.header
        // Anchor the branch picker once the header has been laid out
        if (container.isLaidOut && !container.isLayoutRequested) {
            navigator.anchorPicker(binding15.header)
        } else {
            container.addOnLayoutChangeListener(LayoutChangeHandler(0, this))
        }
    }

    /**
     * Branches without a name are dropped, and every element must be a BranchJson or the cast
     * throws. The default branch is put first only if a named branch remains. For example, [A,
     * unnamed, B] gives [default, A, B], and a list of only unnamed branches gives [].
     */
    fun getFilteredBranches(): ArrayList<Any?> {
        val branches = viewModel.uiState.branches as Iterable<*>
        val list = ArrayList<Any?>()
        for (item in branches) {
            if ((item as BranchJson).name != null) {
                list.add(item)
            }
        }
        val result = ArrayList(list)
        if (result.isNotEmpty()) {
            result.add(0, defaultBranchLazy.value)
        }
        return result
    }

    /**
     * An outdated client navigates away and leaves the error text untouched.
     */
    fun showLoginError(result: LoginResult) {
        if (isClientTooOld(result)) {
            getScreenCache().showScreen(
                ScreenRequest(NavigationScreens.Ids.CLIENT_TOO_OLD, SearchObjectFactory(13))
            )
            return
        }

        // With no context or no message for this outcome, the error is cleared instead of shown.
        // Anything clearError throws is swallowed.
        val context = getContext()
        val message = if (context != null) AppUtils.getErrorMessage(result, context) else null
        if (message == null) {
            try {
                clearError()
            } catch (e: Throwable) {
            }
            return
        }

        binding15.errorText.text = message
        binding15.errorText.visibility = View.VISIBLE
    }

    /**
     * Only error, loading and idle show the domain input. Any other status throws. The password
     * toggle is reset both in state and on the field so the two stay in step.
     */
    fun showInitialState() {
        binding15.switchDomainButton.visibility = View.GONE
        setDomainHintVisible(false)
        // Clearing nextButtonEnabled first means the setButtonVisible(false) below
        // hides the login button.
        setSubmitEnabled(false)
        setFooterVisible(false)
        val status = viewModel.uiState.error
        setDomainFieldsVisible(
            when {
                status == LoginStatus.error || status == LoginStatus.loading || status == LoginStatus.idle -> true
                status == LoginStatus.success || status is TwoFactorStepUp -> false
                else -> throw NoWhenBranchMatchedException()
            }
        )
        binding15.domainField.setNextFocusDownId(0)
        setSpinnerVisible(false)
        binding15.submitButton.visibility = View.VISIBLE
        binding15.usernameField.visibility = View.GONE
        setBranchFieldsVisible(false)
        viewModel.uiState.branchSelectionVisible = false
        binding15.passwordEditText.setPasswordVisible(false)
        binding15.cancelButton.visibility = View.GONE
        setButtonVisible(false)
        clearError()
    }

    /**
     * The stored password toggle is written back and applied to the field, so the field matches
     * state after a reset. The login button stays visible through setButtonVisible(true).
     */
    fun resetFields() {
        binding15.domainField.setNextFocusDownId(0)
        setDomainHintVisible(false)
        setDomainFieldsVisible(false)
        clearError()
        setFooterVisible(false)
        binding15.usernameField.visibility = View.GONE
        setBranchFieldsVisible(false)
        val passwordShown = viewModel.uiState.branchSelectionVisible
        viewModel.uiState.branchSelectionVisible = passwordShown
        binding15.passwordEditText.setPasswordVisible(passwordShown)
        setSpinnerVisible(false)
        binding15.cancelButton.visibility = View.GONE
        binding15.domainField.visibility = View.GONE
        binding15.submitButton.visibility = View.GONE
        binding15.switchDomainButton.visibility = View.GONE
        binding15.titleView.visibility = View.INVISIBLE
        binding15.switchDomainButton.visibility = View.GONE
        setButtonVisible(true)
    }

    /**
     * The branch name is refreshed even when hiding. If branch selection is off in the config, the
     * selector is always hidden whatever the argument.
     */
    fun setFooterVisible(enabled: Boolean) {
        updateBranchName()

        val showSelector = if (!presenter.defaultIcon.enabled) false else enabled
        binding15.header.visibility = if (showSelector) View.VISIBLE else View.GONE
    }

    /**
     * A disabled state falls back to defaultNextEnabled rather than false. With enabled=false and
     * defaultNextEnabled=true the button stays enabled but is hidden, because visibility then
     * depends on nextButtonEnabled, which is now false.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        nextButtonEnabled = enabled

        if (enabled) {
            binding15.primaryButton.isEnabled = true
        } else {
            binding15.primaryButton.isEnabled = defaultNextEnabled
        }

        setButtonVisible(enabled)
    }

    /**
     * INVISIBLE rather than GONE keeps the title's space, so the content below does not shift.
     */
    fun setSpinnerVisible(enabled: Boolean) {
        binding15.spinner.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
    }

    fun setDomainFieldsVisible(enabled: Boolean) {
        binding15.domainField.visibility = if (enabled) View.VISIBLE else View.GONE
        binding15.helpButton.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orientation is locked with the negation of the tablet check.
        (getActivity() as? app.fragments.BaseActivity)?.applyOrientation(!(featureFlagsLazy.value as ScreenConfigChecker).isTablet())
    }

    /**
     * The text is cleared too, so making the view visible again cannot show a stale message.
     */
    fun clearError() {
        binding15.errorText.visibility = View.GONE
        binding15.errorText.text = ""
    }

    /**
     * The label text is rewritten only when showing with a non-blank url. A blank url keeps
     * whatever text the label had.
     */
    fun setDomainHintVisible(enabled: Boolean) {
        if (enabled && !viewModel.uiState.credentials.domain.isBlank()) {
            val label = binding15.titleView
            label.text = getString(2131886800, viewModel.uiState.credentials.domain)
        }

        binding15.titleView.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Visible when either the argument or the stored nextButtonEnabled is true.
     */
    fun setButtonVisible(enabled: Boolean) {
        binding15.primaryButton.visibility = if (enabled || nextButtonEnabled) View.VISIBLE else View.GONE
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
    fun setBranchFieldsVisible(enabled: Boolean) {
        binding15.passwordEditText.visibility = if (enabled) View.VISIBLE else View.GONE
        binding15.footerLink.visibility = if (enabled && presenter.defaultIcon.enabled) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val shownListener = navigator
        shownListener.showCallback = RecipientResultMapper(1)
        val hiddenListener = navigator
        hiddenListener.selectionListener = DependencyFactory(3)
    }

    /**
     * The stored scroll state is passed in so the list reopens at its saved position. sheetView is
     * kept for back handling and for saving state.
     */
    fun showBranchSheet(state: SheetDialogState?, items: List<*>) {
        val context = binding15.root.context
        val host = sheetViewModelLazy.value as LazyKoinHolder

        val onItemSelected = LoginStateConsumer(this, 13)
        val onDismissed = LoginStateConsumer(this, 15)
        val scrollState = viewModel.uiState.savedState

        val content = AccountSheetView(context, items, onItemSelected, null, onDismissed, null, scrollState, true, true, 8)

        sheetView = showSheet(host, content, null, dialogState = state)
    }

    /**
     * Does nothing for null info or when the selection is kept. Null branches become an empty
     * list. domainPrefilled is true only for a non-empty branch name while no branch is
     * chosen yet.
     */
    fun applyDomainInfo(domainJson: DomainInfoJson?, keepSelection: Boolean) {
        if (domainJson != null && !keepSelection) {
            val formState = viewModel.uiState
            val branches = domainJson.getBranches()
            formState.branches = branches ?: emptyList<Any>()
            val defaultBranchId = domainJson.branchName
            domainPrefilled = (defaultBranchId ?: "").length > 0 && viewModel.uiState.credentials.branch == null
        }
    }

    /**
     * Falls back to the default branch's name, then to "".
     */
    fun updateBranchName() {
        val branchNameView = binding15.titleView
        val branch = viewModel.uiState.credentials.branch
        val name = (branch ?: defaultBranchLazy.value).name
        branchNameView.text = name ?: ""
    }

    /**
     * The sheet state is read before super.onPause() runs. The scroll position is stored only while
     * the sheet is showing. It becomes null when the content is not an AccountSheetView with a
     * LinearLayoutManager.
     */
    override fun onPause() {
        val formState = viewModel.uiState
        val currentView = sheetView
        formState.twoFactor = currentView?.currentState
        super.onPause()

        // Remember the list position of an open sheet so it can be restored
        val view = sheetView
        if (view != null && view.isShowing) {
            val sheetFormState = viewModel.uiState
            val content = sheetView?.content
            val listContent = content as? AccountSheetView
            var parcelable: Parcelable? = null
            if (listContent != null) {
                val layoutManager = (listContent.binding.content as RecyclerView).layoutManager
                val manager = layoutManager as? LinearLayoutManager
                if (manager != null) {
                    parcelable = manager.onSaveInstanceState()
                }
            }
            sheetFormState.savedState = parcelable
        }
        // The password toggle is kept in state so resetFields can apply it again.
        viewModel.uiState.branchSelectionVisible = !binding15.passwordEditText.isPasswordHidden()
    }

    /**
     * A sheet saved as showing is reopened only if there are items, and its saved state is
     * cleared either way so it is not reopened twice. A hidden saved state is left in place.
     */
    override fun onResume() {
        super.onResume()
        updateBranchName()

        val sheetState = viewModel.uiState.twoFactor
        if (sheetState != null && sheetState.isShowing()) {
            if (!(viewModel.uiState.domains as Collection<*>).isEmpty()) {
                showBranchSheet(sheetState, viewModel.uiState.domains)
            }
            viewModel.uiState.twoFactor = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFooterVisible(false)
        clearError()

        // Email moves to password and password moves to the login button for both down and forward
        // focus, so keyboard navigation follows the same order either way.
        binding15.usernameField.imeOptions = EditorInfo.IME_ACTION_NEXT
        (binding15.passwordEditText.binding.progressBar as EditText).imeOptions = EditorInfo.IME_ACTION_GO

        binding15.usernameField.nextFocusDownId = binding15.passwordEditText.id
        binding15.usernameField.nextFocusForwardId = binding15.passwordEditText.id

        binding15.passwordEditText.nextFocusDownId = binding15.primaryButton.id
        binding15.passwordEditText.nextFocusForwardId = binding15.primaryButton.id

        setupBottomSheet()

        binding15.cancelButton.setOnClickListener(LoginClickListener(this, 0))
        binding15.header.setOnClickListener(LoginClickListener(this, 1))

        setupNavigation(this)

        binding15.footerLink.setOnClickListener(LoginClickListener(this, 2))

        binding15.domainField.onFocusChangeListener = LoginFocusListener(this, 0)
        binding15.usernameField.onFocusChangeListener = LoginFocusListener(this, 1)
        binding15.passwordEditText.onFocusChangeListener = LoginFocusListener(this, 2)

        // The form is reset after the listeners are attached and before any stream is built.
        resetFields()

        // View events
        val retries = binding15.switchDomainButton.clicks()
        // The merged just(Unit) fires one refresh as soon as this is subscribed; later refreshes
        // come only from retry clicks.
        val refreshTriggers = Observable.merge(Observable.just(Unit), retries)

        val loginClicks = binding15.primaryButton.clicks()
        val passwordEditText = binding15.passwordEditText.binding.progressBar as EditText
        val loginTriggers = Observable.merge(
            loginClicks,
            passwordEditText.editorActions { it == EditorInfo.IME_ACTION_GO }.map { Unit }
        )

        val forgotPasswordClicks = binding15.footerLink.clicks()
        // Secondary login also fires on primary login clicks while the form only offers SSO.
        val filteredLoginClicks = loginClicks.filter { nextButtonEnabled }
        val secondaryTriggers = Observable.merge(binding15.ssoButton.clicks(), filteredLoginClicks)

        val domainNextClicks = binding15.submitButton.clicks()
        val domainSubmits = Observable.merge(
            domainNextClicks,
            binding15.domainField.editorActions { it == EditorInfo.IME_ACTION_NEXT }.map { Unit }
        )

        val backClicks = binding15.backButton.clicks()
        val domainInfoClicks = binding15.helpButton.clicks()
        val branchSelections = CoreUtils.observeWithHandler(accountSwitchRelay, RecipientResultMapper(2))
        val infoClicks = binding15.tryAnotherAccountButton.clicks()
        val accountSwitches = RxStream(domainInputRelay)

        val domainTextChanges = binding15.domainField.textChanges().map { it.toString() }
        val emailTextChanges = binding15.usernameField.textChanges().map { it.toString() }
        val passwordTextChanges = passwordEditText.textChanges().map { it.toString() }

        val refreshes = RxStream(refreshTriggers)
        // Text streams start with "", so the form combines before the user has typed anything.
        val domainTexts = RxStream(domainTextChanges).startWith("")
        val emailTexts = RxStream(emailTextChanges).startWith("")
        val passwordTexts = RxStream(passwordTextChanges).startWith("")
        val loginSubmitStream = RxStream(loginTriggers)
        val forgotPasswordStream = RxStream(forgotPasswordClicks)
        val secondaryLoginStream = RxStream(secondaryTriggers)
        val domainSubmitStream = RxStream(domainSubmits)
        val backClickStream = RxStream(backClicks)
        val domainInfoStream = RxStream(domainInfoClicks)
        val infoClickStream = RxStream(infoClicks)
        val accountRemovals = RxStream(userInputRelay)
        val backPresses = RxStream(backPressRelay)

        // View model streams
        val model = viewModel
        // The saved domain may fill the domain field once again for this view.
        model.loginEnabled = true
        val refreshEffects = refreshes.filter(LoginFlowStep(model, 20)).map(LoginFlowStep(model, 2))
        val formState = model.uiState
        val initialDestination = formState.error
        val empty = RxStream(Observable.empty<Any>())

        val savedDomainStream: RxStream
        // Only error and idle read the saved domain, and LATEST keeps just the newest value under
        // backpressure. Any status outside the five handled here throws
        // NoWhenBranchMatchedException, so each new status must be added to every such chain
        // in this method.
        if (initialDestination != LoginStatus.error && initialDestination != LoginStatus.idle) {
            if (initialDestination != LoginStatus.success && initialDestination != LoginStatus.loading &&
                initialDestination !is TwoFactorStepUp
            ) {
                throw NoWhenBranchMatchedException()
            }
            savedDomainStream = empty
        } else {
            val savedDomain = model.loginUseCase.lazyDomain.value as Observable<*>
            savedDomainStream = RxStream(savedDomain.toFlowable(BackpressureStrategy.LATEST), SourceOperators.VALUE_MAPPER)
                .map { it ?: "" }.startWith("")
        }

        val secondDestination = formState.error
        var domainInputStream: RxStream
        // The second pass gives success typed text through the model mapper, error, loading and
        // idle the plain mapping, and two-factor nothing.
        if (secondDestination != LoginStatus.error && secondDestination != LoginStatus.idle && secondDestination != LoginStatus.loading) {
            if (secondDestination == LoginStatus.success) {
                domainInputStream = domainTexts.map(LoginFlowStep(model, 18))
            } else {
                if (secondDestination !is TwoFactorStepUp) {
                    throw NoWhenBranchMatchedException()
                }
                domainInputStream = empty
            }
        } else {
            domainInputStream = domainTexts.map(RecipientResultMapper(8))
        }

        // This third pass can overwrite domainInputStream, so it must run after the two passes
        // above. Success replays the stored url, error and idle combine the saved domain with
        // typed text, loading keeps the mapping from the second pass, and two-factor gets an
        // empty stream.
        val thirdDestination = formState.error
        if (thirdDestination != LoginStatus.error && thirdDestination != LoginStatus.idle) {
            if (thirdDestination == LoginStatus.success) {
                // The single stored url is replayed, so each subscriber (formInputs and the domain
                // request chain) still receives it after the first has consumed it.
                domainInputStream = SourceOperators.just(formState.credentials.domain).map(RecipientResultMapper(8))
            } else if (thirdDestination != LoginStatus.loading) {
                if (thirdDestination !is TwoFactorStepUp) {
                    throw NoWhenBranchMatchedException()
                }
                domainInputStream = empty
            }
        } else {
            domainInputStream = SourceOperators.combineLatest2(savedDomainStream, domainInputStream, CredentialsUpdater(model, 1))
        }

        val branchEffects = branchSelections.switchMap(LoginFlowStep(model, 19))
        val selectedBranch = formState.credentials.branch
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
        val loginEnabled = formInputs.map(RecipientResultMapper(12))
        // A submit only goes through with the latest enabled value and is then paired with the
        // latest form inputs. Submits that arrive before loginEnabled has emitted are dropped by
        // withLatestFrom.
        val loginRequests = withLatestFrom(withLatestFrom(loginSubmitStream, loginEnabled, DependencyFactory(5))
            .filter { it as Boolean }, formInputs, CredentialsUpdater(model, 0))
        val loginAction = model.loadAccountTask
        val loginResults = RxStream(loginAction.bindTrigger(loginRequests) as Observable<*>)
        val domainSubmitEnabled = formInputs.map(RecipientResultMapper(15))

        var domainSubmitTriggers = merge(refreshes.filter(LoginFlowStep(model, 28)), domainSubmitStream)
        // Error and loading submit only on explicit domain submits. Idle also takes filtered
        // refreshes. Success keeps refresh-driven triggers. Two-factor never submits a domain.
        val fourthDestination = formState.error
        if (fourthDestination != LoginStatus.error && fourthDestination != LoginStatus.loading) {
            if (fourthDestination == LoginStatus.idle) {
                domainSubmitTriggers = merge(domainSubmitStream, domainSubmitTriggers.filter(LoginFlowStep(model, 29)))
            } else if (fourthDestination != LoginStatus.success) {
                if (fourthDestination !is TwoFactorStepUp) {
                    throw NoWhenBranchMatchedException()
                }
                domainSubmitTriggers = empty
            }
        } else {
            domainSubmitTriggers = domainSubmitStream
        }

        val domainRequests = withLatestFrom(withLatestFrom(domainSubmitTriggers, domainSubmitEnabled, DependencyFactory(7))
            .filter { it as Boolean }, domainInputStream, DependencyFactory(8))
        val domainAction = model.loadDomainsTask
        val domainResults = RxStream(domainAction.bindTrigger(domainRequests) as Observable<*>)

        // The pending result is captured once and then cleared, so setting up the streams again
        // does not deliver it a second time.
        val pendingResult = model.domainSelection
        val pendingResults: RxStream = if (pendingResult == null) {
            empty
        } else {
            SourceOperators.just(pendingResult)
        }
        model.domainSelection = null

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
                    DependencyFactory(6)
                ),
                domainOrBranchResults.map(RecipientResultMapper(13))
            ).filter(LoginFlowStep(model, 21))
                .map(RecipientResultMapper(14))
                .flatMap { openSsoLogin(model); pendingResults },
            pendingResults
        ).flatMap(LoginFlowStep(model, 22))
            .doOnNext { model.handleLoginResult(it as LoginResult) }

        val backNavigations = backClickStream.map(RecipientResultMapper(5))
        val backPressNavigations = backPresses.filter(LoginFlowStep(model, 23))
            .map(LoginFlowStep(model, 24))
        val destinationChanges = merge(
            merge(domainResults, backNavigations, branchEffects).map(LoginFlowStep(model, 25)),
            refreshes.map(LoginFlowStep(model, 26)),
            backPressNavigations
        ).doOnNext(LoginFlowStep(model, 27))
        val formUpdates = merge(
            refreshes.map(LoginFlowStep(model, 1)),
            domainSubmitStream.map(LoginFlowStep(model, 3)),
            formInputs
        )
        val helpActions = merge(
            forgotPasswordStream.doOnNext(LoginFlowStep(model, 4)),
            domainInfoStream.doOnNext(LoginFlowStep(model, 5))
        )
        val branchSheetRequests = merge(
            branchSelections.filter(RecipientResultMapper(6)),
            backClickStream,
            backPresses.filter(LoginFlowStep(model, 6))
        ).map(LoginFlowStep(model, 7))
        val infoNavigations = infoClickStream.map(LoginFlowStep(model, 8))
        val accountSwitchRequests = accountSwitches.doOnNext(LoginFlowStep(model, 10))
        val removedAccounts = accountRemovals.doOnNext(LoginFlowStep(model, 11))
        val stateResets = merge(
            refreshes,
            destinationChanges.map(RecipientResultMapper(7)),
            removedAccounts.map(RecipientResultMapper(9))
        ).flatMap(LoginFlowStep(model, 12))
        val accountAction = model.loadSessionTask
        val accountLoginResults = CoreUtils.observeWithHandler(
            accountAction.bindTrigger(accountSwitchRequests) as Observable<*>, LoginFlowStep(model, 13)
        )
        val accountLoginInProgress = accountAction.loadingStream.doOnNext(LoginFlowStep(model, 14))
        val autoLoginRequests = refreshes.map(LoginFlowStep(model, 15))
            .filter(RecipientResultMapper(10))
            .map(RecipientResultMapper(11))
            .doOnNext(LoginFlowStep(model, 17))
        val isSubmittingDomain = domainAction.loadingStream
        val isLoggingIn = loginAction.loadingStream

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
        if (viewModel.uiState.error == LoginStatus.success || viewModel.uiState.error == LoginStatus.loading) {
            binding15.optionsView.visibility = View.GONE
            binding15.optionsDivider.visibility = View.GONE
            binding15.header.visibility = View.GONE
        }
    }

    /**
     * Opens the SSO page of the domain; its result comes back through the view model's
     * domainSelection when this screen is shown again.
     */
    fun openSsoLogin(model: LoginViewModel) {
        val url = model.domainInfo?.getSso()?.integrationUrl ?: return
        val modelRef = WeakReference(model)
        model.router.registerCallback(app.sso.login.SsoUrlInterceptor.RESULT_KEY) { WeakDelegateCallback(modelRef, 13).invoke(it) }
        model.router.showScreen(ScreenRequest(NavigationScreens.Ids.SELF_CONTAINED_WEBVIEW, app.screens.ContentFactory(url, 1)))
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
