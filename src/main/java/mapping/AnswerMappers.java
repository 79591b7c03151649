package mapping;

import app.core.util.CommonHelpers;

import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

/**
 * The answers mapping under the name DatabaseMigrations calls: app.core.util.CommonHelpers holds it.
 */
public final class AnswerMappers {
    private AnswerMappers() {
    }

    public static AnswersJson toAnswersJson(QuestionAnswers answers) {
        return CommonHelpers.toAnswersJson(answers);
    }
}
