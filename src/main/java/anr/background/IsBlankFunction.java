/*
 * invoke casts the argument to String and throws when it is null. It returns Boolean true when the
 * text is empty or holds only whitespace, as Kotlin's isBlank defines.
 */
package anr.background;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Function reference to StringsKt.isBlank
public final class IsBlankFunction extends FunctionReferenceImpl implements Function1 {
    public static final IsBlankFunction INSTANCE = new IsBlankFunction(1, StringsKt.class, "isBlank", "isBlank(Ljava/lang/CharSequence;)Z", 1);

    public IsBlankFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        String text = (String) p0;
        Intrinsics.checkNotNullParameter(text, "p0");
        return Boolean.valueOf(StringsKt.isBlank(text));
    }
}
