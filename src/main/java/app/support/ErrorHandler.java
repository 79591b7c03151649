package app.support;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Keeps an animated button icon in step with the morph: it is paused while the button changes
 * and runs again once the morph has ended.
 */
public class ErrorHandler {

    protected ErrorHandler() {
    }

    public static void onMorphStart(Drawable icon) {
        if (icon instanceof Animatable) {
            ((Animatable) icon).stop();
        }
    }

    public static void onMorphEnd(Drawable icon) {
        if (icon instanceof Animatable) {
            ((Animatable) icon).start();
        }
    }

    /**
     * Runs the action for a fragment whose view is still there, e.g. a reload that a finished
     * step-up asks for. Without a view it is dropped: a view made later starts its own load.
     */
    public static void runOnFragment(Fragment fragment, Function0 action) {
        if (fragment.getView() != null) {
            action.invoke();
        }
    }

    /** The same as runOnFragment, under the name the course unit list calls. */
    public static void runOnView(Fragment fragment, Function0 action) {
        runOnFragment(fragment, action);
    }

    /**
     * Runs onPassed with item after the two-factor step-up allows it (app.twofactor.requireStepUp), when filter lets the
     * item through; the passed action runs only while the fragment still has its view.
     */
    public static void runWithStepUp(Fragment fragment, Object item, app.twofactor.stepup.StepUpCoordinator coordinator,
            com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource source,
            kotlin.jvm.functions.Function1 filter, kotlin.jvm.functions.Function1 onPassed) {
        if (!Boolean.TRUE.equals(filter.invoke(item))) {
            return;
        }
        app.twofactor.StepUpRequirementKt.requireStepUp(item, coordinator, source, () -> kotlin.Unit.INSTANCE,
                value -> {
                    runOnFragment(fragment, () -> onPassed.invoke(value));
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** Starts an animated drawable (the sheets' icons); the same as onMorphEnd. */
    public static void startDrawableAnimation(Drawable icon) {
        onMorphEnd(icon);
    }

    /** onMorphEnd / onMorphStart / startDrawableAnimation under the names the account list and
     * the course details toolbar call. */
    public static void markSelected(Drawable icon) {
        onMorphEnd(icon);
    }

    public static void markUnselected(Drawable icon) {
        onMorphStart(icon);
    }

    public static void startAnimation(Drawable icon) {
        startDrawableAnimation(icon);
    }

    /**
     * When result is a failure (kotlin.Result.Failure), logs message with the error under tag (IBG-Core when null) and
     * reports it as a non-fatal; a success does nothing. flags are the callers' default-argument bits and change nothing.
     */
    public static void reportIfFailed(Object result, String message, String tag, int flags) {
        extensions.ResultExtensions.reportIfFailed(result, message, tag, true);
    }

    /** The value of result, or defaultValue after logging message when result is a failure (utils.ViewHierarchyUtils.getOrDefault). */
    public static Object getOrReport(Object result, Object defaultValue, String message, String tag, int flags) {
        return utils.ViewHierarchyUtils.getOrDefault(result, defaultValue, message, tag, flags);
    }

    /** Reports error as a non-fatal and logs it under IBG-Core (a failure caught in a background task). */
    public static void reportError(Throwable error) {
        String message = "Something went wrong: " + error;
        android.support.v4.media.session.NonFatalReporter.report(message, 0, error);
        logging.AccessUtils.logError("IBG-Core", message, error);
    }

    /** The message with the error's message, as eh.RecipientInfoMapper.buildErrorMessage makes it. */
    public static String appendErrorMessage(String message, Throwable error) {
        return eh.RecipientInfoMapper.buildErrorMessage(message, error);
    }

    /** Orders two values, a null before any other (the sort comparators' helper). */
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** first, then second for the pairs first finds equal (the post sorts' id tie breaker). */
    public static java.util.Comparator thenComparing(java.util.Comparator first, java.util.Comparator second) {
        return kotlin.comparisons.ComparisonsKt.then(first, second);
    }

    /** isLowMemory under the name app.dispatch.FatalHangDetector skips the user events by. */
    public static boolean isRestricted(android.content.Context context) {
        return isLowMemory(context);
    }

    /**
     * True when the system reports low memory (ActivityManager.MemoryInfo.lowMemory); false when
     * there is no ActivityManager.
     */
    public static boolean isLowMemory(android.content.Context context) {
        android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService("activity");
        if (activityManager == null) {
            return false;
        }
        android.app.ActivityManager.MemoryInfo memoryInfo = new android.app.ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.lowMemory;
    }

    /** When result is a failure, logs its error under IBG-Core; a success does nothing. */
    public static void logIfFailed(Object result) {
        Throwable error = base.ResultUtils.exceptionOrNull(result);
        if (error != null) {
            extensions.ResultExtensions.reportIfFailed(result, String.valueOf(error.getMessage()), false);
        }
    }

    /**
     * The payload a new termination incident starts with (IncidentFactory.create): the incident
     * metadata declares no members, so a fresh one carries nothing yet.
     */
    public static app.core.util.IncidentMetadata getDefaultMetadata() {
        return new app.core.util.IncidentMetadata() {
        };
    }

    /** The payload a new fatal hang starts with (app.dispatch.FatalHangDetector): like getDefaultMetadata, it carries nothing yet. */
    public static util.DataProvider getDataProvider() {
        return new util.DataProvider() {
        };
    }

    /** The payload an ANR found through exit info starts with (MultiRoleHandler.createAnrReport): like getDefaultMetadata, it carries nothing yet. */
    public static app.core.util.SessionInfo currentSessionInfo() {
        return new app.core.util.SessionInfo() {
        };
    }

    /** getDefaultMetadata under the name the ANR migration (AnrSessionLambda kind 4) calls. */
    public static app.core.util.IncidentMetadata createMetadata() {
        return getDefaultMetadata();
    }

    /** onMorphStart under the name the login layout handler calls. */
    public static void stopAnimation(Drawable icon) {
        onMorphStart(icon);
    }

    /** Whether the activity can't be worked on any more: missing, finishing or destroyed. */
    public static boolean isActivityInvalid(android.app.Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** getDefaultMetadata under the name a non-fatal crash report (TaskRunnable kind 9) is built with. */
    public static app.core.util.IncidentMetadata getErrorContext() {
        return getDefaultMetadata();
    }
    /**
     * Shows the generic error over the fragment's screen with a retry button that runs retry
     * (app.callbacks.ActionRunner's default kind). Without an attached activity nothing is shown.
     */
    public static void showError(Fragment fragment, Function0 retry) {
        android.content.Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(com.ixnolor.android.application.R.string.error_generic_title)
                .setMessage(com.ixnolor.android.application.R.string.error_generic_message)
                .setPositiveButton(com.ixnolor.android.application.R.string.btn_retry, (dialog, which) -> retry.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * The mute button of a screen recording was switched back to the live microphone (ClickListener kind 18):
     * the microphone is turned on again, undoing the mute that the other branch of kind 18 sets.
     */
    public static void handleMicError(android.content.Context context) {
        android.media.AudioManager am = (android.media.AudioManager) context.getSystemService(android.content.Context.AUDIO_SERVICE);
        if (am != null && am.isMicrophoneMute()) {
            am.setMicrophoneMute(false);
        }
    }

    /**
     * Points an announcement item's stored asset at its downloaded file when the insert of that row failed
     * (TaskRunnable kind 8): the existing row of that asset and item is updated.
     */
    public static void insertAssetRecord(long itemId, long assetId, String filePath) {
        database.SQLiteDatabaseWrapper db = database.DatabaseManager.getInstance().openDatabase();
        try {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("asset_path", filePath);
            db.update("announcement_assets_table", values, "asset_id = ? AND announcement_item_id = ?", new String[]{String.valueOf(assetId), String.valueOf(itemId)});
        } finally {
            db.close();
        }
    }
}
