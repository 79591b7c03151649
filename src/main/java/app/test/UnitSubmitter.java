/*
 * Observable source that sends a test unit's status update whenever it is subscribed. Each
 * subscription reads the view model's course id and start time, and wires the emitter into a
 * UnitUpdateHandler. That handler and a callback go to a UnitUpdateSender built from the factory's
 * log and unit use case. CoreUtils.updateUnitStatus then receives the sender along with the unit
 * id, status, progress, questions and answers.
 */
package app.test;

import app.callbacks.UnitUpdateCallback;
import app.media.UnitUpdateSender;
import app.media.UnitUpdateTaskFactory;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import app.polling.UnitUpdateHandler;
import app.util2.CoreUtils;
import unit.support.UnitUtils;

import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class UnitSubmitter implements ObservableOnSubscribe {

    public final TestViewModel viewModel;

    public final CourseUnit unit;

    public final UnitUpdateStatus status;

    public final Float progress;

    public final ArrayList answers;

    public UnitSubmitter(TestViewModel viewModel, CourseUnit unit, UnitUpdateStatus status, Float progress, ArrayList answers) {
        this.viewModel = viewModel;
        this.unit = unit;
        this.status = status;
        this.progress = progress;
        this.answers = answers;
    }

    @Override
    public final void subscribe(ObservableEmitter p0) {
        TestViewModel testViewModel = this.viewModel;
        UnitUpdateTaskFactory unitUpdateTaskFactory = testViewModel.unitCompletionHelperFactory;
        TestState testState = testViewModel.state;
        // The course id and start time are read at subscription time, so a resubscription picks up
        // their current values.
        int courseId = testState.courseId;
        // The handler holds the emitter, so the update's outcome reaches the subscriber through
        // it.
        UnitUpdateHandler handler = new UnitUpdateHandler(p0, testViewModel, this.status, this.unit);
        UnitUpdateCallback callback = new UnitUpdateCallback(28);
        UnitUpdateSender sender = new UnitUpdateSender(unitUpdateTaskFactory.log, unitUpdateTaskFactory.unitUseCase, courseId, handler, callback);
        int id = this.unit.getId();
        List questions = UnitUtils.getQuestions(this.unit);
        CoreUtils.updateUnitStatus(sender, id, testState.startTime, this.status, this.progress, questions, this.answers, null, null, null, 896);
    }
}
