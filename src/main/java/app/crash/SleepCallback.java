package app.crash;

import app.delegates.BindingFactory;
import app.functions.Function1;
import app.lang.Unit;
import app.runtime.FunctionReference;
import app.runtime.Intrinsics;

public final class SleepCallback extends FunctionReference implements Function1 {
    /**
     * Single shared reference to BindingFactory.sleep(); invoke rejects a null argument, calls
     * sleep and returns Unit.
     */
    public static final SleepCallback SLEEP = new SleepCallback(1, BindingFactory.class, "sleep", "sleep()V", 0);

    @Override
    public final Object invoke(Object obj) {
        BindingFactory bindingFactory = (BindingFactory) obj;
        Intrinsics.checkParameterNotNull(bindingFactory, "p0");
        bindingFactory.sleep();
        return Unit.INSTANCE;
    }

    public SleepCallback(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
