/*
 * Coordinates the background work of a signed-in session: syncing the user, launching the poll
 * refresh job, fetching the inbox and submitting pending unit and unit-view updates. The
 * constructor starts the session at once when a token is already stored. It then registers
 * SessionEventHandler receivers for three broadcasts and subscribes a ReachabilityCallback to the
 * network status stream. The paused and clientTooOld flags are shared state: paused gates the
 * inbox fetch and both submit methods, and clientTooOld stops reachability changes from reopening
 * the unit content downloader. The submit methods use TestRepository busy flags, so a call made
 * while a submission is in flight emits a fresh result object at once.
 */
package app.polling;

import app.device2.Logger2;
import app.device2.ServiceRegistry;
import app.device2.DateFormatter;
import app.download.AccountsStore;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import app.feedback2.BroadcastManager;
import app.feedback2.FileUtil;
import app.domain.DomainManager;
import app.domain.NetworkStatusMonitor;
import app.courses.testing.MessagesRepository;
import app.courses.testing.TestRepository;
import app.courses.testing.UserRepository;
import app.courses.testing.ResponseMapper;
import app.courses.testing.PendingUnitUpdatesSubmitter;
import app.courses.testing.PendingUnitViewUpdatesSubmitter;
import app.realm.UnitRepository;
import app.realm.RealmListObservable;
import account.UserCredentials;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloadCommand;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.platform.data.repositories.SubmitPendingUnitUpdatesResult;
import com.ixnolor.android.core.platform.data.repositories.SubmitPendingUnitViewUpdatesResult;
import app.courselist.KoinProvider;
import app.courselist.ViewCallback;
import app.attachments.MultiCallback;
import app.attachments.TaggedCallback;
import app.attachments.TaskDispatcher;
import app.feedback.FailureHandler;
import app.dispatch2.MultiRoleHandler;
import callbacks.ReachabilityCallback;
import handlers.MessagesFlatMapper;
import instabug.util.InstabugHelpers;
import reachability.ReachabilityManager;
import reachability.ReachabilityState;
import reachability.ReachableState;
import reachability.UnreachableState;
import profile.UserProfile;
import profile.ProfileDetails;
import app.html.ResultWrapper;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import updates.UnitsUpdateResultA;
import updates.UnitsUpdateResultB;


import java.util.UUID;

public final class SessionManager {
    public final AccountsStore config;
    public final AppSchedulers schedulers;
    public final DateFormatter dateUtil;
    public final DomainManager domainManager;
    public final ReachabilityManager reachabilityManager;
    public final UserCredentials userCredentials;
    public long lastSyncTime;
    public final Logger2 log;
    public final FileUtil fileUtil;
    public final BroadcastManager eventBus;
    public final UserSessionManager userSession;
    /**
     * Changed here through setPaused. While it is true, fetchInboxMessages and both submit methods
     * do nothing.
     */
    public boolean paused;
    /**
     * Set by the default branch of SessionEventHandler. While it is true, onReachabilityChanged
     * skips reopening the downloader.
     */
    public boolean clientTooOld;
    public final CoroutineScope scope;
    public int pendingCount;
    public final ServiceRegistry crashLog;
    public final MessagesRepository messagesRepository;
    public final int timeout;
    public final TestRepository coursesRepository;
    public final UserRepository usersRepository;
    public final UnitContentDownloader unitContentDownloader;

    public SessionManager(Logger2 log, AccountsStore config, ServiceRegistry crashLog, AppSchedulers schedulers,
            ReachabilityManager reachabilityManager, BroadcastManager eventBus, DomainManager domainManager,
            MessagesRepository messagesRepository, TestRepository coursesRepository, UserRepository usersRepository,
            UserCredentials userCredentials, UnitContentDownloader unitContentDownloader,
            UserSessionManager userSession, FileUtil fileUtil, DateFormatter dateUtil) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(reachabilityManager, "reachabilityManager");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(domainManager, "domainManager");
        Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
        Intrinsics.checkNotNullParameter(coursesRepository, "coursesRepository");
        Intrinsics.checkNotNullParameter(usersRepository, "usersRepository");
        Intrinsics.checkNotNullParameter(userCredentials, "userCredentials");
        Intrinsics.checkNotNullParameter(unitContentDownloader, "unitContentDownloader");
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        Intrinsics.checkNotNullParameter(dateUtil, "dateUtil");
        this.log = log;
        this.config = config;
        this.crashLog = crashLog;
        this.schedulers = schedulers;
        this.reachabilityManager = reachabilityManager;
        this.eventBus = eventBus;
        this.domainManager = domainManager;
        this.messagesRepository = messagesRepository;
        this.coursesRepository = coursesRepository;
        this.usersRepository = usersRepository;
        this.userCredentials = userCredentials;
        this.unitContentDownloader = unitContentDownloader;
        this.userSession = userSession;
        this.fileUtil = fileUtil;
        this.dateUtil = dateUtil;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // With a stored token the session starts here, inside the constructor. This happens before
        // the broadcast receivers and the reachability subscription are set up.
        if (userSession.hasStoredToken()) {
            start();
        }
        // Action codes 0, 1 and 2 select SessionEventHandler's start, clear-offline-data and
        // client-too-old branches.
        eventBus.registerReceiver("com.epignosishq.action.USER_SESSION.SIGN_IN_SUCCESS", new SessionEventHandler(this, 0));
        eventBus.registerReceiver("com.epignosishq.action.USER_SESSION.CLEAR_OFFLINE_DATA", new SessionEventHandler(this, 1));
        eventBus.registerReceiver("com.epignosishq.action.CLIENT_TOO_OLD", new SessionEventHandler(this, 2));
        NetworkStatusMonitor networkStatusMonitor = (NetworkStatusMonitor) reachabilityManager;
        ReachabilityCallback reachabilityCallback = new ReachabilityCallback(5, this);
        Observable statusObservable = networkStatusMonitor.statusObservable;
        statusObservable.getClass();
        // Subscribes with Functions.ON_ERROR_MISSING, so an error from the status stream is not
        // handled here. RxJava routes it to RxJavaPlugins.onError as an
        // OnErrorNotImplementedException.
        statusObservable.subscribe(new LambdaObserver(reachabilityCallback, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        this.timeout = 30;
    }

    /** fetchInboxMessages under the name the poll loop calls. */
    public static final void syncInbox(SessionManager sessionManager) {
        fetchInboxMessages(sessionManager);
    }

    /** Refreshes the inbox when the signed-in user's profile has the feature enabled. */
    public static final void fetchInboxMessages(SessionManager sessionManager) {
        // Nothing is fetched while the session is paused.
        if (!sessionManager.paused) {
            ResultWrapper currentUser = null;
            try {
                // The user comes from a UserSessionManager resolved lazily through KoinProvider,
                // not from the injected userSession field. Any exception during the lookup is
                // swallowed and leaves currentUser null, so no fetch happens.
                currentUser = (ResultWrapper) ((UserSessionManager) ((Lazy) new KoinProvider(13).koinLazy).getValue()).userSubject.getValue();
            } catch (Throwable ignored) {}
            if (currentUser != null) {
                UserProfile profile = (UserProfile) currentUser.value;
                ProfileDetails details;
                boolean enabled;
                // Only an explicit Boolean.TRUE for message_view enables the fetch. A null
                // profile, null permissions, a null flag or FALSE all leave it off.
                if (profile != null && (details = profile.permissions()) != null) {
                    enabled = Intrinsics.areEqual(details.getMessage_view(), Boolean.TRUE);
                } else {
                    enabled = false;
                }
                if (enabled) {
                    MessagesRepository messagesRepository = sessionManager.messagesRepository;
                    // Each inbox response passes through MessagesFlatMapper with the repository.
                    // The subscription below routes results to logUnit and errors to a
                    // TaggedCallback, and its disposable is not stored, so nothing in this class
                    // cancels it.
                    Observable messages = messagesRepository.serverAPI.getMessages(MessageFolder.inbox).flatMap(new MessagesFlatMapper(3, messagesRepository));
                    messages.subscribe(new LambdaObserver(SessionResponseMapper.logUnit, new TaggedCallback(6, sessionManager), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                }
            }
        }
    }

    /**
     * Runs the session start-up in order. It syncs the user with followers and following, launches
     * the poll refresh job under a fresh UUID, and then tries both pending submissions. Each
     * submission returns early unless the device is connected, a token is stored and the session
     * is not paused.
     */
    public final void start() {
        UserRepository userRepository = this.usersRepository;
        Observable userObjectUpdated = userRepository.syncUserWithFollowersAndFollowing(false);
        DefaultSchedulerProvider defaultSchedulerProvider = (DefaultSchedulerProvider) this.schedulers;
        // Both subscribeOn and observeOn use the IO scheduler, so the sync and its
        // MultiRoleHandler and MultiCallback handling run off the main thread.
        userObjectUpdated.subscribeOn(defaultSchedulerProvider.getIo()).observeOn(defaultSchedulerProvider.getIo()).subscribe(new LambdaObserver(new MultiRoleHandler(7, this), new MultiCallback(6, this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        runSyncJob((String) null);
        submitPendingUnitUpdates();
        submitPendingUnitViewUpdates();
    }

    /**
     * Acts only on a real change. Calling setPaused(true) twice closes the downloader once, and
     * the second call returns at the first check.
     */
    public final void setPaused(boolean z) {
        if (z != this.paused) {
            this.paused = z;
            // Pausing only closes the downloader and leaves pending submissions as they are.
            if (z) {
                this.unitContentDownloader.markClosed();
                return;
            }
            UnitContentDownloader unitContentDownloader = this.unitContentDownloader;
            // The closed flag is cleared before command 0 is scheduled, and only when the
            // downloader was closed, so an open downloader gets no extra command.
            if (unitContentDownloader.closed) {
                unitContentDownloader.closed = false;
                ((DefaultSchedulerProvider) unitContentDownloader.schedulers).getDownloaderSerial().scheduleDirect(new UnitDownloadCommand(unitContentDownloader, 0));
            }
            // Resuming retries both pending submissions. They now pass the paused check, but still
            // need a connection and a stored token.
            submitPendingUnitUpdates();
            submitPendingUnitViewUpdates();
        }
    }

    /**
     * A null id is first replaced by a random UUID string. The id is wrapped in a Kotlin
     * Ref.ObjectRef and handed, together with this manager, to launchPollRefresh.
     */
    public final void runSyncJob(String str) {
        kotlin.jvm.internal.Ref.ObjectRef contextHelper = new kotlin.jvm.internal.Ref.ObjectRef();
        contextHelper.element = str;
        if (str == null) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            contextHelper.element = uuid;
        }
        PollRefreshCoroutineKt.launchPollRefresh(this, contextHelper);
    }

    /**
     * Both ReachableState and UnreachableState take the first branch. There the downloader is
     * closed and switched to metadata-only mode, and command 4 is queued only when metadataOnly
     * changes from false to true. Any other state, unless clientTooOld is set, reopens a closed
     * downloader with command 0 and leaves metadata-only mode with command 2.
     */
    public final void onReachabilityChanged(ReachabilityState reachabilityState) {
        InstabugHelpers.logDebug(this.log, "REACHABILITY CHANGED: " + reachabilityState);
        boolean areEqual = Intrinsics.areEqual(reachabilityState, ReachableState.INSTANCE);
        UnitContentDownloader unitContentDownloader = this.unitContentDownloader;
        if (areEqual || Intrinsics.areEqual(reachabilityState, UnreachableState.INSTANCE)) {
            unitContentDownloader.markClosed();
            if (!unitContentDownloader.metadataOnly) {
                unitContentDownloader.metadataOnly = true;
                ((DefaultSchedulerProvider) unitContentDownloader.schedulers).getDownloaderSerial().scheduleDirect(new UnitDownloadCommand(unitContentDownloader, 4));
            }
        } else if (!this.clientTooOld) {
            boolean wasClosed = unitContentDownloader.closed;
            AppSchedulers appSchedulers = unitContentDownloader.schedulers;
            if (wasClosed) {
                unitContentDownloader.closed = false;
                ((DefaultSchedulerProvider) appSchedulers).getDownloaderSerial().scheduleDirect(new UnitDownloadCommand(unitContentDownloader, 0));
            }
            // This is checked independently of the closed flag, so a single call can queue both
            // command 0 and command 2.
            if (unitContentDownloader.metadataOnly) {
                unitContentDownloader.metadataOnly = false;
                ((DefaultSchedulerProvider) appSchedulers).getDownloaderSerial().scheduleDirect(new UnitDownloadCommand(unitContentDownloader, 2));
            }
        }
    }

    /**
     * Uploads pending unit updates. It returns without doing anything unless the network monitor
     * reports a connection, a token is stored and the session is not paused.
     */
    public final void submitPendingUnitUpdates() {
        Observable observable;
        if (((NetworkStatusMonitor) this.reachabilityManager).isConnected() && this.userSession.hasStoredToken() && !this.paused) {
            TestRepository testRepository = this.coursesRepository;
            UnitsUpdateResultA unitsUpdateResultA = new UnitsUpdateResultA();
            SubmitPendingUnitUpdatesResult.Status status = SubmitPendingUnitUpdatesResult.Status.NONE;
            testRepository.getClass();
            boolean alreadySyncing = testRepository.isSyncing;
            AppSchedulers appSchedulers = testRepository.schedulers;
            UnitRepository unitRepository = testRepository.unitRepository;
            // When TestRepository.isSyncing is already set, a fresh UnitsUpdateResultA is emitted
            // at once instead of starting a second upload.
            if (alreadySyncing) {
                SubmitPendingUnitUpdatesResult.Status alreadyInProgress = SubmitPendingUnitUpdatesResult.Status.UPDATE_ACTION_ALREADY_IN_PROGRESS;
                Intrinsics.checkNotNullParameter(alreadyInProgress, "<set-?>");
                observable = Observable.just(unitsUpdateResultA);
            } else {
                // Set before the pipeline is built, so a call that arrives while this one runs
                // takes the branch above.
                testRepository.isSyncing = true;
                unitRepository.getClass();
                // The unit list from RealmListObservable is read on the background serial
                // scheduler, and mapped there with unitUpdatesMapper.
                Observable source = Observable.create(new RealmListObservable(unitRepository, 0)).subscribeOn(((DefaultSchedulerProvider) appSchedulers).getBackgroundSerial());
                DefaultSchedulerProvider defaultSchedulerProvider = (DefaultSchedulerProvider) appSchedulers;
                Observable mapped = source.observeOn(defaultSchedulerProvider.getBackgroundSerial()).map(ResponseMapper.unitUpdatesMapper);
                // take(1) submits only the first list emitted. The result is delivered on the main
                // thread to TaskDispatcher, and errors go to FailureHandler with code 4.
                observable = mapped.take(1).flatMap(new PendingUnitUpdatesSubmitter(testRepository, unitsUpdateResultA, 10, 1)).observeOn(defaultSchedulerProvider.getMainThread());
            }
            observable.subscribe(new LambdaObserver(new TaskDispatcher(6, this), new FailureHandler(4, this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
    }

    /**
     * Works like submitPendingUnitUpdates but for unit view updates. It uses isRetrying as its
     * busy flag, RealmListObservable code 2 and updatesMapper, with ViewCallback and
     * FailureHandler code 5 as handlers.
     */
    public final void submitPendingUnitViewUpdates() {
        Observable observable;
        if (((NetworkStatusMonitor) this.reachabilityManager).isConnected() && this.userSession.hasStoredToken() && !this.paused) {
            TestRepository testRepository = this.coursesRepository;
            UnitsUpdateResultB unitsUpdateResultB = new UnitsUpdateResultB();
            SubmitPendingUnitViewUpdatesResult.Status status = SubmitPendingUnitViewUpdatesResult.Status.NONE;
            testRepository.getClass();
            boolean alreadyRetrying = testRepository.isRetrying;
            AppSchedulers appSchedulers = testRepository.schedulers;
            UnitRepository unitRepository = testRepository.unitRepository;
            if (alreadyRetrying) {
                SubmitPendingUnitViewUpdatesResult.Status alreadyInProgress = SubmitPendingUnitViewUpdatesResult.Status.UPDATE_ACTION_ALREADY_IN_PROGRESS;
                Intrinsics.checkNotNullParameter(alreadyInProgress, "<set-?>");
                observable = Observable.just(unitsUpdateResultB);
            } else {
                // As with isSyncing, this is set before subscription, so an overlapping call emits
                // an immediate UnitsUpdateResultB.
                testRepository.isRetrying = true;
                unitRepository.getClass();
                Observable source = Observable.create(new RealmListObservable(unitRepository, 2)).subscribeOn(((DefaultSchedulerProvider) appSchedulers).getBackgroundSerial());
                DefaultSchedulerProvider defaultSchedulerProvider = (DefaultSchedulerProvider) appSchedulers;
                Observable mapped = source.observeOn(defaultSchedulerProvider.getBackgroundSerial()).map(ResponseMapper.updatesMapper);
                observable = mapped.take(1).flatMap(new PendingUnitViewUpdatesSubmitter(testRepository, unitsUpdateResultB, 10, 1)).observeOn(defaultSchedulerProvider.getMainThread());
            }
            observable.subscribe(new LambdaObserver(new ViewCallback(5, this), new FailureHandler(5, this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
    }
}
