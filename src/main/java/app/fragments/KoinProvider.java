/*
 * Supplies one dependency from the given fragment's Koin scope on each invocation, with kind
 * choosing the type: 0 resolves ScreenCache, 1 resolves Sentinel, and any other value resolves
 * RealmSchema. Whether repeated calls return the same instance depends on the scope's definitions.
 */
package app.fragments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import core.RealmSchema;
import app.ui.core.Sentinel;

import app.dispatch4.ScreenCache;

public final class KoinProvider extends Lambda implements Function0 {
    public final int kind;
    public final AppBaseFragment fragment;

    public KoinProvider(AppBaseFragment appBaseFragment, int i2) {
        super(0);
        this.kind = i2;
        this.fragment = appBaseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(Sentinel.class), null, null);
            default:
                // Every kind other than 0 and 1, negative values included, ends up here.
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(RealmSchema.class), null, null);
        }
    }
}
