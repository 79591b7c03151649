package app.callbacks;

import app.banner.BannerPresenter;
import app.dialog.DialogManager;
import app.ui.core.AndroidUtil;
import com.google.common.reflect.ViewModelResolver;
import content.viewer.ContentViewerFactory;
import di.ScopeProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import media.proxy.ProxyServer;

/**
 * Resolves one dependency of the owning fragment on each call, chosen by kind.
 */
public final class LazyDependency extends Lambda implements Function0 {
    // Selects which dependency of the owner this instance resolves.
    public final int kind;
    public final FileViewerFragment owner;
    public LazyDependency(FileViewerFragment fileViewerFragment, int i) {
        super(0);
        this.kind=i;
        this.owner=fileViewerFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 4 each fetch one type from the owner's scope, with no qualifier and
                // no parameters.
                return ScopeProvider.scopeOf(this.owner).get(null, null, Reflection.getOrCreateKotlinClass(ContentViewerFactory.class));
            case 1:
                return ScopeProvider.scopeOf(this.owner).get(null, null, Reflection.getOrCreateKotlinClass(ProxyServer.class));
            case 2:
                return ScopeProvider.scopeOf(this.owner).get(null, null, Reflection.getOrCreateKotlinClass(DialogManager.class));
            case 3:
                return ScopeProvider.scopeOf(this.owner).get(null, null, Reflection.getOrCreateKotlinClass(AndroidUtil.class));
            case 4:
                return ScopeProvider.scopeOf(this.owner).get(null, null, Reflection.getOrCreateKotlinClass(BannerPresenter.class));
            default:
                // Any kind other than 0 to 4 resolves the view model instead.
                KClass kClass=Reflection.getOrCreateKotlinClass(UnifiedFileViewerViewModel.class);
                return ViewModelResolver.getViewModel(this.owner, null, kClass, null);
        }
    }
}
