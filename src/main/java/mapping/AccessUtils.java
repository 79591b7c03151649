package mapping;

import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson;

/** The answer mapping under the name some of its callers use; the work is done by {@link conversion.AccessUtils}. */
public final class AccessUtils {
    private AccessUtils() {
    }

    public static AnswerJson toAnswerJson(Answer answer) {
        return conversion.AccessUtils.toAnswerJson(answer);
    }
}
