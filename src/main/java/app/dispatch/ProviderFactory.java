/*
 * A no-argument function whose result depends on kind. target is cast to the type that kind
 * expects, so a kind paired with the wrong target throws ClassCastException on invoke. Kind 0
 * builds a Handler on a Looper, and kind 1 clears a detector's counter and reported flag. Most
 * other kinds look up an object by KClass in a Koin scope, either the root scope reached through
 * the target's getKoin() or a fragment's own scope. Kinds 2 and 26 pass a fragment and a
 * view-model class to e_2.c0, and kind 24 matches a thread dump header line.
 */
package app.dispatch;

import app.download.AccountsStore;

import app.coroutine.SearchResultsAdapter;

import anr.ThreadHeader;


import app.courselist.KoinProvider;





import app.action.ErrorMessageFragment;
import app.action.ErrorMessageViewModel;

import app.feedback2.BroadcastManager;
import app.feedback2.FileUtil;

import kotlin.jvm.functions.Function0;

import app.fillgaps.FillGapsHelperFactory;


import kotlin.Unit;




import json.JsonParser;


import app.recipients.RecipientsViewModel;
import app.recipients.SelectRecipientsFragment;

import kotlin.reflect.KClass;


import app.media.ResourceLoader;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.threading.AppSchedulers;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.media.AppRatingPrompter;

import app.search.AbstractSearchFragment;

import app.device2.DeviceInfoStore;
import app.device2.Logger2;
import app.device2.ServiceRegistry;

import app.polling.SessionManager;
import app.polling.UserSessionManager;

import app.flags2.SettingsProvider;

import account.KeyValueStore;


import app.sectionlist.UnitSheetView;

import app.core.util.DownloadQueueCleaner;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.Looper;

import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public final class ProviderFactory extends Lambda implements Function0 {

    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, typed per kind: a Looper, a FatalHangDetector, a fragment,
     * an adapter or view, or a ThreadHeader.
     */
    public final Object target;

    public ProviderFactory(int kind, Object target) {
        // Arity is always 0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind numbers are the contract with callers. FatalHangDetector builds kind 0 with the
        // main Looper and kind 1 with itself, so inserting or reordering cases shifts every
        // caller. Kinds 6 and 22 resolve the same class, as do 20 and 23, but callers pick by
        // number, so neither of a pair can be dropped alone. Kinds 3 to 5, 28 and the default are
        // in ProviderFactoryLibraryKinds; any kind not listed here gives null.
        switch (kind) {
            case 0:
                // Builds a new Handler on each call. FatalHangDetector wraps this kind in a Lazy,
                // so it is built once per detector.
                return new Handler((Looper) target);
            case 1:
                return resetHangState((FatalHangDetector) target);
            case 2:
                return resolveErrorViewModel((ErrorMessageFragment) target);
            case 6:
                return getSettingsProvider((KoinProvider) target);
            case 7:
                return getServiceRegistry((KoinProvider) target);
            case 8:
                return getDeviceInfoStore((KoinProvider) target);
            case 9:
                return getSessionManager((KoinProvider) target);
            case 10:
                return getLogger((KoinProvider) target);
            case 11:
                return getAppSchedulers((KoinProvider) target);
            case 12:
                return getContentResolver((KoinProvider) target);
            case 13:
                return getBroadcastManager((KoinProvider) target);
            case 14:
                return getFileUtil((KoinProvider) target);
            case 15:
                return getJsonParser((KoinProvider) target);
            case 16:
                return getFillGapsHelperFactory((KoinProvider) target);
            case 17:
                return getKeyValueStore((KoinProvider) target);
            case 18:
                return getAccountsStore((KoinProvider) target);
            case 19:
                return getUiState((AbstractSearchFragment) target);
            case 20:
                return getResourceLoader((SearchResultsAdapter) target);
            case 21:
                return getUserSessionManager((KoinProvider) target);
            case 22:
                return resolveSettingsProvider((KoinProvider) target);
            case 23:
                return resolveResourceLoader((SearchResultsAdapter) target);
            case 24:
                return matchThreadHeader((ThreadHeader) target);
            case 25:
                return getUnitLogger((BaseUnitFragment) target);
            case 26:
                return resolveRecipientsViewModel((SelectRecipientsFragment) target);
            case 27:
                return getSheetResourceLoader((UnitSheetView) target);
        }
        return null;
    }

    /**
     * The detector's resetRunnable holds this kind, and checkForHang posts it to the main Handler
     * inside a DispatchRunnable, so it runs only when the main looper handles messages. Zeroing
     * the counter lets the next pass post a fresh reset, and clearing the flag re-arms reporting.
     * It returns Unit because Function0 must return a value.
     */
    private Object resetHangState(FatalHangDetector fatalHangDetector) {
        FatalHangDetector fatalHangDetector2 = fatalHangDetector;
        ((AtomicLong) fatalHangDetector2.elapsedLazy.getValue()).set(0L);
        ((AtomicBoolean) fatalHangDetector2.reportedLazy.getValue()).set(false);
        return Unit.INSTANCE;
    }

    /**
     * Passes the fragment and the ErrorMessageViewModel KClass to e_2.c0, with null for the other
     * two arguments, and returns the result as is.
     */
    private Object resolveErrorViewModel(final ErrorMessageFragment fragment) {
        final ErrorMessageFragment fragment2 = fragment;
        KClass viewModel = Reflection.getOrCreateKotlinClass(ErrorMessageViewModel.class);
        return com.google.common.reflect.e_2.c0(fragment2, null, viewModel, null);
    }

    /**
     * Root-scope lookup with no qualifier and no parameters. Koin throws when no definition for
     * the class is registered, so a missing module fails on invoke, not at construction.
     */
    private Object getSettingsProvider(KoinProvider koinProvider) {
        return koinProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null);
    }

    private Object getServiceRegistry(KoinProvider koinProvider) {
        return koinProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null);
    }

    private Object getDeviceInfoStore(KoinProvider koinProvider) {
        return koinProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DeviceInfoStore.class), null, null);
    }

    private Object getSessionManager(KoinProvider koinProvider) {
        return koinProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
    }

    private Object getLogger(KoinProvider koinProvider) {
        return koinProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
    }

    private Object getAppSchedulers(KoinProvider koinProvider) {
        return koinProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null);
    }

    /**
     * Same root-scope lookup, here for the platform ContentResolver, which must therefore be
     * registered as a Koin definition.
     */
    private Object getContentResolver(KoinProvider koinProvider) {
        return koinProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null);
    }

    private Object getBroadcastManager(KoinProvider koinProvider) {
        return koinProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null);
    }

    private Object getFileUtil(KoinProvider koinProvider) {
        return koinProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FileUtil.class), null, null);
    }

    private Object getJsonParser(KoinProvider koinProvider) {
        return koinProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(JsonParser.class), null, null);
    }

    private Object getFillGapsHelperFactory(KoinProvider koinProvider) {
        return koinProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FillGapsHelperFactory.class), null, null);
    }

    private Object getKeyValueStore(KoinProvider koinProvider) {
        return koinProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(KeyValueStore.class), null, null);
    }

    private Object getAccountsStore(KoinProvider koinProvider) {
        return koinProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
    }

    /**
     * Uses the fragment's own Koin scope instead of the root scope, and resolves
     * AppRatingPrompter. A definition scoped to that fragment can be found here but not by the
     * root lookups.
     */
    private Object getUiState(final AbstractSearchFragment fragment) {
        final AbstractSearchFragment fragment2 = fragment;
        return AndroidKoinScopeExtKt.getKoinScope(fragment2).get(Reflection.getOrCreateKotlinClass(AppRatingPrompter.class), null, null);
    }

    /**
     * Reaches the root scope through the adapter's getKoin(). Kind 23 resolves the same class
     * through the same call.
     */
    private Object getResourceLoader(final SearchResultsAdapter adapter) {
        return adapter.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
    }

    private Object getUserSessionManager(KoinProvider koinProvider) {
        return koinProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserSessionManager.class), null, null);
    }

    private Object resolveSettingsProvider(KoinProvider koinProvider) {
        return koinProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null);
    }

    private Object resolveResourceLoader(final SearchResultsAdapter adapter) {
        return adapter.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
    }

    private Object matchThreadHeader(ThreadHeader threadHeader) {
        ThreadHeader threadHeader2 = threadHeader;
        // For the line "main" prio=5 tid=1 Native, group 1 is main, group 2 is 5, group 3 is 1 and
        // group 4 is Native. The daemon, prio, tid and state-word parts are each optional, and
        // group 1 runs to the last double quote on the line.
        Pattern compiled = Pattern.compile("^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*", 0);
        Intrinsics.checkNotNullExpressionValue(compiled, "compile(this, flags)");
        Matcher match = compiled.matcher(threadHeader2.headerLine);
        // The boolean from find() is not checked. On a line that does not match, group() on the
        // returned Matcher throws IllegalStateException.
        match.find();
        return match;
    }

    /**
     * Fragment-scoped lookup like getUiState, resolving Logger2. Kind 10 takes the same class from
     * the root scope, which gives a different instance when the fragment scope defines its own.
     */
    private Object getUnitLogger(final BaseUnitFragment fragment) {
        final BaseUnitFragment fragment2 = fragment;
        return AndroidKoinScopeExtKt.getKoinScope(fragment2).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
    }

    /**
     * Same e_2.c0 call as resolveErrorViewModel, with the RecipientsViewModel KClass.
     */
    private Object resolveRecipientsViewModel(final SelectRecipientsFragment fragment) {
        final SelectRecipientsFragment fragment2 = fragment;
        KClass viewModel = Reflection.getOrCreateKotlinClass(RecipientsViewModel.class);
        return com.google.common.reflect.e_2.c0(fragment2, null, viewModel, null);
    }

    /**
     * Reaches the root scope through the sheet view's getKoin() and resolves ResourceLoader, as
     * kinds 20 and 23 do.
     */
    private Object getSheetResourceLoader(final UnitSheetView sheetView) {
        return sheetView.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
    }
}
