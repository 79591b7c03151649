/*
 * Implements the steps of a unit view model's reactive pipelines as one Function1, with kind
 * selecting the step. Several cases find the current unit by scanning state.unitCache for the
 * first CourseUnit whose id equals state.unitId. Kind 0 builds a UnitRxTask for that unit, kind 1
 * marks it completed on reload, and the default kind picks how to complete it from its completion
 * method. Kinds 3 and 4 together check that the unit is in a loaded list, and kind 5 loads the
 * course's units. Kinds 2, 6 and 7 handle results and the completing flag. Any Throwable is passed
 * on unchanged.
 */
package app.unit2;

import app.callbacks.Fallback;
import io.reactivex.rxjava3.core.Observable;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import surveys.ErrorLogger;
import app.rx3.RxStream;
import kotlin.jvm.functions.Function1;
import callbacks2.ActionHandler;
import kotlin.jvm.internal.Intrinsics;
import app.feedback2.TaggedLogger;
import app.logging.Logger;
import app.mapping.TestUnitLoader;
import app.html.ResultWrapper;
import app.rx.CompletionInfoMapper;
import app.rx.Streams;
import app.rx.ViewModelMapper;
import app.threading.DefaultSchedulerProvider;
import kotlin.collections.CollectionsKt;
import app.stdlib.StreamExtensions;
import app.streams.StreamFactory;
import app.transform.StreamTransformer;
import unit.support.UnitUtils;

import com.ixnolor.android.core.domain.entities.app.QuestionContext;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

import java.util.Iterator;
import java.util.List;

public final class UnitActionHandler implements Function1 {
    public final int kind;
    public final UnitViewModel this$0;

    public UnitActionHandler(UnitViewModel unitViewModel, int i) {
        this.kind = i;
        this.this$0 = unitViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        int intValue = (Integer) obj;
                        UnitViewModel unitViewModel = this.this$0;
                        // Linear search: the do-while stops on the first matching id, or leaves
                        // candidate null when the cache has no match or is empty.
                        Iterator iterator = ((Iterable) unitViewModel.state.unitCache).iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (((CourseUnit) candidate).getId() != unitViewModel.state.unitId);
                        CourseUnit unit = (CourseUnit) candidate;
                        // The unit passed on may be null when no cached unit matches; the Integer
                        // input is forwarded as is.
                        UnitRxTask task = new UnitRxTask(unitViewModel, unit, intValue, 0);
                        return Observable.create(task);
                    }
                case 1:
                    {
                        CompletionRequest completionRequest = (CompletionRequest) obj;
                        Intrinsics.checkNotNullParameter(completionRequest, "it");
                        // Only a reload request changes the cached unit. The status is set in
                        // place on the cached object, and a missing unit is skipped without error.
                        if (completionRequest.reload) {
                            UnitViewState unitViewState = this.this$0.state;
                            Iterator iterator = ((Iterable) unitViewState.unitCache).iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (((CourseUnit) candidate).getId() != unitViewState.unitId);
                            CourseUnit unit = (CourseUnit) candidate;
                            if (unit != null) {
                                unit.setCompletionStatus(UnitCompletionStatus.completed);
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 2:
                    {
                        ResultWrapper resultWrapper = (ResultWrapper) obj;
                        Intrinsics.checkNotNullParameter(resultWrapper, "it");
                        // Any non-null wrapped value sends the router to the error screen; a null
                        // value does nothing.
                        if (resultWrapper.value != null) {
                            ErrorLogger.navigateToError(this.this$0.router);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 3:
                    {
                        List list = (List) obj;
                        Intrinsics.checkNotNullParameter(list, "units");
                        Iterator iterator = list.iterator();
                        // Counts entries until the matching id. For ids [5, 7, 9] and unitId 7 the
                        // result is 1; with no match the iterator runs out and -1 is returned.
                        int index = 0;
                        while (true) {
                            if (iterator.hasNext()) {
                                if (((CourseUnit) iterator.next()).getId() != this.this$0.state.unitId) {
                                    index++;
                                    continue;
                                }
                            } else {
                                index = -1;
                            }
                            return index;
                        }
                    }
                case 4:
                    {
                        boolean found;
                        // Takes the index that kind 3 produces. A negative value means the unit is
                        // absent, so the error is published on subject, the router navigates to
                        // the error screen, and false is returned. An index of 0 or more yields
                        // true.
                        if (((Integer) obj).intValue() < 0) {
                            UnitViewModel unitViewModel = this.this$0;
                            Throwable notFound = new Throwable("unit_not_found");
                            unitViewModel.subject.onNext(notFound);
                            ErrorLogger.navigateToError(unitViewModel.router);
                            found = false;
                        } else {
                            found = true;
                        }
                        return found;
                    }
                // The Boolean input is only unboxed and its value is ignored; a null input would
                // throw NullPointerException.
                case 5:
                    {
                        ((Boolean) obj).booleanValue();
                        UnitViewModel unitViewModel = this.this$0;
                        StreamTransformer transformer = new StreamTransformer();
                        int courseId = unitViewModel.state.courseId;
                        TestUnitLoader useCase = unitViewModel.useCase;
                        // The flags passed to loadCourseUnits are fixed. The stream is both
                        // subscribed and observed on the same background serial scheduler before
                        // mapping.
                        Observable unitStream = useCase.unitRepository.loadCourseUnits(courseId, false, true);
                        DefaultSchedulerProvider schedulers = (DefaultSchedulerProvider) useCase.schedulers;
                        // The mapped units are composed with a fresh StreamTransformer and
                        // combined with courseSubject. The result is wrapped with Fallback(12),
                        // like the other streams built here.
                        return StreamFactory.fromObservable(
                                Streams.combineLatest(
                                        StreamExtensions.compose(
                                                unitStream.subscribeOn(schedulers.getBackgroundSerial())
                                                        .observeOn(schedulers.getBackgroundSerial())
                                                        .map(new ViewModelMapper(9, unitViewModel)),
                                                transformer),
                                        unitViewModel.courseSubject),
                                new Fallback(12));
                    }
                case 6:
                    // The list is only null-checked; the result always wraps the view model's
                    // current course, whatever the list holds.
                    Intrinsics.checkNotNullParameter((List) obj, "it");
                    return new ResultWrapper(this.this$0.course);
                case 7:
                    {
                        Boolean isCompleting = (Boolean) obj;
                        // The state field is overwritten on every emission, so it holds the latest
                        // value received.
                        this.this$0.state.isCompleting = isCompleting;
                        return kotlin.Unit.INSTANCE;
                    }
                default:
                    {
                        CompletionInfo completionInfo = (CompletionInfo) obj;
                        Intrinsics.checkNotNullParameter(completionInfo, "completionInfo");
                        UnitViewModel unitViewModel = this.this$0;
                        UnitViewState unitViewState = unitViewModel.state;
                        Iterator iterator = ((Iterable) unitViewState.unitCache).iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (((CourseUnit) candidate).getId() != unitViewState.unitId);
                        CourseUnit unit = (CourseUnit) candidate;
                        // Unlike kinds 0 and 1, a missing unit is an error here; the Throwable
                        // leaves through the outer catch unchanged.
                        if (unit == null) {
                            throw new Throwable("unit_not_found");
                        }
                        RxStream result;
                        // Checkbox, automatic, time and browse completion take the else branch
                        // below. Question completion validates answers, and any other method
                        // completes directly.
                        if (unit.getCompletionMethod() != UnitCompletionMethod.checkbox
                                && unit.getCompletionMethod() != UnitCompletionMethod.automatic
                                && unit.getCompletionMethod() != UnitCompletionMethod.time
                                && unit.getCompletionMethod() != UnitCompletionMethod.browse) {
                            if (unit.getCompletionMethod() != UnitCompletionMethod.question) {
                                // Emits a CompletionRequest with reload set to true, the flag that
                                // kind 1 checks before marking the cached unit completed.
                                CompletionRequest completionRequest = new CompletionRequest(completionInfo, true);
                                result = new RxStream(Observable.just(completionRequest));
                            } else {
                                // Only the first question of the unit is validated; a null
                                // question list is treated the same as an empty one.
                                List list = UnitUtils.getQuestions(unit);
                                Question question;
                                if (list != null) {
                                    question = (Question) CollectionsKt.firstOrNull(list);
                                } else {
                                    question = null;
                                }
                                // Both failure paths log and return an empty stream, so completion
                                // ends without emitting rather than with an error.
                                Observable empty = Observable.empty();
                                Logger log = unitViewModel.log;
                                if (question == null) {
                                    ((TaggedLogger) log)
                                            .error("Unit requires to answer a question to complete, but contains no questions!",
                                            null);
                                    result = new RxStream(empty);
                                } else {
                                    QuestionAnswers questionAnswers = completionInfo.unit;
                                    if (questionAnswers == null) {
                                        ((TaggedLogger) log)
                                                .error("Unit requires to answer a question to complete, but no answers were provided!",
                                                null);
                                        result = new RxStream(empty);
                                    } else {
                                        // Answers are validated in the UNIT_COMPLETION context.
                                        // Each validation result is then mapped through
                                        // ActionHandler, built with the completion info and the
                                        // view model.
                                        QuestionContext context = QuestionContext.UNIT_COMPLETION;
                                        result = StreamFactory.fromObservable(
                                                unitViewModel.useCase.validateAnswers(context, questionAnswers, question)
                                                        .flatMapSingle(new ActionHandler(completionInfo, 3, unitViewModel)),
                                                new Fallback(12));
                                    }
                                }
                            }
                        } else {
                            // completionInfo.unitId goes into loadTask as a one-item stream, and
                            // each result is mapped together with the completion info.
                            Integer position = completionInfo.unitId;
                            RxStream positionStream = new RxStream(Observable.just(position));
                            result = StreamFactory.fromObservable(
                                    unitViewModel.loadTask.execute(positionStream).map(new CompletionInfoMapper(9, completionInfo)),
                                    new Fallback(12));
                        }
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; it throws the original Throwable, so callers see the
            // exact type with no wrapping, for example the plain unit_not_found Throwable. The
            // throw keyword only ends the path for Java's flow rules.
            throw rethrow(thrown);
        }
    }

    // Lets a checked Throwable escape invoke(), which declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail, and any Throwable, checked or
        // not, propagates.
        throw (T) thrown;
    }
}
