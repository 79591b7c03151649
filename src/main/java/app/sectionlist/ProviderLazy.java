package app.sectionlist;

import app.media.HtmlLoader;
import app.media.ResourceLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves a dependency from the container's root scope. Kind 0 yields a ResourceLoader and any
 * other kind the HtmlLoader (the description's HTML, DispatchTask kind 1).
 */
public final class ProviderLazy extends Lambda implements Function0 {
    public final int kind;
    public final IltUnitViewHolder owner;

    public ProviderLazy(IltUnitViewHolder iltUnitViewHolder, int kind) {
        super(0);
        this.kind = kind;
        this.owner = iltUnitViewHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
            default:
                return this.owner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HtmlLoader.class), null, null);
        }
    }
}
