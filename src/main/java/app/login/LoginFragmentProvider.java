package app.login;

import app.download.AccountsStore;
import app.dialog.DialogManager;
import app.media.LazyKoinHolder;
import app.banner.BannerPresenter;
import app.core.util.DownloadQueueCleaner;
import app.ui.core.Sentinel;
import app.ui.core.SheetMetrics;

import functions.Func0;
import runtime.ClassRefs;
import runtime.LambdaBase;

/**
 * Supplies the fragment's dependencies lazily. The kind chooses which class is resolved, and each
 * call runs the lookup again.
 */
public final class LoginFragmentProvider extends LambdaBase implements Func0 {
    public final int kind;
    public final LoginFragment fragment;

    public LoginFragmentProvider(LoginFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0 to 5 resolve from the fragment's Koin instance by class alone, passing null
            // for the other two arguments.
            case 0: return DownloadQueueCleaner.getKoinInstance(fragment).get(null, null, ClassRefs.factory.forClass(AccountsStore.class));
            case 1: return DownloadQueueCleaner.getKoinInstance(fragment).get(null, null, ClassRefs.factory.forClass(Sentinel.class));
            case 2: return DownloadQueueCleaner.getKoinInstance(fragment).get(null, null, ClassRefs.factory.forClass(DialogManager.class));
            case 3: return DownloadQueueCleaner.getKoinInstance(fragment).get(null, null, ClassRefs.factory.forClass(LazyKoinHolder.class));
            case 4: return DownloadQueueCleaner.getKoinInstance(fragment).get(null, null, ClassRefs.factory.forClass(BannerPresenter.class));
            case 5: return DownloadQueueCleaner.getKoinInstance(fragment).get(null, null, ClassRefs.factory.forClass(SheetMetrics.class));
            // Every other kind resolves LoginViewModel through a different call, not through the
            // Koin get above.
            default: return com.google.common.reflect.e_2.c0(fragment, null, ClassRefs.factory.forClass(LoginViewModel.class), null);
        }
    }
}
