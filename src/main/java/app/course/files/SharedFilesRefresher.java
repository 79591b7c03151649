/*
 * Steps for a course's unit list in CourseViewModel, chosen by kind. They turn a pull into refresh
 * params, load and map units, clear the per-unit pending flags and schedule a downloader command.
 * They also open a unit by index, stop a unit's download and update its status, report a result
 * that carries a value, update status for the whole course, and decide whether to warn about
 * mobile data. Several branches share the view model's viewState and pendingResult list and its
 * UnitContentDownloader, whose work is queued on the downloader's serial scheduler. Depending on
 * kind the result is a RefreshParams, a stream, Unit or a Boolean.
 */
package app.course.files;

import io.reactivex.rxjava3.functions.Action;

import callbacks.IndexedCallback;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.functions.Consumer;

import app.util2.CoreUtils;

import course.CourseInfo;

import app.course.unit.CourseViewModel;
import app.course.unit.UnitItemAndIndex;
import app.course.unit.RefreshParams;

import app.mapping.UnitLoader;

import surveys.ErrorLogger;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import app.diagnostics2.MultiModeHandler;

import app.ui.support.ImageHelper;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.discussions.ListActionFunction;

import modelfunctions.ModelFunction;

import reachability.ConnectedState;
import reachability.ReachabilityState;
import reachability.ReachableState;
import reachability.UnreachableState;

import kotlin.reflect.KProperty;

import app.html.ResultWrapper;

import io.reactivex.rxjava3.core.Observable;

import rxextensions.RxExtensions;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import settings.AppSettingsStore;

import app.rx3.RxStream;

import io.reactivex.rxjava3.subjects.ReplaySubject;
import io.reactivex.rxjava3.subjects.Subject;

import app.threading.DefaultSchedulerProvider;

import unitmapping.UnitListMapper;

import app.unit.UnitState;

import com.ixnolor.android.core.domain.network.ConnectionType;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloadCommand;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitStatusUpdateTask;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;

import java.util.Objects;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SharedFilesRefresher implements Function1 {
    /**
     * 0 to 7 select the matching branches of invoke; any other value selects the reachability
     * check.
     */
    public final int kind;
    public final CourseViewModel viewModel;

    public SharedFilesRefresher(CourseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Starts true; the reachability branch clears it for every state except a WWAN connection
        // whose notify setting reads true.
        boolean shouldWarn = true;
        switch (this.kind) {
            case 0:
                Unit trigger = (Unit) obj;
                Intrinsics.checkNotNullParameter(trigger, "it");
                // The view state's own params object is mutated and returned, so each pull reuses
                // and overwrites one instance: enabled is on, while unit reload and first
                // appearance are off.
                RefreshParams refreshParams = this.viewModel.viewState.refreshParams;
                refreshParams.enabled = true;
                refreshParams.reloadUnits = false;
                refreshParams.isFirstAppearance = false;
                return refreshParams;
            case 1:
                RefreshParams refreshParams2 = (RefreshParams) obj;
                Intrinsics.checkNotNullParameter(refreshParams2, "refreshParams");
                // A fresh counter for each load, starting at 0, shared with the UnitListMapper
                // built below.
                IntRef intRef = new IntRef();
                CourseViewModel courseViewModel = this.viewModel;
                int placeholderCourse = courseViewModel.viewState.courseId;
                // The params' enabled flag becomes the reload argument of loadUnits.
                boolean reload = refreshParams2.enabled;
                UnitLoader unitLoader = courseViewModel.useCase;
                Observable unitsObservable = unitLoader.unitRepository.loadUnits(placeholderCourse, reload, true);
                DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) unitLoader.schedulers;
                // Both subscription and delivery run on the background scheduler; the stream is
                // handed to trackLoading together with the view model's loadingState.
                Observable trackedObservable = RxExtensions.trackLoading(unitsObservable.subscribeOn(schedulerProvider.getBackground()).observeOn(schedulerProvider.getBackground()), courseViewModel.loadingState);
                UnitListMapper unitListMapper = new UnitListMapper();
                unitListMapper.viewModel = courseViewModel;
                unitListMapper.unitCounter = intRef;
                // Each emission passes through UnitListMapper and then through ModelFunction kind
                // 11 on the same view model.
                Observable unitsStream = trackedObservable.map(unitListMapper).map(new ModelFunction(11, courseViewModel));
                // On first appearance, once the course is known, emissions are held back by 50 ms
                if (refreshParams2.isFirstAppearance && courseViewModel.course != null) {
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    Scheduler scheduler = Schedulers.computation();
                    // These checks throw NullPointerException with the given message on null; both
                    // values here are constants.
                    Objects.requireNonNull(timeUnit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // RxJava's delay moves each onNext 50 ms later on the computation scheduler,
                    // but by default an error is delivered without delay.
                    unitsStream = unitsStream.delay(50L, timeUnit, scheduler);
                }
                // Handler kind 22 gets the view model and these params, so the side effect below
                // can see which refresh produced each emission.
                MultiModeHandler multiModeHandler = new MultiModeHandler(courseViewModel, 22, refreshParams2);
                Consumer emptyConsumer = Functions.emptyConsumer();
                Action emptyAction = Functions.EMPTY_ACTION;
                // Amounts to doOnNext with the handler: the error consumer and both terminal
                // actions do nothing.
                return new ObservableDoOnEach(unitsStream, multiModeHandler, emptyConsumer, emptyAction, emptyAction);
            case 2:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // For each unit state in pendingResult, the current pending flag moves into
                // previousPending and is then cleared.
                Iterator it = ((Iterable) this.viewModel.pendingResult).iterator();
                while (it.hasNext()) {
                    UnitState unitState = (UnitState) it.next();
                    unitState.previousPending = unitState.pending;
                    unitState.pending = false;
                    Boolean bool = Boolean.FALSE;
                    // A null selectedValue becomes false; otherwise it takes lastValue, which is
                    // then reset to false. For example, selected true with last true ends as
                    // selected true and last false, and selected null ends as false.
                    unitState.selectedValue = unitState.selectedValue == null ? bool : unitState.lastValue;
                    unitState.lastValue = bool;
                }
                return unit;
            case 3:
                RefreshParams refreshParams3 = (RefreshParams) obj;
                boolean reloadUnits = refreshParams3.reloadUnits;
                CourseViewModel courseViewModel2 = this.viewModel;
                // The params' reloadUnits flag becomes shouldWarnAboutMobileData in the view
                // state.
                courseViewModel2.viewState.shouldWarnAboutMobileData = reloadUnits;
                UnitContentDownloader unitContentDownloader = courseViewModel2.useCase.unitContentDownloader;
                ((DefaultSchedulerProvider) unitContentDownloader.schedulers).getDownloaderSerial().scheduleDirect(new UnitDownloadCommand(unitContentDownloader, 3));
                return unit;
            case 4:
                Integer index = (Integer) obj;
                int intValue = index;
                CourseViewModel courseViewModel3 = this.viewModel;
                CourseInfo courseInfo2 = courseViewModel3.course;
                Observable emptyObservable = Observable.empty();
                // With no course yet, or with an index outside pendingResult, a tap yields an
                // empty stream and changes nothing.
                if (courseInfo2 == null) {
                    return new RxStream(emptyObservable);
                }
                // getOrNull gives null for a negative or too-large index instead of throwing.
                UnitState unitState2 = (UnitState) CollectionsKt.getOrNull((List) courseViewModel3.pendingResult, intValue);
                if (unitState2 == null) {
                    return new RxStream(emptyObservable);
                }
                // The tapped index is stored in pendingCourseId before the load starts.
                courseViewModel3.pendingCourseId = index;
                Observable unitObservable = courseViewModel3.useCase.loadUnitWithAccess(courseInfo2.courseId, unitState2.unitId);
                // The stored course answers first and the synced one follows: only the first answer
                // reaches the map, which opens the unit, so a tap opens it once.
                return CoreUtils.observeDefault(unitObservable.filter(new IndexedCallback(courseViewModel3, intValue, 17)).take(1).map(new ImageHelper(courseViewModel3, courseInfo2, unitState2, intValue, 6)));
            case 5:
                UnitItemAndIndex unitItemAndIndex = (UnitItemAndIndex) obj;
                Intrinsics.checkNotNullParameter(unitItemAndIndex, "unitAndIndex");
                CourseViewModel courseViewModel4 = this.viewModel;
                UnitLoader unitLoader2 = courseViewModel4.useCase;
                UnitState unitState3 = unitItemAndIndex.unit;
                int id = unitState3.unitId;
                UnitContentDownloader unitContentDownloader2 = unitLoader2.unitContentDownloader;
                // Stops the first active task whose unitId equals this unit's ID, then stops
                // looking; a task with a null unitId never matches.
                Iterator it2 = ((List) unitContentDownloader2.activeDownloads).iterator();
                while (it2.hasNext()) {
                    UnitContentDownloadTask unitContentDownloadTask = (UnitContentDownloadTask) it2.next();
                    Integer num = unitContentDownloadTask.unitId;
                    if (num != null && num.intValue() == id) {
                        unitContentDownloadTask.stop(true);
                        break;
                    }
                }
                // The status update is given this subject. The returned stream emits unit through
                // it and then continues into ListActionFunction.
                // It keeps what the update sends for the stream, which subscribes after the update is scheduled.
                Subject actionSubject = ReplaySubject.create();
                ((DefaultSchedulerProvider) unitContentDownloader2.schedulers).getDownloaderSerial().scheduleDirect(new UnitStatusUpdateTask(unitContentDownloader2, id, actionSubject, 0));
                // The map step gets the view model, the unit pair and its state through
                // ListActionFunction kind 12, not from the element itself.
                return CoreUtils.observeElement(actionSubject, unit).map(new ListActionFunction(courseViewModel4, unitItemAndIndex, unitState3, 12)).asFlow();
            case 6:
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(resultWrapper, "it");
                // Only a result that carries a value is reported, through ErrorLogger with the
                // view model's router; a null value does nothing.
                if (resultWrapper.value != null) {
                    ErrorLogger.report(this.viewModel.router);
                }
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                CourseViewModel courseViewModel6 = this.viewModel;
                UnitLoader unitLoader3 = courseViewModel6.useCase;
                // The course ID goes where kind 5 passes a unit ID, and the status task runs in
                // mode 1 rather than 0.
                int placeholderCourse2 = courseViewModel6.viewState.courseId;
                UnitContentDownloader unitContentDownloader3 = unitLoader3.unitContentDownloader;
                unitContentDownloader3.getClass();
                Subject actionSubject2 = ReplaySubject.create();
                ((DefaultSchedulerProvider) unitContentDownloader3.schedulers).getDownloaderSerial().scheduleDirect(new UnitStatusUpdateTask(unitContentDownloader3, placeholderCourse2, actionSubject2, 1));
                // Each element of the status stream goes through kind 2 of this class, which
                // clears the pending flag of every unit.
                return CoreUtils.observeElement(actionSubject2, unit).map(new SharedFilesRefresher(courseViewModel6, 2)).asFlow();
            default:
                ReachabilityState reachabilityState = (ReachabilityState) obj;
                Intrinsics.checkNotNullParameter(reachabilityState, "it");
                // Unreachable and plain reachable states give false; a connected state can warn
                // only on a WWAN connection.
                if (!(reachabilityState instanceof UnreachableState)) {
                    if (reachabilityState instanceof ConnectedState) {
                        ConnectedState connectedState = (ConnectedState) reachabilityState;
                        if (connectedState.connectionType == ConnectionType.WWAN) {
                            // Reads the notify-about-mobile-data setting, passing Boolean.TRUE
                            // along with the key; a null result makes checkNotNull throw.
                            Object notifyAboutMobileData = ((AppSettingsStore) this.viewModel.settingsManager).keyValueStore.get(Boolean.TRUE, "downloader.notify_about_mobile_data");
                            Intrinsics.checkNotNull(notifyAboutMobileData);
                            if (!(Boolean) notifyAboutMobileData) {
                                shouldWarn = false;
                            }
                        } else {
                            shouldWarn = false;
                        }
                    } else {
                        if (!(reachabilityState instanceof ReachableState)) {
                            // Any ReachabilityState other than these three types ends in
                            // NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                        }
                        shouldWarn = false;
                    }
                } else {
                    shouldWarn = false;
                }
                return Boolean.valueOf(shouldWarn);
        }
    }
}
