package domain;

import com.ixnolor.android.core.domain.entities.unit.QuestionUpdate;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateAssignmentReplyType;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import java.util.ArrayList;

/**
 * The learner's progress in a unit, as sent to the server.
 */
public interface UnitUpdate extends model.UnitUpdate, scope.ExecutionScope {
    String replyText();

    zd.ExtraInfo extraOrNull();

    @androidx.annotation.Nullable
    UnitUpdateAssignmentReplyType replyTypeValue();

    long timestamp();

    Integer attachment();

    Long totalTimeValue();

    @androidx.annotation.Nullable
    UnitUpdateStatus statusValue();

    int courseIdValue();

    Float scoreValue();

    int getId();

    void setQuestions(ArrayList<QuestionUpdate> question);

    ArrayList<QuestionUpdate> questionsList();

    // The question updates under the name UnitUpdateHandler reads them by.
    default ArrayList<QuestionUpdate> getQuestionUpdates() {
        return questionsList();
    }

    // The update's parts under the names UnitUpdateTask reads them by.
    @Override
    default model.UnitUpdateDetails getDetails() {
        return extraOrNull();
    }

    @Override
    default String getReplyText() {
        return replyText();
    }

    @Override
    default Long getCompletionDate() {
        return timestamp();
    }
}
