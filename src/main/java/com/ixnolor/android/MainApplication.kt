package com.ixnolor.android

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observable
import dependencies.AppDependencies
import app.fillgaps.FillGapsHelperFactory
import org.koin.core.error.KoinAppAlreadyStartedException
import Hd.SessionEventFunction
import app.polling.SessionManager
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import K5.EventConsumer
import org.koin.core.KoinApplication
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.config2.AppConfig
import json.JsonParser
import android.app.Application
import android.content.ContentResolver
import android.os.Build
import bb.ProfileCache
import app.di.AppModule
import account.KeyValueStore
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import io.reactivex.rxjava3.exceptions.Exceptions
import app.compat.CoordinatorConsumer
import app.courses.testing.CoordinatorFunction
import app.di2.DependenciesModule
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.DerivedObservable
import io.reactivex.rxjava3.internal.operators.observable.SourceObservable
import app.domain.NetworkStatusMonitor
import org.koin.core.logger.Level
import app.device2.DeviceInfoStore
import app.device2.Logger2
import app.device2.ServiceRegistry
import app.feedback2.BroadcastManager
import app.feedback2.FileUtil
import app.feedback2.InstabugReporter
import app.threading.AppSchedulers
import app.threading.DefaultSchedulerProvider
import org.koin.core.context.GlobalContext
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
        val configHolder = ProfileCache.configHolder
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
        dependenciesKoin.modules(DependenciesModule.module)
        AppDependencies.koinApplication = dependenciesKoin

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

        // Subscribe to session events
        val sessionEvents = sessionManager.eventBus.events
        val sessionEventFunction = SessionEventFunction.instance
        val sessionObserver = LambdaObserver(
            EventConsumer(7, sessionManager),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        // Reactive Streams lets subscribe throw only NullPointerException; fatal errors still
        // propagate through throwIfFatal.
        try {
            sessionEvents.map(sessionEventFunction).subscribe(sessionObserver)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // Non-fatal errors are reported, then rethrown wrapped in a NullPointerException
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }

        // Start observing step-up events once
        val coordinator = GlobalContext.get().get<StepUpCoordinator>()
        // compareAndSet lets only the first caller wire up the step-up stream, even if this code
        // runs again for the same coordinator.
        if (coordinator.started.compareAndSet(false, true)) {
            val repository = coordinator.settingsRepository
            val userSettingEvents = SourceObservable(repository.store.userSetting, 1)
                .map(StepUpFunctions.userSettingMapper)
            val stepUpRequestEvents = coordinator.stepUpRequests.map(StepUpFunctions.stepUpRequestMapper)
            val accountSettingEvents = SourceObservable(repository.store.accountSetting, 1)
                .map(StepUpFunctions.accountSettingMapper)
            val portalSettingEvents = SourceObservable(repository.store.portalSetting, 1)
                .map(StepUpFunctions.portalSettingMapper)
            val sessionHolderEvents = coordinator.sessionHolder.events.map(StepUpFunctions.sessionEventMapper)
            val promptEvents = coordinator.promptEvents.map(StepUpFunctions.promptEventMapper)
            val verificationEvents = coordinator.verificationEvents.map(StepUpFunctions.verificationEventMapper)
            val cancelEvents = coordinator.cancelEvents.map(StepUpFunctions.cancelEventMapper)
            val errorEvents = coordinator.errorEvents.map(StepUpFunctions.errorEventMapper)
            val authFlow = coordinator.authFlow
            val codeRequestEvents = authFlow.codeRequests.map(StepUpFunctions.codeRequestMapper)
            val codeResultEvents = authFlow.codeResults.map(StepUpFunctions.codeResultMapper)
            val resendEvents = coordinator.resendEvents.map(StepUpFunctions.resendEventMapper)
            val securitySettingEvents = SourceObservable(repository.store.securitySetting, 1)
                .map(StepUpFunctions.securitySettingMapper)
            val loginSettings = SourceObservable(repository.store.loginSetting, 1)
            val loginSettingFunction = CoordinatorFunction(12, coordinator)
            // The maxConcurrency of 14 equals the number of sources below, so every source is
            // subscribed at once; adding a source means raising it.
            val mergedEvents = Observable.fromArray(
                *arrayOf<ObservableSource<*>>(
                    userSettingEvents,
                    stepUpRequestEvents,
                    accountSettingEvents,
                    portalSettingEvents,
                    sessionHolderEvents,
                    promptEvents,
                    verificationEvents,
                    cancelEvents,
                    errorEvents,
                    codeRequestEvents,
                    codeResultEvents,
                    resendEvents,
                    securitySettingEvents,
                    DerivedObservable(loginSettings, loginSettingFunction, 0)
                        .map(StepUpFunctions.loginSettingMapper)
                )
            )
                .flatMap(Functions.identity<ObservableSource<*>>(), false, 14, Flowable.bufferSize())
                .observeOn((coordinator.schedulers as DefaultSchedulerProvider).getMainThread())
            // The scan folds each merged event into the previous reduction through reducer,
            // starting from this seed; observeOn above runs that reduction and the consumer on the
            // main thread.
            val initialState = TwoFactorStepUpReduction(StepUpState(255, false), emptyList())
            val reducer = StepUpFunctions(coordinator)
            val stepUpObserver = LambdaObserver(
                CoordinatorConsumer(16, coordinator),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
            // The inner catch already reports a failure and turns it into a NullPointerException,
            // which the outer catch rethrows untouched, so a subscribe failure is reported once;
            // the outer handlers cover the scan construction.
            try {
                val scanned = mergedEvents.scan(initialState, reducer)
                try {
                    scanned.subscribe(stepUpObserver)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    Exceptions.throwIfFatal(e)
                    RxJavaPlugins.onError(e)
                    val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                    npe.initCause(e)
                    throw npe
                }
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                RxJavaPlugins.onError(e)
                val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                npe.initCause(e)
                throw npe
            }
            // Keeping the observer in coordinator.disposables lets the coordinator end this
            // subscription by disposing them.
            coordinator.disposables.add(stepUpObserver)
        }

        // Initialize analytics subsystems
        val analytics = AppDependencies.getAnalytics()
        analytics.setupInstabug(analytics.config.getAppId())

        // Runs last, after both Koin containers, Dependencies and analytics are set up.
        configHolder.init(this)
    }
}
