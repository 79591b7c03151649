package app.courselist;

import app.core.util.DownloadQueueCleaner;
import app.flags2.SettingsProvider;
import app.twofactor.stepup.StepUpCoordinator;
import app.ui.core.CoreUiService;
import app.dialog.DialogManager;
import settings.AccessStatusFormatter;

// Lambdas used as injector factories by CourseListFragment.
public final class CourseListInjector extends Hf.n_2 implements kotlin.jvm.functions.Function0 {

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
            return DownloadQueueCleaner.getKoinInstance(fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoreUiService.class), null, null);

        case 1:
            return DownloadQueueCleaner.getKoinInstance(fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null);

        case 2:
            return DownloadQueueCleaner.getKoinInstance(fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StepUpCoordinator.class), null, null);

        case 3:
            return DownloadQueueCleaner.getKoinInstance(fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccessStatusFormatter.class), null, null);

        case 4:
            return DownloadQueueCleaner.getKoinInstance(fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);

        default:
            kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CourseListViewModel.class);
            return com.google.common.reflect.e_2.c0(fragment, null, viewModelClass, null);
        }
    }
}
