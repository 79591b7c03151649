/*
 * Zero-argument Kotlin function whose result depends on a fixed kind. Kind 0 builds a new
 * ErrorActionListener, kind 1 a new BackgroundBroadcastReceiver, and any other kind a fresh set of
 * integers. The three shared instances cover kinds 0, 1 and 2, and every invoke call creates a new
 * object rather than reusing one.
 */
package app.receivers;

import kotlin.jvm.internal.Lambda;

import android.os.Build;

import java.util.LinkedHashSet;

public final class ProviderFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ProviderFactory FIRST_FACTORY = new ProviderFactory(0, 0);
    public static final ProviderFactory SECOND_FACTORY = new ProviderFactory(0, 1);
    public static final ProviderFactory THIRD_FACTORY = new ProviderFactory(0, 2);
    public final int kind;

    public ProviderFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ErrorActionListener();
            case 1:
                return new BackgroundBroadcastReceiver();
            default:
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                // Both branches add 12, and from API 23 on the set also holds 16, so the result is
                // [12] below 23 and [12, 16] otherwise, in insertion order.
                if (Build.VERSION.SDK_INT < 23) {
                    linkedHashSet.add(12);
                } else {
                    linkedHashSet.add(12);
                    linkedHashSet.add(16);
                }
                return linkedHashSet;
        }
    }
}
