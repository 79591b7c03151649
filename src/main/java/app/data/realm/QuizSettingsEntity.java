package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.RepeatableWhen;
import com.ixnolor.android.core.domain.entities.unit.ShowCorrectAnswersWhen;

import domain.CaptionsSettings;
import domain.UnitSettings;
import io.realm.RealmObject;

/**
 * Every setting is a nullable boxed value or string. Each interface getter is final and reads
 * through its getStoredX accessor, so callers must treat null as "not set".
 */
public class QuizSettingsEntity extends RealmObject implements UnitSettings {
    /**
     * Link to another stored object. getCaptionsSettings exposes it only when it is a
     * CaptionsSettings.
     */
    public CaptionsSettingsDb captionsSettings;

    public String notes;
    public String instructions;
    /**
     * The Integer counts and scores read back as null when unset. Unboxing them into int throws
     * NullPointerException.
     */
    public Integer timeLimit;
    public Boolean required;
    public Boolean reviewable;
    public String summary;
    public Boolean allowRetake;
    public String feedback;
    public Boolean showResults;
    public Boolean allowReview;
    public Boolean showAnswers;
    public Boolean showFeedback;
    public Boolean showScore;
    public Boolean scored;
    public Boolean showHints;
    public Boolean hasTimer;
    public Boolean sequential;
    public Integer displayCount;
    public Boolean locked;
    /**
     * Parsed as a ShowCorrectAnswersWhen constant name on every read. Renaming that constant turns
     * existing rows into null.
     */
    public String showCorrectAnswersWhen;
    public String title;
    public String subtitle;
    public String imageUrl;
    public Boolean randomize;
    public Boolean allowSkip;
    public Boolean showProgress;
    public Boolean autoSubmit;
    public Boolean passable;
    public Integer passingScore;
    public String hint;
    public String passMessage;
    public String failMessage;
    public String explanation;
    public Integer maxAttempts;
    public Integer attempts;
    /**
     * Parsed as a RepeatableWhen constant name, the same way as showCorrectAnswersWhen.
     */
    public String repeatableWhen;
    public Integer minScore;
    public Integer pointsPerQuestion;
    public Integer questionCount;

    public String getStoredFeedback() {
        return this.feedback;
    }

    @Override
    public final String getFeedback() {
        return getStoredFeedback();
    }

    public Integer getStoredAttempts() {
        return this.attempts;
    }

    @Override
    public final Integer getAttempts() {
        return getStoredAttempts();
    }

    public Boolean getStoredShowScore() {
        return this.showScore;
    }

    @Override
    public final Boolean getShowScore() {
        return getStoredShowScore();
    }

    public Boolean getStoredShowAnswers() {
        return this.showAnswers;
    }

    @Override
    public final Boolean getShowAnswers() {
        return getStoredShowAnswers();
    }

    public String getStoredPassMessage() {
        return this.passMessage;
    }

    @Override
    public final String getPassMessage() {
        return getStoredPassMessage();
    }

    public String getStoredFailMessage() {
        return this.failMessage;
    }

    @Override
    public final String getFailMessage() {
        return getStoredFailMessage();
    }

    public String getStoredHint() {
        return this.hint;
    }

    @Override
    public final String getHint() {
        return getStoredHint();
    }

    public String getStoredExplanation() {
        return this.explanation;
    }

    @Override
    public final String getExplanation() {
        return getStoredExplanation();
    }

    public String getStoredTitle() {
        return this.title;
    }

    @Override
    public final String getTitle() {
        return getStoredTitle();
    }

    public String getStoredSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getSubtitle() {
        return getStoredSubtitle();
    }

    public String getStoredImageUrl() {
        return this.imageUrl;
    }

    @Override
    public final String getImageUrl() {
        return getStoredImageUrl();
    }

    public String getStoredNotes() {
        return this.notes;
    }

    @Override
    public final String getNotes() {
        return getStoredNotes();
    }

    public Boolean getStoredAllowRetake() {
        return this.allowRetake;
    }

    @Override
    public final Boolean getAllowRetake() {
        return getStoredAllowRetake();
    }

    public CaptionsSettingsDb getStoredCaptionsSettings() {
        return this.captionsSettings;
    }

    /**
     * Returns null both when no captions settings are linked and when the stored object is not a
     * CaptionsSettings.
     */
    @Override
    public final CaptionsSettings getCaptionsSettings() {
        CaptionsSettingsDb settings = getStoredCaptionsSettings();
        return settings instanceof CaptionsSettings ? (CaptionsSettings) settings : null;
    }

    public String getStoredRepeatableWhen() {
        return this.repeatableWhen;
    }

    /**
     * A null or unknown name yields null. Null is replaced with "" so valueOf fails with
     * IllegalArgumentException instead of NullPointerException, and the empty catch swallows it.
     */
    @Override
    public final RepeatableWhen getRepeatableWhen() {
        RepeatableWhen result = null;
        try {
            String str = getStoredRepeatableWhen();
            result = RepeatableWhen.valueOf(str != null ? str : "");
        } catch (Throwable t) { }
        return result;
    }

    public Integer getStoredTimeLimit() {
        return this.timeLimit;
    }

    /**
     * May return null. hasTimer is a separate stored flag and is not derived from this value.
     */
    @Override
    public final Integer getTimeLimit() {
        return getStoredTimeLimit();
    }

    public Boolean getStoredReviewable() {
        return this.reviewable;
    }

    @Override
    public final Boolean getReviewable() {
        return getStoredReviewable();
    }

    public Boolean getStoredRequired() {
        return this.required;
    }

    @Override
    public final Boolean getRequired() {
        return getStoredRequired();
    }

    public String getStoredShowCorrectAnswersWhen() {
        return this.showCorrectAnswersWhen;
    }

    /**
     * Parses the same way as getRepeatableWhen: a null, unknown or renamed name gives null, never
     * an exception.
     */
    @Override
    public final ShowCorrectAnswersWhen getShowCorrectAnswersWhen() {
        ShowCorrectAnswersWhen result = null;
        try {
            String str = getStoredShowCorrectAnswersWhen();
            result = ShowCorrectAnswersWhen.valueOf(str != null ? str : "");
        } catch (Throwable t) { }
        return result;
    }

    public String getStoredSummary() {
        return this.summary;
    }

    @Override
    public final String getSummary() {
        return getStoredSummary();
    }

    public String getStoredInstructions() {
        return this.instructions;
    }

    @Override
    public final String getInstructions() {
        return getStoredInstructions();
    }

    public Boolean getStoredShowFeedback() {
        return this.showFeedback;
    }

    @Override
    public final Boolean getShowFeedback() {
        return getStoredShowFeedback();
    }

    public Boolean getStoredShowResults() {
        return this.showResults;
    }

    @Override
    public final Boolean getShowResults() {
        return getStoredShowResults();
    }

    public Boolean getStoredAllowReview() {
        return this.allowReview;
    }

    @Override
    public final Boolean getAllowReview() {
        return getStoredAllowReview();
    }

    public Boolean getStoredSequential() {
        return this.sequential;
    }

    @Override
    public final Boolean getSequential() {
        return getStoredSequential();
    }

    public Integer getStoredDisplayCount() {
        return this.displayCount;
    }

    /**
     * displayCount and questionCount are separate fields, and neither getter derives one from the
     * other.
     */
    @Override
    public final Integer getDisplayCount() {
        return getStoredDisplayCount();
    }

    public Boolean getStoredRandomize() {
        return this.randomize;
    }

    @Override
    public final Boolean getRandomize() {
        return getStoredRandomize();
    }

    public Boolean getStoredAllowSkip() {
        return this.allowSkip;
    }

    @Override
    public final Boolean getAllowSkip() {
        return getStoredAllowSkip();
    }

    public Boolean getStoredShowHints() {
        return this.showHints;
    }

    @Override
    public final Boolean getShowHints() {
        return getStoredShowHints();
    }

    public Boolean getStoredHasTimer() {
        return this.hasTimer;
    }

    @Override
    public final Boolean getHasTimer() {
        return getStoredHasTimer();
    }

    public Boolean getStoredShowProgress() {
        return this.showProgress;
    }

    @Override
    public final Boolean getShowProgress() {
        return getStoredShowProgress();
    }

    public Boolean getStoredAutoSubmit() {
        return this.autoSubmit;
    }

    @Override
    public final Boolean getAutoSubmit() {
        return getStoredAutoSubmit();
    }

    public Boolean getStoredPassable() {
        return this.passable;
    }

    @Override
    public final Boolean getPassable() {
        return getStoredPassable();
    }

    public Boolean getStoredScored() {
        return this.scored;
    }

    @Override
    public final Boolean getScored() {
        return getStoredScored();
    }

    public Integer getStoredMaxAttempts() {
        return this.maxAttempts;
    }

    /**
     * Independent of attempts. Nothing here compares attempts with maxAttempts or enforces a
     * limit.
     */
    @Override
    public final Integer getMaxAttempts() {
        return getStoredMaxAttempts();
    }

    public Boolean getStoredLocked() {
        return this.locked;
    }

    /**
     * Boxed, so null is possible as well as true and false. A caller testing it in a condition
     * must handle null.
     */
    @Override
    public final Boolean getLocked() {
        return getStoredLocked();
    }

    public Integer getStoredPassingScore() {
        return this.passingScore;
    }

    /**
     * passingScore and minScore are stored separately. Neither is checked against the other or
     * against questionCount times pointsPerQuestion.
     */
    @Override
    public final Integer getPassingScore() {
        return getStoredPassingScore();
    }

    public Integer getStoredMinScore() {
        return this.minScore;
    }

    @Override
    public final Integer getMinScore() {
        return getStoredMinScore();
    }

    public Integer getStoredPointsPerQuestion() {
        return this.pointsPerQuestion;
    }

    @Override
    public final Integer getPointsPerQuestion() {
        return getStoredPointsPerQuestion();
    }

    public Integer getStoredQuestionCount() {
        return this.questionCount;
    }

    @Override
    public final Integer getQuestionCount() {
        return getStoredQuestionCount();
    }

}
