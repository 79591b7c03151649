/*
 * Holds a unit's settings as one Realm row and exposes it through UnitSettings with two groups of
 * getters over the same columns. The first block maps the columns in order, and the test-flow
 * block rereads several of them under other names. Most getters return a field directly; the
 * exceptions are the two enum parses and getRequiresAllAnswers, which turns a count into a flag.
 * Nothing here writes a column.
 */
package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.Captions;
import com.ixnolor.android.core.domain.entities.unit.RepeatableWhen;
import com.ixnolor.android.core.domain.entities.unit.ShowCorrectAnswersWhen;
import com.ixnolor.android.core.domain.entities.unit.UnitSettings;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-backed unit options (the UnitOptionsDb class). Fields carry the schema's names, in the
 * schema's order; the UnitSettings members follow the same order, so each member reads the field
 * at its place. The two "when" settings are stored as enum names, and a missing or unknown name
 * reads as null.
 */
public class QuizSettingsEntity extends RealmObject implements UnitSettings {
    /**
     * Enum name for RepeatableWhen, parsed on each call to getRepeatableWhen.
     */
    public String _repeatable_when;
    public Boolean repeatable;
    public Boolean autoplay;
    public Integer accumulated_points;
    public Boolean allow_one_answer;
    public Boolean show_given_answers;
    public Boolean show_correct_answers;
    /**
     * Enum name for ShowCorrectAnswersWhen, parsed the same way.
     */
    public String _show_correct_answers_when;
    public String url;
    public Integer show_answers;
    public Boolean show_indicator;
    public Boolean show_score;
    public Boolean shuffle_questions;
    public Boolean shuffle_answers;
    public Boolean attempts_limit;
    public Integer attempts_limit_times;
    /**
     * The four delay columns are read in order by getMinScore, getRetryDelay, getMaxRetries and
     * getSortOrder.
     */
    public Integer delay_attempt_1_2;
    public Integer delay_attempt_2_3;
    public Integer delay_attempt_3_4;
    public Integer delay_attempt_4_5;
    public Boolean show_statistics;
    public Boolean hide_correctly_answered_questions;
    public Boolean check_answers;
    public Boolean go_back_forth;
    public Boolean abandon_immediately;
    public String message_if_passed;
    public String message_if_notpassed;
    /**
     * Integer count that getMaxAttempts returns as is, while getRequiresAllAnswers reduces it to a
     * flag.
     */
    public Integer mandatory_answers;
    public Boolean test_evidence;
    public Boolean test_password;
    public String test_password_salt;
    public String source_type;
    public String embeded_file;
    /**
     * Read by both getFooterText and getStatus, so a change shows in both.
     */
    public String file_id;
    /**
     * Read by both getTitle and getHintText.
     */
    public String scorm_zip;
    public String video_url;
    public String launch_point;
    public String sync_timer;
    public Boolean show_speed;
    /**
     * Linked captions row, returned by getCaptionSettings as Captions and by
     * getStoredCaptionsSettings as its concrete type; null when no row is linked.
     */
    public CaptionsSettingsDb _captions;

    /**
     * Only an instance of Realm's generated proxy subclass receives its object context here. An
     * instance made with plain new is not a RealmObjectProxy and skips the call.
     */
    public QuizSettingsEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final RepeatableWhen getRepeatableWhen() {
        try {
            // Exact, case-sensitive constant name only. Null becomes "" so valueOf throws, and the
            // catch returns null for that and for any unknown name.
            return RepeatableWhen.valueOf(_repeatable_when != null ? _repeatable_when : "");
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final Boolean getAllowsRetake() {
        return repeatable;
    }

    @Override
    public final Boolean getShowsTimer() {
        return autoplay;
    }

    @Override
    public final Integer getTimeLimit() {
        return accumulated_points;
    }

    @Override
    public final Boolean isRequired() {
        return allow_one_answer;
    }

    @Override
    public final Boolean isVisible() {
        return show_given_answers;
    }

    @Override
    public final Boolean isEnabled() {
        return show_correct_answers;
    }

    @Override
    public final ShowCorrectAnswersWhen getShowCorrectAnswersWhen() {
        try {
            // Same rule as getRepeatableWhen: a null or unrecognised name reads as null.
            return ShowCorrectAnswersWhen.valueOf(_show_correct_answers_when != null ? _show_correct_answers_when : "");
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final String getSourceUrl() {
        return url;
    }

    @Override
    public final Integer getPageCount() {
        return show_answers;
    }

    @Override
    public final Boolean getAllowsSkip() {
        return show_indicator;
    }

    @Override
    public final Boolean getHasAudio() {
        return show_score;
    }

    @Override
    public final Boolean getHasVideo() {
        return shuffle_questions;
    }

    @Override
    public final Boolean getAllowsNavigation() {
        return shuffle_answers;
    }

    @Override
    public final Boolean getAllowsFullscreen() {
        return attempts_limit;
    }

    @Override
    public final Integer getMaxScore() {
        return attempts_limit_times;
    }

    @Override
    public final Integer getMinScore() {
        return delay_attempt_1_2;
    }

    @Override
    public final Integer getRetryDelay() {
        return delay_attempt_2_3;
    }

    @Override
    public final Integer getMaxRetries() {
        return delay_attempt_3_4;
    }

    @Override
    public final Integer getSortOrder() {
        return delay_attempt_4_5;
    }

    @Override
    public final Boolean isTimed() {
        return show_statistics;
    }

    @Override
    public final Boolean getAllowsPause() {
        return hide_correctly_answered_questions;
    }

    @Override
    public final Boolean isShuffled() {
        return check_answers;
    }

    @Override
    public final Boolean isLooping() {
        return go_back_forth;
    }

    @Override
    public final Boolean isPreview() {
        return abandon_immediately;
    }

    @Override
    public final String getThemeName() {
        return message_if_passed;
    }

    @Override
    public final String getEmbedUrl() {
        return message_if_notpassed;
    }

    @Override
    public final Integer getMaxAttempts() {
        return mandatory_answers;
    }

    @Override
    public final Boolean getAllowsReview() {
        return test_evidence;
    }

    @Override
    public final Boolean getShowsProgress() {
        return test_password;
    }

    @Override
    public final String getTitleText() {
        return test_password_salt;
    }

    @Override
    public final String getDescriptionText() {
        return source_type;
    }

    @Override
    public final String getInstructionsText() {
        return embeded_file;
    }

    @Override
    public final String getFooterText() {
        return file_id;
    }

    /** The unit's file id (file_id), as UnitDownloadSubscriber compares it with the stored download's. */
    public final String getStatus() {
        return file_id;
    }

    /** The SCORM package (scorm_zip), as UnitDownloadSubscriber compares it with the stored download's url. */
    public final String getTitle() {
        return scorm_zip;
    }

    @Override
    public final String getHintText() {
        return scorm_zip;
    }

    @Override
    public final String getSuccessMessage() {
        return video_url;
    }

    @Override
    public final String getFailureMessage() {
        return launch_point;
    }

    @Override
    public final String getLinkUrl() {
        return sync_timer;
    }

    @Override
    public final Boolean isLocked() {
        return show_speed;
    }

    @Override
    public final Captions getCaptionSettings() {
        return _captions;
    }

    public final CaptionsSettingsDb getStoredCaptionsSettings() {
        return _captions;
    }

    // The test flow's names for some of the columns above.
    @Override
    public final Boolean getAutoSubmit() {
        // Shares allow_one_answer with isRequired, so both return the same value.
        return allow_one_answer;
    }

    @Override
    public final Boolean getRequiresAllAnswers() {
        // Null stays null; 0 gives false, and any other value, such as 3 or -1, gives true.
        return mandatory_answers != null ? mandatory_answers != 0 : null;
    }

    @Override
    public final Boolean getShowAnswers() {
        // Same column as isShuffled.
        return check_answers;
    }

    @Override
    public final Boolean requiresPassword() {
        // Same column as getShowsProgress.
        return test_password;
    }

    @Override
    public final Boolean hasAttemptLimit() {
        // Same column as getAllowsReview.
        return test_evidence;
    }

    @Override
    public final String getPassword() {
        // Same value as getTitleText.
        return test_password_salt;
    }

    @Override
    public final Boolean getShowAnalysis() {
        // Same column as getAllowsSkip.
        return show_indicator;
    }

    @Override
    public final Boolean getShowCorrectAnswers() {
        // Same column as isEnabled.
        return show_correct_answers;
    }

    @Override
    public final Boolean getShowResults() {
        // Same column as isVisible.
        return show_given_answers;
    }

    @Override
    public final String getCompletionMessage() {
        // Same column as getThemeName; getNotPassedMessage below likewise shares
        // message_if_notpassed with getEmbedUrl.
        return message_if_passed;
    }

    @Override
    public final String getNotPassedMessage() {
        return message_if_notpassed;
    }

    @Override
    public final Boolean isShowScore() {
        // Same column as getHasAudio.
        return show_score;
    }

    @Override
    public final Integer getAttemptLimit() {
        // Same column as getMaxScore, so a change to attempts_limit_times shows in both.
        return attempts_limit_times;
    }
}
