/*
 * One class implements many callback and functional interfaces, and the int kind chosen at
 * construction decides which role a switch-based method performs. The target field holds the
 * object that role works on, such as a presenter, an emitter, a repository or a network manager.
 * Methods without a switch cast target straight to one type, so they only work on an instance
 * built with a matching target. Its roles include building ANR reports from exit info, reading
 * historical exit reasons, setting user attributes, sorting discussion replies, and caching the
 * features response. They also cover the first_seen request and forwarding screenshot-save
 * results.
 */
package app.dispatch2;

import kotlin.jvm.internal.SpreadBuilder;

import androidx.core.view.WindowInsetsCompat;

import providers.ValueProvider;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.instabug.bug.screenshot.viewhierarchy.c$b;
import com.instabug.bug.view.reporting.E_2;
import com.instabug.chat.model.b$a;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson;



import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiRoleHandler implements playcore.appupdate.Provider2, app.filters.ItemFilter, app.functions.Function2, app.request.RequestCallbacks, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.core.ObservableOnSubscribe, app.core.util.CoreTask, io.reactivex.rxjava3.functions.Consumer, app.core.util.UriCallback, androidx.core.view.OnApplyWindowInsetsListener, app.io.IoCallback, app.jobs.Job, imaging.BitmapCallback, app.api.VoidJob {
    public static MultiRoleHandler fallbackInstance;
    /**
     * Created lazily by getInstance with kind 0, so it holds the composite session store built in
     * the one-argument constructor.
     */
    public static MultiRoleHandler instance;
    /**
     * The role-specific object that each method casts to the type it expects; if its type does not
     * fit the kind, the cast throws ClassCastException.
     */
    public Object target;
    // Selects which of the handled roles this instance performs.
    public final int kind;
    /** The user-steps store (TaskRunnable kind 3 adds the tracked gesture steps to it). */
    public final Object stepsStore = steps.UserStepsStore.getInstance();

    /**
     * Unlike the one-argument constructor, this one does no kind-specific setup and stores target
     * as given.
     */
    public MultiRoleHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void clearPending() {
    }

    private final void releaseUnused() {
    }

    /**
     * Returns null when the platform holds no trace for this exit. Otherwise it parses the trace,
     * builds a report whose id is the current time in milliseconds, and attaches state and user
     * files. It then marks the report as a v2 ANR found through exit info, with sync state 1.
     */
    public static app.anr.AnrReport createAnrReport(app.exitinfo.AnrExitInfo exitInfo, Context context) throws IOException, JSONException {
        // traceSource.exitInfo must be the platform ApplicationExitInfo, which exists from API
        // level 30, or the cast throws.
        InputStream traceInputStream = ((ApplicationExitInfo)exitInfo.traceSource.exitInfo).getTraceInputStream();
        if(traceInputStream == null) {
            return null;
        }

        app.instabug.util.CoreUtilsKt.logCrashDebug("ANRs-V2 -> found Anr " + exitInfo + " and added for sync ");
        app.replay.ReplayMetadata replayMetadata = app.replay.ReplayMetadata.fromContext(context);
        app.core.util.CommonHelpers.storeJsonProperty(replayMetadata);
        app.core.util.SessionInfo sessionInfo = app.support.ErrorHandler.currentSessionInfo();
        // The parser result is a pair whose first item must be a JSONObject and whose second must
        // be a JSONArray, as the casts on the next line require. The same fixed message is also
        // stored as the report's message.
        app.types.AttachmentInfo traceInfo = anr.background.TraceParser.parse(traceInputStream, "ANRError: Application Not Responding for at least 5000 ms.");
        app.anr.AnrReport report = new app.anr.AnrReport(String.valueOf(System.currentTimeMillis()), ((JSONObject)traceInfo.first).toString(), ((JSONArray)traceInfo.second).toString(), "ANRError: Application Not Responding for at least 5000 ms.", replayMetadata, sessionInfo);
        app.replay.ReplayMetadata reportState = report.state;
        // State files are attached only when the report carries replay metadata.
        if(reportState != null) {
            app.rx4.CrashReportHelper.attachAnrState(context, reportState, report.stateLocation(context));
        }

        app.rx4.CrashReportHelper.attachUserFiles(context, report);
        report.anrVersion = "v2";
        report.detectedByExitInfo = true;
        report.syncState = 1;
        return report;
    }

    /**
     * Synchronized so that two threads calling it first cannot each create their own instance.
     */
    public static synchronized MultiRoleHandler getInstance() {
        if(MultiRoleHandler.instance == null) {
            MultiRoleHandler.instance = new MultiRoleHandler(0);
        }
        return MultiRoleHandler.instance;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Every kind takes the default branch. It replaces the host's previous entry in the parent
        // list with one built from the root view and these insets, then returns the insets
        // unchanged.
        switch(this.kind) {
            default: {
                app.insets.InsetsHost host = (app.insets.InsetsHost)this.target;
                app.insets.InsetsEntry currentEntry = host.currentEntry;
                // The old entry is removed first, so the entry from the previous insets pass does
                // not stay in the parent list beside the new one.
                if(currentEntry != null) {
                    host.parent.entries.remove(currentEntry);
                }

                app.insets.InsetsEntry entry = new app.insets.InsetsEntry(host.rootView, insets);
                host.currentEntry = entry;
                ArrayList entries = host.parent.entries;
                // The contains check stops a second copy being added when an equal entry is
                // already listed.
                if(!entries.contains(entry)) {
                    entries.add(entry);
                }

                return insets;
            }
        }
    }

    private final void handleIoError(IOException exception) {
    }

    private final void handleReadError(IOException exception) {
    }

    @Override
    public void onIoError(IOException exception) {
        int kind = this.kind;
    }

    @Override
    public void onReset() {
        int kind = this.kind;
    }

    @Override
    public void accept(Object object) {
        // Kind 7 pushes user attributes for a profile, kind 8 emits an open-URL event, and any
        // other kind handles a view-hierarchy inspection action for a reporting presenter.
        switch(this.kind) {
            case 7: {
                profile.UserProfile user = (profile.UserProfile)object;
                app.polling.SessionManager sessionManager = (app.polling.SessionManager)this.target;
                String domain = sessionManager.domainManager.domain.get();
                // A missing domain becomes an empty string and a missing username becomes "-", so
                // each attribute is always set to a non-null value.
                if(domain == null) {
                    domain = "";
                }

                int userId = user.getId();
                String username = sessionManager.userCredentials.username;
                if(username == null) {
                    username = "-";
                }

                boolean isAdmin = app.logging.ConnectionStatus.isAdmin(user);
                // Each attribute goes through runChecked under the same label. The role is "admin"
                // when isAdmin is true and "learner" otherwise.
                app.util2.CoreUtils.runChecked("Instabug.setUserAttribute", new app.repro.SessionAttributeTask("domain", domain));
                app.util2.CoreUtils.runChecked("Instabug.setUserAttribute", new app.repro.SessionAttributeTask("user_id", String.valueOf(userId)));
                app.util2.CoreUtils.runChecked("Instabug.setUserAttribute", new app.repro.SessionAttributeTask("username", username));
                String role = isAdmin ? "admin" : "learner";
                app.util2.CoreUtils.runChecked("Instabug.setUserAttribute", new app.repro.SessionAttributeTask("user_role", role));
                return;
            }
            case 8: {
                app.html.ResultWrapper result = (app.html.ResultWrapper)object;
                // The result's value must be a String; it becomes the URL of the event that is
                // pushed to the emitter held in target.
                app.events.OpenUrlEvent event = new app.events.OpenUrlEvent(((String)result.value), null, null, 6);
                ((io.reactivex.rxjava3.core.ObservableEmitter)this.target).onNext(event);
                return;
            }
            default: {
                c$b action = (c$b)object;
                com.instabug.bug.view.reporting.t_2 presenter = (com.instabug.bug.view.reporting.t_2)this.target;
                // The presenter's counter drops once for each action received, whatever its value.
                --presenter.f;
                app.log.AccessUtils.logDebug("IBG-BR", "Received a view hierarchy inspection action, action value: " + action);
                // Only the two final states, COMPLETED and FAILED, pass the referenced view on to
                // the presenter; other actions only log.
                if(action == c$b.COMPLETED || action == c$b.FAILED) {
                    WeakReference viewReference = (WeakReference)presenter.b_3;
                    if(viewReference != null) {
                        com.instabug.bug.view.reporting.t_2.x1(presenter, (E_2)viewReference.get());
                    }
                }
            }
        }
    }

    /**
     * The two strings go to the task in swapped order, second then first. The task and the
     * "user_steps" key are passed to the threading helper, and its result is returned as a
     * FutureTask.
     */
    public FutureTask submitUserStepsTask(String first, String second) {
        app.monitoring.DataRetrievalTask dataRetrievalTask = new app.monitoring.DataRetrievalTask(this, second, first, 1);
        return com.instabug.library.util.threading.c_2.b().d.c("user_steps", dataRetrievalTask);
    }

    public void runUserStepsTask(String first, String second, String third) {
        // The arguments are reordered for the task: third comes first, then first and second.
        // logEvent therefore passes the event name ahead of the fragment and activity names.
        DispatchTask dispatchTask = new DispatchTask(this, third, first, second, 0);
        com.instabug.library.util.threading.c_2.n("user_steps", dispatchTask);
    }

    /** Logs a fragment's lifecycle event as a user step (runUserStepsTask). */
    public void logEvent(String fragmentName, String activityName, String eventName) {
        runUserStepsTask(fragmentName, activityName, eventName);
    }

    /**
     * Always kind 24; the dispatcher becomes target and the feature dispatcher argument is not
     * stored.
     */
    public MultiRoleHandler(features.TaskDispatcher featureDispatcher, Object dispatcher) {
        this.kind = 24;
        this.target = dispatcher;
    }

    /**
     * Always kind 23, the kind used with collectExitReasons, which casts target to
     * AnrConfigurations; the exit reasons argument is not stored.
     */
    public MultiRoleHandler(app.anrsettings.ConfigurationsProvider provider, Object exitReasons) {
        this.kind = 23;
        this.target = provider;
    }

    /**
     * Kinds 2, 5 and 18 build their own target, and kind 6 leaves it null. Any other kind,
     * including the 0 used by getInstance, builds a composite session store.
     */
    public MultiRoleHandler(int kind) {
        this.kind = kind;
        switch(kind) {
            case 2: {
                this.target = new app.bugs.BugStore(21);
                return;
            }
            case 5: {
                // The target is a lazy holder, so the trace providers are resolved on first access
                // rather than here.
                this.target = kotlin.LazyKt.lazy(app.tracing.TracingServiceFactory.TRACE_PROVIDERS);
                return;
            }
            case 6: {
                return;
            }
            case 18: {
                // Kind 18 holds the NetworkManager that fetchFirstSeen casts target to.
                this.target = new NetworkManager();
                return;
            }
            default: {
                app.core.util.SessionConfig sessionConfig = app.services.ServiceRegistry.sessionConfig;
                app.sessions.SessionStoreComponent[] components = new app.sessions.SessionStoreComponent[]{(AppSettingsHolder)app.services.ServiceRegistry.CACHE_STORE$delegate.getValue()};
                // The data-store handler is added before the spread components, so it comes first
                // in the composite. The size of 2 matches the one handler plus the one-element
                // array.
                SpreadBuilder spreadBuilder = new SpreadBuilder(2);
                app.datastore.KeyValueStore store = (app.datastore.KeyValueStore)app.services.ServiceRegistry.SESSION_STORE$delegate.getValue();
                spreadBuilder.add(new app.datastore.DataStoreSessionHandler(store));
                spreadBuilder.addSpread(components);
                ArrayList list = new ArrayList(java.util.Arrays.asList(spreadBuilder.toArray(new Object[spreadBuilder.size()])));
                // The list is copied into a typed array because the composite constructor takes
                // SessionStoreComponent values.
                app.sessions.SessionStoreComponent[] allComponents = (app.sessions.SessionStoreComponent[])list.toArray(new app.sessions.SessionStoreComponent[list.size()]);
                this.target = new app.sessions.CompositeSessionStore(allComponents);
            }
        }
    }

    @Override
    public Object get2() {
        app.attachments.HandlerContext handlerContext = (app.attachments.HandlerContext)((playcore.appupdate.Provider2)this.target).get2();
        // A null from the wrapped provider is turned into an immediate NullPointerException rather
        // than returned.
        if(handlerContext == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return handlerContext;
    }

    @Override
    public boolean hasPendingFlag(Object object) {
        // The argument is ignored; the answer is the login fragment's current nextButtonEnabled
        // flag.
        return ((app.login.LoginFragment)this.target).nextButtonEnabled;
    }

    @Override
    public Object apply(Object object) {
        // Kinds 9 and the default ignore the input and return something taken from target; kind 25
        // always throws. The other kinds transform the input.
        switch(this.kind) {
            case 3: {
                Boolean value = (Boolean)object;
                // Unboxing the Boolean throws NullPointerException if the input is null.
                return new app.search.DeleteRecentSearch(((search.item.RecentSearchListItem)this.target).searchTerm, ((boolean)value));
            }
            case 9: {
                return (app.content.ContentResult)this.target;
            }
            case 11: {
                List posts = (List)object;
                DiscussionPostsSort sortType = ((app.discussion.single.RefreshParams)this.target).sort;
                // With zero or one post there are no replies to order, so the list is returned as
                // it came.
                if(posts.size() < 2) {
                    return posts;
                }

                // The first post stays on top; only the replies after it are sorted.
                discussions.post.list.DiscussionItem firstPost = (discussions.post.list.DiscussionItem)kotlin.collections.CollectionsKt.first(posts);
                // The replies are a view over the input, but sortedWith copies them into a new
                // list. The input list is never reordered, and the result stays mutable even if
                // the input was not.
                List replies = posts.subList(1, posts.size());
                int sortOrdinal = sortType.ordinal();
                app.coordinator.SortComparator idComparator = app.sorting.DiscussionComparators.discussionSortByIdAsc;
                // Ordinal 0 sorts by the primary comparator and ordinal 1 by the alternate one.
                // Both break ties by ascending id, and any other sort value throws. For posts [A,
                // C, B], where C and B tie on the main key and B has the lower id, the result is
                // [A, B, C].
                if(sortOrdinal == 0) {
                    List sorted = kotlin.collections.CollectionsKt.sortedWith((Iterable)replies, app.support.ErrorHandler.thenComparing(app.sorting.DiscussionComparators.primaryComparator, idComparator));
                    posts = kotlin.collections.CollectionsKt.toMutableList(sorted);
                }
                else if(sortOrdinal == 1) {
                    List sorted = kotlin.collections.CollectionsKt.sortedWith((Iterable)replies, app.support.ErrorHandler.thenComparing(app.sorting.DiscussionComparators.alternateComparator, idComparator));
                    posts = kotlin.collections.CollectionsKt.toMutableList(sorted);
                }
                else {
                    throw new playcore.appupdate.PlayCoreException(14);
                }

                // The first post is put back in front of the sorted replies.
                posts.add(0, firstPost);
                return posts;
            }
            case 13: {
                kotlin.Unit unit = (kotlin.Unit)object;
                app.rx4.CrashReportHelper crashReportHelper = app.units.assignment.AssignmentUnitFragment.factory;
                app.units.assignment.AssignmentUnitFragment fragment = (app.units.assignment.AssignmentUnitFragment)this.target;
                // The recorder is released before the view is reset to NOT_SET mode and cleared,
                // and the handler returns Unit.
                fragment.releaseRecorder();
                PlayerRecorderView playerRecorderView = fragment.getBinding().playerRecorderView;
                PlayerRecorderView.Mode mode = PlayerRecorderView.Mode.NOT_SET;
                playerRecorderView.setMode(mode);
                fragment.getBinding().playerRecorderView.resetView();
                return kotlin.Unit.INSTANCE;
            }
            case 25:
                throw new UnsupportedOperationException("MultiRoleHandler kind 25");
            case 28: {
                Map unitUpdates = (Map)object;
                Iterable keys = unitUpdates.keySet();
                ArrayList unitIds = new ArrayList<>();
                // Only keys that parse as integers become unit ids. For {"12", "abc", "7"} the ids
                // are [12, 7], in the map's key order.
                for(String key: (Iterable<String>)keys) {
                    Integer unitId = kotlin.text.StringsKt.toIntOrNull(key);
                    if(unitId != null) {
                        unitIds.add(unitId);
                    }
                }

                app.courses.testing.TestRepository repository = (app.courses.testing.TestRepository)this.target;
                // The response is handled first. The parsed ids then go to the flatMap step, while
                // the full map goes to the final map step.
                return repository.courseDb.handleResponse(unitUpdates).flatMap(new callbacks2.ActionHandler(repository, 12, unitIds)).map(new app.rx3.MultiStepHandler(3, unitUpdates));
            }
            default: {
                return ((SimpleSuccessResponseJson)this.target).success;
            }
        }
    }

    public List collectExitReasons(app.exitinfo.ExitInfoFilter filter, Context context) {
        // Expects the target stored by the kind-23 constructor. It chooses between a full platform
        // read and a time-bounded read, based on the stored migration time.
        app.anrsettings.AnrConfigurations configurations = (app.anrsettings.AnrConfigurations)(app.anrsettings.ConfigurationsProvider)this.target;
        app.reflect.PropertyReference[] properties = app.anrsettings.AnrConfigurations.properties;
        app.reflect.PropertyReference migrationTimeProperty = properties[1];
        app.prefs.PreferenceDelegate prefsDelegate = configurations.prefsDelegate;
        int notMigrated;
        // A stored time of 0 means no migration has run yet, so every historical exit reason is
        // read.
        if(((Number)prefsDelegate.getValue(migrationTimeProperty, configurations)).longValue() == 0L) {
            notMigrated = 1;
        }
        else {
            notMigrated = 0;
        }

        if(notMigrated != 0) {
            // Only reached when the stored time is 0, so the logged value is always 0.
            app.instabug.util.CoreUtilsKt.logCrashDebug("ANRs-V2 -> last migration time is " + ((Number)prefsDelegate.getValue(properties[1], configurations)).longValue());
        }

        Object result;
        if(notMigrated != 0) {
            Iterable exitInfos = app.compat.ApiOutlines.getHistoricalExitReasons(app.system.SystemServices.getActivityManager(context));
            // Sized up front to the number of exit infos, so the list never grows.
            ArrayList list = new ArrayList<>(app.collections.IterableUtils.collectionSize(exitInfos));
            result = list;
            for(ApplicationExitInfo info: (Iterable<ApplicationExitInfo>)exitInfos) {
                app.reflect.PropertyReference[] readerProperties = app.exitinfo.ExitInfoReader.delegatedProperties;
                // Each platform record is reduced to its reason, timestamp and importance, and the
                // record itself is passed along in a ValueProvider of kind 5.
                list.add(new app.exitinfo.AnrExitInfo(info.getReason(), info.getTimestamp(), info.getImportance(), new ValueProvider(5, info)));
            }
        }
        else {
            app.reflect.PropertyReference property = properties[1];
            // Reads the exit infos recorded between the stored migration time and now.
            result = app.exitinfo.ExitInfoReader.readExitInfos(context, ((Number)configurations.prefsDelegate.getValue(property, configurations)).longValue(), System.currentTimeMillis()).infos;
        }

        return (List)result;
    }

    @Override
    public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        // The session controller is started before anything is emitted. The emitter then receives
        // the target migration as its only item and completes.
        app.control.SessionController sessionController = app.control.SessionController.getInstance();
        sessionController.start();
        emitter.onNext(((app.cache.migration.VersionedMigration)this.target));
        emitter.onComplete();
    }

    public void fetchFirstSeen(Context context, app.tasks.FileAttachmentTask callback) {
        app.log.AccessUtils.logDebug("IBG-Core", "fetch first_seen");
        app.request.RequestBuilder requestBuilder = new app.request.RequestBuilder();
        // Builds a GET request to /first_seen that carries the app version, including any
        // code-push label, as "app-version".
        requestBuilder.endpoint = "/first_seen";
        requestBuilder.method = "GET";
        requestBuilder.addParameter(new app.request.RequestParameter(app.device.DeviceUtils.getAppVersionWithCodePush(context), "app-version"));
        app.request.FeaturesRequestBody request = requestBuilder.build();
        app.log.AccessUtils.logDebug("IBG-Core", ("First seen request started: " + request));
        app.rx.CallbackAdapter requestCallbacks = new app.rx.CallbackAdapter(21, callback);
        ((NetworkManager)this.target).doRequest("CORE", 1, request, requestCallbacks);
    }

    @Override
    public void onError(Throwable throwable) {
        // Logs the failed screenshot save, then passes the same throwable to the listener in
        // target.
        StringBuilder message = new StringBuilder("initial screenshot capturing got error: ");
        app.sync.ListSync.logError("IBG-Core", message, throwable);
        ((app.tasks2.UriErrorListener)this.target).onError(throwable);
    }

    @Override
    public void onSuccess(Uri uri) {
        // Logs the success, then passes the saved image's Uri on to the listener.
        app.log.AccessUtils.logDebug("IBG-Core", "[InitialScreenshotHelper#saveBitmap] Saving bitmap succeeded.");
        ((app.tasks2.UriErrorListener)this.target).onSuccess(uri);
    }

    @Override
    public void onFailure(Object object) {
        // Kind 4 only logs a failed chat-log upload and leaves the chat unchanged. Other kinds log
        // the features error and forward it to the fetch callback.
        switch(this.kind) {
            case 4: {
                chats.Chat chatLogs = (chats.Chat)object;
                app.log.AccessUtils.logDebug("IBG-BR", "Something went wrong while uploading chat logs");
                return;
            }
            default: {
                Throwable error = (Throwable)object;
                app.log.AccessUtils.logError("IBG-Core", ("getAppFeatures request got error: " + error.getMessage()));
                StringBuilder message = new StringBuilder("Failed to cache features settings due to: ");
                app.sync.ListSync.logFailure(error, message, error, 0);
                ((app.instabug.core.FeaturesFetchCallback)this.target).onFailure(error);
                return;
            }
        }
    }

    @Override
    public void onResponse(Object object) {
        switch(this.kind) {
            // The chat is marked SENT whatever Boolean arrives, since the value is never read.
            case 4: {
                Boolean uploaded = (Boolean)object;
                app.log.AccessUtils.logDebug("IBG-BR", "chat logs uploaded successfully, changing its state");
                ((chats.Chat)this.target).chatState = b$a.SENT;
                app.device.DeviceUtils.onChatLogsSent();
                return;
            }
            default: {
                RequestResponse response = (RequestResponse)object;
                // A null response is ignored, and no callback runs.
                if(response != null) {
                    int responseCode = response.getResponseCode();
                    String body;
                    switch(responseCode) {
                        case 200: {
                            body = (String)response.getResponseBody();
                            // Defaults are a ttl of 0 and an active flag of true. They are kept
                            // when the body is null or lacks the field, so a body of {"ttl":60} is
                            // cached as ttl 60 with is_active true.
                            long ttl = 0L;
                            boolean isActive = true;
                            try {
                                if(body != null) {
                                    JSONObject responseJson = new JSONObject(body);
                                    ttl = responseJson.optLong("ttl", 0L);
                                    isActive = responseJson.optBoolean("is_active", true);
                                }

                                // The If-Match header is stored under "hash" only when present.
                                String hash = (String)response.getHeaders().get("If-Match");
                                app.instabug.core.SettingsManager.getInstance();
                                // Nothing is cached if the callback singleton or its preferences
                                // are missing, but the body still reaches the target below.
                                if(app.instabug.core.CompositeCallback.getInstance() != null) {
                                    SharedPreferences preferences = (SharedPreferences)app.instabug.core.CompositeCallback.getInstance().preferences;
                                    if(preferences != null) {
                                        SharedPreferences.Editor editor = preferences.edit();
                                        JSONObject cacheJson = new JSONObject();
                                        cacheJson.put("ttl", ttl);
                                        cacheJson.put("is_active", isActive);
                                        cacheJson.put("sdk_version", "14.0.0");
                                        if(hash != null) {
                                            cacheJson.put("hash", hash);
                                        }

                                        editor.putString("ib_features_cache", cacheJson.toString()).apply();
                                    }
                                }
                            }
                            catch(JSONException exception) {
                                app.log.AccessUtils.logError("IBG-Core", ("Failed to cache features settings due to: " + exception.getMessage()));
                            }

                            break;
                        }
                        // 0x130 is 304 Not Modified: the event is tracked, body stays null, and
                        // the fetch callback is not called.
                        case 0x130: {
                            body = null;
                            app.log.AccessUtils.logDebug("IBG-Core", "Features list did not get modified. Moving on...");
                            app.collections.CommonUtils.trackEvent(app.featurefetch.FetchEvent.NOT_MODIFIED);
                            break;
                        }
                        default: {
                            body = null;
                            app.log.AccessUtils.logDebug("IBG-Core", ("Caught unhandled case with code (" + responseCode + ")"));
                        }
                    }

                    // body is non-null only for a 200 response that carried a body, so only then
                    // does the target callback get the raw text.
                    if(body != null) {
                        app.log.AccessUtils.logDebug("IBG-Core", "getAppFeatures request completed");
                        app.log.AccessUtils.logVerbose("IBG-Core", "Features response: " + response);
                        app.instabug.core.FeaturesFetchCallback dispatcher = (app.instabug.core.FeaturesFetchCallback)this.target;
                        dispatcher.onResponse(body);
                    }
                }

                return;
            }
        }
    }

    @Override
    public void run() {
        // Passes a BackgroundTask of kind 25 wrapping this instance to the threading helper.
        com.instabug.library.util.threading.c_2.l(new app.task.BackgroundTask(25, this));
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        // A null bitmap or a preview without an ImageView is skipped, and the image is left
        // unchanged.
        if(bitmap != null) {
            ImageView imageView = ((app.preview.ImagePreview)this.target).imageView;
            if(imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

}
