/*
 * Lazy initializer for CourseCardBinder's service slots. Each instance holds a slot number and its
 * owning binder, and when invoked it resolves one type from that binder's root Koin scope with no
 * qualifier and no parameters. Slot 0 gives AccountsStore, 1 gives Sentinel, 2 gives
 * ResourceLoader, and any other number gives HtmlLoader.
 */
package course2;


import app.download.AccountsStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import app.media.ResourceLoader;

import app.media.HtmlLoader;
import app.ui.core.Sentinel;

public final class ServiceProvider extends Lambda implements Function0 {
    public final int kind;
    public final CourseCardBinder owner;

    public ServiceProvider(CourseCardBinder courseCardBinder, int kind) {
        super(0);
        this.kind = kind;
        this.owner = courseCardBinder;
    }

    // Resolves the service for this slot from the root Koin scope.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object objA;
        switch (this.kind) {
            case 0:
                objA = this.owner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
                break;
            case 1:
                objA = this.owner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Sentinel.class), null, null);
                break;
            case 2:
                objA = this.owner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
                break;
            // The default branch covers slot 3 and any value outside 0 to 2, so an unexpected kind
            // still resolves HtmlLoader.
            default:
                objA = this.owner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HtmlLoader.class), null, null);
                break;
        }
        return objA;
    }
}
