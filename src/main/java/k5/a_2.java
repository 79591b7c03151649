package k5;

import app.util.DispatchPolicy;

/** app.util.DispatchPolicy under the name MultiStepHandler and ActionDispatcher use: c is its shared instance. */
public final class a_2 {
    public static final DispatchPolicy c = DispatchPolicy.INSTANCE;

    private a_2() {
    }
}
