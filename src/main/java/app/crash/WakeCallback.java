/*
 * Exposes BindingFactory.wake as a shared one-argument Kotlin function reference that calls wake
 * on the given factory and returns Unit.
 */
package app.crash;

import app.delegates.BindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WakeCallback extends FunctionReferenceImpl implements Function1 {
    public static final WakeCallback WAKE = new WakeCallback(1, BindingFactory.class, "wake", "wake()V", 0);

    @Override
    public final Object invoke(Object obj) {
        BindingFactory bindingFactory = (BindingFactory) obj;
        // A null argument throws here, before wake is called.
        Intrinsics.checkNotNullParameter(bindingFactory, "p0");
        bindingFactory.wake();
        return Unit.INSTANCE;
    }

    public WakeCallback(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
