package app.message2;

import app.core.util.DownloadQueueCleaner;
import app.dialog.DialogManager;
import app.ui.core.DateFormatter;
import app.media.HtmlContentBuilder;
import app.media.ResourceLoader;
import app.twofactor.stepup.StepUpCoordinator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Zero-argument lambda. kind picks the class resolved from the scope of this_koinVM, and every
 * kind outside 0 to 4 creates MessageSingleViewModel.
 */
public final class ServiceFactory extends Lambda implements Function0 {
    public final int kind;
    public final RealmObjectContext this_koinVM;

    public ServiceFactory(RealmObjectContext this_koinVM, int kind) {
        super(0);
        this.kind = kind;
        this.this_koinVM = this_koinVM;
    }

    // Resolves the dependency selected by kind
    @Override
    public final Object invoke() {
        // Every call does a new scope lookup, because this class keeps no result between calls.
        switch (kind) {
            case 0:
                return DownloadQueueCleaner.getScope(this_koinVM).get(null, null, Reflection.getOrCreateKotlinClass(DialogManager.class));
            case 1:
                return DownloadQueueCleaner.getScope(this_koinVM).get(null, null, Reflection.getOrCreateKotlinClass(StepUpCoordinator.class));
            case 2:
                return DownloadQueueCleaner.getScope(this_koinVM).get(null, null, Reflection.getOrCreateKotlinClass(ResourceLoader.class));
            case 3:
                return DownloadQueueCleaner.getScope(this_koinVM).get(null, null, Reflection.getOrCreateKotlinClass(DateFormatter.class));
            case 4:
                return DownloadQueueCleaner.getScope(this_koinVM).get(null, null, Reflection.getOrCreateKotlinClass(HtmlContentBuilder.class));
            default:
                {
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(MessageSingleViewModel.class);
                    return com.google.common.reflect.e_2.c0(this_koinVM, null, viewModelClass, null);
                }
        }
    }
}
