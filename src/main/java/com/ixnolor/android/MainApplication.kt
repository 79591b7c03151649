package com.ixnolor.android

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observable
import dependencies.AppDependencies
import app.fillgaps.FillGapsHelperFactory
import org.koin.core.error.KoinAppAlreadyStartedException
import app.polling.SessionManager
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import org.koin.core.KoinApplication
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.config2.AppConfig
import json.JsonParser
import android.app.Application
import android.content.ContentResolver
import android.os.Build
import app.configuration.ConfigStore
import app.di.AppModule
import account.KeyValueStore
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.exceptions.Exceptions as FatalErrors
import io.reactivex.rxjava3.plugins.RxJavaPlugins as ErrorDispatcher
import app.di2.SharedDefaults
import io.reactivex.rxjava3.internal.functions.Functions
import app.domain.NetworkStatusMonitor
import org.koin.core.logger.Level
import app.device2.DeviceInfoStore
import app.device2.Logger2
import app.device2.ServiceRegistry
import app.feedback2.BroadcastManager
import app.feedback2.FileUtil
import app.feedback2.InstabugReporter
import reachability.ReachabilityState
import app.threading.AppSchedulers
import app.threading.DefaultSchedulerProvider
import org.koin.core.context.GlobalContext
import app.twofactor.stepup.StepUpAction
import app.twofactor.stepup.StepUpCoordinator
import app.twofactor.stepup.StepUpFunctions
import app.twofactor.stepup.StepUpState
import app.twofactor.stepup.TwoFactorStepUpReduction

/**
 * Main Application Class
 */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // The same AppConfig instance is shared by configHolder and, further down,
        // Dependencies.config.
        val configHolder = ConfigStore.instance
        val config = AppConfig()
        configHolder.config = config

        // Start the global Koin application
        val koinApplication: KoinApplication
        val level: Level
        // The lock makes the check and the assignment of the global Koin instance one atomic step,
        // so a second start throws KoinAppAlreadyStartedException instead of replacing the first container.
        synchronized(GlobalContext) {
            koinApplication = KoinApplication.init()
            if (GlobalContext.getOrNull() != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            GlobalContext.startKoin(koinApplication)
            level = Level.ERROR
            koinApplication.androidLogger(level)
            koinApplication.androidContext(this)
            koinApplication.modules(AppModule.appModule)
        }
        configHolder.koinApplication = koinApplication

        val deps = AppDependencies.INSTANCE
        deps.config = config
        // This second container is not stored in GlobalContext and reuses the ERROR log level
        // chosen for the global one.
        val dependenciesKoin = KoinApplication.init()
        dependenciesKoin.androidLogger(level)
        dependenciesKoin.androidContext(this)
        dependenciesKoin.modules(SharedDefaults.defaults)
        AppDependencies.koinApplication = dependenciesKoin
        // KoinProvider reads the same container through KoinContext.
        app.di.KoinContext.koinInstance = app.content.ContentValuesBuilder(dependenciesKoin.koin)

        // Bridge: Koin-resolved services into Dependencies
        deps.crashLog = dependenciesKoin.koin.get<ServiceRegistry>()
        deps.log = dependenciesKoin.koin.get<Logger2>()
        deps.schedulers = dependenciesKoin.koin.get<AppSchedulers>()
        deps.contentResolver = dependenciesKoin.koin.get<ContentResolver>()
        deps.eventBus = dependenciesKoin.koin.get<BroadcastManager>()
        deps.fileUtil = dependenciesKoin.koin.get<FileUtil>()
        deps.jsonSerialization = dependenciesKoin.koin.get<JsonParser>()
        deps.fillGapsHelperFactory = dependenciesKoin.koin.get<FillGapsHelperFactory>()
        deps.keyValueStore = dependenciesKoin.koin.get<KeyValueStore>()
        deps.deviceInfoProvider = dependenciesKoin.koin.get<DeviceInfoStore>()

        // Register network connectivity listener
        val sessionManager = dependenciesKoin.koin.get<SessionManager>()
        val networkMonitor = sessionManager.reachabilityManager as NetworkStatusMonitor
        // isRegistered is set even when no callback was registered (no ConnectivityManager, or API
        // below 24, where registerDefaultNetworkCallback does not exist), so registration is not
        // attempted again.
        if (!networkMonitor.isRegistered) {
            val connectivityManager = networkMonitor.connectivityManager
            if (connectivityManager != null && Build.VERSION.SDK_INT >= 24) {
                connectivityManager.registerDefaultNetworkCallback(networkMonitor.networkCallback)
            }
            networkMonitor.isRegistered = true
        }

        // Subscribe the session manager to reachability changes
        val sessionEvents = networkMonitor.statusObservable
        val sessionObserver = LambdaObserver<ReachabilityState>(
            { sessionManager.onReachabilityChanged(it) },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        // Reactive Streams lets subscribe throw only NullPointerException; fatal errors still
        // propagate through throwIfFatal.
        try {
            sessionEvents.subscribe(sessionObserver)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // Non-fatal errors are reported, then rethrown wrapped in a NullPointerException
            FatalErrors.throwIfFatal(e)
            ErrorDispatcher.onError(e)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }

        // Start observing step-up events once
        val coordinator = GlobalContext.get().get<StepUpCoordinator>()
        // compareAndSet lets only the first caller wire up the step-up stream, even if this code
        // runs again for the same coordinator.
        if (coordinator.active.compareAndSet(false, true)) {
            // Each of the coordinator's own streams, and the user session's challenge, token-expiry
            // and sign-out streams, becomes a step-up event through its mapper.
            val userSession = coordinator.session.sessionManager
            val challengeEvents = userSession.twoFactorChallenges.map(StepUpFunctions.MapReverifyIntent)
            val expiryEvents = userSession.sessionExpiredEvents.map(StepUpFunctions.MapExpiryIntent)
            // The sign-out stream is the one that CommonUtils.signOutUser and an account switch push.
            val signOutEvents = userSession.accountSwitchedSubject.map(StepUpFunctions.MapSyncIntent)
            // A sign-in that went through (the step-up's code verified too) clears the deferral and
            // runs the waiting sync (notificationShown, then ClearStepUpState).
            val signInEvents = userSession.signInSuccessSubject.map(StepUpFunctions.MapErrorIntent)
            val verifyEvents = coordinator.verifySubject.map(StepUpFunctions.MapTimeoutIntent)
            val cancelEvents = coordinator.verifyCancelSubject.map(StepUpFunctions.MapBannerIntent)
            val verifyResultEvents = coordinator.verifyResultSubject.map(StepUpFunctions.MapDialogIntent)
            val flowVisibleEvents = coordinator.syncSubject.map(StepUpFunctions.MapResetIntent)
            val resumedChallengeEvents = coordinator.actionSubject.map(StepUpFunctions.MapChallengeIntent)
            val syncRequestEvents = coordinator.deferSubject.map(StepUpFunctions.MapDismissOutcome)
            val deferralEvents = coordinator.store.stepUpObservable.map(StepUpFunctions.MapCancelIntent)
            val backgroundEvents = coordinator.appLifecycle.backgroundObservable.map(StepUpFunctions.MapResumeOutcome)
            val foregroundEvents = coordinator.appLifecycle.foregroundObservable.map(StepUpFunctions.MapRetryOutcome)
            val sources = arrayOf<ObservableSource<Any>>(
                verifyEvents,
                cancelEvents,
                verifyResultEvents,
                flowVisibleEvents,
                resumedChallengeEvents,
                syncRequestEvents,
                deferralEvents,
                backgroundEvents,
                foregroundEvents,
                challengeEvents,
                expiryEvents,
                signOutEvents,
                signInEvents
            )
            // maxConcurrency equals the number of sources, so every source is subscribed at once.
            val mergedEvents = Observable.fromArray(*sources)
                .flatMap(Functions.identity<ObservableSource<Any>>(), false, sources.size, Flowable.bufferSize())
                .observeOn((coordinator.schedulers as DefaultSchedulerProvider).getMainThread())
            // The scan folds each merged event into the previous reduction through reducer,
            // starting from this seed; observeOn above runs that reduction and the consumer on the
            // main thread.
            val initialState = TwoFactorStepUpReduction(StepUpState(255, false), emptyList<StepUpAction>())
            val reducer = StepUpFunctions(coordinator)
            // Each reduction becomes the coordinator's state, then its actions run in order.
            val stepUpObserver = LambdaObserver<Any>(
                { reduction ->
                    reduction as TwoFactorStepUpReduction
                    coordinator.state = reduction.state
                    for (action in reduction.actions) coordinator.handleAction(action as StepUpAction)
                },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
            // The inner catch already reports a failure and turns it into a NullPointerException,
            // which the outer catch rethrows untouched, so a subscribe failure is reported once;
            // the outer handlers cover the scan construction.
            try {
                val scanned = mergedEvents.scan<Any>(initialState, reducer)
                try {
                    scanned.subscribe(stepUpObserver)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    FatalErrors.throwIfFatal(e)
                    ErrorDispatcher.onError(e)
                    val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                    npe.initCause(e)
                    throw npe
                }
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                FatalErrors.throwIfFatal(e)
                ErrorDispatcher.onError(e)
                val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                npe.initCause(e)
                throw npe
            }
            // Keeping the observer in coordinator.disposables lets the coordinator end this
            // subscription by disposing them.
            coordinator.disposables.add(stepUpObserver)
        }

        // Initialize analytics subsystems: the reporter sets up the bug-report library when it is
        // built (crashLog above is the same instance).
        AppDependencies.getAnalytics()

        // Runs last, after both Koin containers, Dependencies and analytics are set up.
        configHolder.init(this)
    }
}
