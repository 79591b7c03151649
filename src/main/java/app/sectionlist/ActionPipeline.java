/*
 * Holds three Rx mapping steps built around an IltUnitViewModel, with kind choosing the step. Kind
 * 0 takes an ActionInfo and returns an Observable that sends a registration request and passes the
 * result through UnitEventMapper. It returns a single ErrorState(UNKNOWN) instead when the unit id
 * or the unit info is missing. Kind 1 takes a Unit trigger and returns an Observable that reloads
 * the course unit, starting with an empty ResultWrapper. Any other kind turns a loaded CourseUnit
 * in a ResultWrapper into a ResultWrapper holding a LoadedState, or into an empty one. All three
 * read the view model's unitState.unitInfo at the moment they are called.
 */
package app.sectionlist;

import app.compat.DispatchHolder;
import kotlin.collections.CollectionsKt;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.ILT;
import app.search.UnitEventMapper;
import app.domain.MessageRepository;
import app.html.ResultWrapper;
import app.courses.testing.TestRepository;
import app.realm.RealmJsonMapper;
import io.reactivex.rxjava3.core.Observable;
import app.threading.DefaultSchedulerProvider;
import app.mapping.ResponseMapper;
import app.mapping.TestUnitLoader;
import app.util.CoreUtils;

import com.ixnolor.android.core.application.ui.units.types.ilt.Error;
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationRequestJson;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionPipeline implements Function1 {
    public final int kind;
    public final IltUnitViewModel viewModel;

    public ActionPipeline(IltUnitViewModel iltUnitViewModel, int kind) {
        this.kind = kind;
        this.viewModel = iltUnitViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ActionInfo actionInfo = (ActionInfo) obj;
                Intrinsics.checkNotNullParameter(actionInfo, "action");
                Integer sessionId = actionInfo.sessionId;
                Integer unitId = actionInfo.unitId;
                Observable result;
                // Without a unitId no request can be formed, so this step falls to the ErrorState
                // branch. The sessionId may be null and is sent as it is.
                if (unitId != null) {
                    int intValue = unitId;
                    IltUnitViewModel iltUnitViewModel = this.viewModel;
                    UnitInfo unitInfo = iltUnitViewModel.unitState.unitInfo;
                    // unitInfo supplies the courseId passed on to UnitEventMapper. Without it, the
                    // result is the same ErrorState(UNKNOWN).
                    if (unitInfo != null) {
                        TestUnitLoader useCase = iltUnitViewModel.useCase;
                        ILTRegistrationAction action = actionInfo.action;
                        Intrinsics.checkNotNullParameter(action, "action");
                        ILTRegistrationRequestJson requestJson = new ILTRegistrationRequestJson();
                        requestJson.setEventId(sessionId);
                        requestJson.setUnitId(unitId);
                        requestJson.setAction(action);
                        // The request body is a one-element list holding this single registration.
                        List list = CollectionsKt.listOf(requestJson);
                        TestRepository coursesRepository = useCase.coursesRepository;
                        MessageRepository api = coursesRepository.api;
                        Observable request = MessageRepository.request(api, new RealmJsonMapper(3, list));
                        DefaultSchedulerProvider repositorySchedulers = (DefaultSchedulerProvider) coursesRepository.schedulers;
                        // The request is subscribed and observed on the repository's io scheduler.
                        // It then passes through DispatchHolder kind 1 and the shared
                        // registrationMapper.
                        Observable registration = request.subscribeOn(repositorySchedulers.io()).observeOn(repositorySchedulers.io())
                                .flatMap(new DispatchHolder(1, coursesRepository)).map(ResponseMapper.registrationMapper);
                        int courseId = unitInfo.courseId;
                        // UnitEventMapper gets the view model, the non-null unit id, the course id
                        // and kind 1, and turns the registration result into the next emission.
                        Observable updated = registration.flatMap(new UnitEventMapper(iltUnitViewModel, intValue, courseId, 1));
                        DefaultSchedulerProvider schedulers = (DefaultSchedulerProvider) iltUnitViewModel.schedulers;
                        // Results are delivered on the view model's ui scheduler.
                        result = updated.observeOn(schedulers.ui()).subscribeOn(schedulers.ui());
                    } else {
                        Error error = Error.UNKNOWN;
                        result = Observable.just(new ErrorState(error));
                    }
                } else {
                    Error error = Error.UNKNOWN;
                    result = Observable.just(new ErrorState(error));
                }
                return result;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                IltUnitViewModel iltUnitViewModel = this.viewModel;
                UnitInfo unitInfo = iltUnitViewModel.unitState.unitInfo;
                Observable signal;
                if (unitInfo == null) {
                    // When no unit is loaded yet, the trigger produces no items and just
                    // completes.
                    Observable empty = Observable.empty();
                    signal = empty;
                } else {
                    Observable loadCourseUnit = (Observable) iltUnitViewModel.useCase.coursesRepository.loadCourseUnit(unitInfo.courseId, unitInfo.unitId, false, true);
                    DefaultSchedulerProvider schedulers = (DefaultSchedulerProvider) iltUnitViewModel.schedulers;
                    // startWithItem sends an empty ResultWrapper ahead of the loaded data, so on
                    // every reload downstream sees an empty value first.
                    signal = loadCourseUnit.observeOn(schedulers.ui()).subscribeOn(schedulers.ui()).startWithItem(new ResultWrapper(null));
                }
                return signal;
            }
            default: {
                ResultWrapper optionalValue = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(optionalValue, "it");
                CourseUnit courseUnit = (CourseUnit) optionalValue.value;
                ResultWrapper result;
                // An empty wrapper passes through as another empty wrapper.
                if (courseUnit == null) {
                    result = new ResultWrapper(null);
                } else {
                    ILT registrationStatus = courseUnit.getIlt();
                    UnitInfo unitInfo = this.viewModel.unitState.unitInfo;
                    if (unitInfo != null) {
                        int id = courseUnit.getId();
                        UnitCompletionStatus status = courseUnit.getCompletionStatus();
                        // The new UnitInfo keeps the current courseId but takes the unit id, ILT
                        // data and completion status from the loaded unit.
                        UnitInfo updatedInfo = CoreUtils.buildUnitInfo(registrationStatus, unitInfo.courseId, id, status);
                        LoadedState loadedState = new LoadedState(updatedInfo);
                        result = new ResultWrapper(loadedState);
                    } else {
                        result = new ResultWrapper(null);
                    }
                }
                return result;
            }
        }
    }
}
