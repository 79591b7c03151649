/*
 * Turns background and foreground ANR tracking on or off as remote configuration changes, and
 * migrates ANR data left by earlier sessions. The plugin callbacks return early below Android R;
 * the callbacks that do work hand it to executeOnAnrThread, except onSdkStart, which runs on the
 * caller's thread. updateEnabledState compares isFeatureEnabled() with the shared enabled field
 * and runs the enable or disable path only when they differ. Enabling registers the current
 * session, creates a baseline trace file and calls migrateOldSessions. That method builds
 * incidents from old session directories, fixes session links, posts a migration event, reports
 * early ANRs from process exit info, and starts the foreground detector when enabled is set.
 */
package anr.background;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

import app.anr.AnrSessionLambda;
import app.anr.SwitchLambda;
import app.continuation.SwitchContinuation;
import app.coordinator.SortComparator;
import app.courselist.CourseListCommand;
import app.dispatch.DispatchingLambda;
import app.factory.CacheManager;
import app.instabug.util.CoreUtilsKt;
import app.repro.DirStateUpdater;
import app.repro.ReproScreenshotsDirManager;
import app.support.ErrorHandler;
import app.core.util.CommonHelpers;
import app.core.util.DownloadQueueCleaner;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

import anrdetection.ForegroundAnrDetector;
import anrmodels.AnrIncident;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import commons.CommonsLocator;
import configurations.AnrConfigurationProvider;
import configurations.AnrConfigurationProviderImpl;
import coreevents.Features;
import coreevents.FeaturesFetched;
import coreevents.NetworkActivated;
import coreevents.SdkCoreEvent;
import datahub.DataHubController;
import datahub.DataHubStateUpdater;
import di.AnrServiceLocator;
import eventbus.EventBusRegistry;
import exitinfo.EarlyAnrDetector;
import kotlin.jvm.functions.Function0;
import incidents.IncidentReporter;
import io.realm.b0_2;
import kotlin.Unit;
import logging.AccessUtils;
import plugins.ExitInfo;
import plugins.ExitInfoExtractor;
import plugins.FeaturePlugin;
import prefs.SharedPrefsHolder;
import reporting.AnrEvent;
import reporting.AnrEventBus;
import reporting.AnrMigrationEvents;
import sequences.SequenceLambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import session.CoreSession;
import sessions.SessionLinker;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.commons.caching.FileCacheDirectory;
import com.instabug.commons.caching.SessionCacheDirectory;
import com.instabug.commons.models.Incident;
import com.instabug.library.util.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BackgroundAnrPlugin implements FeaturePlugin {
    /**
     * Last applied feature state. updateEnabledState changes it only when it disagrees with
     * isFeatureEnabled(), and migrateOldSessions reads it at the very end to decide whether to
     * start the foreground ANR detector.
     */
    public boolean enabled;

    /**
     * Wraps the callback in an AnrOperationRunnable and passes it, tagged "bg-anr-op", to the
     * library threading helper instead of invoking it directly.
     */
    public static void executeOnAnrThread(Function0 callback) {
        com.instabug.library.util.threading.c_2.n("bg-anr-op", new AnrOperationRunnable(callback, 0));
    }

    /**
     * Makes sure the current session's ANR directory holds a trace-bl.txt baseline file. The
     * directory and the file are each created only when missing, so an existing baseline is left
     * untouched. Nothing happens when there is no current session directory.
     */
    public static void createBaselineFile() {
        Lazy cacheDirectory = LoginViewModel.anrCacheDirectory;
        File file = CommonsLocator.getSessionCacheDirectory().getCurrentSessionDirectory();
        CoreUtilsKt.logCrashInfo("ANRs-V2 -> Current session id: " + (file != null ? file.getName() : null));
        if (file != null) {
            Object result;
            try {
                CoreUtilsKt.logCrashInfo("ANRs-V2 -> Creating baseline file for session " + file.getName());
                File dir = SheetCallback.getAnrsDirectory(file);
                File existingDir = !dir.exists() ? null : dir;
                if (existingDir == null) {
                    dir.mkdirs();
                }
                // Path is <anrs dir>/trace-bl.txt, joined with the platform separator; the
                // null-or-file idiom below means createNewFile runs only when the file is absent.
                File baselineFile = new File(b0_2.t(new StringBuilder().append(dir.getAbsolutePath()), File.separator, "trace-bl.txt"));
                File existingBaselineFile = !baselineFile.exists() ? null : baselineFile;
                if (existingBaselineFile == null) {
                    baselineFile.createNewFile();
                }
                result = baselineFile;
            } catch (Throwable throwable) {
                // Exceptions from mkdirs or createNewFile are wrapped as a Result failure rather
                // than rethrown, so logFailure can record them. On success, result holds the
                // baseline File.
                result = kotlin.ResultKt.createFailure(throwable);
            }
            CoreUtilsKt.logFailure(result, "ANRs-V2 -> Couldn't create baseline file for current session.", false);
        }
    }

    /**
     * Applies the remote feature state and is a no-op when it has not changed since the last call.
     * The enable path sets the flag first and registers the current session for each enabled
     * incident type. It then registers a repro-state handler, creates the baseline file, migrates
     * old sessions when an application context exists, and updates the session watcher,
     * screenshots manager and data hub controller. The disable path clears the session's links,
     * unregisters the handler, deletes the ANR cache directory and removes the watcher.
     */
    public static final void updateEnabledState(BackgroundAnrPlugin plugin) {
        // Throws NullPointerException immediately if plugin is null.
        plugin.getClass();
        if (isFeatureEnabled() != plugin.enabled) {
            if (isFeatureEnabled()) {
                // Set before migrateOldSessions runs, so that call sees enabled as true and starts
                // the foreground detector at its end.
                plugin.enabled = true;
                CoreUtilsKt.logCrashInfo("ANRs-V2 -> enabled");
                reportPendingIncidents();
                Lazy cacheDirectory = LoginViewModel.anrCacheDirectory;
                CommonsLocator.getReproStateRegistry().register(3, CommonHelpers.createSessionLifecycleHandler());
                createBaselineFile();
                // migrateOldSessions needs a Context; without an application context, migration is
                // skipped for this enable.
                Context context = com.instabug.library.f_2.c();
                if (context != null) {
                    plugin.migrateOldSessions(context);
                }
                CommonsLocator.getSessionCacheDirectory().addWatcher(3);
                ReproScreenshotsDirManager screenshotsDirManager = CacheManager.getReproScreenshotsDirManager();
                screenshotsDirManager.getClass();
                // These are the same watcher, screenshots and data hub arguments that onSdkStart
                // uses, each queued on the manager's own executor.
                DirStateUpdater dirStateUpdaterTask = new DirStateUpdater(screenshotsDirManager, 3, 2);
                screenshotsDirManager.executor.execute("repro-screenshots-dir-op-exec", dirStateUpdaterTask);
                DataHubController controller = CacheManager.getDataHubController();
                controller.getClass();
                DataHubStateUpdater controllerTask = new DataHubStateUpdater(controller, 3, 2);
                controller.executor.execute("dh-controller-exec", controllerTask);
            } else {
                plugin.enabled = false;
                CoreUtilsKt.logCrashInfo("ANRs-V2 -> disabled");
                // Clears the current session's BG_ANR link and then its ANR link by passing a null
                // incident id; both are skipped when there is no current session.
                CoreSession currentSession = DownloadQueueCleaner.getCurrentSession();
                if (currentSession != null) {
                    Lazy cacheDirectory = LoginViewModel.anrCacheDirectory;
                    SessionLinker sessionLinker = CommonsLocator.getSessionLinker();
                    String id = currentSession.getId();
                    Incident.Type type = Incident.Type.BG_ANR;
                    sessionLinker.getClass();
                    SessionLinker.updateIncident(id, null, type);
                }
                if (currentSession != null) {
                    Lazy cacheDirectory = LoginViewModel.anrCacheDirectory;
                    SessionLinker sessionLinker = CommonsLocator.getSessionLinker();
                    String id = currentSession.getId();
                    Incident.Type type = Incident.Type.ANR;
                    sessionLinker.getClass();
                    SessionLinker.updateIncident(id, null, type);
                }
                Lazy cacheDirectory = LoginViewModel.anrCacheDirectory;
                // Undoes the handler registration made on the enable path and deletes the whole
                // ANR cache directory, with all files stored there.
                CommonsLocator.getReproStateRegistry().unregister(3, 1);
                ((FileCacheDirectory) LoginViewModel.anrCacheDirectory.getValue()).deleteFileDir();
                CommonsLocator.getSessionCacheDirectory().removeWatcher(3);
                ReproScreenshotsDirManager screenshotsDirManager = CacheManager.getReproScreenshotsDirManager();
                screenshotsDirManager.getClass();
                DirStateUpdater dirStateUpdaterTask = new DirStateUpdater(screenshotsDirManager, 3, 0);
                screenshotsDirManager.executor.execute("repro-screenshots-dir-op-exec", dirStateUpdaterTask);
                DataHubController controller = CacheManager.getDataHubController();
                controller.getClass();
                DataHubStateUpdater controllerTask = new DataHubStateUpdater(controller, 3, 1);
                controller.executor.execute("dh-controller-exec", controllerTask);
                // The plugin is disabled either way. The warning is only logged when the
                // background ANR availability flag reads false, which points at account-level
                // availability rather than a local setting.
                RealmObjectContext configurationsProvider = (RealmObjectContext) LoginViewModel.getConfigurationsProvider();
                configurationsProvider.getClass();
                KProperty availabilityProperty = RealmObjectContext.$$delegatedProperties[0];
                if (!(Boolean) configurationsProvider.bgAnrAvailableDelegate.getValue(availabilityProperty, configurationsProvider)) {
                    AccessUtils.warn("IBG-CR", "Background ANR wasn't enabled as the feature seems to be disabled for your Instabug company account. Please contact support for more information.");
                }
            }
        }
    }

    /**
     * Registers the current session with the session linker for BG_ANR when the background ANR
     * flag is on, and separately for ANR when the V2 ANR flag is on. A session can therefore be
     * registered for both types, one type or neither. Does nothing without a current session.
     */
    public static void reportPendingIncidents() {
        CoreSession currentSession = DownloadQueueCleaner.getCurrentSession();
        if (currentSession != null) {
            CoreSession session = ((RealmObjectContext) LoginViewModel.getConfigurationsProvider()).isBgAnrEnabled() ? currentSession : null;
            if (session != null) {
                SessionLinker sessionLinker = CommonsLocator.getSessionLinker();
                String id = session.getId();
                Intrinsics.checkNotNullExpressionValue(id, "session.id");
                Incident.Type type = Incident.Type.BG_ANR;
                sessionLinker.getClass();
                SessionLinker.registerSession(id, type);
            }
        }
        if (currentSession != null) {
            CoreSession session = ((AnrConfigurationProviderImpl) ((RealmObjectContext) LoginViewModel.getConfigurationsProvider()).anrConfigurationProvider).isAnrV2Enabled() ? currentSession : null;
            if (session != null) {
                SessionLinker sessionLinker = CommonsLocator.getSessionLinker();
                String id = session.getId();
                Intrinsics.checkNotNullExpressionValue(id, "session.id");
                Incident.Type type = Incident.Type.ANR;
                sessionLinker.getClass();
                SessionLinker.registerSession(id, type);
            }
        }
    }

    /**
     * True when either the background ANR flag or the V2 ANR flag is on, so one switch drives the
     * whole plugin for both incident types.
     */
    public static boolean isFeatureEnabled() {
        return ((RealmObjectContext) LoginViewModel.getConfigurationsProvider()).isBgAnrEnabled() || ((AnrConfigurationProviderImpl) ((RealmObjectContext) LoginViewModel.getConfigurationsProvider()).anrConfigurationProvider).isAnrV2Enabled();
    }

    /**
     * Does nothing below Android R; otherwise it logs and queues an AppSettingsHolder operation
     * bound to this plugin on the ANR executor.
     */
    @Override
    public final void onWake() {
        if (!DownloadQueueCleaner.isAndroidROrAbove()) {
            return;
        }
        CoreUtilsKt.logCrashInfo("ANRs-V2 -> Plugin is waking..");
        executeOnAnrThread(new AppSettingsHolder(this, 3));
    }

    @Override
    public final void onSdkStart(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!DownloadQueueCleaner.isAndroidROrAbove()) {
            AccessUtils.warn("IBG-CR", "Instabug Background ANR is disabled because It's supported starting from Android 11.");
            return;
        }
        Lazy cacheDirectory = LoginViewModel.anrCacheDirectory;
        CommonsLocator.getSessionCacheDirectory().addWatcher(3);
        ReproScreenshotsDirManager screenshotsDirManager = CacheManager.getReproScreenshotsDirManager();
        screenshotsDirManager.getClass();
        DirStateUpdater dirStateUpdaterTask = new DirStateUpdater(screenshotsDirManager, 3, 2);
        screenshotsDirManager.executor.execute("repro-screenshots-dir-op-exec", dirStateUpdaterTask);
        DataHubController controller = CacheManager.getDataHubController();
        controller.getClass();
        DataHubStateUpdater controllerTask = new DataHubStateUpdater(controller, 3, 2);
        controller.executor.execute("dh-controller-exec", controllerTask);
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onCoreStart(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!DownloadQueueCleaner.isAndroidROrAbove()) {
            return;
        }
        executeOnAnrThread(new AppSettingsHolder(this, 1));
    }

    @Override
    public final void onCoreEvent(SdkCoreEvent sdkCoreEvent) {
        Intrinsics.checkNotNullParameter(sdkCoreEvent, "sdkCoreEvent");
        if (!DownloadQueueCleaner.isAndroidROrAbove()) {
            return;
        }
        if (sdkCoreEvent instanceof FeaturesFetched) {
            CoreUtilsKt.logCrashInfo("ANRs-V2 -> received features fetched");
            executeOnAnrThread(new SwitchLambda(sdkCoreEvent, 1, this));
        } else if (sdkCoreEvent instanceof Features) {
            CoreUtilsKt.logCrashInfo("ANRs-V2 -> received features");
            executeOnAnrThread(new CourseListCommand(0, this, BackgroundAnrPlugin.class, "onFeatureStateChange", "onFeatureStateChange()V", 0, 2));
        } else if (sdkCoreEvent instanceof NetworkActivated) {
            CoreUtilsKt.logCrashInfo("ANRs-V2 -> received network activated");
            executeOnAnrThread(new AppSettingsHolder(this, 0));
        }
    }

    @Override
    public final void onSessionEnd() {
        if (!DownloadQueueCleaner.isAndroidROrAbove()) {
            return;
        }
        executeOnAnrThread(new AppSettingsHolder(this, 2));
    }

    /**
     * Migrates ANR data from old session directories and returns the MigrationResult it actually
     * used. If building the result throws, it falls back to a result with no incidents and no
     * timestamps that still names every old session. It then consents to cleansing, links or
     * unlinks sessions, and posts a migration event. Finally it reports early foreground ANRs from
     * exit info, stores the capture time, and starts the foreground detector when enabled is true.
     */
    public final MigrationResult migrateOldSessions(Context context) {
        Lazy cacheDirectory = LoginViewModel.anrCacheDirectory;
        SessionCacheDirectory sessionCacheDirectory;
        // The migrator bundles the session cache directory, an exit-info extractor, the
        // screenshots manager and the configuration provider; the sequence stages below call its
        // methods through references.
        BindingFactory migrator = new BindingFactory(sessionCacheDirectory = CommonsLocator.getSessionCacheDirectory(), new ExitInfoExtractor(), CacheManager.getReproScreenshotsDirManager(), LoginViewModel.getConfigurationsProvider());
        Iterable oldSessionDirs = sessionCacheDirectory.getOldSessionsDirectories();
        Object result;
        try {
            // Starts at Long.MAX_VALUE and is shared by reference with the AnrSessionLambda and
            // DispatchingLambda stages below.
            LongRef oldestSessionStartTime = new LongRef();
            oldestSessionStartTime.element = Long.MAX_VALUE;
            // Handed to a pipeline stage and read later to skip exit infos whose timestamps are
            // already in it.
            ArrayList migratedSessionTimes = new ArrayList<>();
            // The stages are lazy and run only when toList consumes the chain. sortedWith collects
            // every upstream element first, so pairing and marking finish for all dirs before any
            // migration stage sees the first one.
            Sequence dirsWithStartTime = SequencesKt.map(CollectionsKt.asSequence(oldSessionDirs),
                    new SwitchContinuation(1, migrator, BindingFactory.class, "toDirAndStartTime", "toDirAndStartTime(Ljava/io/File;)Lkotlin/Pair;", 0, 4));
            SwitchContinuation markAsMigrated = new SwitchContinuation(1, migrator, BindingFactory.class, "markAsMigratedIfNoStartTime", "markAsMigratedIfNoStartTime(Lkotlin/Pair;)V", 0, 5);
            Sequence markedDirs = SequencesKt.map(dirsWithStartTime, new DispatchingLambda(7, markAsMigrated));
            CraftUnitFragment migrationFilter = CraftUnitFragment.MIGRATION_FILTER;
            // filterNot drops every pair for which MIGRATION_FILTER returns true, after each pair
            // has passed through the marking stage.
            Sequence migrationCandidates = SequencesKt.filterNot(markedDirs, migrationFilter);
            SortComparator comparator = new SortComparator(11);
            Sequence sortedCandidates = SequencesKt.sortedWith(migrationCandidates, comparator);
            CraftUnitFragment directorySelector = CraftUnitFragment.DIRECTORY_SELECTOR;
            // DIRECTORY_SELECTOR projects each sorted candidate, and AnrSessionLambda is then
            // applied with the migrator, the context and the shared start-time holder, one element
            // at a time in sorted order.
            Sequence migratedDirs = SequencesKt.map(SequencesKt.map(sortedCandidates, new DispatchingLambda(7, directorySelector)), new AnrSessionLambda(migrator, context, oldestSessionStartTime));
            DispatchingLambda oldestStartTimeUpdater = new DispatchingLambda(8, oldestSessionStartTime);
            Sequence withOldestStartTime = SequencesKt.map(migratedDirs, new DispatchingLambda(7, oldestStartTimeUpdater));
            DispatchingLambda timeStampCollector = new DispatchingLambda(9, migratedSessionTimes);
            Sequence withTimeStamps = SequencesKt.map(withOldestStartTime, new DispatchingLambda(7, timeStampCollector));
            SequenceLambda sequencePredicate = new SequenceLambda(1, 3);
            // SequenceLambda filters the elements, then AnrSessionLambda maps each one to an
            // incident, dropping nulls.
            List incidents = SequencesKt.toList(SequencesKt.mapNotNull(SequencesKt.filter(withTimeStamps, sequencePredicate), new AnrSessionLambda(migrator, 4, context)));
            // Lists every old session directory name, not only those that produced incidents; the
            // initial capacity falls back to 10 when the iterable is not a Collection.
            ArrayList migratedSessions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(oldSessionDirs, 10));
            for (File oldSession : (Iterable<File>) oldSessionDirs) {
                migratedSessions.add(oldSession.getName());
            }
            result = new MigrationResult(incidents, migratedSessions, migratedSessionTimes);
        } catch (Throwable throwable) {
            result = kotlin.ResultKt.createFailure(throwable);
        }

        EmptyList emptyList = EmptyList.INSTANCE;
        ArrayList fallbackSessions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(oldSessionDirs, 10));
        for (File oldSession : (Iterable<File>) oldSessionDirs) {
            fallbackSessions.add(oldSession.getName());
        }
        // Example: with three old dirs and an exception during migration, the fallback holds three
        // names and no incidents. Both links are then cleared for all three sessions and
        // WITHOUT_INCIDENTS is posted.
        MigrationResult fallback = new MigrationResult(emptyList, fallbackSessions, emptyList);
        CoreUtilsKt.logFailure(result, "Failed to migrate Background ANRs", false);
        // A Result failure is recognised by its exception field; otherwise result is the
        // MigrationResult built in the try block.
        MigrationResult migrationResult = (MigrationResult) ((result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null) != null ? fallback : result);
        CoreUtilsKt.logCrashInfo("ANRs-V2 -> migration result " + migrationResult);
        Lazy cacheDirectoryAfterMigration = LoginViewModel.anrCacheDirectory;
        CommonsLocator.getSessionCacheDirectory().consentOnCleansing(3);
        ReproScreenshotsDirManager screenshotsDirManager = CacheManager.getReproScreenshotsDirManager();
        screenshotsDirManager.getClass();
        DirStateUpdater dirStateUpdaterTask = new DirStateUpdater(screenshotsDirManager, 3, 1);
        screenshotsDirManager.executor.execute("repro-screenshots-dir-op-exec", dirStateUpdaterTask);
        DataHubController controller = CacheManager.getDataHubController();
        controller.getClass();
        DataHubStateUpdater controllerTask = new DataHubStateUpdater(controller, 3, 0);
        controller.executor.execute("dh-controller-exec", controllerTask);

        List migratedIncidents = migrationResult.incidents;
        // Links each incident id to its own session under the incident's own type.
        for (AnrIncident anr : (List<AnrIncident>) migratedIncidents) {
            Lazy lazyCacheDirectory = LoginViewModel.anrCacheDirectory;
            SessionLinker sessionLinker = CommonsLocator.getSessionLinker();
            String sessionId = anr.sessionId;
            String incidentId = anr.metadata.id;
            Incident.Type type = anr.type;
            Intrinsics.checkNotNullExpressionValue(type, "anr.type");
            sessionLinker.getClass();
            SessionLinker.updateIncident(sessionId, incidentId, type);
        }

        ArrayList incidentSessionIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(migratedIncidents, 10));
        Iterator incidentsIterator = migratedIncidents.iterator();
        while (incidentsIterator.hasNext()) {
            incidentSessionIds.add(((AnrIncident) incidentsIterator.next()).sessionId);
        }

        // Example: migrated sessions [a, b, c] with incidents only for b clears both the BG_ANR
        // and ANR links of a and c, leaving b linked.
        Set sessionsWithIncidents = CollectionsKt.toSet(incidentSessionIds);
        Iterator sessionsWithoutIncidents = CollectionsKt.minus(migrationResult.migratedSessions, sessionsWithIncidents).iterator();
        ExitInfoExtractor activeExtractor = null;
        while (sessionsWithoutIncidents.hasNext()) {
            String sessionId = (String) sessionsWithoutIncidents.next();
            Lazy lazyCacheDirectory = LoginViewModel.anrCacheDirectory;
            SessionLinker bgAnrLinker = CommonsLocator.getSessionLinker();
            Incident.Type bgAnrType = Incident.Type.BG_ANR;
            bgAnrLinker.getClass();
            SessionLinker.updateIncident(sessionId, null, bgAnrType);
            SessionLinker anrLinker = CommonsLocator.getSessionLinker();
            Incident.Type anrType = Incident.Type.ANR;
            anrLinker.getClass();
            SessionLinker.updateIncident(sessionId, null, anrType);
        }

        int size = migratedIncidents.size();
        Integer count = size;
        // Example: size 0 maps count to null and picks WITHOUT_INCIDENTS; any positive size picks
        // WITH_INCIDENTS.
        AnrEvent migrationEvent = (size <= 0 ? null : count) != null ? AnrMigrationEvents.WITH_INCIDENTS : AnrMigrationEvents.WITHOUT_INCIDENTS;
        EventBusRegistry eventBusRegistry = EventBusRegistry.INSTANCE;
        AnrEventBus.INSTANCE.post(migrationEvent);

        AnrConfigurationProvider configurationProvider;
        ExitInfoExtractor exitInfoExtractor;
        // Early capture uses its own detector and extractor, built from the service-locator
        // configuration rather than from the migrator above.
        EarlyAnrDetector earlyAnrDetector = new EarlyAnrDetector(configurationProvider = AnrServiceLocator.getConfigurationProvider(), exitInfoExtractor = new ExitInfoExtractor());
        Object migratedTimeStamps = migrationResult.migratedTimeStamps;
        Object captureResult;
        try {
            // Exit info is read only when the V2 ANR flag is on and the stored
            // sdk_last_state_enabled preference is true. The preference defaults to true when
            // absent.
            if (!((AnrConfigurationProviderImpl) configurationProvider).isAnrV2Enabled()) {
                exitInfoExtractor = null;
            }
            if (exitInfoExtractor != null) {
                Object preferences = new SharedPrefsHolder(context, 0).sharedPreferences.getValue();
                Intrinsics.checkNotNullExpressionValue(preferences, "<get-sharedPreferences>(...)");
                if (((SharedPreferences) preferences).getBoolean("sdk_last_state_enabled", true)) {
                    activeExtractor = exitInfoExtractor;
                }
                if (activeExtractor != null) {
                    CoreUtilsKt.logCrashVerbose("ANRs-V2 -> getting exit info");
                    Iterable exitInfos = earlyAnrDetector.getExitInfo(activeExtractor, context);
                    CoreUtilsKt.logCrashVerbose("ANRs-V2 -> filtering exit info list " + exitInfos);
                    // Keep only ANR exits (reason 6) that happened in the foreground (importance 100)
                    ArrayList anrExitInfos = new ArrayList<>();
                    for (Object item : exitInfos) {
                        ExitInfo exitInfo = (ExitInfo) item;
                        Intrinsics.checkNotNullParameter(exitInfo, "<this>");
                        if (exitInfo.reason == 6 && exitInfo.importance == 100) {
                            anrExitInfos.add(item);
                        }
                    }
                    ArrayList newExitInfos = new ArrayList<>();
                    for (Object item : anrExitInfos) {
                        // Drops exits whose timestamp was collected during migration, so those
                        // ANRs are not reported again here.
                        if (!((List) migratedTimeStamps).contains(((ExitInfo) item).timestamp)) {
                            newExitInfos.add(item);
                        }
                    }
                    ArrayList earlyIncidents = new ArrayList<>();
                    for (ExitInfo exitInfo : (ArrayList<ExitInfo>) newExitInfos) {
                        // toIncident can return null; those exits are dropped and each remaining
                        // incident is reported on its own.
                        AnrIncident incident = EarlyAnrDetector.toIncident(exitInfo, context);
                        if (incident != null) {
                            earlyIncidents.add(incident);
                        }
                    }
                    for (AnrIncident incident : (ArrayList<AnrIncident>) earlyIncidents) {
                        IncidentReporter.report(incident);
                    }
                }
            }
            // Runs after both if blocks inside the same try, so the capture time is stored even
            // when exit info was skipped; an exception earlier in the block skips it.
            long currentTimeMillis = TimeUtils.currentTimeMillis();
            AnrConfigurationProviderImpl providerImpl = (AnrConfigurationProviderImpl) configurationProvider;
            KProperty captureTimeProperty = AnrConfigurationProviderImpl.$$delegatedProperties[1];
            Long captureTime = currentTimeMillis;
            providerImpl.lastEarlyCaptureTimeDelegate.setValue(captureTimeProperty, captureTime);
            captureResult = Unit.INSTANCE;
        } catch (Throwable throwable) {
            captureResult = kotlin.ResultKt.createFailure(throwable);
        }
        CoreUtilsKt.logFailure(captureResult, "ANRs-V2 -> something went wrong while capturing early anr", true);
        // Read only after all migration work; because updateEnabledState sets it before calling
        // this method, the enable path starts the foreground detector here.
        if (enabled) {
            Lazy lazyCacheDirectory = LoginViewModel.anrCacheDirectory;
            ForegroundAnrDetector anrDetector = ForegroundAnrDetector.getInstance();
            Intrinsics.checkNotNullExpressionValue(anrDetector, "getInstance()");
            anrDetector.start();
        }
        return migrationResult;
    }
}
