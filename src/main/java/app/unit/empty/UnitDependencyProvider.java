package app.unit.empty;

import functions.Function0;

import kotlin.jvm.internal.Lambda;
import runtime.Reflection;

import crafts.CraftRepository;

import app.tracing2.ClassReference;

import app.core.util.DownloadQueueCleaner;

import app.media.HtmlContentBuilder;
import app.ui.core.WebViewUtil;

import com.google.common.reflect.e_2;

/**
 * Lazy supplier of EmptyUnitFragment dependencies; kind is fixed at construction, so one instance
 * always resolves the same type.
 */
public final class UnitDependencyProvider extends Lambda implements Function0 {
    public final int kind;
    public final EmptyUnitFragment scope;

    public UnitDependencyProvider(EmptyUnitFragment emptyUnitFragment, int i) {
        super(0);
        this.kind = i;
        this.scope = emptyUnitFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 resolve from the fragment's scope with no qualifier or parameters; any
        // other kind yields the UnitWebViewModel through e_2.c0.
        switch (this.kind) {
            case 0:
                EmptyUnitFragment emptyUnitFragment = this.scope;
                return DownloadQueueCleaner.scopeOf(emptyUnitFragment).get(null, null, Reflection.factory.kotlinClass(HtmlContentBuilder.class));
            case 1:
                EmptyUnitFragment emptyUnitFragment2 = this.scope;
                return DownloadQueueCleaner.scopeOf(emptyUnitFragment2).get(null, null, Reflection.factory.kotlinClass(WebViewUtil.class));
            case 2:
                EmptyUnitFragment emptyUnitFragment3 = this.scope;
                return DownloadQueueCleaner.scopeOf(emptyUnitFragment3).get(null, null, Reflection.factory.kotlinClass(CraftRepository.class));
            default:
                ClassReference classReferenceB = Reflection.factory.kotlinClass(UnitWebViewModel.class);
                EmptyUnitFragment emptyUnitFragment4 = this.scope;
                return e_2.c0(emptyUnitFragment4, null, classReferenceB, null);
        }
    }
}
