/*
 * Singleton Function1 that builds a SwitchAccountSheetContent from a String. invoke casts its
 * argument, throws through checkNotNullParameter when it is null, and returns a new instance on
 * every call.
 */
package anr.background;

import functions.Function1;
import runtime.FunctionReference;
import runtime.Intrinsics;

public final class ConstructorRefFunction extends FunctionReference implements Function1 {
    public static final ConstructorRefFunction INSTANCE = new ConstructorRefFunction(1, SwitchAccountSheetContent.class, "<init>", "<init>(Ljava/lang/String;)V", 0);

    public ConstructorRefFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        String value = (String) p0;
        Intrinsics.checkNotNullParameter(value, "p0");
        return new SwitchAccountSheetContent(value);
    }
}
