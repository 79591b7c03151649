/*
 * One class implements several callback and functional interfaces at once, and the final int kind
 * set by its constructor picks which branch each switching callback runs, while target and payload
 * hold the objects that branch casts and works on. The request callbacks handle a bug report
 * upload (kind 10), a migration step (kind 7) and an ANR report upload (any other kind). The apply
 * and accept branches check a picked attachment, forward download and update errors, apply a
 * branch validation, filter search results and turn a stored account into a login stream. Other
 * methods serve a score view's accessibility and hit-testing, read app launch rows, keep event
 * counters in an SQL table gated by an allow list, and upload log files. Each branch casts target
 * and payload to its own types, so an instance must be built with the kind whose branch will be
 * called, or a ClassCastException follows.
 */
package app.dispatch3;

import B2.p_2;
import kotlin.NoWhenBranchMatchedException;

import accessibility.NodeInfo;

import accounts.AccountRequest;


import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import anr.AnrCallback;

import anrdata.AnrReport;

import kotlin.sequences.SequencesKt;
import app.collections.Values;

import app.event.SdkEvent;


import app.mapping.LoginManager;
import app.mapping.SsoCredentials;
import app.mapping.LoginAction;
import app.mapping.EmptyState;
import app.mapping.UsernamePasswordCredentials;
import app.mapping.CourseSearchController;

import Zc.UnitUpdateFailure;

import applaunch.AppLaunch;


import attachments.AttachmentPicker;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import bugsettings.BugSettings;

import callbacks.CompositeHandler;

import collection.KeyValueMap;

import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.survey.ui.custom.NpsAbstractView;
import com.instabug.survey.ui.custom.NpsView;
import com.instabug.survey.ui.custom.h_2;
import com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel;
import com.ixnolor.android.core.domain.entities.app.DownloadProgress;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.HtmlUnitDownloader;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;

import configs.ConfigsProvider;

import io.reactivex.rxjava3.core.FlowableEmitter;

import database.DbHandle;

import dbtasks.QueryRunnable;

import app.download.Displayable;


import exceptions.RateLimitedException;

import eventdb.EventDatabase;

import eventfilters.CountFilter;

import eventrules.EventKeyRules;

import io.reactivex.rxjava3.subjects.PublishSubject;


import kotlin.sequences.Sequence;

import helpers.SdkHelpers;

import invocation.InvocationHandler;

import io.realm.b0_2;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;


import launchconfig.LaunchAttributesConfig;

import lifecycle.LifecycleEvent;

import listeners.Listener;
import listeners.ListenerHandle;

import logging.AccessUtils;
import logging.SdkLog;

import login.result.LoginFailure;
import login.result.Pending;

import migration.MigrationCleanup;

import networkcallbacks.CallbackAdapter;

import observers.ObserverRegistry;

import org.json.JSONException;
import org.json.JSONObject;

import picker.FileTooLarge;
import picker.PickerError;
import picker.PickerEvent;

import prefs.BugPrefs;

import kotlin.collections.CollectionsKt;

import app.data2.EncodedValue;

import kotlin.ranges.IntRange;

import requestextras.TokenExtra;

import requests.Request;
import requests.RequestBuilder;
import network.RequestCallbacks;
import requests.RequestParameter;

import app.domain.DomainManager;


import settings.CoreSettings;
import settings.PreferenceStore;

import io.reactivex.rxjava3.core.Observable;

import support.AccessibilityText;
import support.InvocationGuard;

import kotlin.jvm.functions.Function2;

import text.CompiledPattern;
import text.TextChecks;

import app.feedback2.InstabugReporter;

import app.media.UnitUpdateSender;

import app.upload.limit.AttachmentLimit;

import utils.AllowListStore;
import utils.FileUtils;
import utils.PrefsHolder;

import validation.BranchValidation;

import variants.Variant;

import wrappers.Holder;

/**
 * Implements six interfaces. The score helpers, readAppLaunches, recordEvent, uploadLogFiles,
 * deleteEvents, decrementEvents and m0 do not switch on kind; each assumes target and payload hold
 * fixed types.
 */
public final class MultiDispatcher
        implements ListenerHandle, RequestCallbacks, io.reactivex.rxjava3.functions.Function, h_2, io.reactivex.rxjava3.functions.Consumer, com.instabug.library.core.plugin.b_2 {
    public static MultiDispatcher instance;
    // selects which behaviour the shared callbacks run
    public final int kind;
    /**
     * The object a branch acts on, such as a provider, callback, view, picker, database or
     * manager. Every cast assumes the type that this kind's constructor stored.
     */
    public Object target;
    /**
     * Second per-kind object, such as a listener, context, URI, query list or allow-list store.
     * Kind 25 leaves it null and kind 8 starts it as an empty ArrayList.
     */
    public Object payload;

    /**
     * Kind 11 keeps the configs provider in target and starts payload as an empty LinkedHashMap
     * owned by this instance.
     */
    public MultiDispatcher(ConfigsProvider configsProvider) {
        kind = 11;
        target = configsProvider;
        payload = new LinkedHashMap<>();
    }

    /**
     * Called by release for kind 1. It removes the listener held in payload from the registry in
     * target while synchronized on the registry's own field, so the removal cannot interleave with
     * other code that locks the same object.
     */
    private final void removeListener(LifecycleEvent event) {
        p_2 registry = (p_2) target;
        Listener listener = (Listener) payload;
        synchronized (registry.f) {
            registry.e.remove(listener);
            return;
        }
    }

    // no-op
    private final void ignoreCompletion() {}

    // no-op
    private final void ignoreRetry() {}

    // no-op
    private final void ignoreNetworkError(IOException error) {}

    // no-op
    private final void ignoreIoFailure(IOException error) {}

    @Override
    public void onSucceeded(Object result) {
        // Kind 7 finishes a migration, kind 10 handles a bug report response and every other kind
        // handles an ANR report response. For kind 10 and the default, result must be a
        // RequestResponse; kind 7 does not read it.
        switch (kind) {
            case 7:
                {
                    // Kind 7 logs the two strings held in target and payload, runs the cleanup,
                    // and clears the pending flag that onFailed sets to true for the same kind.
                    SdkLog.debug("IBG-Core", "old uuid ".concat((String) target));
                    SdkLog.debug("IBG-Core", "md5uuid " + (String) payload);
                    MigrationCleanup.run();
                    CoreSettings.getInstance();
                    CoreSettings.setMigrationPending(false);
                    return;
                }
            case 10:
                {
                    RequestResponse response = (RequestResponse) result;
                    CompositeHandler handler = (CompositeHandler) target;
                    SdkLog.debug("IBG-BR",
                            SdkHelpers.appendResponseCode(response, new StringBuilder("ReportingBugRequest succeeded, Response code: "),
                            "IBG-BR", "Response body: ").append(response.getResponseBody()).toString());
                    // The body must be a JSON object with a string id. A missing id or bad JSON
                    // lands in the catch, which reports the error and calls onFailure. A null body
                    // calls neither handler method here.
                    try {
                        if (response.getResponseBody() != null) {
                            handler.onRequestSucceeded(new JSONObject((String) response.getResponseBody()).getString("id"));
                        }
                    } catch (JSONException e) {
                        android.support.v4.media.session.NonFatalReporter.report("Reporting bug got an error: " + e.getMessage(), 0, e);
                        SdkLog.error("IBG-BR", "reportingBugRequest got error: " + e.getMessage(), e);
                        handler.onFailure(e);
                    }
                    // The status check runs after the parse attempt whatever its outcome. A 200
                    // whose body failed to parse therefore still updates the timestamps and sends
                    // the broadcast.
                    if (response.getResponseCode() == 200) {
                        // One Calendar instant feeds all three values below, so last_bug_time,
                        // last_contacted_at and the broadcast extra hold the same milliseconds.
                        Calendar now = Calendar.getInstance(Locale.ENGLISH);
                        SdkLog.debug("IBG-BR", "Updating last_contacted_at to " + now.getTime());
                        BugSettings.getInstance();
                        long time = now.getTime().getTime();
                        BugPrefs bugPrefs = BugPrefs.getInstance();
                        // If either the prefs holder or its editor is null, last_bug_time is
                        // skipped without any log. apply writes the change asynchronously.
                        if (bugPrefs != null) {
                            SharedPreferences.Editor editor = (SharedPreferences.Editor) bugPrefs.editor;
                            if (editor != null) {
                                editor.putLong("last_bug_time", time);
                                editor.apply();
                            }
                        }
                        long contactedAt = now.getTime().getTime();
                        // last_contacted_at is written only when a current context exists and the
                        // shared preferences are present.
                        if (SdkHelpers.currentContext() != null) {
                            SharedPreferences preferences = (SharedPreferences) PreferenceStore.getInstance().preferences;
                            if (preferences != null) {
                                preferences.edit().putLong("last_contacted_at", contactedAt).apply();
                            }
                        }
                        Intent intent = new Intent();
                        intent.setAction("User last contact at changed");
                        intent.putExtra("last_contacted_at", now.getTime().getTime());
                        // The broadcast goes through LocalBroadcastManager, so only receivers
                        // registered in this process for the same action string get it. For kind
                        // 10, payload must be a Context.
                        LocalBroadcastManager.getInstance((Context) payload).sendBroadcast(intent);
                    }
                    return;
                }
            default:
                {
                    // In the default kind, target is the ANR callback and payload is the ANR
                    // report whose attachments onFailed deletes.
                    RequestResponse response = (RequestResponse) result;
                    SdkLog.debug("IBG-CR",
                            SdkHelpers.appendResponseCode(response, new StringBuilder("ReportingAnrRequest Succeeded, Response code: "),
                            "IBG-CR", "ReportingAnrRequest Succeeded, Response body: ")
                            .append(response.getResponseBody()).toString());
                    Object responseBody;
                    JSONException error;
                    try {
                        // keeps the JSONException catch below legal
                        if (false) {
                            throw (JSONException) null;
                        }
                        responseBody = response.getResponseBody();
                    } catch (JSONException e) {
                        error = e;
                        SdkLog.error("IBG-CR", "Couldn't parse Anr request response.", error);
                        return;
                    }
                    // In the default kind a null body reports a JSONException to the callback. A
                    // body that does not parse is logged and reported to the callback.
                    AnrCallback callback = (AnrCallback) target;
                    try {
                        if (responseBody != null) {
                            callback.onRequestSucceeded(new JSONObject((String) response.getResponseBody()).getString("id"));
                            return;
                        }
                        callback.onFailure(new JSONException("requestResponse.getResponseBody() returned null"));
                        return;
                    } catch (JSONException e) {
                        error = e;
                    }
                    SdkLog.error("IBG-CR", "Couldn't parse Anr request response.", error);
                    callback.onFailure(error);
                    return;
                }
        }
    }

    @Override
    public View a() {
        return (NpsAbstractView) payload;
    }

    @Override
    public void accept(Object value) {
        // Kind 14 rejects every call. Kinds 15, 16 and 23 forward an error or a validation result,
        // and every other kind filters search results.
        switch (kind) {
            case 14:
                throw new UnsupportedOperationException("MultiDispatcher kind 14");
            case 15:
                {
                    // Kind 15 passes the emitter held in payload and the thrown error to the
                    // downloader's handleError.
                    FlowableEmitter unit = (FlowableEmitter) payload;
                    ((HtmlUnitDownloader) target).handleError(unit, (Throwable) value);
                    return;
                }
            case 16:
                {
                    Throwable error = (Throwable) value;
                    // Kind 16 wraps the error in a failure whose first argument is null. It
                    // reports that failure, together with the update held in payload, through the
                    // sender's result callback, so the callback sees which update failed.
                    Function2 tracker = ((UnitUpdateSender) target).resultCallback;
                    UnitUpdateFailure failed = new UnitUpdateFailure(null, error);
                    tracker.invoke((UnitUpdateJson) payload, failed);
                    return;
                }
            case 23:
                {
                    BranchValidation validation = (BranchValidation) value;
                    // A result whose valid flag is false writes payload as the branch on the
                    // manager's network parameters. A valid result changes nothing.
                    if (!validation.valid) {
                        ((DomainManager) target).networkParameters.setBranch((String) payload);
                    }
                    return;
                }
            default:
                {
                    // The default kind rebuilds the controller's results. payload is the list of
                    // query strings, each compared with an item's display text while ignoring
                    // case.
                    CourseSearchController state = (CourseSearchController) target;
                    Iterable items = (Iterable) state.results;
                    ArrayList kept = new ArrayList<>();
                    for (Object item : items) {
                        Displayable searchable = (Displayable) item;
                        // An item is kept as soon as one query differs from its display text. With
                        // the single query "math", an item shown as "Math" is dropped and
                        // "Physics" is kept. An empty query list keeps nothing.
                        for (String query : (List<String>) payload) {
                            if (!kotlin.text.StringsKt.equals(searchable.getDisplayText(), query, true)) {
                                kept.add(item);
                                break;
                            }
                        }
                    }
                    // toSet drops duplicate items, and the whole results collection is replaced
                    // rather than edited in place.
                    state.results = kotlin.collections.CollectionsKt.toSet(kept);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object value) {
        // Kind 12 checks a picked file and kind 20 asks the view model for a player state. Every
        // other kind maps a stored account to a login stream.
        switch (kind) {
            case 12:
                {
                    AttachmentLimit configuration = (AttachmentLimit) value;
                    AttachmentPicker picker = (AttachmentPicker) target;
                    Uri uri = (Uri) payload;
                    ContentResolver resolver = (ContentResolver) picker.contentResolver;
                    // A negative size skips the limit check, so only a known size above the limit
                    // rejects the file.
                    long size = FileUtils.getFileSize(resolver, uri);
                    PublishSubject events = picker.subject;
                    if (size >= 0L) {
                        long maxSize = configuration.maxFileSize;
                        if (size > maxSize) {
                            // The limit is reported divided by 1024 twice, so a maxFileSize of
                            // 5242880 shows as 5.0. The event goes to the picker's subject and the
                            // file is refused.
                            events.onNext(new PickerEvent(new FileTooLarge(maxSize / 1024.0 / 1024.0)));
                            return Boolean.FALSE;
                        }
                    }
                    Object allowedTypes = configuration.allowedTypes;
                    String mimeType = FileUtils.getMimeType(resolver, uri);
                    Boolean accepted;
                    // An empty MIME type passes. A non-empty one must appear among the values, not
                    // the keys, of allowedTypes; otherwise an unsupported-type event is emitted
                    // and false is returned.
                    if (mimeType.length() > 0 && !((Map) allowedTypes).containsValue(mimeType)) {
                        events.onNext(new PickerEvent(PickerError.UNSUPPORTED_TYPE));
                        accepted = Boolean.FALSE;
                    } else {
                        accepted = Boolean.TRUE;
                    }
                    return accepted;
                }
            case 20:
                {
                    Boolean enabled = (Boolean) payload;
                    boolean flag = enabled;
                    // payload is unboxed here, so a null payload throws a NullPointerException
                    // before the view model is called.
                    return ((PlayerRecorderViewModel) target).getPlayerState(flag);
                }
            default:
                {
                    // In the default kind, value is a holder whose value may be a stored account.
                    // target is the login manager, and payload is the request logged when no
                    // account exists.
                    Holder holder = (Holder) value;
                    UserAccountJson account = (UserAccountJson) holder.value;
                    Pending missing = Pending.INSTANCE;
                    LoginManager interactor = (LoginManager) target;
                    Observable login;
                    // A missing account yields a stream that emits one LoginFailure rather than an
                    // error, so subscribers still receive a value.
                    if (account == null) {
                        ((InstabugReporter) interactor.crashLog).logWarning((AccountRequest) payload, "UserAccount not found!");
                        login = Observable.just(new LoginFailure(missing));
                    } else {
                        String username = account.username;
                        String password = account.password;
                        String loginUrl = account.token;
                        String autoLoginUrl;
                        // The auto-login URL is built only when both token and username are
                        // non-empty; otherwise it stays null.
                        if (loginUrl != null && loginUrl.length() != 0 && username != null && username.length() != 0) {
                            autoLoginUrl = b0_2.p(loginUrl, "/username/", username);
                        } else {
                            autoLoginUrl = null;
                        }
                        Variant credentials;
                        // Password login wins whenever the password has non-blank text or no
                        // auto-login URL exists. Link login is chosen only for a null or blank
                        // password with a URL. For example, password "  ", token "t" and username
                        // "u" pick SsoCredentials, while a null password with no token ends in
                        // EmptyState.
                        if (password != null && !TextChecks.isBlank(password) || autoLoginUrl == null) {
                            if (username != null && password != null) {
                                credentials = new UsernamePasswordCredentials(username, password);
                            } else {
                                credentials = EmptyState.INSTANCE;
                            }
                        } else {
                            credentials = new SsoCredentials(autoLoginUrl);
                        }
                        // credentials can only be one of the three types assigned above, so this
                        // code never reaches the throw in the last branch.
                        if (credentials instanceof SsoCredentials) {
                            String domainUrl = account.domain;
                            String domainName = account.branch;
                            SsoCredentials linkLogin = (SsoCredentials) credentials;
                            String token = account.phpSessionCookieValue;
                            String url = linkLogin.tokenAndUsername;
                            // Link login passes false and an action built from the URL and the
                            // session cookie with mode 1. Password login below passes true and an
                            // action built from username and password with mode 0.
                            login = interactor.login(domainUrl, domainName, false, new LoginAction(interactor, url, token, 1));
                        } else if (credentials instanceof UsernamePasswordCredentials) {
                            String domainUrl = account.domain;
                            String domainName = account.branch;
                            UsernamePasswordCredentials passwordLogin = (UsernamePasswordCredentials) credentials;
                            String loginName = passwordLogin.username;
                            String loginPassword = passwordLogin.password;
                            login = interactor.login(domainUrl, domainName, true, new LoginAction(interactor, loginName, loginPassword, 0));
                        } else {
                            if (!(credentials instanceof EmptyState)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ((InstabugReporter) interactor.crashLog).logWarning(account, "UserAccount has both username and password null!");
                            login = Observable.just(new LoginFailure(missing));
                        }
                    }
                    return login;
                }
        }
    }

    /**
     * Fills accessibility info for one score: the description comes from formatScore. The bounds
     * are a copy of the Rect at position score in the view's list, with top replaced by floor(B /
     * 1.7); B = 100 gives 58. Copying leaves the stored Rect unchanged, and score must be a valid
     * index.
     */
    @Override
    public void b(int score, NodeInfo node) {
        node.setDescription(formatScore(score));
        NpsAbstractView view = (NpsView) target;
        int top = (int) Math.floor(view.B / 1.7);
        Rect rect = new Rect((Rect) view.s.get(score));
        rect.top = top;
        node.setBounds(rect);
    }

    @Override
    public void release(LifecycleEvent event) {
        // Kind 1 uses the helper above. Every other kind removes payload from the ObserverRegistry
        // in target while holding that registry's lock.
        switch (kind) {
            case 1:
                removeListener(event);
                return;
            default:
                {
                    ObserverRegistry registry = (ObserverRegistry) target;
                    Listener listener = (Listener) payload;
                    synchronized (registry.lock) {
                        registry.listeners.remove(listener);
                        return;
                    }
                }
        }
    }

    /**
     * Returns the 11 scores 0 through 10, because IntRange includes both ends.
     */
    @Override
    public List e() {
        return CollectionsKt.toList(new IntRange(0, 10));
    }

    /**
     * Hit-tests a touch point. The coordinates are truncated to int, and the index of the first
     * non-null Rect containing them is returned; no match returns Integer.MIN_VALUE. For example,
     * (12.9, 40.2) is tested as (12, 40).
     */
    @Override
    public int f(float x, float y) {
        int index = 0;
        while (true) {
            ArrayList bounds = ((NpsView) target).s;
            if (index >= bounds.size()) {
                index = Integer.MIN_VALUE;
                return index;
            }
            Rect rect = (Rect) bounds.get(index);
            if (rect != null && rect.contains((int) x, (int) y)) {
                break;
            }
            index++;
        }
        return index;
    }

    @Override
    public void onFailed(Object result) {
        // Routing matches onSucceeded: kind 7 is the migration, kind 10 the bug report, and the
        // default the ANR report. result is the Throwable for kinds 10 and the default.
        switch (kind) {
            case 7:
                {
                    // Kind 7 marks the migration as still pending, which is the flag onSucceeded
                    // clears.
                    CoreSettings.getInstance();
                    CoreSettings.setMigrationPending(true);
                    return;
                }
            case 10:
                {
                    Throwable error = (Throwable) result;
                    boolean throttled = error instanceof RateLimitedException;
                    CompositeHandler handler = (CompositeHandler) target;
                    // Rate-limited errors skip the non-fatal report and the log, but they still
                    // reach handler.onFailure.
                    if (!throttled) {
                        android.support.v4.media.session.NonFatalReporter.report("Reporting bug got an error: " + error.getMessage(), 0, error);
                        SdkLog.error("IBG-BR", "reportingBugRequest got error: " + error.getMessage(), error);
                    }
                    handler.onFailure(error);
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) result;
                    boolean throttled = error instanceof RateLimitedException;
                    AnrCallback callback = (AnrCallback) target;
                    // A rate-limited ANR upload only notifies the callback and keeps the report's
                    // attachment files. Any other error is logged under two tags, and those files
                    // are deleted before the callback is notified.
                    if (throttled) {
                        callback.onFailure(error);
                    } else {
                        SdkLog.error("IBG-CR", "ReportingAnrRequest got error: ", error);
                        SdkLog.error("AnrsService", "ReportingAnrRequest got error: ", error);
                        FileUtils.deleteFiles((ArrayList) ((AnrReport) payload).state.attachments);
                        callback.onFailure(error);
                    }
                    return;
                }
        }
    }

    /**
     * Maps each remaining cursor row to an AppLaunch. A null cursor gives an empty list. This
     * method does not close the outer cursor, so the caller owns it.
     */
    public ArrayList readAppLaunches(DbHandle db, Cursor cursor) {
        ArrayList launches = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                AppLaunch launch = new AppLaunch();
                launch.launchId = cursor.getLong(cursor.getColumnIndex("app_launch_id"));
                launch.name = cursor.getString(cursor.getColumnIndex("name"));
                launch.screenName = cursor.getString(cursor.getColumnIndex("screen_name"));
                launch.startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
                launch.duration = cursor.getLong(cursor.getColumnIndex("duration"));
                long launchId = launch.launchId;
                LaunchAttributesConfig config = (LaunchAttributesConfig) target;
                KeyValueMap attributes = null;
                // Attributes are loaded only when target holds a config. With a null target, each
                // launch gets null attributes rather than an empty map.
                if (config != null) {
                    attributes = new KeyValueMap();
                    // One query per launch row reads that launch's attribute pairs, and the inner
                    // cursor is closed after its loop. Repeated attribute keys go through put in
                    // row order.
                    Cursor attributeCursor = db.rawQuery("select * from app_launch_attributes where app_launch_id = " + launchId, null);
                    if (attributeCursor != null) {
                        while (attributeCursor.moveToNext()) {
                            attributes.put(attributeCursor.getString(attributeCursor.getColumnIndex("attribute_key")),
                                    attributeCursor.getString(attributeCursor.getColumnIndex("attribute_value")));
                        }
                        attributeCursor.close();
                    }
                }
                launch.attributes = attributes;
                launches.add(launch);
            }
        }
        return launches;
    }

    /**
     * Adds an event's count to its stored total. A blank key, a count of zero or less, or a key
     * missing from the allow list logs a warning. A key that matches the invalid pattern, or a
     * null handle, returns without a log.
     */
    public void recordEvent(SdkEvent event) {
        AllowListStore allowList = (AllowListStore) payload;
        String key = event.key;
        if (!TextChecks.isBlank(key)) {
            int count = event.count;
            if (count > 0) {
                SharedPreferences preferences = (SharedPreferences) ((PrefsHolder) allowList.prefsHolder).preferences;
                Set<String> allowed;
                if (preferences != null) {
                    allowed = preferences.getStringSet("allow_list", null);
                } else {
                    allowed = null;
                }
                if (allowed != null ? allowed.contains(key) : false) {
                    EventDatabase database = (EventDatabase) target;
                    // The key gets a trailing space before the INVALID_KEY search, and any match
                    // drops the event.
                    String input = key.concat(" ");
                    CompiledPattern invalidKey = EventKeyRules.INVALID_KEY;
                    if ((invalidKey.pattern.matcher(input).find() ? null : event) != null) {
                        helpers.TaskHandler handle = (helpers.TaskHandler) database.handle;
                        if (handle != null) {
                            String quotedKey = DatabaseUtils.sqlEscapeString(key);
                            // %1s and %2s are minimum widths, not argument indexes, so the
                            // arguments fill the slots in order: the quoted key twice, then the
                            // count. COALESCE treats a missing row as 0, so a stored 4 plus a
                            // count of 3 gives 7, and a new key gets 3.
                            String sql = String.format("INSERT OR REPLACE INTO sdk_events (key,count) VALUES( %1s, COALESCE((SELECT count FROM sdk_events WHERE key=%1s),0)+%2s)",
                                    Arrays.copyOf(new Object[]{quotedKey, quotedKey, String.valueOf(count)}, 3));
                            QueryRunnable task = new QueryRunnable(handle, 27, sql);
                            ((com.instabug.library.util.threading.n_2) handle.executor).execute(task);
                            return;
                        }
                    }
                    return;
                }
            }
        }
        SdkLog.warn("IBG-Core", "Event: " + event + " is invalid");
    }

    /**
     * Sends one POST per file, each with its own builder. The app token goes in both as the
     * request setting and as an app_token parameter, and the file is attached under the name
     * log_file.
     */
    public void uploadLogFiles(String password, String username, String appToken, List files) throws UnsupportedEncodingException {
        for (File file : (List<File>) files) {
            RequestBuilder builder = new RequestBuilder();
            builder.url = "https://api.instabug.com/sdklogs/upload";
            builder.requestType = 2;
            builder.method = "POST";
            builder.requestSetting = new TokenExtra(appToken, 3);
            builder.fileToUpload = new com.instabug.featuresrequest.ui.custom.o_2("log_file", file.getName(), file.getAbsolutePath(),
                    "file", 25);
            builder.addParameter(new RequestParameter(appToken, "app_token"));
            // A null password or username is sent as the literal text "null". The pair
            // user:password is UTF-8 encoded and then Base64 encoded into a Basic Authorization
            // header.
            String secret = "null";
            secret = password != null ? password : secret;
            builder.addHeader(new RequestParameter("Basic "
                    .concat(Base64.encodeToString((username == null ? "null" : username).concat(":").concat(secret).getBytes("UTF-8"),
                    2)), "Authorization"));
            Request request = builder.build();
            // This instance is passed into each callback adapter, so the responses for every file
            // are routed back to it.
            CallbackAdapter callback = new CallbackAdapter(11, this, request, false);
            ((NetworkManager) target).doRequest("CORE", 2, request, callback);
        }
    }

    /**
     * Deletes each key's row inside one transaction on the database handle, after copying the keys
     * first. Each key is bound through the placeholder in the where clause rather than spliced
     * into SQL. With a null handle nothing happens, and an empty list still begins and ends a
     * transaction.
     */
    public void deleteEvents(ArrayList keys) {
        EventDatabase database = (EventDatabase) target;
        Iterable snapshot = CollectionsKt.toList(keys);
        helpers.TaskHandler handle = (helpers.TaskHandler) database.handle;
        if (handle != null) {
            handle.beginTransaction();
        }
        for (String key : (Iterable<String>) snapshot) {
            if (handle != null) {
                handle.delete("sdk_events", "key = ?", CollectionsKt.listOf(new EncodedValue(key, true)));
            }
        }
        if (handle != null) {
            handle.endTransaction();
        }
    }

    public void decrementEvents(ArrayList events) {
        // all events must be on the allow list, otherwise nothing is decremented
        l1: {
            if (!events.isEmpty()) {
                Iterator iterator = events.iterator();
                String key;
                Set<String> allowed;
                do {
                    if (!iterator.hasNext()) {
                        break l1;
                    }
                    key = ((SdkEvent) iterator.next()).key;
                    AllowListStore allowList = (AllowListStore) payload;
                    SharedPreferences preferences = (SharedPreferences) ((PrefsHolder) allowList.prefsHolder).preferences;
                    if (preferences != null) {
                        allowed = preferences.getStringSet("allow_list", null);
                    } else {
                        allowed = null;
                    }
                } while (allowed != null ? allowed.contains(key) : false);
                // A key missing from the allow list, or absent preferences, sets events to null so
                // the block below does nothing. An empty list skips the check and the update
                // alike.
                events = null;
            }
        }
        if (events != null) {
            EventDatabase database = (EventDatabase) target;
            if (!events.isEmpty()) {
                Sequence sequence = CollectionsKt.asSequence(events);
                CountFilter filter = CountFilter.INSTANCE;
                // Events matched by CountFilter are removed before any update is issued.
                Sequence filtered = SequencesKt.filterNot(sequence, filter);
                Iterator pending = filtered.iterator();
                while (pending.hasNext()) {
                    SdkEvent event = (SdkEvent) pending.next();
                    helpers.TaskHandler handle = (helpers.TaskHandler) database.handle;
                    if (handle != null) {
                        // As in recordEvent, the width-style placeholders take count, count and
                        // key in order. The CASE clamps at zero: a stored 5 decremented by 7
                        // becomes 0, and decremented by 3 becomes 2.
                        String sql = String.format("UPDATE sdk_events SET count= CASE WHEN count-%1s>0 THEN (count-%2s) ELSE 0 END WHERE key=%3s",
                                Arrays.copyOf(new Object[]{String.valueOf(event.count), String.valueOf(event.count),
                                        DatabaseUtils.sqlEscapeString(event.key)}, 3));
                        QueryRunnable task = new QueryRunnable(handle, 27, sql);
                        ((com.instabug.library.util.threading.n_2) handle.executor).execute(task);
                    }
                }
            }
        }
    }

    /**
     * Opens the new-feedback flow with target as the Context, after the invocation check and after
     * handing on the URI. When e() returns an object with a non-null a_3, that object's categories
     * list is replaced by a fresh list, and then c is called with the improvement label followed
     * by each extra in order.
     */
    @Override
    public void m0(Uri uri, String... extras) {
        Context context = (Context) target;
        InvocationGuard.check();
        SdkLog.debug("IBG-BR", "Handle invocation request new feedback");
        android.support.v4.media.session.b_2.g(uri);
        if (com.instabug.bug.o_2.e().a_3 != null) {
            com.instabug.bug.o_2.e().a_3.categories = new ArrayList<>();
            com.instabug.bug.o_2.e().a_3.c("Suggest an Improvement");
            for (String extra : extras) {
                com.instabug.bug.o_2.e().a_3.c(extra);
            }
        }
        android.support.v4.media.session.b_2.m();
        // The dialog activity starts before the reporting container. setFlags replaces any flags
        // already on the intent, and addFlags then adds one more.
        context.startActivity(InstabugDialogActivity.N(context, null, null, null, true));
        Intent intent = new Intent(context, ReportingContainerActivity.class);
        intent.putExtra("com.instabug.library.process", 161);
        intent.setFlags(268435456);
        intent.addFlags(65536);
        context.startActivity(intent);
    }

    /**
     * The text is the number, a space, then a selection-state string from resources that depends
     * on whether score equals the view's current score. Score 7 gives "7 " followed by that
     * string.
     */
    public String formatScore(int score) {
        StringBuilder builder = new StringBuilder().append(score).append(' ');
        NpsView view = (NpsView) target;
        Resources resources = view.getResources();
        return builder.append(AccessibilityText.selectionState(resources, score == view.getScore())).toString();
    }

    /**
     * Only kind 10 forwards completion to the handler; kind 7 and every other kind do nothing.
     */
    @Override
    public void onComplete() {
        switch (kind) {
            case 7:
                break;
            case 10:
                ((CompositeHandler) target).onComplete();
                break;
            default:
                return;
        }
    }

    /**
     * Same routing as onComplete: only kind 10 passes the error to the handler.
     */
    @Override
    public void onNetworkError(IOException error) {
        switch (kind) {
            case 7:
                break;
            case 10:
                ((CompositeHandler) target).onNetworkError(error);
                break;
            default:
                return;
        }
    }

    /**
     * Kind 13 stores the same view in both fields. a() returns it from payload, and the other
     * score methods read it from target.
     */
    public MultiDispatcher(NpsView npsView) {
        kind = 13;
        target = npsView;
        payload = npsView;
    }

    /**
     * Sets the view's score. When the listener from h is non-null, it is called with the value in
     * e. The new description is then passed to Values.consume.
     */
    @Override
    public void a(int score) {
        NpsAbstractView view = (NpsView) target;
        view.setScore(score);
        com.instabug.survey.ui.custom.b_2 listener = view.h;
        if (listener != null) {
            listener.j(view.e);
        }
        Values.consume(formatScore(score));
    }

    /**
     * Kind 17 stores the handler in payload and the context in target, the reverse of the argument
     * order. m0 reads target as the Context.
     */
    public MultiDispatcher(InvocationHandler invocationHandler, Context context) {
        kind = 17;
        payload = invocationHandler;
        target = context;
    }

    /**
     * General form for the remaining kinds. The caller must pass objects of the types that the
     * chosen kind's branches cast to.
     */
    public MultiDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 8 gets a list. Kind 25 leaves both fields null.
     */
    public MultiDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                payload = new ArrayList<>();
                return;
            case 25:
                return;
            default:
                throw new UnsupportedOperationException("MultiDispatcher kind " + kind);
        }
    }

    /**
     * Kind 0 keeps the network manager in target, which uploadLogFiles uses to send its requests,
     * and the upload context in payload.
     */
    public MultiDispatcher(NetworkManager networkManager, CoreSettings settings, UploadContext uploadContext) {
        kind = 0;
        target = networkManager;
        payload = uploadContext;
    }
}
