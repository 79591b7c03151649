/*
 * Wraps answer loading for a question in an RxJava Observable. The logger and helper factory given
 * at construction are kept for the per-call validator. A question with no type short-circuits to a
 * single false value. Otherwise the work is deferred to an AnswerValidator that runs on each
 * subscription.
 */
package app.polling;

import io.reactivex.rxjava3.core.Observable;
import app.fillgaps.FillGapsHelperFactory;
import kotlin.jvm.internal.Intrinsics;
import com.ixnolor.android.core.domain.entities.app.QuestionContext;
import com.ixnolor.android.core.domain.entities.unit.QuestionType;
import app.device2.Logger2;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.domain.entities.unit.Question;

public final class FillGapsQuestionLoader {

    public final Logger2 log;
    public final FillGapsHelperFactory fillGapsHelperFactory;

    public FillGapsQuestionLoader(Logger2 log, FillGapsHelperFactory fillGapsHelperFactory) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(fillGapsHelperFactory, "fillGapsHelperFactory");
        this.log = log;
        this.fillGapsHelperFactory = fillGapsHelperFactory;
    }

    /**
     * Checks question, context and answers for null, in that order, before reading the question's
     * type.
     */
    public final Observable loadAnswers(QuestionContext context, QuestionAnswers answers, final Question question) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(answers, "answers");
        QuestionType type = question.getType();
        if (type == null) {
            // A question with no type emits one FALSE and completes without building a validator.
            return Observable.just(Boolean.FALSE);
        }
        // The validator gets this loader, which gives it access to the log and helper factory
        // fields.
        AnswerValidator craftUnitFragment = new AnswerValidator(type, this, question, answers);
        // Observable.create is lazy, so the validator's subscribe logic runs again for each
        // subscriber.
        return Observable.create(craftUnitFragment);
    }
}
