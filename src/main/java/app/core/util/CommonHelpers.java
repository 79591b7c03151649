package app.core.util;

import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.domain.entities.unit.ChildAnswer;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ChildAnswerJson;

import conversion.AccessUtils;

import kotlin.jvm.internal.Intrinsics;

/** Answer mappers: a question's answers (any QuestionAnswers) to the AnswersJson form. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /**
     * A new AnswersJson holding a copy of each answer, each child answer (its answers mapped the
     * same way), the order and the ordered flag.
     */
    public static AnswersJson toAnswersJson(QuestionAnswers answers) {
        Intrinsics.checkNotNullParameter(answers, "<this>");
        AnswersJson answersJson = new AnswersJson();
        for (Answer answer : answers.getAnswerList()) {
            answersJson.getAnswers().add(AccessUtils.toAnswerJson(answer));
        }
        for (ChildAnswer childAnswer : answers.getChildAnswerList()) {
            ChildAnswerJson childAnswerJson = new ChildAnswerJson();
            childAnswerJson.setId(childAnswer.getId());
            QuestionAnswers childAnswers = childAnswer.getAnswers();
            childAnswerJson.set_answers(childAnswers != null ? toAnswersJson(childAnswers) : null);
            answersJson.getChildAnswers().add(childAnswerJson);
        }
        answersJson.setOrder(answers.getOrder());
        answersJson.setOrdered(answers.getOrdered());
        return answersJson;
    }

    /**
     * Where the user stands in the course, from its window and its units' completion: a course that is not active,
     * not begun or ended is NotAvailable; with every shown unit completed it is Completed (at the unit viewed last);
     * with some unit completed or tried it is Started (at the first unit not completed); else Idle.
     */
    public static course2.CourseStatus buildCourseStatus(course.CourseInfo course, java.util.List units) {
        if (!course.isActive || !course.hasBegun || course.hasEnded) {
            return new course2.NotAvailableState(course);
        }
        app.course.unit.UnitItemAndIndex next = null;
        app.course.unit.UnitItemAndIndex last = null;
        boolean started = false;
        boolean shown = false;
        for (int i = 0; i < units.size(); i++) {
            app.unit.UnitState unit = (app.unit.UnitState) units.get(i);
            if (unit.isHidden || unit.isSection) {
                continue;
            }
            shown = true;
            com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus status = unit.completionStatus;
            if (course.lastUnitId != null && unit.unitId == course.lastUnitId.intValue()) {
                last = new app.course.unit.UnitItemAndIndex(unit, i);
            }
            if (status == com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus.completed) {
                started = true;
                continue;
            }
            if (next == null) {
                next = new app.course.unit.UnitItemAndIndex(unit, i);
            }
            if (status == com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus.incomplete
                    || status == com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus.pending
                    || status == com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus.failed) {
                started = true;
            }
        }
        if (shown && next == null) {
            return new course2.CompletedState(last);
        }
        if (started) {
            return new course2.StartedState(next);
        }
        return course2.IdleState.instance;
    }

    /**
     * The files in directory, or an empty list when it cannot be listed (not a directory, or an
     * I/O error).
     */
    public static java.util.ArrayList<java.io.File> listFilesSafely(java.io.File directory) {
        java.io.File[] files = directory.listFiles();
        java.util.ArrayList<java.io.File> result = new java.util.ArrayList<>();
        if (files != null) {
            java.util.Collections.addAll(result, files);
        }
        return result;
    }

    // The attachment and invocation helpers stand in DownloadQueueCleaner; the reporter's files
    // call them under these names.

    /** Touches may invoke the reporter only while no prompt, permission or onboarding screen is in front. */
    public static boolean isInvocationAllowed() {
        return !DownloadQueueCleaner.isForegroundBusy();
    }

    public static String moveToDirectory(android.content.Context context, String srcPath, String dstPath) {
        return DownloadQueueCleaner.copyFileToDirectory(context, srcPath, dstPath);
    }

    public static boolean isEncrypted(String path) {
        return DownloadQueueCleaner.isAttachmentEncrypted(path);
    }

    public static results.DecryptionResult decryptFile(String path) {
        return DownloadQueueCleaner.decryptFile(path);
    }

    public static boolean encryptZip(String path) {
        return DownloadQueueCleaner.encryptAttachment(path);
    }

    public static boolean encryptFile(String path) {
        return DownloadQueueCleaner.encryptFileInBackground(path);
    }

    public static app.data.realm.UnitDb toUnitDb(com.ixnolor.android.core.domain.entities.unit.CourseUnit unit, java.util.List<?> excludedFields) {
        return DownloadQueueCleaner.convertToUnit(unit, excludedFields);
    }

    /** Deletes object from its Realm (RealmObject.deleteFromRealm), under the name the repositories call. */
    public static <E extends io.realm.RealmModel> void deleteRealmObject(E object) {
        io.realm.RealmObject.deleteFromRealm(object);
    }

    /** Puts the session snapshot on a crash report's state, taken as app.crash.CrashReportUtils.prepareFatalCrashReport takes it. */
    public static void storeJsonProperty(app.model.ReplayMetadata metadata) {
        app.user.UserSession userSession = app.user.UserSession.INSTANCE;
        metadata.sessionSnapshot = app.model.ReplayMetadata.toSessionSnapshot(app.user.UserSession.activeSession == null && !((app.experiments.ExperimentsConfig) app.user.UserSession.getConfig()).isEnabled() ? null : app.user.UserSession.sessionState);
    }

    /** What the background-ANR plugin registers with the repro-state registry (feature 3): on a session start, the new session gets its ANR baseline file. */
    public static Runnable createSessionLifecycleHandler() {
        return anr.background.BackgroundAnrPlugin::createBaselineFile;
    }
}
