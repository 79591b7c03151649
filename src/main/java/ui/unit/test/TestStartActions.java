/*
 * Holds, per instance, one of five actions on a UnitTestBeginEndViewModel, picked by the index
 * given at construction. Index 0 decides whether and how a test or survey unit may start and
 * returns an Observable of the outcome. Indexes 1 and 2 read and write the password kept in the
 * view model's state, and 3 publishes a wrapped error on the view model's events subject. Any
 * other index opens the report screen for the current unit. The view model builds index 0 into its
 * result stream and maps single values through 1, 2 and 4.
 */
package ui.unit.test;

import app.courselist.ViewCallback;

import com.ixnolor.android.core.application.ui.NavigationScreens;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;

import app.jobs.MultiTypeHolder;

import courses.Course;

import io.reactivex.rxjava3.core.Observable;
import io.realm.b0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.feedback2.TaggedLogger;

import attachments.AttachmentInfo;

import app.navigation.ScreenRequest;

import app.screens.ScreenFactory;

import unit.support.UnitUtils;
import unit.support.WrappedUnitException;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.UnitSettings;

import app.mapping.TestUnitLoader;

import kotlin.collections.CollectionsKt;

public final class TestStartActions implements Function1<Object, Object> {
    public final int index;
    public final UnitTestBeginEndViewModel viewModel;

    public TestStartActions(UnitTestBeginEndViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.index) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter((kotlin.Unit) p0, "it");
                    UnitTestBeginEndViewModel viewModel = this.viewModel;
                    CourseUnit unit = viewModel.getUnit();
                    // Stays empty, emitting nothing at all, when the view model has no unit or no
                    // course, so subscribers get neither true nor false in that case.
                    Observable result = Observable.empty();
                    if (unit != null) {
                        Course course = viewModel.getRepository();
                        if (course != null) {
                            UnitType type = UnitUtils.getUnitType(unit);
                            UnitType test = UnitType.test;
                            // Only test and survey units may start. Any other type logs a warning
                            // and emits false without touching the server or the router.
                            if (type != test && UnitUtils.getUnitType(unit) != UnitType.survey) {
                                ((TaggedLogger) viewModel.log).logWarn("Attempted to start non-test unit.", null);
                                result = Observable.just(Boolean.FALSE);
                            } else {
                                Boolean openAccess = unit.isOpenAccess();
                                Boolean yes = Boolean.TRUE;
                                boolean isOpenAccess = Intrinsics.areEqual(openAccess, yes);
                                // The test has to be initiated first unless no access, password or evidence flag is set
                                boolean mustInitiate;
                                // Open access, a required password or an attempt limit each force
                                // initiation. Example: open access null and settings null take
                                // both true fallbacks, so mustInitiate ends false and the test
                                // starts directly with no request.
                                if (!isOpenAccess) {
                                    UnitSettings settings = unit.getSettings();
                                    if (settings != null ? !Intrinsics.areEqual(settings.requiresPassword(), yes) : true) {
                                        UnitSettings settings2 = unit.getSettings();
                                        if (settings2 != null ? !Intrinsics.areEqual(settings2.hasAttemptLimit(), yes) : true) {
                                            mustInitiate = false;
                                        } else {
                                            mustInitiate = true;
                                        }
                                    } else {
                                        mustInitiate = true;
                                    }
                                } else {
                                    mustInitiate = true;
                                }
                                // With nothing to initiate, startTest gets a null request and true
                                // is emitted at once, with no submission.
                                if (!mustInitiate) {
                                    viewModel.startTest(null);
                                    result = Observable.just(yes);
                                } else {
                                    InitiateTestJson initiateTestJson = new InitiateTestJson();
                                    initiateTestJson.setId(unit.getId());
                                    UnitSettings settings = unit.getSettings();
                                    // The attempt-limit check comes before the password branch, so
                                    // a unit with both flags set sends the evidence id and never
                                    // reaches the password code. This branch also starts the test
                                    // straight away and emits true, without submitting the request
                                    // first.
                                    if (settings != null ? Intrinsics.areEqual(settings.hasAttemptLimit(), yes) : false) {
                                        AttachmentInfo attachmentInfo = viewModel.cameraAttachmentHelper.attachmentInfo;
                                        // The evidence id comes from the photo held by the camera
                                        // helper; with no capture yet it is null.
                                        initiateTestJson.testEvidenceId = attachmentInfo != null ? attachmentInfo.id : null;
                                        viewModel.startTest(initiateTestJson);
                                        result = Observable.just(yes);
                                    } else {
                                        String enteredPassword = viewModel.state.password;
                                        UnitSettings settings2 = unit.getSettings();
                                        String unitPassword;
                                        // A missing settings object or a missing unit password
                                        // falls back to the empty string before both values are
                                        // passed to b0_2.o.
                                        if (settings2 == null || (unitPassword = settings2.getPassword()) == null) {
                                            unitPassword = "";
                                        }
                                        initiateTestJson.setPassword(b0_2.o(enteredPassword, unitPassword));
                                        int courseId = course.getId();
                                        TestUnitLoader testUnitLoader = viewModel.useCase;
                                        // The request is submitted as a one-element list. The
                                        // response is flat-mapped with the course id and the same
                                        // request, then filtered and mapped through ViewCallback
                                        // instances bound to the view model, so what is emitted
                                        // depends on those callbacks.
                                        List list = CollectionsKt.listOf(initiateTestJson);
                                        Observable initiated = testUnitLoader.coursesRepository2.submitInitiateTests(list)
                                                .flatMap(new MultiTypeHolder(testUnitLoader, courseId, initiateTestJson, 16));
                                        ViewCallback startAction = new ViewCallback(18, viewModel);
                                        result = initiated.filter(startAction).map(new ViewCallback(18, viewModel));
                                    }
                                }
                            }
                        }
                    }
                    return result;
                }
            case 1:
                Intrinsics.checkNotNullParameter((kotlin.Unit) p0, "it");
                // Ignores its Unit input and returns the current password text.
                return this.viewModel.state.password;
            case 2:
                {
                    String password = (String) p0;
                    Intrinsics.checkNotNullParameter(password, "it");
                    TestViewState state = this.viewModel.state;
                    state.password = password;
                    // Emits false after storing the text, whatever it holds, an empty string
                    // included.
                    return Boolean.FALSE;
                }
            case 3:
                {
                    Throwable error = (Throwable) p0;
                    // The error itself is not null-checked; it is wrapped and pushed to the
                    // current subscribers of events, and Unit is returned.
                    this.viewModel.events.onNext(new WrappedUnitException(error));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((kotlin.Unit) p0, "it");
                    UnitTestBeginEndViewModel viewModel = this.viewModel;
                    CourseUnit unit = viewModel.getUnit();
                    // With no unit nothing happens and Unit is still returned. Otherwise the
                    // report request carries the unit inside a ScreenFactory built with 0 and that
                    // unit.
                    if (unit != null) {
                        ScreenRequest screenRequest = new ScreenRequest(NavigationScreens.Ids.TEST_REPORT, new ScreenFactory(0, unit));
                        viewModel.router.navigateTo(screenRequest);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
