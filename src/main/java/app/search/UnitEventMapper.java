/*
 * Holds steps that search and unit screens run inside their reactive chains, chosen by kind: kind
 * 0 turns an access check into a navigation result, kind 1 turns a session registration outcome
 * into the next unit or error stream, and any other kind queries a folder through the repository.
 * The target, first and second are fixed when the mapper is built and read on every apply, so one
 * instance serves each item of its stream.
 */
package app.search;

import access.AccessStatus;
import app.courses.testing.TestRepository;
import app.domain.MessageRepository;
import app.domain.PairRequest;
import app.feedback.TaskHandler;
import app.html.ResultWrapper;
import io.reactivex.rxjava3.core.Observable;
import app.sectionlist.IltUnitViewModel;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import app.threading.DefaultSchedulerProvider;
import course2.UnitNavigationResult;
import extractor.SizeInfo;
import io.reactivex.rxjava3.functions.Function;
import login.result.ErrorState;
import login.result.Idle;
import login.result.RegistrationError;
import mp4.SampleSizeSource;
import playcore.appupdate.PlayCoreException;
import tasks.TaskDispatcher;

import com.ixnolor.android.core.application.ui.units.types.ilt.Error;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class UnitEventMapper implements Function, SizeInfo {
    public final int kind;
    public final Object target;
    /**
     * Ids passed on by apply; in the navigation branch they reach UnitNavigationTask, whose
     * fragment branch stores the first as course id and the second as unit id.
     */
    public int first;
    public int second;


    public UnitEventMapper(int first, int second, SparseArray sparseArray) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.target = sparseArray;
    }

    /**
     * Keeps only the low three bits of flags as second, with zero read as 8: flags 11 gives 11 & 7
     * = 3, and flags 16 gives 0 and so 8.
     */
    public UnitEventMapper(int first, int flags) {
        this.kind = 2;
        this.target = null;
        this.first = first;
        int lowBits = flags & 7;
        this.second = lowBits == 0 ? 8 : lowBits;
    }


    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AccessStatus accessStatus = (AccessStatus) obj;
                Intrinsics.checkNotNullParameter(accessStatus, "it");
                // The task is not run here; it navigates to the course unit screen with first and
                // second only when it is invoked.
                return new UnitNavigationResult(accessStatus, new UnitNavigationTask((UnifiedSearchViewModel) target, this.first, this.second, 0));
            case 1:
                ErrorState errorState = (ErrorState) obj;
                Intrinsics.checkNotNullParameter(errorState, "result");
                // Idle is the success case: the unit is fetched again so the screen can show its
                // new state.
                if (errorState instanceof Idle) {
                    TestRepository testRepository = ((IltUnitViewModel) target).useCase.coursesRepository;
                    int second = this.second;
                    // fetch takes second before first, and second is also passed to
                    // TaskDispatcher.
                    // The screen keeps the unit as the booking left it: its join link (IltUnitFragment.openUrl) reads it.
                    return testRepository.fetchCourseUnit(second, this.first, false, true)
                            .doOnNext(unit -> {
                                // Wrappers with no value leave the screen's unit as it was but
                                // still flow on to the dispatcher.
                                if (((ResultWrapper) unit).value != null) ((IltUnitViewModel) target).setUnit((CourseUnit) ((ResultWrapper) unit).value);
                            })
                            .map(new TaskDispatcher(second, 2));
                }
                // Each of the six registration error codes maps one to one onto the screen's error
                // enum and is emitted as a single error state; any other code throws.
                if (errorState instanceof RegistrationError) {
                    Error error;
                    switch (((RegistrationError) errorState).error) {
                        case unknown:
                            error = Error.UNKNOWN;
                            break;
                        case invalid_action:
                            error = Error.INVALID_ACTION;
                            break;
                        case session_full:
                            error = Error.SESSION_FULL;
                            break;
                        case session_expired:
                            error = Error.SESSION_EXPIRED;
                            break;
                        case user_not_in_session:
                            error = Error.USER_NOT_IN_SESSION;
                            break;
                        case invalid_permissions:
                            error = Error.INVALID_PERMISSION;
                            break;
                        default:
                            throw new PlayCoreException(14);
                    }
                    return Observable.just(new app.sectionlist.ErrorState(error));
                }
                throw new PlayCoreException(14);
            default:
                // The incoming wrapper is only checked for null; the folder query depends on first
                // and second alone.
                Intrinsics.checkNotNullParameter((ResultWrapper) obj, "it");
                TestRepository testRepository2 = (TestRepository) target;
                MessageRepository messageRepository = testRepository2.serverAPI;
                messageRepository.getClass();
                Observable observableQueryFolder = MessageRepository.queryFolder(messageRepository, new PairRequest(this.first, this.second));
                DefaultSchedulerProvider defaultSchedulerProvider = (DefaultSchedulerProvider) testRepository2.schedulers;
                // Subscribing and delivery both run on the cached IO scheduler, and each folder
                // result is handed to TaskHandler with the repository before it reaches the
                // subscriber.
                return observableQueryFolder.subscribeOn(defaultSchedulerProvider.getIoCached()).observeOn(defaultSchedulerProvider.getIoCached()).doOnNext(new TaskHandler(28, testRepository2));
        }
    }


    /**
     * Target must be what the chosen branch casts to: the search view model for 0, the unit view
     * model for 1, the repository otherwise.
     */
    public UnitEventMapper(Object target, int first, int second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    public UnitEventMapper(int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.target = new UnitEventMapper[256];
                this.first = 0;
                this.second = 0;
                break;
        }
    }
}
