/*
 * Defers building the test screen: each invoke creates a new TestFragment and gives it a
 * TestStateInitializer holding the course, the unit, the test data and the view model that
 * receives its callbacks.
 */
package app.screens;

import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;

import app.test.TestFragment;
import app.test.TestStateInitializer;

import ui.unit.test.UnitTestBeginEndViewModel;

public final class InitiateTestFactory implements kotlin.jvm.functions.Function0 {
    public final int unitId;
    public final int courseId;
    public final InitiateTestJson test;
    public final UnitTestBeginEndViewModel callbacks;

    /**
     * The constructor takes the unit id before the course id, the opposite of the order
     * TestStateInitializer expects.
     */
    public InitiateTestFactory(int unitId, int courseId, InitiateTestJson test, UnitTestBeginEndViewModel callbacks) {
        this.unitId = unitId;
        this.courseId = courseId;
        this.test = test;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        TestFragment.Companion.getClass();
        // A fresh fragment per invoke, so repeated calls never share test state.
        TestFragment testFragment = new TestFragment();
        InitiateTestJson test = this.test;
        UnitTestBeginEndViewModel callbacks = this.callbacks;
        int unitId = this.unitId;
        int courseId = this.courseId;
        // courseId goes first: TestStateInitializer stores its first number as state.courseId and its
        // second as state.questionId (the test unit).
        testFragment.initializer = new TestStateInitializer(testFragment, courseId, unitId, test, callbacks);
        return testFragment;
    }
}
