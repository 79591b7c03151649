/*
 * Holds one Kotlin one-argument function in an immutable field.
 */
package app.dispatch4;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
    public final Function1 callback;

    public CallbackHolder(Function1 callback) {
        this.callback = callback;
    }
}
