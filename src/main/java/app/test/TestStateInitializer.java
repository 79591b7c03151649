/*
 * Copies test start data into the TestFragment's view model when invoked. questionIndex goes into
 * state.courseId, questionId into state.questionId and initiateTest into state.initiateTest, and
 * the begin/end view model is stored as a weak reference in activityRef. It returns Unit and can
 * run again, overwriting the same fields.
 */
package app.test;

import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import ui.unit.test.UnitTestBeginEndViewModel;

public final class TestStateInitializer implements Function0 {
    public final int questionIndex;
    public final int questionId;
    public final InitiateTestJson initiateTest;
    public final UnitTestBeginEndViewModel beginEndViewModel;
    public final TestFragment screen;

    public TestStateInitializer(TestFragment craftUnitFragment, int i2, int i10, InitiateTestJson initiateTestJson, UnitTestBeginEndViewModel unitTestBeginEndViewModel) {
        this.screen = craftUnitFragment;
        this.questionIndex = i2;
        this.questionId = i10;
        this.initiateTest = initiateTestJson;
        this.beginEndViewModel = unitTestBeginEndViewModel;
    }

    @Override
    public final Object invoke() {
        app.tests.TestFragmentCompanion resultMapper = TestFragment.Companion;
        TestFragment craftUnitFragment = this.screen;
        craftUnitFragment.getViewModel().state.courseId = this.questionIndex;
        craftUnitFragment.getViewModel().state.questionId = this.questionId;
        craftUnitFragment.getViewModel().state.initiateTest = this.initiateTest;
        TestViewModel viewModel = craftUnitFragment.getViewModel();
        // A WeakReference does not keep the begin/end view model reachable, so activityRef.get()
        // can return null once that view model is collected.
        WeakReference reference = new WeakReference<>(this.beginEndViewModel);
        viewModel.getClass();
        viewModel.activityRef = reference;
        return kotlin.Unit.INSTANCE;
    }
}
