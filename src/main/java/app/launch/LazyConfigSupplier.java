/*
 * Supplies configuration lazily as a Kotlin Function0. CONFIG_SUPPLIER returns
 * ConfigProvider.getConfig() and CONFIG_STATE_SUPPLIER returns getConfigState(), each read again
 * on every invoke.
 */
package app.launch;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.tracing.ConfigProvider;

public final class LazyConfigSupplier extends Lambda implements Function0 {
    public static final LazyConfigSupplier CONFIG_SUPPLIER = new LazyConfigSupplier(0, 0);
    public static final LazyConfigSupplier CONFIG_STATE_SUPPLIER = new LazyConfigSupplier(0, 1);
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ConfigProvider.getConfig();
            // Any variant other than 0 returns the config state.
            default:
                return ConfigProvider.getConfigState();
        }
    }

    /**
     * arity goes to Lambda. Both shared instances pass 0, which matches the no-argument invoke of
     * Function0.
     */
    public LazyConfigSupplier(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
}
