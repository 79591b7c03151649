package app.sectionlist;

import app.callbacks.ResponseHandler;
import app.collections.Lists;
import app.entities.CourseUnit;
import app.entities.ILTRegistrationStatus;
import app.search.UnitEventMapper;
import app.network.ApiClient;
import app.optional.OptionalValue;
import app.repository.CoursesRepository;
import app.requests.ApiRequest;
import app.rx.Stream;
import app.streams.Signal;
import app.threading.DefaultSchedulerProvider;
import app.mapping.ResponseMapper;
import app.usecases.UnitUseCase;
import app.util.CoreUtils;

import com.ixnolor.android.core.application.ui.units.types.ilt.Error;
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationRequestJson;

import io.reactivex.rxjava3.internal.operators.observable.v_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stream steps of IltUnitViewModel. Kind 0 sends a registration action, kind 1 reloads the unit on
 * refresh, and other kinds turn a loaded unit into a state.
 */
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
                Stream result;
                // Without a unit id or stored unit info, no request is sent and an UNKNOWN error
                // state is emitted instead.
                if (unitId != null) {
                    int intValue = unitId;
                    IltUnitViewModel iltUnitViewModel = this.viewModel;
                    UnitInfo unitInfo = iltUnitViewModel.unitState.unitInfo;
                    if (unitInfo != null) {
                        UnitUseCase useCase = iltUnitViewModel.useCase;
                        ILTRegistrationAction action = actionInfo.action;
                        Intrinsics.checkNotNullParameter(action, "action");
                        ILTRegistrationRequestJson requestJson = new ILTRegistrationRequestJson();
                        // sessionId may be null and is sent exactly as given.
                        requestJson.sessionId = sessionId;
                        requestJson.unitId = unitId;
                        requestJson.action = action;
                        // The request carries a list with this single entry.
                        List list = Lists.of(requestJson);
                        CoursesRepository coursesRepository = useCase.coursesRepository;
                        ApiClient api = coursesRepository.api;
                        Stream request = ApiClient.request(api, new ApiRequest(3, list));
                        DefaultSchedulerProvider repositorySchedulers = (DefaultSchedulerProvider) coursesRepository.schedulers;
                        // The request and response mapping run on the io scheduler.
                        // UnitEventMapper then receives the unit id and the course id.
                        Stream registration = request.subscribeOn(repositorySchedulers.io()).observeOn(repositorySchedulers.io())
                                .flatMap(new ResponseHandler(1, coursesRepository)).map(ResponseMapper.registrationMapper);
                        int courseId = unitInfo.courseId;
                        Stream updated = registration.flatMap(new UnitEventMapper(iltUnitViewModel, intValue, courseId, 1));
                        DefaultSchedulerProvider schedulers = (DefaultSchedulerProvider) iltUnitViewModel.schedulers;
                        // Final emissions are delivered on the ui scheduler.
                        result = updated.observeOn(schedulers.ui()).subscribeOn(schedulers.ui());
                    } else {
                        Error error = Error.UNKNOWN;
                        result = Stream.just(new ErrorState(error));
                    }
                } else {
                    Error error = Error.UNKNOWN;
                    result = Stream.just(new ErrorState(error));
                }
                return result;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                IltUnitViewModel iltUnitViewModel = this.viewModel;
                UnitInfo unitInfo = iltUnitViewModel.unitState.unitInfo;
                Signal signal;
                // Without unit info, the returned Signal wraps the empty observable and nothing is
                // loaded.
                if (unitInfo == null) {
                    v_2 empty = v_2.a;
                    signal = new Signal(empty);
                } else {
                    Stream loadCourseUnit = iltUnitViewModel.useCase.coursesRepository.loadCourseUnit(unitInfo.courseId, unitInfo.unitId, false, true);
                    DefaultSchedulerProvider schedulers = (DefaultSchedulerProvider) iltUnitViewModel.schedulers;
                    // The loaded stream is started with an empty OptionalValue, and both run on
                    // the ui scheduler.
                    signal = CoreUtils.startingWith(loadCourseUnit.observeOn(schedulers.ui()).subscribeOn(schedulers.ui()), new OptionalValue(null));
                }
                return signal;
            }
            default: {
                OptionalValue optionalValue = (OptionalValue) obj;
                Intrinsics.checkNotNullParameter(optionalValue, "it");
                CourseUnit courseUnit = (CourseUnit) optionalValue.value;
                OptionalValue result;
                // An empty value or missing unit info yields an empty OptionalValue, so no new
                // state is produced.
                if (courseUnit == null) {
                    result = new OptionalValue(null);
                } else {
                    ILTRegistrationStatus registrationStatus = courseUnit.getRegistrationStatus();
                    UnitInfo unitInfo = this.viewModel.unitState.unitInfo;
                    if (unitInfo != null) {
                        int id = courseUnit.getId();
                        UnitCompletionStatus status = courseUnit.getCompletionStatus();
                        // Keeps the stored courseId. The unit id, registration status and
                        // completion status come from the loaded unit.
                        UnitInfo updatedInfo = CoreUtils.buildUnitInfo(registrationStatus, unitInfo.courseId, id, status);
                        LoadedState loadedState = new LoadedState(updatedInfo);
                        result = new OptionalValue(loadedState);
                    } else {
                        result = new OptionalValue(null);
                    }
                }
                return result;
            }
        }
    }
}
