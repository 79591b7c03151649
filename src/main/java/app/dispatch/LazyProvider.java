/*
 * Supplies the initial values for the Lazy fields of FatalHangController and FatalHangDetector,
 * choosing by kind. Kinds 0 to 2 resolve shared config objects from ServiceLocator and
 * CoreLocator, kind 3 creates AtomicBoolean(false), and any other kind creates AtomicLong at 0.
 * Because a Lazy runs its initializer once, each detector's Lazy holds its own flag and counter
 * while the five static providers are reused.
 */
package app.dispatch;

import commons.CommonsLocator;

import core.CoreLocator;

import di.ServiceLocator;

import kotlin.jvm.functions.Function0;

import repro.ReproConfigListener;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

// Compact dispatcher factory for lazy value suppliers.
// Each instance wraps a different singleton/resolver call.
public final class LazyProvider extends Lambda implements Function0 {

    public static final LazyProvider cacheProvider = new LazyProvider(0, 0);
    public static final LazyProvider settingsProvider = new LazyProvider(0, 1);
    public static final LazyProvider analyticsProvider = new LazyProvider(0, 2);
    public static final LazyProvider flagProvider = new LazyProvider(0, 3);
    public static final LazyProvider counterProvider = new LazyProvider(0, 4);

    public final int kind;

    /**
     * arity is passed to Lambda. All five static providers use 0, matching Function0.
     */
    public LazyProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (ReproConfigListener) ServiceLocator.configHandler.getValue();
            case 1:
                {
                    ServiceLocator instance = ServiceLocator.instance;
                    return ServiceLocator.getConfig();
                }
            case 2:
                {
                    CommonsLocator commons = CommonsLocator.instance;
                    return CoreLocator.getConfigListener();
                }
            case 3:
                return new AtomicBoolean(false);
            default:
                return new AtomicLong(0L);
        }
    }
}
