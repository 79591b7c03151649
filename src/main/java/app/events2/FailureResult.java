package app.events2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference to SwitchAccountSheetContent.migrateAndSync that SwitchingSubscriber kind 0
 * submits: (arity, flags, owner, receiver, name, signature), as the caller gives them.
 */
public final class FailureResult extends FunctionReferenceImpl implements Function0 {
    public FailureResult(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return ((SwitchAccountSheetContent) this.receiver).migrateAndSync();
    }
}
