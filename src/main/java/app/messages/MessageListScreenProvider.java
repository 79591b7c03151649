/*
 * Zero-argument Kotlin lambda bound to one SentFragment, whose fixed kind lets the same class
 * supply different dependencies of that fragment through Koin.
 */
package app.messages;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import app.banner.BannerPresenter;

public final class MessageListScreenProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SentFragment fragment;

    public MessageListScreenProvider(final SentFragment fragment, final int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * kind 0 resolves a BannerPresenter from the fragment's Koin scope. Any other kind gives the
     * fragment's MessageListScreen.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                kotlin.reflect.KClass screenClass = Reflection.getOrCreateKotlinClass(MessageListScreen.class);
                // Resolution goes through the fragment's ViewModelStore and Koin scope, so
                // repeated calls for the same fragment yield the stored MessageListScreen, which
                // keeps its message list between calls.
                return GetViewModelKt.resolveViewModel(screenClass, this.fragment.getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            }
            case 0: {
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(BannerPresenter.class), null, null);
            }
        }
    }
}
