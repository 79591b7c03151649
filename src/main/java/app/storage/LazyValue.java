package app.storage;

import kotlin.jvm.functions.Function1;

/**
 * Computes its value once, from the argument of the first resolve call, and returns that value
 * from then on.
 */
public final class LazyValue {
    private final Function1 initializer;
    private final Object lock;
    private boolean initialized;
    private Object value;

    public LazyValue(Function1 initializer, Object lock) {
        this.initializer = initializer;
        this.lock = lock != null ? lock : this;
    }

    public final Object resolve(Object argument) {
        synchronized (lock) {
            if (!initialized) {
                value = initializer.invoke(argument);
                initialized = true;
            }
            return value;
        }
    }
}
