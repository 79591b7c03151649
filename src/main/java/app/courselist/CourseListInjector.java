package app.courselist;

import app.core.util.DownloadQueueCleaner;
import app.flags2.SettingsProvider;
import app.twofactor.stepup.StepUpCoordinator;
import app.ui.core.CoreUiService;
import app.dialog.DialogManager;
import settings.AccessStatusFormatter;

// Lambdas used as injector factories by CourseListFragment.
public final class CourseListInjector extends Hf.n_2 implements Gf.a_2 {

    public final int kind;
    public final CourseListFragment fragment;

    public CourseListInjector(CourseListFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object g() {
        switch (this.kind) {
        case 0:
            return DownloadQueueCleaner.getKoinInstance(fragment).a(null, null, Hf.A_2.a.b(CoreUiService.class));

        case 1:
            return DownloadQueueCleaner.getKoinInstance(fragment).a(null, null, Hf.A_2.a.b(SettingsProvider.class));

        case 2:
            return DownloadQueueCleaner.getKoinInstance(fragment).a(null, null, Hf.A_2.a.b(StepUpCoordinator.class));

        case 3:
            return DownloadQueueCleaner.getKoinInstance(fragment).a(null, null, Hf.A_2.a.b(AccessStatusFormatter.class));

        case 4:
            return DownloadQueueCleaner.getKoinInstance(fragment).a(null, null, Hf.A_2.a.b(DialogManager.class));

        default:
            Nf.c_2 viewModelClass = Hf.A_2.a.b(CourseListViewModel.class);
            return com.google.common.reflect.e_2.c0(fragment, null, viewModelClass, null);
        }
    }
}
