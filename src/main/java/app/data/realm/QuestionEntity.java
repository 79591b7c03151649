package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.QuestionType;

import domain.Question;
import domain.QuestionAnswers;
import domain.UnitSettings;
import io.realm.RealmObject;

/**
 * The three answer links are independent stored objects. Each getter returns null when its link is
 * empty.
 */
public class QuestionEntity extends RealmObject implements Question {
    public QuestionAnswersDb answers;
    public QuestionAnswersDb followUpAnswers;
    public QuestionAnswersDb childAnswers;
    public QuizSettingsEntity settings;

    public Integer id;
    public String text;
    public String hint;
    /**
     * Parsed as a QuestionType constant name. Renaming a constant makes stored questions parse
     * back with a null type.
     */
    public String typeName;
    public Integer points;
    public Integer position;

    public Integer getStoredId() {
        return this.id;
    }

    public String getStoredText() {
        return this.text;
    }

    public String getStoredHint() {
        return this.hint;
    }

    public String getStoredTypeName() {
        return this.typeName;
    }

    public QuestionAnswersDb getStoredFollowUpAnswers() {
        return this.followUpAnswers;
    }

    public void setStoredFollowUpAnswers(QuestionAnswersDb followUpAnswers) {
        this.followUpAnswers = followUpAnswers;
    }

    public QuestionAnswersDb getStoredAnswers() {
        return this.answers;
    }

    public QuestionAnswersDb getStoredChildAnswers() {
        return this.childAnswers;
    }

    public QuizSettingsEntity getStoredSettings() {
        return this.settings;
    }

    public Integer getStoredPoints() {
        return this.points;
    }

    public Integer getStoredPosition() {
        return this.position;
    }

    @Override
    public final Integer getId() {
        return getStoredId();
    }

    /**
     * A null or unknown name yields null rather than throwing. Null is replaced with "" so valueOf
     * fails with IllegalArgumentException, which the catch swallows.
     */
    @Override
    public final QuestionType getType() {
        QuestionType result = null;
        try {
            String name = getStoredTypeName();
            result = QuestionType.valueOf(name != null ? name : "");
        } catch (Throwable t) {
            // Suppress
        }
        return result;
    }

    @Override
    public final String getText() {
        return getStoredText();
    }

    @Override
    public final String getHint() {
        return getStoredHint();
    }

    @Override
    public final Integer getPoints() {
        return getStoredPoints();
    }

    @Override
    public final Integer getPosition() {
        return getStoredPosition();
    }

    @Override
    public final QuestionAnswers getFollowUpAnswers() {
        QuestionAnswersDb stored = getStoredFollowUpAnswers();
        return stored instanceof QuestionAnswers ? (QuestionAnswers) stored : null;
    }

    /**
     * Only a QuestionAnswersDb can be stored. Any other QuestionAnswers implementation clears the
     * follow-up link, just as null does.
     */
    @Override
    public final void setFollowUpAnswers(QuestionAnswers answers) {
        this.setStoredFollowUpAnswers(answers instanceof QuestionAnswersDb ? (QuestionAnswersDb) answers : null);
    }

    @Override
    public final QuestionAnswers getChildAnswers() {
        QuestionAnswersDb stored = getStoredChildAnswers();
        return stored instanceof QuestionAnswers ? (QuestionAnswers) stored : null;
    }

    /**
     * QuizSettingsEntity implements UnitSettings, so this returns null only when no settings are
     * linked.
     */
    @Override
    public final UnitSettings getSettings() {
        QuizSettingsEntity stored = getStoredSettings();
        return stored instanceof UnitSettings ? (UnitSettings) stored : null;
    }

    @Override
    public final QuestionAnswers getAnswers() {
        QuestionAnswersDb stored = getStoredAnswers();
        return stored instanceof QuestionAnswers ? (QuestionAnswers) stored : null;
    }

}
