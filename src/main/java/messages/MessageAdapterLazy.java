/*
 * Initializer function for the adapter's lazy fields. Index 0 resolves a ResourceLoader from
 * Koin's global root scope, and every other index resolves a DateFormatter the same way.
 */
package messages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.media.ResourceLoader;
import app.ui.core.DateFormatter;

public final /* synthetic */ class MessageAdapterLazy extends Lambda implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ MessageAdapter owner;

    public MessageAdapterLazy(MessageAdapter messageAdapter, int i) {
        super(0);
        this.index = i;
        this.owner = messageAdapter;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                // Requires Koin to have been started globally by the time the value is first read,
                // since the lookup goes through GlobalContext.
                return org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
            default:
                return org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null);
        }
    }
}
