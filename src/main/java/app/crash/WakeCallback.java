package app.crash;

import app.delegates.BindingFactory;
import app.functions.Function1;
import app.lang.Unit;
import app.runtime.FunctionReference;
import app.runtime.Intrinsics;

public final class WakeCallback extends FunctionReference implements Function1 {
    /**
     * Single shared reference to BindingFactory.wake(); invoke rejects a null argument, calls wake
     * and returns Unit.
     */
    public static final WakeCallback WAKE = new WakeCallback(1, BindingFactory.class, "wake", "wake()V", 0);

    @Override
    public final Object invoke(Object obj) {
        BindingFactory bindingFactory = (BindingFactory) obj;
        Intrinsics.checkParameterNotNull(bindingFactory, "p0");
        bindingFactory.wake();
        return Unit.INSTANCE;
    }

    public WakeCallback(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
