/*
 * Wraps a Context in a one-argument Kotlin function that calls init or start on a given
 * BindingFactory with that Context, depending on the kind set at construction.
 */
package app.crash;

import app.delegates.BindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

public final class ContextAction extends Lambda implements Function1 {
    public final int kind;
    public final Context context;

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 selects init. Every other value, not just 1, falls through to start.
        switch (this.kind) {
            case 0:
                BindingFactory bindingFactory = (BindingFactory) obj;
                // A null receiver throws here, before the factory is touched.
                Intrinsics.checkNotNullParameter(bindingFactory, "$this$onDelegates");
                bindingFactory.init(this.context);
                return Unit.INSTANCE;
            default:
                BindingFactory bindingFactory2 = (BindingFactory) obj;
                Intrinsics.checkNotNullParameter(bindingFactory2, "$this$onDelegates");
                bindingFactory2.start(this.context);
                return Unit.INSTANCE;
        }
    }

    public ContextAction(Context context, int i) {
        super(1);
        this.kind = i;
        this.context = context;
    }
}
