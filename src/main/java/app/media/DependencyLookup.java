/*
 * Resolves one dependency each time invoke() runs, picking the lookup by kind and casting the
 * stored receiver to the type that branch expects. Most branches take a Koin instance from the
 * receiver, go to its root scope, and fetch the definition of one class with no qualifier and no
 * parameters. Cases 4 and 5 instead invoke the receiver itself, and case 13 asks an executor
 * factory by name. Kinds with no case fall out of the switch and return null, and any throwable
 * from a branch leaves invoke() unchanged through rethrow.
 */
package app.media;

import app.badges.BadgeAdapter;
import app.banner.BannerPresenter;
import app.core.util.DownloadQueueCleaner;
import app.courselist.KoinProvider;
import app.device2.Logger2;
import org.koin.core.component.KoinComponent;
import app.dialog.DialogProvider;
import app.dialog.PickerLazy;
import app.download.AccountsStore;
import app.executors.ExecutorHolder;
import app.flags2.SettingsProvider;
import json.JsonParser;
import app.question.ui.BaseQuestionFragment;
import app.question.ui2.FreeTextQuestion;
import app.question.ui2.FreeTextQuestionFragment;
import app.sheet.ImageSheetView;
import app.sheet.TextSheetView;
import app.threading.AppSchedulers;
import app.twofactor.stepup.StepUpCoordinator;
import app.media.HtmlLoader;
import app.ui.player.UrlHandlerBase;
import app.ui.player.VideoPlayerFragmentHelper;

import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;
import com.ixnolor.android.core.application.legacy.util.view.ContentEmptyOrErrorView;
import com.ixnolor.android.core.application.ui.ThemeChangeSnapshotActivity;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.SearchBar;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


/**
 * One Function0 for many lookups. kind picks the branch, and receiver must be of the type that
 * branch casts to, or invoke() throws ClassCastException. Most kinds resolve a class from the
 * receiver's Koin root. Kind 27 scans the classpath, and any kind not matched builds a string
 * array.
 * Kinds 6, 7, 12, 27, 28 and that string-array default copy kotlin-reflect and okio code that
 * nothing here builds; they now stand in DependencyLookupLibraryKinds, and here give null.
 */
public final class DependencyLookup extends Lambda<Object> implements Function0<Object> {
    /**
     * Selects the switch branch in invoke(); it is fixed at construction, so one instance always
     * performs the same lookup.
     */
    public final int kind;
    /**
     * Not checked at construction; its type matters only when invoke() casts it, so a mismatch
     * shows up on the first call, not when the lookup is built.
     */
    public final Object receiver;

    /**
     * Caches nothing itself, so each call repeats the lookup; whether the same object comes back
     * depends on how the Koin definition is declared.
     */
    @Override
    public final Object invoke() {
        try {
            Object obj = receiver;
            switch (kind) {
                // A null qualifier and null parameters ask the root scope for the plain
                // AppRatingPrompter definition; if none is declared Koin throws, and that error
                // passes through the catch unchanged.
                case 0: {
                    return ((DefaultSheetView) obj).getKoin().getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(AppRatingPrompter.class), null, null);
                }
                // KoinComponent.DefaultImpls.getKoin runs the interface's default getKoin body
                // directly, so any getKoin override on UnitUpdateSender is bypassed; every other
                // DefaultImpls branch behaves the same way.
                case 1: {
                    return KoinComponent.DefaultImpls.getKoin(((UnitUpdateSender) obj)).getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(JsonParser.class), null, null);
                }
                case 2: {
                    return KoinComponent.DefaultImpls.getKoin(((RetryButtonController) obj)).getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(StepUpCoordinator.class), null, null);
                }
                case 3: {
                    return ((KoinProvider) obj).getKoin().getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null);
                }
                // No Koin here: the receiver is itself invoked and its result is returned as a
                // ViewModelStoreOwner; case 5 does the same for PickerLazy.
                case 4: {
                    return (androidx.lifecycle.ViewModelStoreOwner) ((DialogProvider) obj).invoke();
                }
                case 5: {
                    return (androidx.lifecycle.ViewModelStoreOwner) ((PickerLazy) obj).invoke();
                }
                case 8: {
                    return KoinComponent.DefaultImpls.getKoin(((BadgeAdapter) obj)).getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
                }
                case 9: {
                    return KoinComponent.DefaultImpls.getKoin(((BannerPresenter) obj)).getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(AppRatingPrompter.class), null, null);
                }
                // Cases 10 and 11 run identical code, so either kind yields the AccountsStore from
                // the KoinProvider's root scope.
                case 10: {
                    return ((KoinProvider) obj).getKoin().getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
                }
                case 11: {
                    return ((KoinProvider) obj).getKoin().getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
                }
                // The executor key is the holder's name plus a fixed suffix, so a name() of
                // "Upload" asks the factory for "UploadCaptorExecutor"; whatever comes back must
                // be a ScheduledExecutorService or the cast throws.
                case 13: {
                    ExecutorHolder executorHolder = (ExecutorHolder) obj;
                    return (ScheduledExecutorService) executorHolder.factory
                            .getExecutor(executorHolder.name().concat("CaptorExecutor"));
                }
                case 14: {
                    return ((AttachmentView) obj).getKoin().getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                }
                case 15: {
                    return ((ContentEmptyOrErrorView) obj).getKoin().getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                }
                // Reads from the object that DownloadQueueCleaner.getKoinInstance returns for the
                // fragment, not from a root scope as most branches do; case 21 does the same for
                // the activity.
                case 16: {
                    return DownloadQueueCleaner.getKoinInstance(((BaseQuestionFragment) obj))
                            .get(Reflection.getOrCreateKotlinClass(AppRatingPrompter.class), null, null);
                }
                case 17: {
                    return KoinComponent.DefaultImpls.getKoin(((UrlHandlerBase) obj)).getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                }
                case 18: {
                    return ((SearchBar) obj).getKoin().getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null);
                }
                case 19: {
                    return ((SpinnerWithMessage) obj).getKoin().getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
                }
                case 20: {
                    return KoinComponent.DefaultImpls.getKoin(((VideoPlayerFragmentHelper) obj)).getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(WeakRefHolder.class), null, null);
                }
                case 21: {
                    return DownloadQueueCleaner.getKoinInstance(((ThemeChangeSnapshotActivity) obj))
                            .get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null);
                }
                case 22: {
                    return com.google.common.reflect.e_2.c0(
                            ((FreeTextQuestionFragment) obj),
                            null,
                            Reflection.getOrCreateKotlinClass(FreeTextQuestion.class),
                            null);
                }
                case 23: {
                    return KoinComponent.DefaultImpls.getKoin(((ImageSheetView) obj)).getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
                }
                case 24: {
                    return KoinComponent.DefaultImpls.getKoin(((TextSheetView) obj)).getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(HtmlLoader.class), null, null);
                }
                case 25: {
                    return ((KoinProvider) obj).getKoin().getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(JsonParser.class), null, null);
                }
                case 26: {
                    return ((KoinProvider) obj).getKoin().getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                }
            }
            // Reached for every kind without a case, including 6, 7, 12, 27, 28 and any negative
            // or larger value, so callers get null rather than an error.
            return null;
        } catch (Throwable undeclared) {
            // rethrow never returns, so this throw only satisfies the compiler; the caught
            // throwable itself, checked or not, is what propagates.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and erasure leaves no check for this
        // cast at runtime, so a checked exception escapes without being wrapped.
        throw (T) thrown;
    }

    public DependencyLookup(int kind, Object receiver) {
        // Arity 0 matches Function0, so Kotlin treats this object as a no-argument lambda.
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }
}
