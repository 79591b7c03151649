/*
 * Resolves the file viewer fragment's dependencies on demand, one per kind, so each can back a
 * lazy property of the fragment. Kinds 0 to 4 fetch a service from the fragment's Koin scope with
 * no qualifier and no parameters. Any other kind resolves the fragment's view model.
 */
package app.callbacks;

import app.banner.BannerPresenter;
import app.dialog.DialogManager;
import app.ui.core.AndroidUtil;
import org.koin.androidx.viewmodel.GetViewModelKt;
import content.viewer.ContentViewerFactory;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import media.proxy.ProxyServer;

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
                // Each call queries the scope again, so whether the same instance comes back
                // depends on how that type is declared in Koin.
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ContentViewerFactory.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ProxyServer.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(AndroidUtil.class), null, null);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(BannerPresenter.class), null, null);
            default:
                KClass kClass=Reflection.getOrCreateKotlinClass(UnifiedFileViewerViewModel.class);
                // Resolving through the fragment's ViewModelStore returns the stored view model on
                // repeat calls, instead of building a new one, for as long as the store lives.
                return GetViewModelKt.resolveViewModel(kClass, this.owner.getViewModelStore(), null, this.owner.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.owner), null);
        }
    }
}
