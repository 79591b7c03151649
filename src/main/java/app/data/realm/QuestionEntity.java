/*
 * Holds one child question as three linked answer sets, a linked settings row and several scalar
 * columns. Each ChildQuestion getter reads one column through a getStored accessor and renames it
 * on the way: the simplified text is text_simplified, the user score is user_score and the weight
 * is weight. Only the user answers can be written.
 */
package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.ChildQuestion;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.domain.entities.unit.QuestionType;
import com.ixnolor.android.core.domain.entities.unit.UnitSettings;
import io.realm.RealmObject;

/**
 * Realm-backed child question (the ChildQuestionDb class). The type is stored as its name, and
 * a missing or unknown name reads as null.
 */
public class QuestionEntity extends RealmObject implements ChildQuestion {
    /**
     * Full answer set, returned by getAnswers.
     */
    public QuestionAnswersDb _answers;
    /**
     * The user's answer set, read by getUserAnswers and written by setUserAnswers through the
     * follow-up accessors.
     */
    public QuestionAnswersDb _user_answers;
    /**
     * Read back by getCorrectAnswers through getStoredChildAnswers.
     */
    public QuestionAnswersDb _correct_answers;
    /**
     * Settings row, handed out as UnitSettings by getOptions; null when no row is linked.
     */
    public QuizSettingsEntity _options;

    public Integer id;
    public String text;
    public String text_simplified;
    /**
     * QuestionType constant name; getType parses it on every read.
     */
    public String _type;
    public Integer user_score;
    public Integer weight;

    public Integer getStoredId() {
        return this.id;
    }

    public String getStoredText() {
        return this.text;
    }

    public String getStoredHint() {
        return this.text_simplified;
    }

    public String getStoredTypeName() {
        return this._type;
    }

    public QuestionAnswersDb getStoredFollowUpAnswers() {
        return this._user_answers;
    }

    public void setStoredFollowUpAnswers(QuestionAnswersDb followUpAnswers) {
        this._user_answers = followUpAnswers;
    }

    public QuestionAnswersDb getStoredAnswers() {
        return this._answers;
    }

    public QuestionAnswersDb getStoredChildAnswers() {
        return this._correct_answers;
    }

    public QuizSettingsEntity getStoredSettings() {
        return this._options;
    }

    public Integer getStoredPoints() {
        return this.user_score;
    }

    public Integer getStoredPosition() {
        return this.weight;
    }

    @Override
    public final Integer getId() {
        return getStoredId();
    }

    @Override
    public final QuestionType getType() {
        QuestionType result = null;
        try {
            String name = getStoredTypeName();
            // valueOf needs the exact constant name. Null is swapped for "" so valueOf throws, and
            // the catch maps that, and any unknown name, to null.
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
    public final String getTextSimplified() {
        return getStoredHint();
    }

    @Override
    public final Integer getUserScore() {
        return getStoredPoints();
    }

    @Override
    public final Integer getWeight() {
        return getStoredPosition();
    }

    @Override
    public final QuestionAnswers getUserAnswers() {
        QuestionAnswersDb stored = getStoredFollowUpAnswers();
        return stored instanceof QuestionAnswers ? (QuestionAnswers) stored : null;
    }

    public final void setUserAnswers(QuestionAnswers answers) {
        // Only a QuestionAnswersDb is stored. Any other QuestionAnswers implementation clears the
        // link, just as null does, so callers must pass a Realm row to keep their answers.
        this.setStoredFollowUpAnswers(answers instanceof QuestionAnswersDb ? (QuestionAnswersDb) answers : null);
    }

    @Override
    public final QuestionAnswers getCorrectAnswers() {
        QuestionAnswersDb stored = getStoredChildAnswers();
        return stored instanceof QuestionAnswers ? (QuestionAnswers) stored : null;
    }

    @Override
    public final UnitSettings getOptions() {
        QuizSettingsEntity stored = getStoredSettings();
        return stored instanceof UnitSettings ? (UnitSettings) stored : null;
    }

    @Override
    public final QuestionAnswers getAnswers() {
        QuestionAnswersDb stored = getStoredAnswers();
        return stored instanceof QuestionAnswers ? (QuestionAnswers) stored : null;
    }

}
