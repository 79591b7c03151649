package app.crash;

import app.delegates.BindingFactory;
import app.functions.Function1;
import app.lang.Unit;
import app.runtime.FunctionReference;
import app.runtime.Intrinsics;

public final class StopCallback extends FunctionReference implements Function1 {
    /**
     * Single shared reference to BindingFactory.stop(); invoke rejects a null argument, calls stop
     * and returns Unit.
     */
    public static final StopCallback STOP = new StopCallback(1, BindingFactory.class, "stop", "stop()V", 0);

    @Override
    public final Object invoke(Object obj) {
        BindingFactory bindingFactory = (BindingFactory) obj;
        Intrinsics.checkParameterNotNull(bindingFactory, "p0");
        bindingFactory.stop();
        return Unit.INSTANCE;
    }

    public StopCallback(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
