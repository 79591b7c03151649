package app.span.cache;

import app.functions.ActionCallback;

import app.runtime.LambdaBase;

import app.tracing.ConfigProvider;

/**
 * Shared zero-argument function that returns ConfigProvider's span cache value on each call.
 */
public final class SpanCacheSupplier extends LambdaBase implements ActionCallback {
    public static final SpanCacheSupplier INSTANCE = new SpanCacheSupplier(0);

    public SpanCacheSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return ConfigProvider.getSpanCacheValue();
    }
}
