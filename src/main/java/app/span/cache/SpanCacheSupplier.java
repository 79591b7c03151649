/*
 * Zero-argument function singleton whose invoke returns the span cache value from the tracing
 * config provider, used as a lazy initializer.
 */
package app.span.cache;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.tracing.ConfigProvider;

public final class SpanCacheSupplier extends Lambda implements Function0 {
    public static final SpanCacheSupplier INSTANCE = new SpanCacheSupplier(0);

    public SpanCacheSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return ConfigProvider.getSpanCacheValue();
    }
}
