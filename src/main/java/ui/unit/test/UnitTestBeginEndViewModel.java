/*
 * Backs the screen shown before a test unit begins: it keeps the password and animation flags in a
 * TestViewState, holds a photo capture helper for evidence, and opens the test or its report
 * through the router. Its actions run through TestStartActions instances bound to this view model.
 * The start decision is built once into resultStream, and errors are published on events.
 * startTest opens the test screen and needs both the course and the unit from the base class to be
 * present.
 */
package ui.unit.test;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.media.MediaCapture;
import app.media.MediaCaptureFactory;

import com.ixnolor.android.core.application.ui.NavigationScreens;
import app.fragments.BaseViewModel;
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;
import com.ixnolor.android.core.application.util.MediaType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;

import app.unit2.UnitContentViewModel;

import courses.Course;

import holders.WeakHolder;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import app.device2.Logger2;

import app.dispatch4.ScreenCache;
import app.navigation.ScreenRequest;

import app.screens.InitiateTestFactory;

import app.fragments.LongRunningTask;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

import app.mapping.TestUnitLoader;

public final class UnitTestBeginEndViewModel extends BaseUnitViewModel {

    public final Logger2 log;

    public final ScreenCache router;

    public final TestUnitLoader useCase;

    /**
     * A single instance mutated in place by TestStartActions and startTest; the reference is final
     * but its fields change.
     */
    public final TestViewState state;

    public final MediaCapture cameraAttachmentHelper;

    public final app.fragments.LongRunningTask resultStream;

    /**
     * TestStartActions case 3 pushes WrappedUnitException values here. A PublishSubject gives each
     * value only to subscribers present at that moment.
     */
    public final PublishSubject events;

    // The unit page (UnitContentViewModel) that hosts this begin page, held weakly; set by the
    // fragment once its view exists.
    public WeakHolder parentReference;

    public UnitTestBeginEndViewModel(Logger2 log, ScreenCache router, MediaCaptureFactory cameraAttachmentHelperFactory, TestUnitLoader useCase) {
        super();

        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(cameraAttachmentHelperFactory, "cameraAttachmentHelperFactory");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.log = log;
        this.router = router;
        this.useCase = useCase;
        // Starts with animation on, no retry, no sheets and an empty password; the non-null empty
        // password keeps TestViewState.hashCode from failing.
        TestViewState init = new TestViewState();
        init.shouldAnimate = true;
        init.hasPressedRetry = false;
        init.descriptionSheet = null;
        init.feedbackSheet = null;
        init.password = "";
        this.state = init;
        // Created for photos here and released in onCleared, so the helper lives exactly as long
        // as this view model.
        this.cameraAttachmentHelper = cameraAttachmentHelperFactory.createCapture(MediaType.PHOTO);
        // Wires TestStartActions case 0, the start decision, into a long-running task in FLAT_MAP
        // mode once at construction.
        this.resultStream = startTask(BaseViewModel.LongRunningTask.Mode.FLAT_MAP, new TestStartActions(this, 0));

        this.events = PublishSubject.create();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        cameraAttachmentHelper.release();
    }

    /** The stored password, once the screen starts (TestStartActions 1). */
    public final io.reactivex.rxjava3.core.Observable start() {
        return io.reactivex.rxjava3.core.Observable.just(kotlin.Unit.INSTANCE).map(new TestStartActions(this, 1)::invoke);
    }

    /** Stores the typed password (TestStartActions 2). */
    public final io.reactivex.rxjava3.core.Observable validatePassword(Object text) {
        // String.valueOf turns a null text into the four letters null, which are then stored as
        // the password.
        return io.reactivex.rxjava3.core.Observable.just(String.valueOf(text)).map(new TestStartActions(this, 2)::invoke);
    }

    /** Opens the report of the unit's answers (TestStartActions 4). */
    public final io.reactivex.rxjava3.core.Observable showAnswers() {
        return io.reactivex.rxjava3.core.Observable.just(kotlin.Unit.INSTANCE).map(new TestStartActions(this, 4)::invoke);
    }

    /**
     * Returns without doing anything if either the course or the unit is missing. Otherwise the
     * request travels to the test screen inside InitiateTestFactory, along with both ids and this
     * view model. TestStartActions passes that request as null when no initiation is needed.
     */
    public final void startTest(InitiateTestJson request) {
        Course course = getRepository();
        if (course == null) {
            return;
        }
        CourseUnit unit = getUnit();
        if (unit == null) {
            return;
        }
        WeakHolder parentReference = this.parentReference;
        if (parentReference != null) {
            // Shows the loading state on the hosting unit screen while the test opens
            UnitContentViewModel unitParentViewModel = (UnitContentViewModel) ((WeakReference) parentReference.reference).get();
            // A parent already collected, or a parentReference never set, is simply skipped, so
            // the loading flag is best effort.
            if (unitParentViewModel != null) {
                unitParentViewModel.state.isLoading = true;
            }
        }
        // Reset to true so the screen animates again after the test opens.
        state.shouldAnimate = true;
        int courseId = course.getId();
        int unitId = unit.getId();
        ScreenRequest id = new ScreenRequest(
                NavigationScreens.Ids.TEST,
                new InitiateTestFactory(unitId, courseId, request, this)
        );
        router.navigateTo(id);
    }
}
