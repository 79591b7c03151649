/*
 * Holds a logger and a TestUnitLoader and creates a new UnitUpdateSender on each create call.
 * unitUseCase and api hold the same loader.
 */
package app.media;

import app.device2.Logger2;
import app.mapping.TestUnitLoader;

public final class UnitUpdateTaskFactory {
    public final Logger2 log;
    public final TestUnitLoader unitUseCase;
    // The same loader, under the name the assignment submission (UnitTask kind 0) reads.
    public final TestUnitLoader api;

    public UnitUpdateTaskFactory(Logger2 logger2, TestUnitLoader testUnitLoader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger2, "log");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testUnitLoader, "unitUseCase");
        this.log = logger2;
        this.unitUseCase = testUnitLoader;
        this.api = testUnitLoader;
    }

    /**
     * i becomes the sender's courseId, function2 its result callback, and actionCallback the
     * callback it runs at the start of each upload.
     */
    public final UnitUpdateSender create(int i, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function0 actionCallback) {
        return new UnitUpdateSender(this.log, this.unitUseCase, i, function2, actionCallback);
    }
}
