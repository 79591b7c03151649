/*
 * Runs the long-running steps of a test unit and two small side effects, chosen by kind: 0 loads
 * the unit, 1 scores the current answers, 2 checks and submits them, 3 reports an error, and any
 * other kind stores the submitting flag. Every step reads and writes the TestViewModel it was
 * built with, mainly its TestState and its answers map, whose values serve in insertion order as
 * the per-question answer list. Steps 0 to 2 return Observables that TestViewModel runs as tasks.
 * Blocked or impossible submissions return an empty Observable, and problems surface through
 * issuesSubject.
 */
package app.test;

import app.compat.CompositeCallback;
import app.compat.DispatchHolder;
import app.courses.testing.ResponseHandler;
import app.diagnostics2.MultiModeHandler;
import app.jobs.MultiTypeHolder;
import app.lambdas.PointsCollector;
import app.mapping.TestUnitLoader;
import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.ChildAnswer;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.domain.entities.unit.UnitSettings;
import app.feedback2.QuestionAnswersHolder;
import app.feedback2.ProtoAnnotationLoader;
import app.domain.MultiRoleAdapter;

import com.ixnolor.android.core.domain.entities.app.QuestionContext;
import com.ixnolor.android.core.domain.entities.unit.QuestionType;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import unit.support.UnitUtils;

public final class TestStepHandler implements Function1 {
    public final int kind;
    public final TestViewModel viewModel;

    public TestStepHandler(TestViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            // A unit already in state is re-emitted as is, so repeated load triggers do not start
            // a new request.
            case 0: {
                TestViewModel testViewModel = this.viewModel;
                TestState state = testViewModel.state;
                CourseUnit unit = state.fetchedUnit;
                Observable result;
                if (unit != null) {
                    result = Observable.just(unit);
                } else {
                    InitiateTestJson initiateTestJson = state.initiateTest;
                    Observable source;
                    // Without a pending initiate request, the chain starts straight from TRUE and
                    // skips the submission.
                    if (initiateTestJson == null) {
                        source = Observable.just(Boolean.TRUE);
                    } else {
                        int courseId = state.courseId;
                        TestUnitLoader useCase = testViewModel.useCase;
                        List list = CollectionsKt.listOf(initiateTestJson);
                        // The single initiate request is sent as a one-element list; NO_VALUE
                        // turns the outcome into true only when it carries no error.
                        source = useCase.coursesRepository2.submitInitiateTests(list)
                                .flatMap(new MultiTypeHolder(useCase, courseId, initiateTestJson, 16))
                                .map(ResultMapper.NO_VALUE);
                    }
                    // Errors from either source are handed to CompositeCallback kind 11 before the
                    // switchMap, so a failed initiate can still lead into the unit reload in
                    // DispatchHolder kind 9. switchMap drops a reload that is still running when
                    // the source emits again.
                    CompositeCallback fallback = new CompositeCallback(11, testViewModel);
                    result = source.onErrorResumeNext(fallback).switchMap(new DispatchHolder(9, testViewModel));
                }
                return result;
            }
            case 1: {
                TestViewModel testViewModel = this.viewModel;
                // Scoring needs a fetched unit; without one the step emits FALSE and computes
                // nothing.
                CourseUnit unit = testViewModel.state.fetchedUnit;
                Observable result;
                if (unit == null) {
                    result = Observable.just(Boolean.FALSE);
                } else {
                    // Answers are copied into a list so that later edits to the map do not change
                    // what is being scored.
                    List answerList = CollectionsKt.toList(testViewModel.answers.values());
                    result = testViewModel.useCase.calculateTestScore(unit, answerList)
                            .map(new MultiModeHandler(unit, 18, testViewModel));
                }
                return result;
            }
            case 2: {
                // p0 is the submit trigger; Idle and Unchanged.INSTANCE skip the completeness
                // check below.
                LoginFragment loginFragment = (LoginFragment) p0;
                TestViewModel testViewModel = this.viewModel;
                CourseUnit unit = testViewModel.state.fetchedUnit;
                // Starts as the empty Observable, so returning it unchanged ends the task without
                // any emission.
                Observable result = ObservableEmpty.INSTANCE;
                if (unit != null) {
                    LinkedHashMap answers = testViewModel.answers;
                    List answerList = CollectionsKt.toMutableList(CollectionsKt.toList(answers.values()));
                    int index = 0;
                    if (UnitUtils.getUnitType(unit) == UnitType.test) {
                        UnitSettings settings = unit.getSettings();
                        Boolean requiresAll;
                        boolean requiresAllAnswers;
                        // A missing settings object and a null flag both count as not requiring
                        // all answers.
                        if (settings != null && (requiresAll = settings.getRequiresAllAnswers()) != null) {
                            requiresAllAnswers = requiresAll;
                        } else {
                            requiresAllAnswers = false;
                        }
                        // proceed turns false only when questions are missing; units that are not
                        // tests never enter this block.
                        boolean proceed = true;
                        // Tests that require every question to be answered report the missing ones instead of submitting.
                        if (!loginFragment.equals(Unchanged.INSTANCE) && !(loginFragment instanceof Idle) && requiresAllAnswers
                                && UnitUtils.getUnitType(unit) == UnitType.test && !loginFragment.equals(Unchanged.INSTANCE)) {
                            UnitSettings currentSettings = unit.getSettings();
                            if (currentSettings != null ? Intrinsics.areEqual(currentSettings.getRequiresAllAnswers(), Boolean.TRUE) : false) {
                                CourseUnit currentUnit = testViewModel.state.fetchedUnit;
                                List questions;
                                List missingQuestions;
                                if (currentUnit != null && (questions = UnitUtils.getQuestions(currentUnit)) != null) {
                                    missingQuestions = new ArrayList();
                                    int questionIndex = 0;
                                    // Questions are walked in order and paired with the answer
                                    // stored under their zero-based index, while the numbers added
                                    // to missingQuestions are one-based. For example, three
                                    // questions where the second is a FreeText answered only with
                                    // spaces give [2]. Questions beyond the number of stored
                                    // answers are not checked.
                                    for (Question question : (List<Question>) questions) {
                                        if (questionIndex >= CollectionsKt.toList(answers.values()).size()) {
                                            break;
                                        }
                                        QuestionAnswers questionAnswers = (QuestionAnswers) answers.get(questionIndex);
                                        if (questionAnswers != null) {
                                            QuestionType type = question.getType();
                                            boolean answered;
                                            // A question with no type counts as unanswered.
                                            if (type == null) {
                                                answered = false;
                                            } else {
                                                switch (type) {
                                                    case MultipleOne:
                                                        answered = !questionAnswers.getAnswerList().isEmpty();
                                                        break;
                                                    case DragAndDrop:
                                                    case Order:
                                                    case Random: {
                                                        // Ordering-style questions need as many answers as
                                                        // the correct answer list holds. With 4 expected and
                                                        // 3 given, the question is missing; a null or zero
                                                        // expected count always passes.
                                                        QuestionAnswers correctAnswers = question.getCorrectAnswers();
                                                        Integer expectedCount;
                                                        if (correctAnswers != null) {
                                                            expectedCount = correctAnswers.getAnswerList().size();
                                                        } else {
                                                            expectedCount = null;
                                                        }
                                                        answered = !(expectedCount != null && expectedCount.intValue() > 0
                                                                && questionAnswers.getAnswerList().size() != expectedCount.intValue());
                                                        break;
                                                    }
                                                    // Match is complete only when no answer value is
                                                    // empty.
                                                    case Match: {
                                                        answered = true;
                                                        Iterator iterator = questionAnswers.getAnswerList().iterator();
                                                        while (iterator.hasNext()) {
                                                            if (((Answer) iterator.next()).getValue().length() == 0) {
                                                                answered = false;
                                                                break;
                                                            }
                                                        }
                                                        break;
                                                    }
                                                    case FreeText:
                                                    case ExtendedFreeText: {
                                                        // Free text needs a first answer whose trimmed value
                                                        // is non-empty; a value of a single space fails.
                                                        answered = false;
                                                        Answer answer = (Answer) CollectionsKt.firstOrNull(questionAnswers.getAnswerList());
                                                        if (answer != null) {
                                                            String value = answer.getValue();
                                                            if (value != null) {
                                                                String trimmed = kotlin.text.StringsKt.trim((CharSequence) value).toString();
                                                                if (trimmed != null && trimmed.length() > 0) {
                                                                    answered = true;
                                                                }
                                                            }
                                                        }
                                                        break;
                                                    }
                                                    // A Likert scale needs a non-empty selection for
                                                    // every child row; an empty child list passes.
                                                    case LikertScale: {
                                                        answered = true;
                                                        Iterator iterator = questionAnswers.getChildAnswerList().iterator();
                                                        while (iterator.hasNext()) {
                                                            QuestionAnswers selection = ((ChildAnswer) iterator.next()).getAnswers();
                                                            if (selection == null || selection.getAnswerList().isEmpty()) {
                                                                answered = false;
                                                                break;
                                                            }
                                                        }
                                                        break;
                                                    }
                                                    default:
                                                        // Any other enum constant throws here, so a new
                                                        // question type needs its own branch.
                                                        throw new kotlin.NoWhenBranchMatchedException();
                                                }
                                            }
                                            if (!answered) {
                                                missingQuestions.add(Integer.valueOf(questionIndex + 1));
                                            }
                                        } else {
                                            // A question with no stored answer object is reported
                                            // as missing as well.
                                            missingQuestions.add(Integer.valueOf(questionIndex + 1));
                                        }
                                        questionIndex++;
                                    }
                                } else {
                                    missingQuestions = EmptyList.INSTANCE;
                                }
                                if (!missingQuestions.isEmpty()) {
                                    // The missing numbers go to the issues stream, and submission
                                    // stops with the empty result.
                                    testViewModel.issuesSubject.onNext(new ShowIssuesEvent(new ResponseHandler(8, missingQuestions)));
                                    proceed = false;
                                }
                            }
                        }
                        if (!proceed) {
                            return result;
                        }
                    }
                    TestUnitLoader testUnitLoader = testViewModel.useCase;
                    QuestionAnswersHolder scorer = testUnitLoader.testScoreCalculator;
                    List questions = UnitUtils.getQuestions(unit);
                    Observable scoreSource;
                    if (questions != null) {
                        // Total points are the sum of every question's weight, with a null weight
                        // counting as 0; for example, weights 2, null and 3 give 5.
                        Ref.IntRef totalPoints = new Ref.IntRef();
                        for (Question question : (List<Question>) questions) {
                            int total = totalPoints.element;
                            Integer points = question.getWeight();
                            totalPoints.element = total + (points != null ? points.intValue() : 0);
                        }
                        int size = answerList.size();
                        Ref.IntRef earnedPoints = new Ref.IntRef();
                        ArrayList scoreRequests = new ArrayList();
                        // Builds one validation request per question that has an answer at the
                        // same position, stopping at the shorter of the two lists. Each request
                        // hands the shared earnedPoints counter and its question to
                        // PointsCollector.
                        for (Question question : (List<Question>) questions) {
                            if (index >= size) {
                                break;
                            }
                            QuestionContext context = QuestionContext.TEST;
                            QuestionAnswers questionAnswers = (QuestionAnswers) answerList.get(index);
                            scoreRequests.add(scorer.validator.loadAnswers(context, questionAnswers, question)
                                    .map(new PointsCollector(earnedPoints, 19, question)));
                            index++;
                        }
                        // All requests are flattened and run together, and their values are
                        // ignored. A single Unit is emitted only after every request completes, so
                        // ProtoAnnotationLoader reads the final counters. If any request fails,
                        // its error replaces that Unit.
                        Observable merged = Observable.fromIterable(scoreRequests).flatMap(Functions.identity());
                        scoreSource = merged.ignoreElements().andThen(Observable.just(kotlin.Unit.INSTANCE)).map(new ProtoAnnotationLoader(totalPoints, earnedPoints));
                    } else {
                        // A unit without questions skips validation and scores 0.0.
                        scoreSource = Observable.just(0.0F);
                    }
                    // The score, the unit and the answer snapshot go to MultiRoleAdapter kind 7
                    // for the rest of the submission.
                    result = scoreSource.flatMap(new MultiRoleAdapter(unit, answerList, testViewModel, 7));
                }
                return result;
            }
            case 3: {
                Throwable error = (Throwable) p0;
                // Errors are wrapped as ErrorEvent on the same stream as missing-answer reports.
                this.viewModel.issuesSubject.onNext(new ErrorEvent(error));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Boolean isSubmitting = (Boolean) p0;
                // p0 must be a non-null Boolean, because it is unboxed into the state's primitive
                // flag.
                this.viewModel.state.isSubmitting = isSubmitting;
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
