package surveys;

import com.ixnolor.android.core.domain.entities.unit.Interactions;
import com.ixnolor.android.core.domain.entities.unit.Objectives;
import com.ixnolor.android.core.platform.data.entities.generated.unit.InteractionsJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ObjectivesJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ScoreJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ScormExtraJson;

import java.util.ArrayList;

import domain.Score;
import domain.ScormExtra;

import app.ui.player.UrlHandlerBase;
import com.ixnolor.android.core.application.util.UrlType;

/**
 * Mapping of a stored SCORM extra into the JSON sent with a unit update (RealmJsonMapper kind 2).
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    /** A course's load failed (SharedFilesRefresher kind 6): its screen is left, as the other callers of report do. */
    public static void report(app.dispatch4.ScreenCache router) {
        router.goBack();
    }

    /** A unit that can't be shown (UnitActionHandler kinds 2 and 4): its screen is left, as report does. */
    public static void navigateToError(app.dispatch4.ScreenCache router) {
        router.goBack();
    }

    /** An error code handed to the API (tasks.TaskDispatcher kind 5): logged through the tree's logger [guess]. */
    public static void log(int code) {
        logging.AccessUtils.log("ErrorLogger", "error code: " + code);
    }

    /**
     * The session_table row the cursor stands on, as the session replay sync reads it
     * (app.continuation.SessionSynchronizer): its session_id and duration [guess: the duration
     * column taken as the record's duration unchanged].
     */
    public static session.SessionRecord readSessionRecord(android.database.Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndexOrThrow("session_id"));
        int durationIndex = cursor.getColumnIndexOrThrow("duration");
        long duration = cursor.isNull(durationIndex) ? session.SessionDuration.UNSET : cursor.getLong(durationIndex);
        return new session.SessionRecord(id, new session.SessionDuration(duration));
    }

    public static ScormExtraJson toScormExtraJson(ScormExtra scorm) {
        ScormExtraJson json = new ScormExtraJson();
        json.setSuspend_data(scorm.getSuspend_data());
        json.setLesson_location(scorm.getLesson_location());
        json.setLesson_status(scorm.getLesson_status());
        json.setSession_time(scorm.getSession_time());
        json.setTotal_time(scorm.getTotal_time());
        json.setScore(scorm.getScore());
        json.setMinscore(scorm.getMinscore());
        json.setMaxscore(scorm.getMaxscore());
        ArrayList<Objectives> objectives = scorm.objectivesList();
        if (objectives != null) {
            ArrayList<ObjectivesJson> objectiveJsons = new ArrayList<>(objectives.size());
            for (Objectives objective : objectives) {
                ObjectivesJson objectiveJson = new ObjectivesJson();
                objectiveJson.setId(objective.getId());
                objectiveJson.setStatus(objective.getStatus());
                Score score = objective.getScore();
                if (score != null) {
                    ScoreJson scoreJson = new ScoreJson();
                    scoreJson.setMin(score.getMin());
                    scoreJson.setMax(score.getMax());
                    scoreJson.setRaw(score.getRaw());
                    objectiveJson.set_score(scoreJson);
                }
                objectiveJsons.add(objectiveJson);
            }
            json.set_objectives(objectiveJsons);
        }
        ArrayList<Interactions> interactions = scorm.interactionsList();
        if (interactions != null) {
            ArrayList<InteractionsJson> interactionJsons = new ArrayList<>(interactions.size());
            for (Interactions interaction : interactions) {
                InteractionsJson interactionJson = new InteractionsJson();
                interactionJson.setId(interaction.getId());
                interactionJson.setLatency(interaction.getLatency());
                interactionJson.setResult(interaction.getResult());
                interactionJson.setStudent_response(interaction.getStudent_response());
                interactionJson.setTime(interaction.getTime());
                interactionJson.setType(interaction.getType());
                interactionJson.setWeighting(interaction.getWeighting());
                interactionJsons.add(interactionJson);
            }
            json.set_interactions(interactionJsons);
        }
        return json;
    }

    /**
     * Hands an intent:// URL to the handler (AppWebViewClient: an unknown-scheme error page and
     * each navigation). Any other URL is left to the WebView and gives false.
     */
    public static boolean tryHandle(UrlHandlerBase handler, String url) {
        if (UrlType.Companion.createFromUrl(url) != UrlType.INTENT) {
            return false;
        }
        return handler.handle(url);
    }

    /** Logs message and error through the APM logger (the trace collectors' failures). */
    public static void logError(app.apm.logging.TraceStore logger, String message, Throwable error) {
        logger.logError(message, error);
    }

    /** Queues block on the main looper (concurrency.MainThreadExecutor.post). */
    public static void post(kotlin.jvm.functions.Function0 block) {
        concurrency.MainThreadExecutor.post(block);
    }

    /** Same as post. */
    public static void submit(kotlin.jvm.functions.Function0 block) {
        concurrency.MainThreadExecutor.post(block);
    }

    /** Same as post. */
    public static void execute(kotlin.jvm.functions.Function0 block) {
        concurrency.MainThreadExecutor.post(block);
    }

    /** Same as post. */
    public static void dispatch(kotlin.jvm.functions.Function0 block) {
        concurrency.MainThreadExecutor.post(block);
    }

    /** Runs block at once on the main thread, else queues it there (concurrency.MainThreadExecutor.run). */
    public static void run(kotlin.jvm.functions.Function0 block) {
        concurrency.MainThreadExecutor.run(block);
    }

    /** Same as run. */
    public static void runSafely(kotlin.jvm.functions.Function0 block) {
        concurrency.MainThreadExecutor.run(block);
    }

    /** Same as run. */
    public static void runLogged(kotlin.jvm.functions.Function0 block) {
        concurrency.MainThreadExecutor.run(block);
    }

    /**
     * Same as post, even on the main thread: the question pages' height check
     * (BaseQuestionFragment.refreshSubmitState) comes from onResume, which the test's pager runs
     * inside its layout pass, and reads the laid-out sizes.
     */
    public static void runOnMainThread(kotlin.jvm.functions.Function0 block) {
        concurrency.MainThreadExecutor.post(block);
    }

    /** One row of surveys_table as a survey (SdkHelper kind 28); the same reading as SurveyCursorMapper.fromCursor. */
    public static SurveyQuestionList readSurvey(android.database.Cursor cursor) {
        return SurveyCursorMapper.fromCursor(cursor);
    }

    /**
     * The stored type of the current user's attribute key, or -1 when none is stored (TaskRunnable kind 10 drops
     * keys of type 1, the ones the SDK keeps for itself).
     */
    public static int getKeyStatus(String key) {
        database.SQLiteDatabaseWrapper db = database.DatabaseManager.getInstance().openDatabase();
        android.database.Cursor cursor = null;
        try {
            cursor = db.query("user_attributes_table", new String[]{"type"}, "key = ? AND uuid = ?", new String[]{key, app.identity.UuidProvider.getUuid()}, null);
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
    }

    /**
     * Stores a user attribute of the current user (TaskRunnable kind 10): attributes.UserAttributes.put.
     */
    public static void storeAttribute(String key, String value) {
        attributes.UserAttributes.put(key, value);
    }

    /** getKeyStatus, under the name SdkComponent.sanitizeMap calls. */
    public static int getKeyType(String key) {
        return getKeyStatus(key);
    }

    /** readSurvey, under the name SdkComponent's time-triggered surveys read calls. */
    public static SurveyQuestionList fromCursor(android.database.Cursor cursor) {
        return readSurvey(cursor);
    }
}
