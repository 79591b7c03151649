package app.profile;

import app.core.util.DownloadQueueCleaner;
import app.dialog.DialogManager;
import app.download.AccountsStore;
import app.flags2.SettingsProvider;
import app.media.LazyKoinHolder;
import app.media.ResourceLoader;
import app.twofactor.stepup.StepUpCoordinator;
import app.twofactor.stepup.StepUpDeferralStore;
import app.ui.core.SheetState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Lazy dependency supplier for the profile fragment. Each index resolves one type from the
 * fragment's Koin instance, and any other index builds the ProfileViewModel.
 */
public final class ProfileServiceProvider extends Lambda implements Function0 {
    public final int index;
    public final ProfileFragment fragment;

    public ProfileServiceProvider(ProfileFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, Reflection.a.b(AccountsStore.class));
            case 1:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, Reflection.a.b(SettingsProvider.class));
            case 2:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, Reflection.a.b(ResourceLoader.class));
            case 3:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, Reflection.a.b(DialogManager.class));
            case 4:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, Reflection.a.b(LazyKoinHolder.class));
            case 5:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, Reflection.a.b(SheetState.class));
            case 6:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, Reflection.a.b(StepUpDeferralStore.class));
            case 7:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, Reflection.a.b(StepUpCoordinator.class));
            default:
                KClass viewModelClass = Reflection.a.b(ProfileViewModel.class);
                return com.google.common.reflect.e_2.c0(this.fragment, null, viewModelClass, null);
        }
    }
}
