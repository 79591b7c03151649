/*
 * A no-argument factory whose shared DEFAULT instance builds a new CaptureScheduler on each
 * invoke.
 */
package app.repro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public static final FactoryProvider DEFAULT = new FactoryProvider(0);

    public FactoryProvider(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new CaptureScheduler();
    }
}
