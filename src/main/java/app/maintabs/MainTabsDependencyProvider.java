package app.maintabs;

import jvminternal.LambdaBase;
import jvminternal.Reflection;

import app.download.AccountsStore;
import app.tracing2.ClassReference;
import app.ui.core.Sentinel;
import app.banner.BannerPresenter;
import app.feedback2.BroadcastManager;
import app.twofactor.stepup.StepUpDeferralStore;

import app.core.util.DownloadQueueCleaner;

import functions.ActionCallback;

/**
 * Lazy supplier whose kind is fixed at construction. Kinds 0–4 fetch one dependency each from the
 * container that getKoinInstance returns for the fragment.
 */
public final class MainTabsDependencyProvider extends LambdaBase implements ActionCallback {
    public final int kind;
    public final MainTabsFragment fragment;

    public MainTabsDependencyProvider(MainTabsFragment fragment, int kind) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).get(null, null, Reflection.factory.getOrCreateKotlinClass(AccountsStore.class));
            case 1:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).get(null, null, Reflection.factory.getOrCreateKotlinClass(BroadcastManager.class));
            case 2:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).get(null, null, Reflection.factory.getOrCreateKotlinClass(Sentinel.class));
            case 3:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).get(null, null, Reflection.factory.getOrCreateKotlinClass(BannerPresenter.class));
            case 4:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).get(null, null, Reflection.factory.getOrCreateKotlinClass(StepUpDeferralStore.class));
            // Every kind above 4, and any negative kind, lands here and yields the
            // MainTabsViewModel for the fragment rather than failing.
            default:
                ClassReference viewModelClass = Reflection.factory.getOrCreateKotlinClass(MainTabsViewModel.class);
                return com.google.common.reflect.e_2.c0(this.fragment, null, viewModelClass, null);
        }
    }
}
