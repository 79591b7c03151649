package login

import adapters.FragmentFunctions
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragments.AppBaseFragment
import callbacks.MethodReference
import callbacks.ViewRunnables
import app.binding.FragmentLoginBinding
import com.ixnolor.android.core.application.ui.MainActivity
import com.ixnolor.android.core.application.ui.NavigationScreens
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.platform.data.entities.generated.domain.BranchJson
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson
import conditions.IndexedConditions
import config.LoginConfig
import configimpl.DefaultLoginConfig
import consumers.FragmentConsumers
import conversions.FlowableConversion
import errors.ServerException
import events.EventKeys
import filters.FragmentFilters
import flowable.MapFlowable
import flowable.RefCountFlowable
import flowable.ReplayBufferSupplier
import flowable.ReplayFlowable
import flows.FlowLambdas
import handlers.FragmentHandlers
import handlers.FragmentSideEffects
import imeactions.ImeActionMatcher
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.internal.operators.observable.L_2
import io.realm.b0_2
import java.lang.ref.WeakReference
import java.util.Objects
import keyboard.KeyboardObserver
import kotlin.LazyThreadSafetyMode
import lambdas.IndexedLambdas
import mappers.IndexedMappers
import messages.ErrorMessages
import navigation.NavigationCommand
import operators.OperatorLambdas
import optional.OptionalValue
import predicates.FragmentPredicates
import publishers.Source
import reactive.BufferedSource
import reactive.EventSource
import relay.EventRelay
import relay.ValueRelay
import results.DomainLoadedOutcome
import results.ErrorReason
import results.FailureOutcome
import results.Outcome
import scheduling.DerivedProvider
import scheduling.SchedulerType
import screens.ScreenArguments
import shared.SharedProviders
import shared.WeakReferenceCallback
import sheetcontent.SelectionListContent
import sheets.SheetBuilders
import sheets.SheetViewExtensions
import streamfactory.StreamFactory
import streams.CombineFunction
import streams.Stream
import streams.StreamAdapter
import streams.Streams
import switchers.FragmentSwitchers
import textevents.EditorActionEvents
import ui.SheetState
import uiimpl.FeatureFlags
import uiimpl.SessionStore
import uiimpl.SheetHost
import viewevents.ViewEvents
import viewtools.PreDrawRunner

class LoginFragment : AppBaseFragment(2131558479) {
    /**
     * Each dependency is built on first access under a lock. The integer chooses which one
     * LoginDependencyProvider supplies.
     */
    val presenterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LoginDependencyProvider(this, 0))
    val featureFlagsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LoginDependencyProvider(this, 1))
    val keyboardListenerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LoginDependencyProvider(this, 2))
    val sheetViewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LoginDependencyProvider(this, 3))
    val unusedDependencyLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LoginDependencyProvider(this, 4))
    val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LoginDependencyProvider(this, 6))

    val binding: FragmentLoginBinding by android.support.v4.media.session.b_2.I(this, LoginBindingFactory.instance)

    val sessionStore2Lazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LoginDependencyProvider(this, 5))

    val defaultBranchLazy = lazy(SharedProviders(9, this))

    var loginState: LoginState = InitialLoginState

    val schedulers: SchedulerType
    val primaryDerived: DerivedProvider
    val secondaryDerived: DerivedProvider
    val fragmentDerived: DerivedProvider

    /**
     * baseProvider must exist before the two derived providers built from it.
     */
    init {
        val baseProvider = com.google.common.reflect.e_2.l0(SchedulerType.SECONDARY, LoginFunctions.baseTransform)
        schedulers = SchedulerType.PRIMARY
        primaryDerived = com.google.common.reflect.e_2.l0(baseProvider, LoginFunctions.primaryTransform)
        secondaryDerived = com.google.common.reflect.e_2.l0(baseProvider, LoginFunctions.secondaryTransform)
        fragmentDerived = com.google.common.reflect.e_2.l0(schedulers, FragmentFunctions(16, this))
    }

    val accountSwitchRelay = EventRelay()
    val accountState = EventRelay()
    val backPressRelay = EventRelay()
    val selectedBranchState = EventRelay()

    var domainPrefilled = false
    var nextButtonEnabled = false
    var keyboardHandled = false
    var layoutListenerAdded = false
    var defaultNextEnabled = false

    var sheetView: DefaultSheetView? = null

    val presenter: LoginConfig
        get() = presenterLazy.value as LoginConfig

    val keyboardListener: KeyboardObserver
        get() = keyboardListenerLazy.value as KeyboardObserver

    val viewModel: LoginViewModel
        get() = viewModelLazy.value as LoginViewModel

    companion object {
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
                SheetViewExtensions.hide(shownView, false, null, 3)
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
        // Attach the keyboard observer once the container has been laid out
        if (container.isLaidOut && !container.isLayoutRequested) {
            keyboardListener.attach(binding.contentLayout)
        } else {
            container.addOnLayoutChangeListener(LoginLayoutListener(0, this))
        }
        val preDrawView = binding.loginContainer
        // The pre-draw runnable is added on every call, whichever branch ran above.
        PreDrawRunner.add(preDrawView, ViewRunnables(preDrawView, 25, this))
    }

    /**
     * Branches without a name are dropped, and every element must be a BranchJson or the cast
     * throws. The default branch is put first only if a named branch remains. For example, [A,
     * unnamed, B] gives [default, A, B], and a list of only unnamed branches gives [].
     */
    fun getSelectableBranches(): MutableList<Any?> {
        val branches = viewModel.state.branches as Iterable<*>
        val list = ArrayList<Any?>()
        for (item in branches) {
            if ((item as BranchJson).name != null) {
                list.add(item)
            }
        }
        val result = list.toMutableList()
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
            navigator().navigate(
                NavigationCommand(
                    NavigationScreens.Ids.CLIENT_TOO_OLD,
                    ScreenArguments(13)
                )
            )
            return
        }

        // With no context or no message for this outcome, the error is cleared instead of shown.
        // Anything hideError throws is swallowed.
        val context = F()
        val message = if (context != null) ErrorMessages.describe(result, context) else null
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
     * Only EnterDomain, EnterEmail and EnterPassword show the domain input. Any other destination
     * type throws. The password toggle is reset both in state and on the field so the two stay in
     * step.
     */
    fun resetToDomainInput() {
        binding.retryButton.visibility = View.GONE
        setDomainLabelVisible(false)
        // Clearing nextButtonEnabled first means the updateLoginButtonVisibility(false) below
        // hides the login button.
        setNextButtonEnabled(false)
        setBranchSelectorVisible(false)
        setDomainInputVisible(
            when (viewModel.state.destination) {
                LoginDestination.EnterDomain,
                LoginDestination.EnterEmail,
                LoginDestination.EnterPassword -> true

                LoginDestination.SelectAccount,
                is LoginErrorDestination -> false

                else -> throw NoWhenBranchMatchedException()
            }
        )
        binding.domainInput.setNextFocusDownId(0)
        setTitleVisible(false)
        binding.domainNextButton.visibility = View.VISIBLE
        binding.emailInput.visibility = View.GONE
        setPasswordVisible(false)
        viewModel.state.passwordVisible = false
        binding.passwordInput.setPasswordShown(false)
        binding.footerView.visibility = View.GONE
        updateLoginButtonVisibility(false)
        hideError()
    }

    /**
     * The stored password toggle is written back and applied to the field, so the field matches
     * state after a reset. The login button stays visible through
     * updateLoginButtonVisibility(true).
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
        binding.passwordInput.setPasswordShown(passwordShown)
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
     * selector is always hidden whatever the argument. The presenter must be a DefaultLoginConfig
     * or the cast throws.
     */
    fun setBranchSelectorVisible(enabled: Boolean) {
        updateBranchName()

        val showSelector = if (!(presenter as DefaultLoginConfig).options.branchSelectionEnabled) false else enabled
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
        binding.titleView.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
    }

    fun setDomainInputVisible(enabled: Boolean) {
        binding.domainInput.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.domainInfoButton.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun Y(savedInstanceState: Bundle?) {
        super.Y(savedInstanceState)
        // The window is configured with the negation of the feature flag.
        configureWindow(!(featureFlagsLazy.value as FeatureFlags).isEnabled())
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
            val text = L(2131886800, viewModel.state.domain.url)
            BaseFragment.showText(this, label, text)
        }

        binding.domainLabel.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Visible when either the argument or the stored nextButtonEnabled is true.
     */
    fun updateLoginButtonVisibility(enabled: Boolean) {
        binding.loginButton.visibility = if (enabled || nextButtonEnabled) View.VISIBLE else View.GONE
    }

    override fun b0() {
        val activity = D() as? MainActivity
        activity?.setSoftInputMode(16, false)
        R_3 = true
    }

    /**
     * Forgot-password shows only together with the password field, and only when the config allows
     * password reset.
     */
    fun setPasswordVisible(enabled: Boolean) {
        binding.passwordInput.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.forgotPasswordButton.visibility = if (enabled &&
            (presenter as DefaultLoginConfig).options.passwordResetEnabled) View.VISIBLE else View.GONE
    }

    override fun c0() {
        super.c0()
        val shownListener = keyboardListener
        shownListener.onKeyboardShown = IndexedMappers(1)
        val hiddenListener = keyboardListener
        hiddenListener.onKeyboardHidden = IndexedLambdas(3)
    }

    /**
     * The stored scroll state is passed in so the list reopens at its saved position. sheetView is
     * kept for back handling and for saving state.
     */
    fun showBranchSheet(state: SheetState, items: List<*>) {
        val context = binding.sheetContainer.context
        val host = sheetViewModelLazy.value as SheetHost

        val onItemSelected = LoginFragmentActions(this, 13)
        val onDismissed = LoginFragmentActions(this, 15)
        val scrollState = viewModel.state.sheetScrollState

        val content = SelectionListContent(context, items, onItemSelected, null, onDismissed, null, scrollState, true, true, 8)

        sheetView = SheetBuilders.show(
            host, content, StreamAdapter(context, null, true, true, 2), null, null, 0f, null, 0f, null,
            binding.sheetContainer, state, false, false, null, true, true, true, 145916
        )
    }

    /**
     * Does nothing for null info or when the selection is kept. Null branches become an empty
     * list. domainPrefilled is true only for a non-empty default branch id while no branch is
     * chosen yet.
     */
    fun applyDomainInfo(domainJson: DomainInfoJson?, keepSelection: Boolean) {
        if (domainJson != null && !keepSelection) {
            val formState = viewModel.state
            val branches = domainJson.branches()
            formState.branches = branches ?: emptyList()
            val defaultBranchId = domainJson.defaultBranchId
            domainPrefilled = (defaultBranchId ?: "").length > 0 && viewModel.state.domain.branch == null
        }
    }

    /**
     * Falls back to the default branch's name, then to "".
     */
    fun updateBranchName() {
        val branchNameView = binding.branchName
        val branch = viewModel.state.domain.branch
        val name = (branch ?: defaultBranchLazy.value as BranchJson).name
        branchNameView.text = name ?: ""
    }

    /**
     * The sheet state is read before super.g0() runs. The scroll position is stored only while the
     * sheet is showing. It becomes null when the content is not a SelectionListContent with a
     * LinearLayoutManager.
     */
    override fun g0() {
        val formState = viewModel.state
        val currentView = sheetView
        formState.sheetState = currentView?.getCurrentState()
        super.g0()

        // Remember the list position of an open sheet so it can be restored
        val view = sheetView
        if (view != null && view.isShowing()) {
            val sheetFormState = viewModel.state
            val content = sheetView?.getContent()
            val listContent = content as? SelectionListContent
            var parcelable: Parcelable? = null
            if (listContent != null) {
                val layoutManager = (listContent.listBinding.recyclerView as RecyclerView).layoutManager
                val manager = layoutManager as? LinearLayoutManager
                if (manager != null) {
                    parcelable = manager.g0()
                }
            }
            sheetFormState.sheetScrollState = parcelable
        }
        // The password toggle is kept in state so resetForm can apply it again.
        viewModel.state.passwordVisible = binding.passwordInput.isPasswordShown()
    }

    /**
     * A sheet saved as expanded is reopened only if there are items, and its saved state is
     * cleared either way so it is not reopened twice. A non-expanded saved state is left in place.
     */
    override fun i0() {
        super.i0()
        (sessionStore2Lazy.value as SessionStore).setActive(true)
        updateBranchName()

        val sheetState = viewModel.state.sheetState
        if (sheetState != null && sheetState.isExpanded()) {
            if (!(viewModel.state.sheetItems as Collection<*>).isEmpty()) {
                showBranchSheet(sheetState, viewModel.state.sheetItems)
            }
            viewModel.state.sheetState = null
        }
    }

    override fun n0(view: View, savedInstanceState: Bundle?) {
        super.n0(view, savedInstanceState)
        setBranchSelectorVisible(false)
        hideError()

        // Email moves to password and password moves to the login button for both down and forward
        // focus, so keyboard navigation follows the same order either way.
        binding.emailInput.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.passwordInput.setImeOptions(EditorInfo.IME_ACTION_GO)

        binding.emailInput.nextFocusDownId = binding.passwordInput.id
        binding.emailInput.nextFocusForwardId = binding.passwordInput.id

        binding.passwordInput.nextFocusDownId = binding.loginButton.id
        binding.passwordInput.nextFocusForwardId = binding.loginButton.id

        setupBottomSheet()

        binding.backButton.setOnClickListener(LoginClickListener(this, 0))
        binding.loginContainer.setOnClickListener(LoginClickListener(this, 1))

        setupNavigation(this)

        binding.forgotPasswordButton.setOnClickListener(LoginClickListener(this, 2))

        binding.domainInput.onFocusChangeListener = LoginFocusListener(this, 0)
        binding.emailInput.onFocusChangeListener = LoginFocusListener(this, 1)
        binding.passwordInput.onFocusChangeListener = LoginFocusListener(this, 2)

        // The form is reset after the listeners are attached and before any stream is built.
        resetForm()

        // View events
        val retryClicks = ViewEvents.clicks(binding.retryButton)
        val retryFilter = FragmentPredicates(14, this)
        val filteredRetryClicks = io.reactivex.rxjava3.internal.operators.observable.w_2(retryClicks, retryFilter, 0)
        val retryAction = FragmentConsumers(17, this)
        val onErrorMissing = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()
        val emptyAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
        val retries = io.reactivex.rxjava3.internal.operators.observable.s_2(
            filteredRetryClicks, retryAction, onErrorMissing, emptyAction
        )
        // The merged just(Unit) fires one refresh as soon as this is subscribed; later refreshes
        // come only from retry clicks that pass retryFilter.
        val refreshTriggers = EventSource.merge(EventSource.just(Unit), retries)

        val loginClicks = ViewEvents.clicks(binding.loginButton)
        val passwordEditText = binding.passwordInput.viewBinding.editText as EditText
        val goActions = intArrayOf(2)
        val goActionMatcher = ImeActionMatcher(2, goActions)
        val loginTriggers = EventSource.merge(
            loginClicks,
            EditorActionEvents(passwordEditText, 0, goActionMatcher).map(Streams.passwordActionMapper)
        )
        val loginTriggerAction = FragmentHandlers(13, this)
        val loginSubmits = io.reactivex.rxjava3.internal.operators.observable.s_2(
            loginTriggers, loginTriggerAction, onErrorMissing, emptyAction
        ).switchMap(OperatorLambdas(13, this))

        val forgotPasswordClicks = ViewEvents.clicks(binding.forgotPasswordButton)
        val loginClickFilter = FragmentFilters(16, this)
        val filteredLoginClicks = io.reactivex.rxjava3.internal.operators.observable.w_2(loginClicks, loginClickFilter, 0)
        // Secondary login also fires on primary login clicks that pass loginClickFilter.
        val secondaryTriggers = EventSource.merge(ViewEvents.clicks(binding.secondaryLoginButton), filteredLoginClicks)
        val secondaryAction = FragmentSideEffects(14, this)
        val secondarySubmits = io.reactivex.rxjava3.internal.operators.observable.s_2(
            secondaryTriggers, secondaryAction, onErrorMissing, emptyAction
        )

        val domainNextClicks = ViewEvents.clicks(binding.domainNextButton)
        val domainEditText = binding.domainInput
        val nextActions = intArrayOf(5)
        val nextActionMatcher = ImeActionMatcher(2, nextActions)
        val domainSubmits = EventSource.merge(
            domainNextClicks,
            EditorActionEvents(domainEditText, 0, nextActionMatcher).map(Streams.domainActionMapper)
        ).switchMap(FragmentSwitchers(14, this))

        val backClicks = ViewEvents.clicks(binding.backButton)
        val domainInfoClicks = ViewEvents.clicks(binding.domainInfoButton)
        val branchMapper = IndexedMappers(2)
        val branchSelections = StreamFactory.mapped(selectedBranchState, branchMapper)
        val infoClicks = ViewEvents.clicks(binding.infoButton)
        val accountSwitches = StreamFactory.from(accountSwitchRelay)

        val domainTextChanges = ViewEvents.textChanges(binding.domainInput)
        val emailTextChanges = ViewEvents.textChanges(binding.emailInput)
        val passwordTextChanges = ViewEvents.textChanges(binding.passwordInput.viewBinding.editText as EditText)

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
        val accountRemovals = StreamFactory.from(accountState)
        val backPresses = StreamFactory.from(backPressRelay)

        // View model streams
        val model = viewModel
        // The model is marked attached before any of its streams are built.
        model.setAttached(true)
        val refreshEffects = refreshes.filter(LoginViewModelFunctions(model, 20)).map(LoginViewModelFunctions(model, 2))
        val formState = model.state
        val initialDestination = formState.destination
        val enterDomain = LoginDestination.EnterDomain
        val empty = L_2.a
        val defaultMode = Streams.defaultMode
        val enterEmail = LoginDestination.EnterEmail
        val selectAccount = LoginDestination.SelectAccount
        val enterPassword = LoginDestination.EnterPassword

        val savedDomainStream: Stream
        // Only EnterDomain and EnterPassword read the saved domain, and LATEST keeps just the
        // newest value under backpressure. Any destination outside the five handled here throws
        // NoWhenBranchMatchedException, so each new destination must be added to every such chain
        // in this method.
        if (initialDestination != enterDomain && initialDestination != enterPassword) {
            if (initialDestination != selectAccount && initialDestination != enterEmail &&
                initialDestination !is LoginErrorDestination
            ) {
                throw NoWhenBranchMatchedException()
            }
            savedDomainStream = Stream(empty)
        } else {
            val savedDomain = model.domainStore.savedDomainLazy.value
            val savedDomainSource = (savedDomain as ValueRelay).toBuffered(BackpressureStrategy.LATEST)
            savedDomainStream = StreamFactory.withInitial(
                FlowableConversion(6, savedDomainSource).map(com.instabug.library.j_2(15, model)),
                ""
            )
        }

        val secondDestination = formState.destination
        var domainInputStream: Stream
        // The second pass gives SelectAccount typed text through the model mapper, EnterDomain,
        // EnterEmail and EnterPassword the plain mapping, and error destinations nothing.
        if (secondDestination != enterDomain && secondDestination != enterPassword && secondDestination != enterEmail) {
            if (secondDestination == selectAccount) {
                domainInputStream = domainTexts.map(LoginViewModelFunctions(model, 18))
            } else {
                if (secondDestination !is LoginErrorDestination) {
                    throw NoWhenBranchMatchedException()
                }
                domainInputStream = Stream(empty)
            }
        } else {
            domainInputStream = domainTexts.map(IndexedMappers(8))
        }

        // This third pass can overwrite domainInputStream, so it must run after the two passes
        // above. SelectAccount replays the stored url, EnterDomain and EnterPassword combine the
        // saved domain with typed text, EnterEmail keeps the mapping from the second pass, and
        // error destinations get an empty stream.
        val thirdDestination = formState.destination
        if (thirdDestination != enterDomain && thirdDestination != enterPassword) {
            if (thirdDestination == selectAccount) {
                val savedUrl = formState.domain.url
                val savedUrlSource = EventSource.just(savedUrl).toBuffered(BackpressureStrategy.LATEST)
                io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(1, "bufferSize")
                // The single stored url is replayed and ref-counted, so each subscriber
                // (formInputs and the domain request chain) still receives it after the first has
                // consumed it.
                val replayed = ReplayFlowable.create(savedUrlSource, ReplayBufferSupplier())
                val refCounted = RefCountFlowable(replayed)
                val urlMapper = IndexedMappers(16)
                val urlOperator = OperatorLambdas(28, urlMapper)
                val mappedUrls = MapFlowable(refCounted, urlOperator, 0)
                domainInputStream = Stream(mappedUrls, defaultMode)
            } else if (thirdDestination != enterEmail) {
                if (thirdDestination !is LoginErrorDestination) {
                    throw NoWhenBranchMatchedException()
                }
                domainInputStream = Stream(empty)
            }
        } else {
            val combiner = LoginViewModelCombiners(model, 1)
            val combineFunction = CombineFunction(0, combiner)
            val firstSource = savedDomainStream.source
            Objects.requireNonNull(firstSource, "source1 is null")
            val secondSource = domainInputStream.source
            Objects.requireNonNull(secondSource, "source2 is null")
            val combined = BufferedSource.combineLatest(
                arrayOf<Source>(firstSource, secondSource),
                StreamAdapter(2, combineFunction),
                BufferedSource.BUFFER_SIZE
            )
            domainInputStream = Stream(combined, defaultMode)
        }

        val branchEffects = branchSelections.concatMap(LoginViewModelFunctions(model, 19))
        val selectedBranch = formState.domain.branch
        // combineLatest emits nothing until all four inputs have emitted. The empty-string starts
        // and the startWith on the current branch make it emit once at setup, with OptionalValue
        // wrapping a branch that may be null.
        val formInputs = Streams.combineLatest(
            domainInputStream,
            branchSelections.startWith(OptionalValue(selectedBranch)),
            emailTexts,
            passwordTexts,
            LoginStateCombiner(0, model)
        )
        val loginEnabled = formInputs.map(IndexedMappers(12))
        // A submit only goes through with the latest enabled value and is then paired with the
        // latest form inputs. Submits that arrive before loginEnabled has emitted are dropped by
        // withLatestFrom.
        val loginRequests = loginSubmitStream.withLatestFrom(loginEnabled, IndexedLambdas(5))
            .filter(IndexedConditions(19))
            .withLatestFrom(formInputs, LoginViewModelCombiners(model, 0))
        val loginAction = model.loginAction
        val loginResults = StreamFactory.from(loginAction.execute(loginRequests))
        val domainSubmitEnabled = formInputs.map(IndexedMappers(15))

        var domainSubmitTriggers = Streams.merge(
            refreshes.filter(LoginViewModelFunctions(model, 28)), domainSubmitStream, null, 12
        )
        // EnterDomain and EnterEmail submit only on explicit domain submits. EnterPassword also
        // takes filtered refreshes. SelectAccount keeps refresh-driven triggers. Error
        // destinations never submit a domain.
        val fourthDestination = formState.destination
        if (fourthDestination != enterDomain && fourthDestination != enterEmail) {
            if (fourthDestination == enterPassword) {
                domainSubmitTriggers = Streams.merge(
                    domainSubmitStream, domainSubmitTriggers.filter(LoginViewModelFunctions(model, 29)), null, 12
                )
            } else if (fourthDestination != selectAccount) {
                if (fourthDestination !is LoginErrorDestination) {
                    throw NoWhenBranchMatchedException()
                }
                domainSubmitTriggers = Stream(empty)
            }
        } else {
            domainSubmitTriggers = domainSubmitStream
        }

        val domainRequests = domainSubmitTriggers.withLatestFrom(domainSubmitEnabled, IndexedLambdas(7))
            .filter(IndexedConditions(19))
            .withLatestFrom(domainInputStream, IndexedLambdas(8))
        val domainAction = model.domainAction
        val domainResults = StreamFactory.from(domainAction.execute(domainRequests))

        // The event bus gets only a weak reference to the model, so this subscription does not
        // keep the model alive.
        val modelReference = WeakReference(model)
        val loginEventKey = EventKeys.loginKey
        val eventCallback = WeakReferenceCallback(modelReference, 13)
        model.eventBus.subscribe(loginEventKey, eventCallback)

        // The pending result is captured once and then cleared, so setting up the streams again
        // does not deliver it a second time.
        val pendingResult = model.pendingResult
        val pendingResults: Stream = if (pendingResult == null) {
            Stream(empty)
        } else {
            Streams.of(pendingResult)
        }
        model.pendingResult = null

        // Domain and branch results feed both the secondary-login pairing and the direct mapping
        // below.
        val domainOrBranchResults = Streams.merge(domainResults, branchEffects, null, 12)
        val domainInfo = model.domainInfo
        val loginOutcomes = Streams.merge(
            Streams.merge(
                secondaryLoginStream.withLatestFrom(
                    Streams.merge(
                        domainOrBranchResults,
                        if (domainInfo != null) Streams.of(DomainLoadedOutcome(domainInfo)) else Stream(empty),
                        null,
                        12
                    ),
                    IndexedLambdas(6)
                ),
                domainOrBranchResults.map(IndexedMappers(13)),
                null,
                12
            ).filter(LoginViewModelFunctions(model, 21))
                .map(IndexedMappers(14))
                .flatMap(FlowLambdas(model, 12, pendingResults)),
            pendingResults,
            null,
            12
        ).flatMap(LoginViewModelFunctions(model, 22))
            .doOnNext(
                MethodReference(
                    1, model, LoginViewModel::class.java, "handleLoginResult",
                    "handleLoginResult(Lcom/ixnolor/android/core/domain/usecases/LoginResult;)V", 0, 13
                )
            )

        val backNavigations = backClickStream.map(IndexedMappers(5))
        val backPressNavigations = backPresses.filter(LoginViewModelFunctions(model, 23))
            .map(LoginViewModelFunctions(model, 24))
        val destinationChanges = Streams.merge(
            Streams.merge(domainResults, backNavigations, branchEffects, 8).map(LoginViewModelFunctions(model, 25)),
            refreshes.map(LoginViewModelFunctions(model, 26)),
            backPressNavigations,
            8
        ).doOnNext(LoginViewModelFunctions(model, 27))
        val formUpdates = Streams.merge(
            refreshes.map(LoginViewModelFunctions(model, 1)),
            domainSubmitStream.map(LoginViewModelFunctions(model, 3)),
            formInputs,
            8
        )
        val helpActions = Streams.merge(
            forgotPasswordStream.doOnNext(LoginViewModelFunctions(model, 4)),
            domainInfoStream.doOnNext(LoginViewModelFunctions(model, 5)),
            null,
            12
        )
        val branchSheetRequests = Streams.merge(
            branchSelections.filter(IndexedMappers(6)),
            backClickStream,
            backPresses.filter(LoginViewModelFunctions(model, 6)),
            8
        ).map(LoginViewModelFunctions(model, 7))
        val infoNavigations = infoClickStream.map(LoginViewModelFunctions(model, 8))
        val accountSwitchRequests = accountSwitches.doOnNext(LoginViewModelFunctions(model, 10))
        val removedAccounts = accountRemovals.doOnNext(LoginViewModelFunctions(model, 11))
        val stateResets = Streams.merge(
            refreshes,
            destinationChanges.map(IndexedMappers(7)),
            removedAccounts.map(IndexedMappers(9)),
            8
        ).flatMap(LoginViewModelFunctions(model, 12))
        val accountAction = model.accountAction
        val accountLoginResults = StreamFactory.mapped(
            accountAction.execute(accountSwitchRequests), LoginViewModelFunctions(model, 13)
        )
        val accountProgressHandler = LoginViewModelFunctions(model, 14)
        val accountLoginInProgress = accountAction.inProgress.doOnNext(accountProgressHandler)
        val autoLoginRequests = refreshes.map(LoginViewModelFunctions(model, 15))
            .filter(IndexedMappers(10))
            .map(IndexedMappers(11))
            .doOnNext(LoginViewModelFunctions(model, 17))
        val isSubmittingDomain = domainAction.inProgress
        val isLoggingIn = loginAction.inProgress

        // Subscriptions
        val destinationSubscription = destinationChanges.subscribe(LoginFragmentActions(this, 4))
        compositeDisposable.add(destinationSubscription)
        val formSubscription = formUpdates.subscribe(LoginFragmentActions(this, 5))
        compositeDisposable.add(formSubscription)
        val branchSubscription = branchEffects.subscribe(LoginFragmentActions(this, 6))
        val refreshSubscription = b0_2.i(compositeDisposable, "compositeDisposable", branchSubscription, refreshEffects)
        compositeDisposable.add(refreshSubscription)
        val domainSubmitEnabledSubscription = domainSubmitEnabled.subscribe(LoginFragmentActions(this, 7))
        compositeDisposable.add(domainSubmitEnabledSubscription)
        val domainResultSubscription = domainResults.subscribe(LoginFragmentActions(this, 8))
        compositeDisposable.add(domainResultSubscription)
        val loginEnabledSubscription = loginEnabled.map(LoginFragmentActions(this, 9))
            .subscribe(LoginFragmentActions(this, 10))
        compositeDisposable.add(loginEnabledSubscription)
        val loginResultSubscription = loginResults.concatMap(LoginFragmentActions(this, 11)).start()
        compositeDisposable.add(loginResultSubscription)
        val loginOutcomeSubscription = loginOutcomes.subscribe(LoginFragmentActions(this, 12))
        compositeDisposable.add(loginOutcomeSubscription)
        val loginErrorSubscription = loginResults.filter(IndexedMappers(3)).map(IndexedMappers(4))
            .subscribe(LoginFragmentActions(this, 0))
        val helpSubscription = b0_2.i(compositeDisposable, "compositeDisposable", loginErrorSubscription, helpActions)
        val branchSheetSubscription = b0_2.i(compositeDisposable, "compositeDisposable", helpSubscription, branchSheetRequests)
        compositeDisposable.add(branchSheetSubscription)
        val progressSubscription = Streams.combine(isSubmittingDomain, isLoggingIn, LoginFragmentCallbacks(this, 0)).start()
        compositeDisposable.add(progressSubscription)
        val stateResetSubscription = stateResets.subscribe(LoginFragmentActions(this, 1))
        compositeDisposable.add(stateResetSubscription)
        val infoSubscription = infoNavigations.subscribe(LoginFragmentActions(this, 2))
        compositeDisposable.add(infoSubscription)
        val removedAccountSubscription = removedAccounts.subscribe(
            MethodReference(
                1, this, LoginFragment::class.java, "handleUserAccountRemoved",
                "handleUserAccountRemoved(Lcom/ixnolor/android/core/domain/entities/user/UserAccountEntry;)V", 0, 10
            )
        )
        compositeDisposable.add(removedAccountSubscription)
        val accountLoginSubscription = accountLoginResults.subscribe(
            MethodReference(
                1, this, LoginFragment::class.java, "handleSelectAccountLoginResult",
                "handleSelectAccountLoginResult(Lcom/ixnolor/android/core/application/ui/profile/ProfileViewModel\$SwitchAccountLoginResultWithAccount;)V",
                0, 11
            )
        )
        compositeDisposable.add(accountLoginSubscription)
        val accountProgressSubscription = accountLoginInProgress.subscribe(
            MethodReference(
                1, this, LoginFragment::class.java, "handleIsLoginToSelectedAccount",
                "handleIsLoginToSelectedAccount(Z)V", 0, 12
            )
        )
        compositeDisposable.add(accountProgressSubscription)
        val autoLoginSubscription = autoLoginRequests.subscribe(LoginFragmentActions(this, 3))
        compositeDisposable.add(autoLoginSubscription)

        // This runs after every subscription is made, so for SelectAccount and EnterEmail it
        // overrides any visibility that those subscriptions set synchronously.
        if (viewModel.state.destination == selectAccount || viewModel.state.destination == enterEmail) {
            binding.optionsView.visibility = View.GONE
            binding.optionsDivider.visibility = View.GONE
            binding.branchSelector.visibility = View.GONE
        }
    }
}
