package eh;

import morph.MorphStyle;
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientInfoJson;
import recipients.Recipient;

/**
 * Differences between morph styles.
 */
public final class RecipientInfoMapper {

    private RecipientInfoMapper() {
    }

    /** Puts the user input onto a fatal crash report's state (app.crash.CrashReportUtils.applyUserInputToReport). */
    public static void apply(app.model.ReplayMetadata metadata, app.model.ReportBuilder userInput) {
        metadata.userInput = userInput;
    }

    /**
     * The part of target that changes current: each property that target sets to a value other
     * than current's, the rest null. Id and duration come from target.
     */
    public static MorphStyle union(MorphStyle current, MorphStyle target) {
        return new MorphStyle(target.id, changed(current.shape, target.shape),
                changed(current.backgroundTint, target.backgroundTint), changed(current.icon, target.icon),
                changed(current.iconSize, target.iconSize), changed(current.text, target.text),
                changed(current.textColor, target.textColor), changed(current.width, target.width),
                changed(current.height, target.height), changed(current.paddingTop, target.paddingTop),
                changed(current.paddingBottom, target.paddingBottom),
                changed(current.paddingStart, target.paddingStart),
                changed(current.paddingEnd, target.paddingEnd), changed(current.alpha, target.alpha),
                changed(current.scale, target.scale), target.duration);
    }

    /**
     * True when the style sets no property (id and duration are not properties).
     */
    public static boolean isEmpty(MorphStyle style) {
        return style.shape == null && style.backgroundTint == null && style.icon == null
                && style.iconSize == null && style.text == null && style.textColor == null
                && style.width == null && style.height == null && style.paddingTop == null
                && style.paddingBottom == null && style.paddingStart == null
                && style.paddingEnd == null && style.alpha == null && style.scale == null;
    }

    /**
     * Copies an audience entry (a Recipient) into its JSON form, field for field as
     * MessageRecipientInfoJson's getters read them back.
     */
    public static MessageRecipientInfoJson toRecipientInfo(Object item) {
        Recipient recipient = (Recipient) item;
        MessageRecipientInfoJson json = new MessageRecipientInfoJson();
        json.recipientId = recipient.getId();
        json.name = recipient.getName();
        json.avatar = recipient.getSubtitle();
        json.lastName = recipient.getDescription();
        json.type = recipient.getType();
        json.formattedName = recipient.getUsername();
        json.firstName = recipient.getDisplayLabel();
        json.userName = recipient.getEmail();
        return json;
    }

    private static <T> T changed(T current, T target) {
        return target != null && !target.equals(current) ? target : null;
    }

    /**
     * An error message that names its cause: message, then the cause's own message.
     */
    public static String buildErrorMessage(String message, Throwable cause) {
        return message + ": " + cause.getMessage();
    }

    public static String withCause(String message, Throwable cause) {
        return buildErrorMessage(message, cause);
    }

    public static String format(String message, Throwable cause) {
        return buildErrorMessage(message, cause);
    }

    public static String describeError(String message, Throwable cause) {
        return buildErrorMessage(message, cause);
    }

    public static String withMessage(String message, Throwable cause) {
        return buildErrorMessage(message, cause);
    }

    public static String buildMessage(String message, Throwable cause) {
        return buildErrorMessage(message, cause);
    }

    /** The node's view drawn into a bitmap of its size (ARGB_8888); null for a node without a view or with an empty one. */
    public static android.graphics.Bitmap captureBitmap(app.database.migration.ViewHierarchyInfo info) {
        android.view.View view = info.view;
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** apply under the name a non-fatal crash report's state takes the user input by (TaskRunnable kind 9). */
    public static void applyUserData(app.model.ReplayMetadata metadata, app.model.ReportBuilder userInput) {
        apply(metadata, userInput);
    }

    /** Whether the learner is registered to a multisession of the unit (CoreUtils.buildCompletionInfo). */
    public static boolean hasActiveSession(app.units.UnitEntity unit) {
        return getCurrentSession(unit) != null;
    }

    /** The multisession of the unit that the learner is registered to, or null when there is none. */
    public static app.units.SessionEntity getCurrentSession(app.units.UnitEntity unit) {
        for (app.units.SessionEntity session : unit.getSessions()) {
            app.units.SessionDetails details = session.getSessionDetails();
            if (details != null && Boolean.TRUE.equals(details.isRegistered())) {
                return session;
            }
        }
        return null;
    }

    /** Whether the session has ended: its start (seconds) plus its duration lies in the past. */
    public static boolean isCompleted(app.units.AnswerEntity entry) {
        return hasEnded(entry.session.getStartTimestamp(), entry.session.getDurationMinutes());
    }

    /**
     * Whether a session that starts at start (epoch seconds) and lasts minutes has ended. A session
     * without a start has not.
     */
    public static boolean hasEnded(Long start, Integer minutes) {
        if (start == null) {
            return false;
        }
        long end = start + (minutes != null ? minutes * 60L : 0L);
        return end <= System.currentTimeMillis() / 1000L;
    }
}
