/*
 * One-argument Kotlin reference to StringValue's single-String constructor; invoke turns a String
 * into a StringValue, passing 0 as the second argument.
 */
package service.registry;

import sessions.StringValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StringValueFactory extends FunctionReferenceImpl implements Function1 {
    // Read by the registry to force initialization of this class.
    public static final int MARKER;

    static {
        MARKER = 0;
        new StringValueFactory(1, StringValue.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // Non-String input fails the cast, and null is rejected by the check before construction.
        String value = (String) p0;
        Intrinsics.checkNotNullParameter(value, "p0");
        return new StringValue(value, 0);
    }

    public StringValueFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
