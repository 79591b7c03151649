/*
 * Zero-argument function that resolves a dependency from the TorbeLioFragment's Koin scope, with
 * kind choosing which one.
 */
package app.torbelio;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.ui.core.Sentinel;
import app.media.HtmlContentBuilder;

public final class LazyDependency extends Lambda implements Function0 {
    public final int kind;
    public final TorbeLioFragment koin;

    public LazyDependency(TorbeLioFragment koinScope, int i) {
        super(0);
        this.kind = i;
        this.koin = koinScope;
    }

    @Override
    public final Object invoke() {
        TorbeLioFragment koinScope = this.koin;
        // Kind 0 gets HtmlContentBuilder and any other kind gets Sentinel, both with no qualifier
        // or parameters. Each invoke does a new scope lookup, so whether the same instance comes
        // back depends on how that type is declared in the scope.
        switch (this.kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(koinScope).get(Reflection.getOrCreateKotlinClass(HtmlContentBuilder.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(koinScope).get(Reflection.getOrCreateKotlinClass(Sentinel.class), null, null);
        }
    }
}
