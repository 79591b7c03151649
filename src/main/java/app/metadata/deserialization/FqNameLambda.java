package app.metadata.deserialization;

import functions.Function1;
import jvminternal.Intrinsics;
import jvminternal.LambdaBase;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import lookup.FqNameLookup;

/**
 * One function class serves two lambdas, chosen by kind. super(1) declares an arity of one.
 */
public final class FqNameLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final FqName $fqName;

    public FqNameLambda(FqName fqName, int kind) {
        super(1);
        this.kind = kind;
        this.$fqName = fqName;
    }

    // Kind 0 tests a name against the captured one; any other kind looks the captured name up in the argument.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FqName it = (FqName) obj;
                Intrinsics.e((Object) it, "it");
                // Autoboxed to Boolean, because invoke returns Object.
                return !it.d() && Intrinsics.areEqual(it.e(), this.$fqName);
            default:
                FqNameLookup it2 = (FqNameLookup) obj;
                Intrinsics.e((Object) it2, "it");
                return it2.find($fqName);
        }
    }
}
