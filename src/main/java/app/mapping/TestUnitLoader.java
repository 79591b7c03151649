/*
 * Extends UnitLoader with test scoring. calculateTestScore sums the weights of the unit's
 * questions and counts the weight of each unanswered question as lost. It validates the answered
 * questions through the score calculator's validator and, once every validation completes, maps
 * the total and lost points through ProtoAnnotationLoader. The two counters are plain refs shared
 * with the validation stream, so they are read only after all validations end. validateAnswers
 * forwards one answer set to the separate questionAnswersValidator.
 */
package app.mapping;

import app.courses.testing.TestRepository;
import app.feedback2.QuestionAnswersHolder;
import app.feedback2.ProtoAnnotationLoader;
import app.polling.FillGapsQuestionLoader;
import app.polling.UnitDownloadGate;
import app.threading.AppSchedulers;
import reachability.ReachabilityManager;
import app.realm.UnitRepository;
import app.realm.UnitStore;
import kotlin.collections.CollectionsKt;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.lambdas.PointsCollector;
import kotlin.Unit;
import unit.support.UnitUtils;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.domain.entities.app.QuestionContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TestUnitLoader extends UnitLoader {
    public final FillGapsQuestionLoader questionAnswersValidator;
    /**
     * The same object as the parent's coursesRepository, kept under a second field.
     */
    public final TestRepository coursesRepository2;
    public final QuestionAnswersHolder testScoreCalculator;

    public TestUnitLoader(AppSchedulers appSchedulers, ReachabilityManager reachabilityManager, TestRepository testRepository, UnitContentDownloader unitContentDownloader, UnitRepository unitRepository, UnitStore unitStore, UnitDownloadGate unitDownloadGate, QuestionAnswersHolder testScoreCalculator, FillGapsQuestionLoader questionAnswersValidator) {
        super(appSchedulers, reachabilityManager, testRepository, unitContentDownloader, unitRepository, unitStore, unitDownloadGate);
        Intrinsics.checkNotNullParameter(appSchedulers, "schedulers");
        Intrinsics.checkNotNullParameter(reachabilityManager, "reachabilityManager");
        Intrinsics.checkNotNullParameter(testRepository, "coursesRepository");
        Intrinsics.checkNotNullParameter(unitContentDownloader, "unitContentDownloader");
        Intrinsics.checkNotNullParameter(unitRepository, "dbCourses");
        Intrinsics.checkNotNullParameter(unitStore, "dbDownloads");
        Intrinsics.checkNotNullParameter(unitDownloadGate, "unitAccessStatusProvider");
        Intrinsics.checkNotNullParameter(testScoreCalculator, "testScoreCalculator");
        Intrinsics.checkNotNullParameter(questionAnswersValidator, "questionAnswersValidator");
        this.coursesRepository2 = testRepository;
        this.testScoreCalculator = testScoreCalculator;
        this.questionAnswersValidator = questionAnswersValidator;
    }

    public final Observable calculateTestScore(CourseUnit unit, List answers) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        QuestionAnswersHolder questionAnswersHolder = this.testScoreCalculator;
        questionAnswersHolder.getClass();
        List questions = UnitUtils.getQuestions(unit);
        // A unit with no question list scores 0.0 at once, whatever the answers hold.
        if (questions == null) {
            return Observable.just(Float.valueOf(0.0f));
        }
        Ref.IntRef totalPoints = new Ref.IntRef();
        Iterator it = questions.iterator();
        while (it.hasNext()) {
            Question question = (Question) it.next();
            int sum = totalPoints.element;
            Integer weight = question.getWeight();
            // A missing weight counts as 0. For example, weights 2, null and 3 give totalPoints 5.
            totalPoints.element = (weight != null ? weight.intValue() : 0) + sum;
        }
        // answers may be shorter than the question list, and the questions past its end count as
        // unanswered. Extra answers beyond the last question are never read.
        int size = answers.size();
        Ref.IntRef lostPoints = new Ref.IntRef();
        ArrayList validations = new ArrayList<>();
        Iterator it2 = questions.iterator();
        int answerIndex = 0;
        while (it2.hasNext()) {
            Question question2 = (Question) it2.next();
            // The index advances with each question, so a null entry marks only its own question
            // as unanswered.
            QuestionAnswers questionAnswers = (QuestionAnswers) CollectionsKt.getOrNull(answers, answerIndex);
            // Worked example: with weights 2 and 3 and answers [a], the first question is
            // validated and the second adds 3 to lostPoints at once.
            if (answerIndex < size && questionAnswers != null) {
                // Each validation adds to lostPoints for its question through PointsCollector.
                validations.add(questionAnswersHolder.validator.loadAnswers(QuestionContext.TEST, questionAnswers, question2).map(new PointsCollector(lostPoints, 19, question2)));
            } else {
                // Unanswered questions count as lost points.
                int sum = lostPoints.element;
                Integer weight = question2.getWeight();
                lostPoints.element = (weight != null ? weight.intValue() : 0) + sum;
            }
            answerIndex++;
        }
        // With nothing to validate, a single Unit stands in. flatMap merges the validations, so
        // they may run at the same time and finish in any order.
        Observable validationsSource = validations.size() == 0 ? Observable.just(Unit.INSTANCE) : Observable.fromIterable(validations).flatMap(io.reactivex.rxjava3.internal.functions.Functions.identity());
        // ignoreElements waits for every validation to complete before one Unit is emitted and
        // mapped with the final counts. Any validation error ends the chain with that error and no
        // score.
        return validationsSource.ignoreElements().andThen(Observable.just(Unit.INSTANCE)).map(new ProtoAnnotationLoader(totalPoints, lostPoints));
    }

    public final Observable validateAnswers(QuestionContext questionContext, QuestionAnswers questionAnswers, Question question) {
        Intrinsics.checkNotNullParameter(questionAnswers, "answers");
        Intrinsics.checkNotNullParameter(questionContext, "context");
        // Uses questionAnswersValidator rather than the score calculator's own validator. question
        // is passed on without a null check.
        return this.questionAnswersValidator.loadAnswers(questionContext, questionAnswers, question);
    }
}
