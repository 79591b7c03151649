/*
 * Function1 that runs one of three steps of the test report flow on its TestReportViewModel.
 * Variant 0 turns a kotlin.Unit signal into a ResultWrapper holding the view model's current unit,
 * read at call time. Variant 1 takes that wrapper and makes one observable per question. It chains
 * those observables through ReportMerger into one list, maps the list through ActionDispatcher,
 * then hands the stream to CoreUtils.observeWithMapper together with a new variant-2 instance.
 * Variant 2 receives a Throwable.
 */
package app.testreport;

import kotlin.jvm.internal.Intrinsics;


import com.ixnolor.android.core.domain.entities.app.QuestionContext;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import app.media.AnswersAnalysisHtml;
import app.media.ReportMerger;

import app.ui.player.SkipSignal;
import app.ui.player.StopSignal;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.support.ImageHelper;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;

import app.dispatch5.ActionDispatcher;

import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;

import app.util2.CoreUtils;

import app.html.ResultWrapper;


import unit.support.UnitUtils;

import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCombineLatest;

public final class ReportLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Any value other than 0 or 1 selects the Throwable branch.
     */
    public final int variant;

    public final TestReportViewModel viewModel;

    public ReportLambda(TestReportViewModel testReportViewModel, int variant) {
        this.variant = variant;
        this.viewModel = testReportViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TestReportViewModel testReportViewModel = this.viewModel;
        // 0: wraps the current unit, 1: builds the report html, default: handles a failure
        switch (this.variant) {
            case 0:
                // Throws if the incoming value is null.
                Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
                return new ResultWrapper(testReportViewModel.state.unit);
            case 1:
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(resultWrapper, "it");
                Object obj2 = resultWrapper.value;
                // Throws when the wrapper holds null, that is, when state.unit was still null at
                // variant 0 time.
                Intrinsics.checkNotNull(obj2);
                CourseUnit unit = (CourseUnit) obj2;
                AnswersAnalysisHtml answersAnalysisHtml = testReportViewModel.htmlBuilder;
                answersAnalysisHtml.getClass();
                ArrayList arrayList = new ArrayList();
                List questions = UnitUtils.getQuestions(unit);
                List emptyList = EmptyList.INSTANCE;
                // A null question list is treated as empty, which leads to the SkipSignal path
                // below.
                if (questions == null) {
                    questions = emptyList;
                }
                Iterator it = questions.iterator();
                while (it.hasNext()) {
                    Question question = (Question) it.next();
                    Observable answerObservable;
                    // Survey units count every question as answered true without validation. Other
                    // unit types drop questions that have no user answers.
                    if (UnitUtils.getUnitType(unit) == UnitType.survey) {
                        answerObservable = Observable.just(Boolean.TRUE);
                    } else {
                        QuestionAnswers answers = question.getUserAnswers();
                        if (answers == null) {
                            continue;
                        }
                        answerObservable = answersAnalysisHtml.useCase.validateAnswers(QuestionContext.TEST, answers, question);
                    }
                    arrayList.add(new Pair(question, answerObservable));
                }
                Observable result;
                if (!arrayList.isEmpty()) {
                    // Indices count only the kept questions. For example, if the first question
                    // has no answers, the second question gets index 0.
                    Iterable indexed = CollectionsKt.withIndex(arrayList);
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexed, 10));
                    Iterator it2 = indexed.iterator();
                    AppSchedulers schedulers;
                    while (true) {
                        boolean hasNext = it2.hasNext();
                        schedulers = answersAnalysisHtml.schedulers;
                        if (!hasNext) {
                            break;
                        }
                        IndexedValue indexedValue = (IndexedValue) it2.next();
                        Pair attachmentInfo = (Pair) indexedValue.getValue();
                        Question question2 = (Question) attachmentInfo.getFirst();
                        Observable observable = (Observable) attachmentInfo.getSecond();
                        DefaultSchedulerProvider defaultSchedulerProvider = (DefaultSchedulerProvider) schedulers;
                        // Each question's stream is subscribed and observed on the cached IO
                        // scheduler, then flat-mapped through ImageHelper with that question's
                        // index.
                        arrayList2.add(observable.subscribeOn(defaultSchedulerProvider.getIoCached()).observeOn(defaultSchedulerProvider.getIoCached()).flatMapSingle(new ImageHelper(answersAnalysisHtml, unit, question2, indexedValue.getIndex(), 3)));
                    }
                    // Combines the per-question results one after another into a single list
                    Observable combined = Observable.just(emptyList);
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        Observable observable2 = (Observable) it3.next();
                        ReportMerger reportMerger = ReportMerger.MERGER;
                        Objects.requireNonNull(observable2, "source2 is null");
                        // Each round nests one more combineLatest. For three questions the result
                        // is ((just(empty) + q0) + q1) + q2, and it emits only after every
                        // question stream has emitted at least once.
                        ObservableSource[] sources = {combined, observable2};
                        io.reactivex.rxjava3.functions.Function combiner = Functions.toFunction((BiFunction) reportMerger);
                        int bufferSize = Flowable.bufferSize();
                        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                        // The buffer is twice Flowable.bufferSize(). Because delayError is false,
                        // an error from any question ends the combined stream at once.
                        combined = new ObservableCombineLatest(sources, null, combiner, bufferSize << 1, false);
                    }
                    // Each merged list becomes a Single through ActionDispatcher with code 9 and
                    // the unit.
                    Observable html = combined.flatMapSingle(new ActionDispatcher(answersAnalysisHtml, 9, unit));
                    DefaultSchedulerProvider defaultSchedulerProvider2 = (DefaultSchedulerProvider) schedulers;
                    // Work runs on the cached IO scheduler and results arrive on the main thread.
                    result = html.subscribeOn(defaultSchedulerProvider2.getIoCached()).observeOn(defaultSchedulerProvider2.getMainThread());
                } else {
                    // With no questions left, this error reaches the failure variant, which calls
                    // goBack on the router.
                    result = Observable.error(SkipSignal.INSTANCE);
                }
                // The new variant-2 instance takes the Throwable branch below.
                return CoreUtils.observeWithMapper(result, new ReportLambda(testReportViewModel, 2));
            default:
                Throwable th = (Throwable) obj;
                // Only these two signals navigate back; any other throwable is dropped, and Unit
                // is returned either way.
                if ((th instanceof SkipSignal) || (th instanceof StopSignal)) {
                    testReportViewModel.router.goBack();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
