package conversion;

import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson;

import kotlin.jvm.internal.Intrinsics;

/** Maps a question's answer (any Answer) to the AnswerJson form that is sent to the portal. */
public final class AccessUtils {
    private AccessUtils() {
    }

    /** A new AnswerJson with the answer's key, value, type, text and points. */
    public static AnswerJson toAnswerJson(Answer answer) {
        Intrinsics.checkNotNullParameter(answer, "<this>");
        AnswerJson answerJson = new AnswerJson();
        answerJson.setKey(answer.getKey());
        answerJson.setValue(answer.getValue());
        answerJson.setType(answer.getType());
        answerJson.setText(answer.getText());
        answerJson.setPoints(answer.getPoints());
        return answerJson;
    }
}
