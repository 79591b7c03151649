/*
 * Child answer row holding a primitive id, which is 0 when unset, and a link to a
 * QuestionAnswersDb, both exposed through ChildAnswer.
 */
package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.ChildAnswer;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import io.realm.RealmObject;

public class OptionEntity extends RealmObject implements ChildAnswer {
    public int id;
    public QuestionAnswersDb answers;

    public QuestionAnswersDb getStoredAnswers() {
        return this.answers;
    }

    @Override
    public final QuestionAnswers getAnswers() {
        QuestionAnswersDb stored = getStoredAnswers();
        // Null when no answers row is linked or the stored row is not a QuestionAnswers.
        return stored instanceof QuestionAnswers ? (QuestionAnswers) stored : null;
    }

    public int getStoredId() {
        return this.id;
    }

    @Override
    public final int getId() {
        return getStoredId();
    }

}
