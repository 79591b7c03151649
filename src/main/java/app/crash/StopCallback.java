/*
 * Exposes BindingFactory.stop as a shared one-argument Kotlin function reference that calls stop
 * on the given factory and returns Unit.
 */
package app.crash;

import app.delegates.BindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StopCallback extends FunctionReferenceImpl implements Function1 {
    public static final StopCallback STOP = new StopCallback(1, BindingFactory.class, "stop", "stop()V", 0);

    @Override
    public final Object invoke(Object obj) {
        BindingFactory bindingFactory = (BindingFactory) obj;
        // A null argument throws here, before stop is called.
        Intrinsics.checkNotNullParameter(bindingFactory, "p0");
        bindingFactory.stop();
        return Unit.INSTANCE;
    }

    public StopCallback(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
