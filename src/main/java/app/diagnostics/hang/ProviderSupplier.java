/*
 * Zero-argument callback singleton whose invoke returns the result of
 * HangProcessorProvider.create().
 */
package app.diagnostics.hang;

import app.diagnostics.processor.HangProcessorProvider;

import app.functions.ActionCallback;

import app.runtime.LambdaBase;

public final class ProviderSupplier extends LambdaBase implements ActionCallback {
    /**
     * Shared instance; arity 0 matches the argument-free invoke.
     */
    public static final ProviderSupplier INSTANCE = new ProviderSupplier(0);

    public ProviderSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        HangProcessorProvider instance = HangProcessorProvider.INSTANCE;
        return HangProcessorProvider.create();
    }
}
