package helpers;

import app.device2.Logger2;
import app.mapping.TestUnitLoader;
import app.media.UnitUpdateSender;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The unit completion sender under the name the assignment submission (UnitTask kind 0) builds:
 * a UnitUpdateSender for the course, with its result and start callbacks.
 */
public final class UnitCompletionHelper extends UnitUpdateSender {
    public UnitCompletionHelper(Logger2 log, TestUnitLoader api, int courseId, Function2 resultCallback, Function0 startCallback) {
        super(log, api, courseId, resultCallback, startCallback);
    }
}
