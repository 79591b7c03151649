/*
 * Handles the course unit list's view-model output: wiring subscriptions, updating state, and
 * reacting to stream values. Id 0 subscribes instances of ids 4 to 11 to the seven output streams
 * and adds each Disposable to the fragment's CompositeDisposable, so the subscriptions are
 * collected in one container. Ids 4 and 5 run as a pair. Id 4 maps new course data to a Pair of
 * the unit list and the id of the unit to highlight, and id 5 submits that Pair to the adapter.
 * Ids 2 and 3 build refresh parameters, id 1 is a per-index availability check, and the default id
 * opens the options sheet. Fragment fields units, listState and firstLoad are shared state,
 * written by case 4 and read by cases 1 and 5.
 */
package app.course.unit;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.download.AccountsStore;

import app.core.util.CommonHelpers;
import course2.CourseStatus;

import course2.CompletedState;

import course2.CourseCardBinder;

import course2.IdleState;

import course2.NotAvailableState;

import course2.StartedState;

import app.device2.Logger2;

import app.diagnostics2.MultiModeHandler;

import app.dialog.DialogManager;

import app.errors.AppException;

import app.html.ResultWrapper;

import app.unit.UnitState;

import instabug.util.InstabugHelpers;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import settings.AccessStatusFormatter;

public final class ViewStateLambda implements Function1 {
    public final int $r8$classId;
    public final CourseUnitListFragment owner;

    public ViewStateLambda(CourseUnitListFragment courseUnitListFragment, int i) {
        this.$r8$classId = i;
        this.owner = courseUnitListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = null;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        CourseUnitListFragment courseUnitListFragment = this.owner;
        switch (this.$r8$classId) {
            case 0:
                CourseUnitsOutput courseUnitsOutput = (CourseUnitsOutput) obj;
                Intrinsics.checkNotNullParameter(courseUnitsOutput, "output");
                courseUnitListFragment.getClass();
                // The map step (case 4) runs before subscribe (case 5) for every emission, so
                // listState is always up to date when case 5 reads it.
                Disposable subscribe = courseUnitsOutput.courseAndUnits.map(new ViewStateLambda(courseUnitListFragment, 4)).subscribe(new ViewStateLambda(courseUnitListFragment, 5));
                CompositeDisposable compositeDisposable = courseUnitListFragment.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                compositeDisposable.add(subscribe);
                Disposable subscribe2 = courseUnitsOutput.reloadAllUnits.subscribe(new ViewStateLambda(courseUnitListFragment, 6));
                CompositeDisposable compositeDisposable2 = courseUnitListFragment.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable2, "compositeDisposable");
                compositeDisposable2.add(subscribe2);
                Disposable subscribe3 = courseUnitsOutput.isLoading.subscribe(new ViewStateLambda(courseUnitListFragment, 7));
                CompositeDisposable compositeDisposable3 = courseUnitListFragment.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable3, "compositeDisposable");
                compositeDisposable3.add(subscribe3);
                Disposable subscribe4 = courseUnitsOutput.proceedToUnit.subscribe(new ViewStateLambda(courseUnitListFragment, 8));
                CompositeDisposable compositeDisposable4 = courseUnitListFragment.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable4, "compositeDisposable");
                compositeDisposable4.add(subscribe4);
                Disposable subscribe5 = courseUnitsOutput.clearCourse.subscribe(new ViewStateLambda(courseUnitListFragment, 9));
                CompositeDisposable compositeDisposable5 = courseUnitListFragment.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable5, "compositeDisposable");
                compositeDisposable5.add(subscribe5);
                Disposable subscribe6 = courseUnitsOutput.clearUnit.subscribe(new ViewStateLambda(courseUnitListFragment, 10));
                CompositeDisposable compositeDisposable6 = courseUnitListFragment.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable6, "compositeDisposable");
                compositeDisposable6.add(subscribe6);
                Disposable subscribe7 = courseUnitsOutput.error.subscribe(new ViewStateLambda(courseUnitListFragment, 11));
                CompositeDisposable compositeDisposable7 = courseUnitListFragment.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable7, "compositeDisposable");
                compositeDisposable7.add(subscribe7);
                return unit;
            case 1:
                int intValue = ((Integer) obj).intValue();
                boolean z2 = false;
                List list = (List) courseUnitListFragment.units;
                if (list != null) {
                    // Returns true for an index outside the list, for a null list, or for a unit
                    // whose disabled is null or false. Only an explicit Boolean.TRUE makes it
                    // false.
                    UnitState unitState = (UnitState) CollectionsKt.getOrNull(list, intValue);
                    if (unitState != null) {
                        z2 = Intrinsics.areEqual(unitState.disabled, Boolean.TRUE);
                    }
                }
                return Boolean.valueOf(!z2);
            case 2:
                Unit unit2 = (Unit) obj;
                CourseViewModel courseViewModel2 = courseUnitListFragment.viewModel;
                if (courseViewModel2 == null) {
                    // The throw null after this call is never reached; it only satisfies the
                    // compiler, since the helper always throws when viewModel is still unset.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The same RefreshParams object held in the view state is changed in place and
                // returned, so every holder of that object sees the new flags.
                RefreshParams refreshParams = courseViewModel2.viewState.refreshParams;
                refreshParams.selected = false;
                refreshParams.reloadUnits = false;
                long currentTimeMillis = System.currentTimeMillis();
                long j = currentTimeMillis - courseViewModel2.lastRefreshTime;
                // Automatic refreshes are throttled to one per 7000 ms. With the last refresh at
                // 10,000 ms, a call at 15,000 (5,000 elapsed) is disabled and leaves the timestamp
                // unchanged. A call at 18,000 (8,000 elapsed) is enabled and records 18,000.
                // Exactly 7,000 elapsed is still disabled.
                if (j > 7000) {
                    courseViewModel2.lastRefreshTime = currentTimeMillis;
                } else {
                    z = false;
                }
                refreshParams.enabled = z;
                return refreshParams;
            case 3:
                Unit unit3 = (Unit) obj;
                CourseViewModel courseViewModel3 = courseUnitListFragment.viewModel;
                if (courseViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                RefreshParams refreshParams2 = courseViewModel3.viewState.refreshParams;
                // A refresh the user starts is always enabled and bypasses the 7000 ms throttle of
                // case 2. The timestamp is not updated, so the throttle window is not reset.
                refreshParams2.selected = true;
                refreshParams2.enabled = true;
                refreshParams2.reloadUnits = false;
                refreshParams2.isFirstAppearance = false;
                return refreshParams2;
            case 4:
                CourseAndUnits courseAndUnits = (CourseAndUnits) obj;
                Intrinsics.checkNotNullParameter(courseAndUnits, "it");
                courseUnitListFragment.getClass();
                Object units = courseAndUnits.units;
                // Stored before anything else, so case 1 checks availability against this latest
                // list.
                courseUnitListFragment.units = units;
                boolean z3 = courseUnitListFragment.firstLoad;
                int count = 0;
                if (units != null) {
                    Iterable iterable = (Iterable) units;
                    // Counts only entries that are not section headers. An empty collection skips
                    // the loop. The negative check throws if the int count wraps past
                    // Integer.MAX_VALUE.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (UnitState unitState2 : (Iterable<UnitState>) iterable) {
                            if (!unitState2.isSection && ++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }
                // firstLoad stays true while there are no real units. For example, a list with two
                // section headers and no units gives count 0 and keeps it true, while one real
                // unit makes it false.
                courseUnitListFragment.firstLoad = count < 1;
                // The frame is animated only when firstLoad flips. It becomes visible when units
                // first appear and hidden when they all disappear, and an unchanged state does not
                // animate again.
                if (z3 != courseUnitListFragment.firstLoad) {
                    boolean z4 = !courseUnitListFragment.firstLoad;
                    if (!courseUnitListFragment.firstLoad) {
                        ((AccountsStore) ((Lazy) courseUnitListFragment.progressHolder).getValue()).getClass();
                    }
                    courseUnitListFragment.animateLayout(courseUnitListFragment.getBinding43().unitListFrame, z4, true, 0, null);
                }
                List list2 = (List) units;
                courseUnitListFragment.listState = CommonHelpers.buildCourseStatus(courseAndUnits.course, list2);
                CourseCardBinder.bind(courseUnitListFragment.getBinding43().statusCard, courseUnitListFragment.listState);
                // In the not-available state the options sheet is toggled off with no animation.
                if (courseUnitListFragment.listState instanceof NotAvailableState) {
                    courseUnitListFragment.toggleSheet(false, false, null);
                }
                courseUnitListFragment.updateDownloadProgress();
                CourseStatus downloadQueueCleaner = courseUnitListFragment.listState;
                // Picks the unit id to highlight. Completed and Started states use their unit, if
                // one is set, and Idle and NotAvailable give null. Any other CourseStatus throws
                // AppException(14), so a new status subtype must be handled here.
                if (downloadQueueCleaner instanceof CompletedState) {
                    UnitItemAndIndex unitItemAndIndex = ((CompletedState) downloadQueueCleaner).unitAndIndex;
                    if (unitItemAndIndex != null) {
                        num = unitItemAndIndex.unit.unitId;
                    }
                } else if (!Intrinsics.areEqual(downloadQueueCleaner, IdleState.instance) && !(downloadQueueCleaner instanceof NotAvailableState)) {
                    if (!(downloadQueueCleaner instanceof StartedState)) {
                        throw new AppException(14);
                    }
                    UnitItemAndIndex unitItemAndIndex2 = ((StartedState) downloadQueueCleaner).unitAndIndex;
                    if (unitItemAndIndex2 != null) {
                        num = unitItemAndIndex2.unit.unitId;
                    }
                }
                return new Pair(units, num);
            case 5:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                // The third argument is false only in the not-available state, and that state is
                // what case 4 stored just before.
                courseUnitListFragment.getUnitsAdapter().submitUnits((List) pair.getFirst(), (Integer) pair.getSecond(), !(courseUnitListFragment.listState instanceof NotAvailableState));
                return unit;
            case 6:
                Unit unit4 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit4, "it");
                courseUnitListFragment.getBinding43().progressBar.setProgress(0);
                return unit;
            case 7:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SwipeRefreshLayout swipeRefreshLayout = courseUnitListFragment.getBinding43().swipeRefresh;
                // The spinner shows only while loading and only for a refresh the user selected
                // (case 3). Throttled automatic refreshes from case 2 set selected to false, so
                // they never show it.
                if (booleanValue) {
                    CourseViewModel courseViewModel4 = courseUnitListFragment.viewModel;
                    if (courseViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    z = courseViewModel4.viewState.refreshParams.selected;
                } else {
                    z = false;
                }
                swipeRefreshLayout.setRefreshing(z);
                return unit;
            case 8:
                UnitAccessStatusAndIndex unitAccessStatusAndIndex = (UnitAccessStatusAndIndex) obj;
                Intrinsics.checkNotNullParameter(unitAccessStatusAndIndex, "it");
                // The unit is collapsed before the access-status dialog is shown.
                courseUnitListFragment.setUnitExpanded(unitAccessStatusAndIndex.index, false);
                // A new MultiModeHandler is built for each emission from two lazily resolved
                // dependencies.
                new MultiModeHandler((AccessStatusFormatter) ((Lazy) courseUnitListFragment.offlineHolder).getValue(), (DialogManager) ((Lazy) courseUnitListFragment.resourceHolder).getValue()).showUnitAccessStatus(unitAccessStatusAndIndex.accessStatus);
                return unit;
            case 9:
                Unit unit5 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit5, "it");
                courseUnitListFragment.getUnitsAdapter().e();
                return unit;
            case 10:
                UnitItemAndIndex unitItemAndIndex3 = (UnitItemAndIndex) obj;
                Intrinsics.checkNotNullParameter(unitItemAndIndex3, "<destruct>");
                courseUnitListFragment.getUnitsAdapter().f(unitItemAndIndex3.index);
                return unit;
            case 11:
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(resultWrapper, "it");
                Throwable th = (Throwable) resultWrapper.value;
                // A ResultWrapper whose value is null is ignored. Only an actual throwable is
                // logged.
                if (th != null) {
                    InstabugHelpers.logThrowable((Logger2) ((Lazy) courseUnitListFragment.unitsAdapterHolder).getValue(), th, 6);
                }
                return unit;
            default:
                UnitItemAndIndex unitItemAndIndex4 = (UnitItemAndIndex) obj;
                Intrinsics.checkNotNullParameter(unitItemAndIndex4, "it");
                // The options sheet always starts hidden at scroll position 0 for the chosen unit.
                courseUnitListFragment.showOptionsSheet(new ClearContentSheetState(false, 0, unitItemAndIndex4));
                return unit;
        }
    }
}
