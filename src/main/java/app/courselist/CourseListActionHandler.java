/*
 * Function1 whose behaviour is chosen by kind, with each case reading and writing shared state on
 * the given CourseListViewModel. Kind 0 turns refresh parameters into an Observable of the course
 * list, fetching from the repository or reusing the cached courses. Kind 1 navigates to a course's
 * details screen. Any other kind records the course as the pending selection and returns an
 * Observable that tries to open one of its units.
 */
package app.courselist;

import io.reactivex.rxjava3.core.Observable;
import access.AccessAllowed;
import app.action.ActionRunner;
import app.discussion.single.DiscussionSingleTask;
import app.dispatch4.ScreenCache;
import app.feedback.FailureHandler;
import app.feedback.TaskHandler;
import app.jobs.MultiTypeHolder;
import app.mapping.UnitLoader;
import app.navigation.ScreenRequest;
import app.questions2.FileAttachmentTask;
import app.threading.DefaultSchedulerProvider;
import app.util2.CoreUtils;
import course.CourseInfo;
import course2.UnitNavigationResult;
import settings.AppSettingsStore;

import com.ixnolor.android.core.application.app.settings.CourseListSort;
import com.ixnolor.android.core.application.ui.NavigationScreens;


import java.util.Collection;

// Action/Function1 callbacks injected into CourseListViewModel.
public final class CourseListActionHandler implements kotlin.jvm.functions.Function1 {

    public final CourseListViewModel viewModel;
    /**
     * Selects the case in invoke; every value other than 0 and 1 takes the default branch.
     */
    public final int kind;

    public CourseListActionHandler(CourseListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
        case 0: {
            RefreshParams refreshParams = (RefreshParams) param;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshParams, "refreshParams");
            // The parameters are stored before the sort is read back on the next lines, so the
            // sort used below is the one just passed in.
            this.viewModel.state.refreshParams = refreshParams;

            AppSettingsStore settings = (AppSettingsStore) this.viewModel.settingsManager;
            CourseListSort sort = this.viewModel.state.refreshParams.sort;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sort, "value");
            settings.keyValueStore.put(sort.name(), "settings.course_sort_type");

            // Pushes the new sort to the view model's sortText stream so its observers see the
            // choice.
            this.viewModel.sortText.onNext(sort);

            io.reactivex.rxjava3.core.Observable y;
            // A fetch happens when a reload is requested or when the cached list is empty, so a
            // refresh with reload false still fetches if nothing is cached yet.
            if (refreshParams.reload || ((Collection) this.viewModel.courses).isEmpty()) {
                Observable mapped = this.viewModel
                        .useCase
                        .coursesRepository.fetchCourses(refreshParams.reload)
                        .subscribeOn(((DefaultSchedulerProvider) this.viewModel.schedulers).getIoCached())
                        .map(CourseSortMapper.GROUP_COURSES);
                y = mapped.doOnNext(new FailureHandler(1, this.viewModel));
            } else {
                // Otherwise the cached list is re-emitted once, still subscribed on the cached I/O
                // scheduler like the fetch branch.
                y = io.reactivex.rxjava3.core.Observable
                        .just(this.viewModel.courses)
                        .subscribeOn(((DefaultSchedulerProvider) this.viewModel.schedulers).getIoCached());
            }

            // Both branches end in the same ViewCallback mapping, which is built with these
            // refresh parameters.
            return y
                    .map(new ViewCallback(0, refreshParams));
        }

        case 1: {
            CourseInfo courseItem_1 = (CourseInfo) param;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseItem_1, "course");
            ScreenRequest detailsRequest = new ScreenRequest(
                    NavigationScreens.Ids.COURSE_DETAILS,
                    new DiscussionSingleTask(courseItem_1.courseId, courseItem_1));
            // The course goes into the screen argument together with its id, and the same course
            // is returned as the result.
            this.viewModel.router.navigateTo(detailsRequest);
            return courseItem_1;
        }

        default: {
            CourseInfo courseItem = (CourseInfo) param;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseItem, "course");
            int courseId = courseItem.courseId;
            // Recorded on the view model before any unit loading is set up.
            this.viewModel.pendingSelection = courseId;

            UnitLoader unitListUseCase = this.viewModel.unitListUseCase;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitListUseCase, "unitListUseCase");
            ScreenCache router_1 = this.viewModel.router;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router_1, "router");

            // Opens the first unit, else the last one; without either only the access result is emitted.
            io.reactivex.rxjava3.core.Observable openObs;
            Integer firstUnitId = courseItem.firstUnitId;
            // When firstUnitId is null, the assignment inside the condition loads lastUnitId, so
            // the else branch uses whichever id was found. For example, first null and last 42
            // give unitId 42.
            if (firstUnitId == null && (firstUnitId = courseItem.lastUnitId) == null) {
                openObs = io.reactivex.rxjava3.core.Observable
                        .just(new UnitNavigationResult(
                                AccessAllowed.INSTANCE,
                                new ActionRunner(
                                        courseItem, 1, router_1)));
            } else {
                int unitId = firstUnitId;
                openObs = unitListUseCase
                        .loadUnitWithAccess(courseId, unitId)
                        .map(new MultiTypeHolder(
                                router_1, courseItem, unitId, 1));
            }

            // Emissions pass the FileAttachmentTask filter, which is built with the view model and
            // course, then the TaskHandler map, before observeDefault wraps the stream.
            return CoreUtils
                    .observeDefault(
                        openObs.filter(
                                new FileAttachmentTask(this.viewModel, 1, courseItem))
                                .map(new TaskHandler(1, courseItem)));
        }
        }
    }
}
