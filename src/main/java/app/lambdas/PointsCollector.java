package app.lambdas;

import com.ixnolor.android.core.domain.entities.unit.Question;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Test scoring step (kind 19, the only kind callers build): takes one question's check result (the
 * Boolean that AnswerValidator emits) and, when the answer is right, adds the question's weight
 * (a missing weight counts as 0) to the shared points counter. Emits Unit, so the caller can wait
 * for every question before computing the score from the counter.
 */
public final class PointsCollector implements Function {
    public final Ref.IntRef points;
    public final int kind;
    public final Question question;

    public PointsCollector(Ref.IntRef points, int kind, Question question) {
        this.points = points;
        this.kind = kind;
        this.question = question;
    }

    @Override
    public final Object apply(Object obj) {
        if (Boolean.TRUE.equals(obj)) {
            Integer weight = this.question.getWeight();
            this.points.element += weight != null ? weight.intValue() : 0;
        }
        return Unit.INSTANCE;
    }
}
