/*
 * Static helpers for a diagnostics and survey SDK: device and emulator checks, package lookups,
 * HTML and clickable-span handling in text views, database writes for users and survey
 * interactions, and attaching repro screenshots, interactions and ids to crash reports. Each
 * database method opens its own connection, wraps its writes in one transaction and closes the
 * connection in a finally block, so callers never hold a handle between calls. The static
 * pendingIntent field is the only shared state the shown helpers read, and isMediaProjectionActive
 * depends on it. Failures are mostly logged or reported and turned into fallback values rather
 * than thrown.
 */
package app.survey.support;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.session.NonFatalReporter;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.profile.ProfileTextAnimator;

import database.SQLiteDatabaseWrapper;
import database.DatabaseManager;

import app.capture.ReproCapture;

import app.config.ConfigHolder;

import app.core.util.ConfigState;
import app.core.util.DownloadQueueCleaner;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.database.ProfileCallback;

import app.device.DeviceUtils;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import app.errors.ErrorLogger;

import androidx.core.text.HtmlCompat;

import app.jobs.CourseDbColumnInfo;

import logging.AccessUtils;

import app.device2.Logger2;

import app.network2.KoinHolder;

import app.packages.PackageFlags;

import app.providers.ConfigProviderFactory;

import app.replay.ReplayMetadata;

import app.reporting.ListSync;

import app.repro.ConfigProvider;


import app.rx4.CrashReportHelper;

import app.services.ServiceLocator;

import app.surveys.SurveyInteraction;

import app.units.TerseUnitEntity;

import app.util2.CoreUtils;

import app.views.ViewTag;

import com.instabug.library.Feature;
import com.instabug.library.FeaturesManager;
import com.instabug.library.f_2;
import com.instabug.library.internal.dataretention.DataRetentionLimit;
import com.instabug.library.internal.video.RequestPermissionActivity;
import com.instabug.library.model.Attachment;
import com.ixnolor.android.core.platform.data.entities.generated.unit.TerseUnitJson;

import compat.AndroidCompat;

import java.io.File;
import java.io.IOException;


import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import org.json.JSONException;

public abstract class SurveyUtils {
    public static int requestType;
    /**
     * Read by isMediaProjectionActive: a non-null intent counts as an active projection only below
     * API 34.
     */
    public static Intent pendingIntent;

    public static boolean isEmulator() {
        // Heuristic match against build fingerprint, model, board, manufacturer, host,
        // brand/device and product strings; any single match returns true, so a real device with
        // such a value is also reported as an emulator.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.BOARD.equals("QC_Reference_Phone") || Build.MANUFACTURER.contains("Genymotion") || Build.MANUFACTURER.contains("unknown") || Build.HOST.startsWith("Build") || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || "google_sdk".equals(Build.PRODUCT);
    }

    public static boolean isTablet(Context context) {
        // Mask 15 keeps the screen-size bits of screenLayout, and 3 or more means a large or
        // extra-large layout, so normal and small phones return false.
        return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
    }

    public static boolean isMediaProjectionActive() {
        return pendingIntent != null && Build.VERSION.SDK_INT < 34;
    }

    public static String getAppPackageName(Context context) {
        try {
            // On failure the placeholder text below is returned instead of null, so callers always
            // get a non-null string.
            return context.getApplicationInfo().packageName;
        } catch (Exception e) {
            AccessUtils.logInfo("IBG-Core", "failed to get package name" + e);
            return "Could not get information";
        }
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            // From API 33 the overload taking a flags object is used; older releases use the int
            // overload with no flags.
            if (Build.VERSION.SDK_INT >= 33) {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageFlags.defaultFlags());
            }
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            AccessUtils.logInfo("IBG-Core", "Failed to get package info" + e);
            // An empty PackageInfo is returned rather than null, so callers must expect blank
            // fields when the package can't be found.
            return new PackageInfo();
        }
    }

    public static String getDeviceModelName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static Integer getAppVersionCode() {
        CrashReportHelper crashReportHelper = new CrashReportHelper(2);
        // Stays -1 when no application context is available or the lookup throws; the exception
        // goes to the crash reporter, not to the caller.
        Integer versionCode = -1;
        try {
            Context context = f_2.c();
            if (context != null) {
                versionCode = Integer.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            }
        } catch (Exception e) {
            crashReportHelper.report(e);
        }
        return versionCode;
    }

    public static boolean isInAppMessagingAndRepliesEnabled() {
        // Both feature flags must be enabled; either one off yields false.
        return DownloadQueueCleaner.isFeatureEnabled("IN_APP_MESSAGING") && DownloadQueueCleaner.isFeatureEnabled("REPLIES");
    }

    public static boolean hasMediaProjectionPermission(Context context) {
        // Below API 34 this check is skipped and true is returned; a non-zero result from the
        // check means the permission isn't granted.
        if (Build.VERSION.SDK_INT >= 34 && AndroidCompat.checkMediaProjectionPermission(context) != 0) {
            AccessUtils.logWarning("IBG-Core", "Can't found FOREGROUND_SERVICE_MEDIA_PROJECTION permission!");
            return false;
        }
        return true;
    }

    public static void startVideoPermissionRequest(Activity activity, boolean isInitial, ProfileCallback profileCallback) {
        Intent intent = new Intent(activity, RequestPermissionActivity.class);
        intent.putExtra("isVideo", false);
        intent.putExtra("isInitial", isInitial);
        // Passing 0 for both animations suppresses the transition when the permission activity
        // opens.
        activity.overridePendingTransition(0, 0);
        activity.startActivityForResult(intent, 2030);
        // The callback is handed over through a static field on the permission activity, so a
        // later request replaces the callback of an earlier one.
        RequestPermissionActivity.callback = profileCallback;
    }

    public static void saveUser(int sessionCount, String uuid) {
        // Only a uuid with no stored user is inserted, and only while the core feature is enabled;
        // otherwise the call does nothing.
        if (CoreUtils.getUserByUuid(uuid) == null && FeaturesManager.getInstance().getFeatureState("INSTABUG") == Feature.State.ENABLED) {
            CourseDbColumnInfo userByUuid = CoreUtils.getUserByUuid(uuid);
            long lastSeen = userByUuid != null ? userByUuid.lastSeen : 0L;
            CourseDbColumnInfo courseDbColumnInfo = new CourseDbColumnInfo(uuid, sessionCount, lastSeen);
            // Locks on CoreUtils.class, so inserts here are serialized with any other code that
            // synchronizes on that class.
            synchronized (CoreUtils.class) {
                AccessUtils.logInfo("IBG-Core", "inserting user to DB");
                SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
                database.beginTransaction();
                try {
                    // Retention: once the table holds at least the limit, rows with the oldest
                    // last_seen are removed first; ties on that minimum remove several rows at
                    // once.
                    if (database.count("user") >= DataRetentionLimit.USER_DATA.getLimit()) {
                        database.execSQL("DELETE FROM user WHERE last_seen = (SELECT MIN(last_seen) FROM user)");
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("session_count", Integer.valueOf(sessionCount));
                    contentValues.put("last_seen", Long.valueOf(lastSeen));
                    contentValues.put("uuid", uuid);
                    // insert returns -1 when the row couldn't be added, and the user is then
                    // written through the update path instead.
                    if (database.insert("user", contentValues) == -1) {
                        CoreUtils.updateUserInDb(courseDbColumnInfo);
                    }
                    // Reached only when no exception occurred; on any error the transaction ends
                    // without this mark and its changes are rolled back.
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    ErrorLogger.logError("Error while inserting user", "IBG-Core", e);
                } finally {
                    database.endTransaction();
                    database.close();
                }
            }
        }
    }

    public static void addReproScreenshotAttachment(Context context, ReproCapture reproCapture) {
        try {
            ConfigProvider emptyConfig;
            // The capture decides which config source applies; both branches must yield a provider
            // whose capture flag gates the attachment.
            if (reproCapture.useConfigHolder) {
                emptyConfig = ConfigHolder.getConfig();
            } else {
                ConfigState configState = ConfigHolder.state;
                emptyConfig = ConfigProviderFactory.getConfigHolderConfigProvider();
            }
            if (emptyConfig.isCaptureEnabled()) {
                ConfigProviderFactory configProviderFactory = ConfigProviderFactory.INSTANCE;
                File crashesDirectory = ServiceLocator.getCrashManager().getCrashesDirectory();
                // Without a crashes directory there is nowhere to place the attachment, so the
                // method returns without adding anything.
                if (crashesDirectory == null) {
                    return;
                }
                // The pair holds the attachment's uri string first and the include flag second; a
                // null uri means nothing was produced.
                Pair incidentAttachment = DeviceUtils.buildIncidentAttachment(context, reproCapture.incidentId, reproCapture.getScreenshotFile(context), crashesDirectory);
                String uriString = (String) incidentAttachment.getFirst();
                if (uriString == null) {
                    return;
                }
                Uri uri = Uri.parse(uriString);
                Attachment.Type attachmentType = Attachment.Type.VISUAL_USER_STEPS;
                boolean isIncluded = ((Boolean) incidentAttachment.getSecond()).booleanValue();
                reproCapture.attachments.addAttachment(uri, attachmentType, isIncluded);
            }
        } catch (Throwable throwable) {
            // Any throwable, including errors, is logged here and not rethrown, so a failed
            // screenshot attachment never stops the crash flow.
            ListSync.logError(throwable, new StringBuilder("Error while adding Repro screenshots attachment to crash incident: "), throwable, 0);
        }
    }

    public static void updateReproInteractions(ReproCapture reproCapture) {
        try {
            ReplayMetadata replayMetadata = reproCapture.replayMetadata;
            // Captures with no replay metadata are left untouched.
            if (replayMetadata != null) {
                ConfigProvider emptyConfig;
                if (reproCapture.useConfigHolder) {
                    emptyConfig = ConfigHolder.getConfig();
                } else {
                    ConfigState configState = ConfigHolder.state;
                    emptyConfig = ConfigProviderFactory.getConfigHolderConfigProvider();
                }
                if (emptyConfig.isRecordingEnabled()) {
                    // The interaction manager's current value replaces whatever interactions the
                    // metadata held before.
                    replayMetadata.reproInteractions = ServiceLocator.getInteractionManager().getValue();
                }
            }
        } catch (Throwable throwable) {
            ListSync.logError(throwable, new StringBuilder("Error while updating Repro interactions in crash incident: "), throwable, 0);
        }
    }

    public static Spanned fromHtmlCompat(String html, int flags) {
        // Below API 24 the flags argument is ignored and the legacy parser is used.
        return Build.VERSION.SDK_INT >= 24 ? HtmlCompat.fromHtml(html, flags) : Html.fromHtml(html);
    }

    public static Spanned fromHtmlWithImages(String html, Html.ImageGetter imageGetter) {
        // On API 24 and up the compat parser gets a fixed flags value with the image getter; below
        // that the legacy parser receives the same getter.
        return Build.VERSION.SDK_INT >= 24 ? HtmlCompat.fromHtml(html, 63, imageGetter, null) : Html.fromHtml(html, imageGetter, null);
    }

    public static final ClickableSpan getClickedSpan(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(spannable, "buffer");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // Turns the screen-space touch into layout coordinates: subtract the view's screen
        // position and total padding, then add scroll; e.g. rawX 300, left 100, padding 20,
        // scrollX 0 gives x = 180.
        float x = (motionEvent.getRawX() - left) - textView.getTotalPaddingLeft() + textView.getScrollX();
        float y = (motionEvent.getRawY() - top) - textView.getTotalPaddingTop() + textView.getScrollY();
        int lineForVertical = textView.getLayout().getLineForVertical((int) y);
        float lineLeft = textView.getLayout().getLineLeft(lineForVertical);
        float lineRight = textView.getLayout().getLineWidth(lineForVertical) + lineLeft;
        float lineTop = textView.getLayout().getLineTop(lineForVertical);
        float lineBottom = textView.getLayout().getLineBottom(lineForVertical);
        // The touch must fall inside the hit line's own bounds; taps past the end of a short line
        // return null instead of matching the nearest character's span.
        if (lineLeft <= x && x <= lineRight && lineTop <= y && y <= lineBottom) {
            int offsetForHorizontal = textView.getLayout().getOffsetForHorizontal(lineForVertical, x);
            Object[] spans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
            Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
            // When several clickable spans cover the offset, the first one returned by getSpans
            // wins; none gives null.
            return (ClickableSpan) ArraysKt.firstOrNull(spans);
        }
        return null;
    }

    /**
     * Synchronized on SurveyUtils.class, so concurrent updates of survey interactions run one at a
     * time.
     */
    public static synchronized void updateSurveyInteraction(SurveyInteraction surveyInteraction) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        // The row is matched on survey id, uuid and action type together, in the same order as the
        // placeholders in the where clause.
        String[] whereArgs = {String.valueOf(surveyInteraction.surveyId), surveyInteraction.uuid, String.valueOf(surveyInteraction.actionOnType)};
        try {
            database.beginTransaction();
            // toContentValues is called inside the transaction, so a JSONException from the
            // targeting data skips the success mark and rolls the update back.
            database.update("user_interaction", toContentValues(surveyInteraction), "survey_id=? AND uuid=? AND action_on_type=?", whereArgs);
            database.setTransactionSuccessful();
            AccessUtils.logInfo("IBG-Surveys", "survey user interaction with survey id: " + surveyInteraction.surveyId + " and uuid: " + surveyInteraction.uuid + " has been updated ");
        } catch (JSONException e) {
            AccessUtils.logWarning("IBG-Surveys", "survey updating failed due to " + e.getMessage());
            NonFatalReporter.report("survey updating failed due to " + e.getMessage(), 0, e);
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    public static ContentValues toContentValues(SurveyInteraction surveyInteraction) throws JSONException {
        ContentValues contentValues = new ContentValues();
        contentValues.put("survey_id", Long.valueOf(surveyInteraction.surveyId));
        String uuid = surveyInteraction.uuid;
        // A null uuid is stored as the literal text "null" rather than a SQL NULL.
        if (uuid == null) {
            uuid = "null";
        }
        contentValues.put("uuid", uuid);
        contentValues.put("action_on_type", Integer.valueOf(surveyInteraction.actionOnType));
        // Serializing targeting may throw JSONException, which propagates to the caller.
        contentValues.put("surveyTargeting", surveyInteraction.targeting.toJson());
        // Booleans are stored as 1 or 0 integers, as for the other flag columns below.
        contentValues.put("answered", Integer.valueOf(surveyInteraction.answered ? 1 : 0));
        contentValues.put("dismissed_at", Long.valueOf(surveyInteraction.dismissedAt));
        contentValues.put("shown_at", Long.valueOf(surveyInteraction.shownAt));
        contentValues.put("isCancelled", Integer.valueOf(surveyInteraction.isCancelled ? 1 : 0));
        contentValues.put("attemptCount", Integer.valueOf(surveyInteraction.attemptCount));
        contentValues.put("eventIndex", Integer.valueOf(surveyInteraction.eventIndex));
        contentValues.put("shouldShowAgain", Integer.valueOf(surveyInteraction.shouldShowAgain ? 1 : 0));
        contentValues.put("sessionCounter", Integer.valueOf(surveyInteraction.sessionCounter));
        contentValues.put("is_already_shown", Integer.valueOf(surveyInteraction.isAlreadyShown ? 1 : 0));
        return contentValues;
    }

    public static void executeRequest(Function2 block, Object receiver, Continuation continuation) {
        try {
            // Creates the block as a coroutine on the receiver, routes it through the
            // continuation's interceptor and starts it by resuming with Unit.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, continuation)), Unit.INSTANCE, null);
        } catch (Throwable throwable) {
            // If creating or dispatching fails, the continuation is completed with the failure and
            // the same throwable is then rethrown to the caller.
            continuation.resumeWith(kotlin.ResultKt.createFailure(throwable));
            throw throwable;
        }
    }

    public static final void animateText(TextView view, int target, boolean animate) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Animates an int from 0 to target; the listener receives each intermediate value.
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        // With animate false the duration is 0, so the animation ends at the target value straight
        // away.
        animator.setDuration(animate ? view.getResources().getInteger(2131427403) : 0L);
        animator.addUpdateListener(new ProfileTextAnimator(view, 1));
        animator.start();
    }

    public static final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ((Logger2) ((Lazy) new KoinHolder(18).value).getValue()).getClass();
    }

    public static final void setViewTag(View view, ViewTag viewTag) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stored under a resource id key, so the view's plain tag and tags under other keys are
        // left alone.
        view.setTag(2131363418, viewTag);
    }

    public static long getVideoDurationMs(String path) {
        // Remains -1 when the source can't be read, no value is extracted, or parsing fails.
        long duration = -1;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            try {
                mediaMetadataRetriever.setDataSource(path);
                // The extracted string is parsed as a long below; an empty or null result leaves
                // the -1 fallback.
                String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                if (!TextUtils.isEmpty(extractMetadata)) {
                    duration = Long.parseLong(extractMetadata);
                }
            } catch (Exception e) {
                AccessUtils.logInfo("IBG-Core", "Error while extracting video duration" + e);
            }
            return duration;
        } finally {
            try {
                // Release runs in finally on every path; a failure while releasing is only logged
                // and doesn't change the returned duration.
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                AccessUtils.logInfo("IBG-Core", "Error while releasing mediaMetadataRetriever" + e);
            }
        }
    }

    public static TerseUnitJson toTerseUnitJson(TerseUnitEntity terseUnitEntity) {
        Intrinsics.checkNotNullParameter(terseUnitEntity, "<this>");
        TerseUnitJson terseUnitJson = new TerseUnitJson();
        // Only the id and name are copied; other fields of the JSON object keep their defaults.
        terseUnitJson.setId(terseUnitEntity.getId());
        terseUnitJson.setName(terseUnitEntity.getName());
        return terseUnitJson;
    }

    /**
     * Abstract hook that subclasses implement to process a string value.
     */
    public abstract void handle(String value);

    /** Gives a new non-fatal crash report its own uuid (TaskRunnable kind 9; the report's link and crashes_table row carry it). */
    public static void prepareReport(crash.CrashReport report) {
        // Assigned only when missing, so repeated calls keep the report's first uuid.
        if (report.uuid == null) {
            report.uuid = java.util.UUID.randomUUID().toString();
        }
    }

    /**
     * Attaches the current repro-screenshots directory to a non-fatal crash report as its visual
     * user steps, zipped into the report's directory as app.incident.IncidentFactory does for a
     * termination; nothing is attached when there are no screenshots.
     */
    public static void attachContextData(Context context, crash.CrashReport report) {
        java.io.File screenshotsDir = app.factory.CacheManager.getScreenshotsDirManager().getDirectory();
        // listFiles returns null when the path isn't a readable directory, and that case is
        // treated like an empty one.
        java.io.File[] screenshots = screenshotsDir != null ? screenshotsDir.listFiles() : null;
        if (screenshots == null || screenshots.length == 0) {
            return;
        }
        // The screenshots directory is passed as the source and the report's state directory as
        // the target, as the zip belongs next to the report.
        kotlin.Pair attachmentInfo = app.device.DeviceUtils.buildIncidentAttachment(context, report.id, report.getStateDirectory(context), screenshotsDir);
        String screenshotsPath = (String) attachmentInfo.getFirst();
        // A null path means the zip wasn't produced, and no attachment is added; the pair's second
        // value becomes the attachment's include flag.
        if (screenshotsPath != null) {
            report.attachments.addAttachment(android.net.Uri.parse(screenshotsPath), com.instabug.library.model.Attachment.Type.VISUAL_USER_STEPS, (Boolean) attachmentInfo.getSecond());
        }
    }
}
