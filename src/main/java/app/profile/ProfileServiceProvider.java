/*
 * Lazy provider whose index chooses what to resolve for the profile fragment: indices 0 to 7 fetch
 * a dependency of a fixed class from the fragment's Koin container, and any other index resolves
 * ProfileViewModel. Each invoke does a new lookup; whether it returns the same instance depends on
 * how the Koin definition is declared.
 */
package app.profile;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.core.util.DownloadQueueCleaner;
import app.dialog.DialogManager;
import app.download.AccountsStore;
import app.flags2.SettingsProvider;
import app.media.LazyKoinHolder;
import app.media.ResourceLoader;
import app.twofactor.stepup.StepUpCoordinator;
import app.twofactor.stepup.StepUpDeferralStore;
import app.media.AppRatingPrompter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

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
                // A null qualifier and null parameters ask Koin for the default definition of the
                // class.
                return DownloadQueueCleaner.getKoinInstance(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
            case 1:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null);
            case 2:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
            case 3:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            case 4:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LazyKoinHolder.class), null, null);
            case 5:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppRatingPrompter.class), null, null);
            case 6:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StepUpDeferralStore.class), null, null);
            case 7:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StepUpCoordinator.class), null, null);
            default:
                // Any index outside 0 to 7, negatives included, falls through here.
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
                // The view model is resolved against the fragment's ViewModelStore and default
                // creation extras in its Koin scope, so repeated calls reuse the instance kept in
                // that store.
                return GetViewModelKt.resolveViewModel(viewModelClass, this.fragment.getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
        }
    }
}
