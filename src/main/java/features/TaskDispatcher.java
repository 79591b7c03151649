/*
 * Implements several callback and Rx function interfaces in one class, where the kind field picks
 * the behaviour of each entry point and the primary and secondary fields hold that role's
 * collaborators. Kind 0, made by the no-argument constructor and kept as a lazily created shared
 * instance, owns a NetworkManager and a debouncer, and buildFeaturesRequest supplies the features
 * request it sends. onResponseReceived and onError handle fatal hang sync (kind 2), feature
 * request sync (kind 6) and, by default, forwarding to a MediaStateHolder. accept and apply map
 * values for unit files, two-factor input, step-up verification, unit saving, test uploads,
 * profile lookups, answer scoring, domain revalidation and login. Log file writing and a bugs
 * table check sit alongside.
 */
package features;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;


import app.binding.MessageComposerBinding;
import app.bugs.BugReportingConfig;
import app.bugs.BugStore;
import app.collections.CollectionUtils;
import com.ixnolor.android.core.domain.entities.unit.Answer;
import model.UnitItem;
import app.di.DependencyHolder;
import app.dispatch3.MediaStateHolder;
import app.dispatch3.MultiDispatcher;
import app.domain.DomainInvalidationGuard;
import app.domain.DomainManager;
import app.api.DomainValidation;
import app.api.DomainStatus;
import app.domain.MessageRepository;
import app.instabug.core.CorePreferences;
import app.mapping.DomainSnapshot;
import app.mapping.LoginManager;
import app.mapping.UnitMappers;
import app.unit.model2.UnitRecord;
import app.realm.RealmInsertFunction;
import app.realm.RealmJsonMapper;
import app.realm.UnitRepository;
import app.rx.RealmTransactionCallable;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import app.support.ErrorHandler;
import app.task.BackgroundTask;
import app.courses.testing.TestRepository;
import app.tests.TestResponseMappers;
import app.twofactor.email.TwoFactorEmailCodeFragment;
import app.twofactor.stepup.StartReVerifyAction;
import app.twofactor.stepup.StepUpAction;
import app.twofactor.stepup.StepUpCoordinator;
import app.twofactor.stepup.StepUpVerifyOutcome;


import cache.FeaturesCacheEntry;

import crypto.StringDecoder;

import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;
import crash.report.FatalHangIncident;
import fatalhangs.FatalHangsCache;
import fatalhangs.FatalHangsSyncManager;

import featurerequest.FeatureRequest;
import featurerequest.SyncFailureTask;


import loader.ResourceLoaderFactory;

import logging.AccessUtils;

import login.result.LoginResult;

import logs.LogsUriProvider;

import network.FeaturesRequestBody;
import network.RequestBuilder;
import network.RequestHeader;

import requestconfig.RequestSetting;

import settings.PreferencesProvider;

import trace.TraceStore;

import com.instabug.featuresrequest.ui.custom.o_2;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TaskDebouncer;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.realm.b0_2;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONException;

/**
 * Shared callback object; {@code kind} selects which role an instance plays.
 */
public final class TaskDispatcher
        implements RequestCallbacks, LogsUriProvider, Consumer, Function,
        ResourceLoaderFactory {

    /**
     * Created lazily by getInstance; it is volatile so threads reading the field directly see the
     * instance written inside the synchronized getter.
     */
    public static volatile TaskDispatcher sharedInstance;

    /**
     * Selects the branch in every switching method; it is final, so an instance keeps one role for
     * life, and kinds a switch doesn't list fall to its default branch.
     */
    public final int kind;
    /**
     * These are untyped collaborators whose meaning changes with kind, and every use casts them.
     * Pairing a kind with the wrong objects therefore fails with ClassCastException at first use.
     */
    public Object secondary;
    public Object primary;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The boolean is not stored; only kind and the two collaborators are kept.
     */
    public TaskDispatcher(int kind, Object secondary, Object primary, boolean flag) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Argument order differs from the other three-object constructor: primary comes first here.
     */
    public TaskDispatcher(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds a kind-1 dispatcher that keeps only the database manager as primary and the bug store
     * as secondary; config and trace are not kept.
     */
    public TaskDispatcher(DatabaseManager databaseManager, BugReportingConfig config, BugStore logsProvider,
            TraceStore trace) {
        this(1);

        this.primary = databaseManager;
        this.secondary = logsProvider;
    }

    /**
     * Sets up the features-fetch role: secondary is the NetworkManager that FeaturesFetchTask
     * sends through, and primary a debouncer with a window of TimeUnit.SECONDS.toMillis(2) = 2000
     * ms.
     */
    public TaskDispatcher() {
        this(0);

        this.secondary = new NetworkManager();
        this.primary = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2));
    }

    private void onWriteFailure(IOException e) {
    }

    private void onSyncFailure(IOException e) {
    }

    private void onReadFailure(IOException e) {
    }

    private void onStopEmpty() {
    }

    private void onPauseEmpty() {
    }

    private void onStartEmpty() {
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized TaskDispatcher getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new TaskDispatcher();
        }
        return sharedInstance;
    }

    /**
     * Appends one encoded log entry to the File held in primary. A null context or low memory only
     * logs an error and returns without opening the file.
     */
    public void writeLogToFile(Context context, String log) throws IOException {
        if (context == null) {
            Log.e("IBG-Core", "Couldn't write logs to disk due to null context");
        } else if (ErrorHandler.isLowMemory(context)) {
            Log.e("IBG-Core", "Couldn't write logs to disk due to low memory");
        } else {
            // The stream is opened in append mode so earlier entries are kept, and the finally
            // block closes it even when writing fails.
            FileOutputStream fileOutputStream = new FileOutputStream((File) primary, true);
            try {
                String encodedLog = StringDecoder.encode(log);

                // When encoding yields null, nothing is written and a non-fatal report is filed
                // instead.
                if (encodedLog != null) {
                    fileOutputStream.write(encodedLog.getBytes("UTF-8"));
                    // Each entry ends with the two bytes \n\r, which separate entries in the file.
                    fileOutputStream.write("\n\r".getBytes("UTF-8"));
                } else {
                    android.support.v4.media.session.NonFatalReporter.report("Couldn't write logs to file due to error in encryption", 0, new Exception("Error writing logs exception"));
                }
            } catch (Throwable throwable) {
                // Errors while encoding or writing are logged and swallowed, so only opening or
                // closing the stream can throw IOException to the caller.
                AccessUtils.logError("IBG-Core", "Error while attamp to write log disk operator" + throwable.getMessage());
                Log.e("IBG-Core", "Couldn't write logs to disk due to " + throwable.getMessage());
            } finally {
                fileOutputStream.close();
            }
        }
    }

    /**
     * Reports whether a table named bugs_table exists by querying sqlite_master. A null cursor, no
     * rows or any exception, including one from opening the database, gives false.
     */
    public static boolean hasBugsTable() {
        SQLiteDatabaseWrapper supportSQLiteDatabase =
                DatabaseManager.getInstance().openDatabase();

        try {
            boolean exists = false;

            // try-with-resources closes the cursor on both the return path and the exception path.
            try (Cursor cursor =
                         supportSQLiteDatabase.rawQuery(
                                 "SELECT name FROM sqlite_master WHERE type='table' AND name = 'bugs_table'",
                                 null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    exists = true;
                }

                return exists;
            }
        } catch (Exception throwable) {
            AccessUtils.logException("IBG-BR", "can't check if plain Bugs Table exists", throwable);
            android.support.v4.media.session.NonFatalReporter.report("can't check if plain Bugs Table exists due to: " + throwable.getMessage(), 0, (Throwable) (throwable));
            return false;
        }
    }

    @Override
    public void onResponseReceived(Object value) {
        // Kind 2 handles a fatal hang sync, kind 6 a feature request sync, and every other kind a
        // features response.
        switch (kind) {
            case 2:
                RequestResponse response = (RequestResponse) value;
                FatalHangIncident fatalHangIncident = (FatalHangIncident) primary;
                fatalHangIncident.retryCount = 3;

                FatalHangsSyncManager syncManager = (FatalHangsSyncManager) secondary;
                FatalHangsCache cache = syncManager.cache;
                cache.getClass();
                // updateIncident is static, so the cache read just above only acts as a null check
                // on syncManager.cache. The incident is stored with retryCount 3 before
                // onIncidentSynced is called.
                FatalHangsCache.updateIncident(fatalHangIncident);
                syncManager.onIncidentSynced(fatalHangIncident);
                break;
            case 6:
                Boolean featureRequest = (Boolean) value;
                AccessUtils.logDebug("IBG-FR", "featureRequest synced successfully");
                // The Boolean is cast but never read; success only logs and hands BackgroundTask
                // 19, built with this dispatcher, to c_2.m.
                com.instabug.library.util.threading.c_2.m(
                        new BackgroundTask(19, this));
                break;
            default:
                RequestResponse featuresResponse = (RequestResponse) value;
                FeaturesRequestBody featuresRequest =
                        (FeaturesRequestBody) primary;
                // Only a request whose metadata is non-null forwards its d_3 value to the
                // MediaStateHolder inside the MultiDispatcher in secondary; the response object
                // itself is not read.
                o_2 metadata = featuresRequest.metadata;
                if (metadata != null) {
                    ((MediaStateHolder) ((MultiDispatcher) secondary).payload)
                            .onResponseReceived(
                                    (String) metadata.d_3);
                }
                break;
        }
    }

    @Override
    public void onError(Object value) {
        // Errors mirror the success paths: the default forwards to the same MediaStateHolder, kind
        // 2 only logs, and kind 6 logs the FeatureRequest in primary and hands a SyncFailureTask
        // to c_2.m.
        switch (kind) {
            default:
                Throwable error = (Throwable) value;
                ((MediaStateHolder)
                                ((MultiDispatcher) this.secondary)
                                        .payload)
                        .onError(error);
                break;

            case 2:
                Throwable throwable = (Throwable) value;
                // Unlike the success path, the incident and its retry count are left unchanged
                // here.
                AccessUtils.logException("IBG-CR", "Failed to send Fatal hang logs request",
                        throwable);
                break;
            case 6:
                Throwable featureRequest =
                        (Throwable) value;
                AccessUtils.logException("IBG-FR",
                        "Something went wrong while sending featureRequest: "
                                + (FeatureRequest) primary,
                        featureRequest);
                com.instabug.library.util.threading.c_2.m(new SyncFailureTask(this));
                break;
        }
    }

    /**
     * Writes the log text in secondary to the File in primary, with the value as the Context. It
     * returns that file's Uri even when writing failed or was skipped.
     */
    @Override
    public Object getLogsUri(Object value) {
        try {
            writeLogToFile((Context) value, (String) this.secondary);
        } catch (IOException e) {
            Log.e("IBG-Core", "Error while writing logsto disk: ", (Throwable) e);
        }
        return Uri.fromFile((File) this.primary);
    }

    @Override
    public void onNoop() {
        int currentKind = kind;
    }

    @Override
    public void onIoError(IOException e) {
        int currentKind = kind;
    }

    @Override
    public String toString() {
        switch (kind) {
            default:
                return super.toString();
        }
    }

    @Override
    public void accept(Object value) {
        // Kind 9 deletes downloaded files, kind 21 gates the two-factor submit button, and every
        // other kind publishes a step-up verification outcome.
        switch (kind) {
            case 9:
                Unit unit = (Unit) value;
                UnitContentDownloader unitContentDownloader =
                        (UnitContentDownloader) primary;
                // Removes both the file named in secondary and the fixed temp.html through the
                // downloader's file utility; the Unit value only triggers this.
                unitContentDownloader.fileUtil.deleteFile((String) secondary);
                unitContentDownloader.fileUtil.deleteFile("temp.html");
                break;
            case 21:
                String code = (String) value;
                TwoFactorEmailCodeFragment fragment =
                        (TwoFactorEmailCodeFragment) secondary;
                // The button is enabled only for exactly six characters while no resend is
                // pending; for example "12345", or a pending resend, keeps it disabled.
                boolean enabled =
                        !fragment.resendPending && code.length() == 6;
                ((MorphableButton)
                        ((MessageComposerBinding) primary).actionButton)
                        .setEnabled(enabled);
                break;
            default:
                LoginResult result = (LoginResult) value;
                StepUpCoordinator coordinator =
                        (StepUpCoordinator) primary;
                StepUpAction action = (StepUpAction) secondary;
                // Pairs the login result with the source of the StartReVerifyAction in secondary,
                // so any other StepUpAction subtype fails the cast.
                coordinator.verifyResultSubject.onNext(
                        new StepUpVerifyOutcome(((StartReVerifyAction) action).source, result));
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        // Each listed kind maps an Rx value to its result, and any kind not listed takes the
        // default answer-scoring branch.
        switch (kind) {
            case 10:
                Unit unit =
                        (Unit) value;
                // Maps every unit in secondary to an entity, passing null as the second argument,
                // and sizes the list from the source collection.
                Iterable<UnitItem> unitsList = (Iterable<UnitItem>) (List) secondary;
                ArrayList entityList = new ArrayList(
                        CollectionUtils.collectionSize(
                                unitsList));
                for (UnitItem unitItem : unitsList) {
                    entityList.add(
                            UnitMappers.mapUnitViewToEntity(unitItem, null));
                }

                ((UnitRepository) primary).getClass();
                RealmInsertFunction insertFunction = new RealmInsertFunction(1, entityList);
                // The schedulers come from a new DependencyHolder(19) lazy value, and both
                // subscribing and observing use its serial background scheduler.
                AppSchedulers appSchedulers =
                        (AppSchedulers) ((Lazy) new DependencyHolder(19).lazyValue).getValue();
                RealmTransactionCallable callable = new RealmTransactionCallable(28, insertFunction);
                Observable saveUnitsRx = Observable.create(callable);
                DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) appSchedulers;
                return saveUnitsRx
                        .subscribeOn(schedulerProvider.getBackgroundSerial())
                        .observeOn(schedulerProvider.getBackgroundSerial());

            case 12:
                Map map = (Map) value;
                MessageRepository serverApi = ((TestRepository) primary).serverAPI;
                List answers = (List) secondary;
                serverApi.getClass();
                // Uploads the answers from secondary through the TestRepository's server API and
                // maps the reply with UPLOAD_RESULT; the incoming map is not used.
                return MessageRepository.request(serverApi, new RealmJsonMapper(2, answers))
                        .map(TestResponseMappers.UPLOAD_RESULT);

            case 13:
                List profileResults = (List) value;
                // An empty result list falls back to the Observable held in primary. Otherwise the
                // first record is stored in the shared ObjectRef in secondary and emitted.
                UnitRecord record = (UnitRecord) kotlin.collections.CollectionsKt.firstOrNull(profileResults);
                Observable observable;
                if (record == null) {
                    observable = (Observable) primary;
                } else {
                    ((Ref.ObjectRef) secondary).element = record;
                    observable = Observable.just(record);
                }
                return observable;

            default:
                Boolean correct = (Boolean) value;
                // Adds the answer's points to the shared IntRef only for a correct answer,
                // counting null points as 0. For example, score 5 and points 3 gives 8, while null
                // points leave 5.
                if (correct) {
                    Ref.IntRef score = (Ref.IntRef) primary;
                    int current = score.element;
                    Integer points = ((Answer) secondary).getPoints();
                    score.element = current + (points != null ? points.intValue() : 0);
                }
                return Unit.INSTANCE;

            case 15:
                DomainValidation domainValidation = (DomainValidation) value;
                String prevDomain = domainValidation.domain;
                // A null previous domain is treated as empty, which rules out the switch below.
                if (prevDomain == null) {
                    prevDomain = "";
                }

                // Only a valid result with reason REDIRECTED and a non-empty previous domain
                // switches to the domain in the ObjectRef in secondary, using the current token or
                // an empty one. Every other result is re-emitted unchanged.
                if (domainValidation.valid && Intrinsics.areEqual(
                        domainValidation.reason,
                        DomainStatus.REDIRECTED)
                        && prevDomain.length() != 0) {
                    String domainRevalidated =
                            (String) ((Ref.ObjectRef) secondary).element;

                    DomainManager domainManager =
                            (DomainManager) primary;
                    String token =
                            domainManager.networkParameters.getToken();
                    if (token == null) {
                        token = "";
                    }

                    // The switch result is mapped through a DomainInvalidationGuard given the
                    // manager, the previous domain and the new one.
                    return domainManager.switchDomain(domainRevalidated, token)
                                    .map(
                                            new DomainInvalidationGuard(
                                                    domainManager, prevDomain, domainRevalidated));
                }

                return Observable.just(domainValidation);

            case 17:
                // Applies the DomainSnapshot in primary to the login manager's domain manager and
                // credentials as a side effect, then passes the login result through unchanged.
                LoginResult loginResult = (LoginResult) value;
                LoginManager loginManager = (LoginManager) secondary;
                DomainManager loginDomainManager = loginManager.domainManager;
                ((DomainSnapshot) primary).applyTo(loginDomainManager, loginManager.credentials);
                return loginResult;
        }
    }

    /**
     * Builds a GET request to /features with request setting 11. When core preferences exist, the
     * cached entry is parsed from the ib_features_cache preference, and its etag, if any, is added
     * as an If-Match header.
     */
    public static FeaturesRequestBody buildFeaturesRequest() throws JSONException {
        RequestBuilder builder = new RequestBuilder();
        builder.endpoint = "/features";
        builder.requestSetting = new RequestSetting(11);
        builder.method = "GET";
        CorePreferences preferences = PreferencesProvider.getCorePreferences();
        FeaturesCacheEntry cacheEntry = null;
        // The presence check uses PreferencesProvider but the read goes through
        // CorePreferences.getInstance(); a null SharedPreferences hands null to parse.
        if (preferences != null) {
            CorePreferences instance = CorePreferences.getInstance();
            cacheEntry = new FeaturesCacheEntry();
            SharedPreferences sharedPreferences = instance.sharedPreferences;
            cacheEntry.parse(sharedPreferences != null ? sharedPreferences.getString("ib_features_cache", null) : null);
        }

        if (cacheEntry != null) {
            String etag = cacheEntry.etag;
            if (etag != null) {
                builder.addHeader(new RequestHeader(etag, "If-Match"));
            }
        }

        return builder.build();
    }
}
