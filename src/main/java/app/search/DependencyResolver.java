package app.search;

import Hf.A_2;

import app.download.AccountsStore;
import app.dialog.DialogManager;
import settings.AccessStatusFormatter;
import app.twofactor.stepup.StepUpCoordinator;

// Resolves one of the fragment's dependencies, chosen by index.
public final class DependencyResolver extends Hf.n_2 implements Gf.a_2 {
    public final int index;
    public final SearchFragment fragment;

    public DependencyResolver(SearchFragment searchFragment, int i10) {
        super(0);
        this.index = i10;
        this.fragment = searchFragment;
    }

    @Override
    public final Object g() {
        // The index is fixed at construction. Indexes 0 to 3 give AccountsStore,
        // AccessStatusFormatter, DialogManager and StepUpCoordinator. Any other index, including
        // negative ones, resolves the UnifiedSearchViewModel for this fragment.
        switch (this.index) {
            case 0:
                return app.core.util.DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, A_2.a.b(AccountsStore.class));
            case 1:
                return app.core.util.DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, A_2.a.b(AccessStatusFormatter.class));
            case 2:
                return app.core.util.DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, A_2.a.b(DialogManager.class));
            case 3:
                return app.core.util.DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, A_2.a.b(StepUpCoordinator.class));
            default:
                Nf.c_2 classReferenceB = A_2.a.b(UnifiedSearchViewModel.class);
                return com.google.common.reflect.e_2.c0(this.fragment, null, classReferenceB, null);
        }
    }
}
