/*
 * Lazily resolves one service from the Koin scope of an Android component. Which service it
 * resolves is chosen by an index fixed at construction. Each invoke call asks the scope again;
 * whether the same instance comes back depends on how the service is defined in Koin.
 */
package app.course.unit;

import app.download.AccountsStore;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.device2.Logger2;
import app.dialog.DialogManager;
import app.media.LazyKoinHolder;
import settings.AccessStatusFormatter;
import app.twofactor.stepup.StepUpCoordinator;
import app.ui.core.Sentinel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinServiceProvider extends Lambda implements Function0 {
    public final android.content.ComponentCallbacks $this_inject;
    /**
     * 0 selects Logger2, 1 Sentinel, 2 AccountsStore, 3 DialogManager, 4 AccessStatusFormatter and
     * 5 StepUpCoordinator. Any other value, including a negative one, resolves LazyKoinHolder.
     */
    public final int serviceIndex;

    public KoinServiceProvider(android.content.ComponentCallbacks koinScopeOwner, int i) {
        super(0);
        this.serviceIndex = i;
        this.$this_inject = koinScopeOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.serviceIndex) {
            case 0:
                // Every lookup passes no qualifier and no parameters, so the scope must hold an
                // unqualified definition of the requested type; otherwise Koin's get throws.
                return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(Sentinel.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(AccessStatusFormatter.class), null, null);
            case 5:
                return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(StepUpCoordinator.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(LazyKoinHolder.class), null, null);
        }
    }
}
