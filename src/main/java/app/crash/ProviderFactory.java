/*
 * Supplies one of four crash-related objects through a no-argument invoke chosen by kind: a new
 * SheetCallback, a new FeaturesResponseHandler, the result of CrashServiceLocator.provide, or the
 * lazily held RealmObjectContext. The four static instances cover kinds 0 to 3.
 */
package app.crash;

import app.core.util.LazyValue;
import app.crash.cache.RealmObjectContext;
import app.crash.di.CrashServiceLocator;
import app.diagnostics.SheetCallback;
import app.features.FeaturesResponseHandler;
import app.functions.ActionCallback;
import app.runtime.LambdaBase;

public final class ProviderFactory extends LambdaBase implements ActionCallback {
    public static final ProviderFactory FIRST_PROVIDER = new ProviderFactory(0, 0);
    public static final ProviderFactory FOURTH_PROVIDER = new ProviderFactory(0, 3);
    public static final ProviderFactory SECOND_PROVIDER = new ProviderFactory(0, 1);
    public static final ProviderFactory THIRD_PROVIDER = new ProviderFactory(0, 2);
    public final int kind;

    @Override
    public final Object invoke() {
        // Kind 3 and any value outside 0 to 2 fall to the default branch, which returns the lazy
        // object context.
        switch (this.kind) {
            case 0:
                return new SheetCallback();
            case 1:
                {
                    // reading the field makes sure the locator is initialized first
                    LazyValue lazyConfig = CrashServiceLocator.lazyConfig;
                    return new FeaturesResponseHandler(3);
                }
            case 2:
                return CrashServiceLocator.provide();
            default:
                return (RealmObjectContext) CrashServiceLocator.objectContext.getValue();
        }
    }

    public ProviderFactory(int i, int i2) {
        // Every static instance passes 0 here. Only the second argument selects what invoke
        // returns.
        super(i);
        this.kind = i2;
    }
}
