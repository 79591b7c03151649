/*
 * Koin's definition callback for one of many dependencies: the int fixed at construction picks
 * which object invoke returns when Koin hands it the scope and its parameters. Every dependency a
 * case needs is looked up in that same scope through the get helper, so one lookup can set off
 * others; for example, case 6 asks for UnitContentDownloader, which Koin can only supply if it can
 * also supply what case 3 requests. Cases 0 to 28 each return their own type, case 8 returns a
 * configuration object that already exists, and every other index returns a MessageSender.
 */
package app.di2;

import account.AccountRepository;
import account.UserCredentials;

import android.content.Context;

import app.config2.AppConfig;
import app.content.UnitContentUrlUtil;
import app.courses.testing.DiscussionsRepository;
import app.courses.testing.MessagesRepository;
import app.courses.testing.RecentSearchesRepository;
import app.courses.testing.TestRepository;
import app.courses.testing.UserRepository;
import app.device2.DateFormatter;
import app.device2.DeviceInfoStore;
import app.device2.Logger2;
import app.device2.ServiceRegistry;
import app.domain.DomainManager;
import app.domain.NetworkParameters;
import app.domain.NetworkStatusMonitor;
import app.download.AccountsStore;
import com.ixnolor.android.core.application.legacy.util.HtmlUtil;
import app.feedback2.BroadcastManager;
import app.feedback2.FileUtil;
import app.feedback2.QuestionAnswersHolder;
import app.feedback2.ZipExtractor;
import app.fillgaps.FillGapsHelperFactory;
import app.http.ContextHolder;
import app.http.RequestHeaderFactory;
import app.legacy.LegacyStorage;
import app.mapping.CoursesHolder;
import app.mapping.LoginManager;
import app.mapping.MessageSender;
import app.mapping.SessionHolder;
import app.network.ApiErrorHandler;
import app.network2.ApiServiceFactory;
import app.polling.FillGapsQuestionLoader;
import app.polling.SessionManager;
import app.polling.UnitDownloadGate;
import app.polling.UserSessionManager;
import app.realm.LogContext;
import app.realm.MessageRepository;
import app.realm.ProfileWriter;
import app.realm.RealmInitializer;
import app.realm.RecentSearchQueries;
import app.realm.UnitRepository;
import app.realm.UnitStore;
import app.security.crypto.CredentialCipher;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;

import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.DownloaderDependencies;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitFileDownloaderFactory;

import dependencies.AppDependencies;

import json.JsonParser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin "single" definitions of the dependencies container (SharedDefaults), chosen by index. Each
 * invoke builds a new object from the container's other definitions; Koin keeps the single.
 */
public final class IndexedFactory implements Function2 {
    /**
     * The case number invoke switches on; set once, so one instance always supplies the same type,
     * and any value outside 0 to 28 falls to the default case.
     */
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }

    /**
     * Asks the scope for the one definition of that exact class, with no qualifier and no
     * parameters (the two nulls), so Koin fails the lookup if no such definition is registered.
     */
    private static <T> T get(Scope scope, Class<T> type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /**
     * The receiver is the Koin scope the definition runs in and params holds the parameters given
     * at lookup; only the scope feeds the cases below.
     */
    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        // The names passed here are the Kotlin lambda parameter names, which show up in the
        // exception message when either argument is null.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        switch (index) {
            case 0:
                // androidContext needs the container to have been given an Android context at
                // startup; Koin throws otherwise, and cases 7, 11 and 19 need it too.
                return new BroadcastManager(ModuleExtKt.androidContext(single));
            case 1:
                // Arguments go by position, so their order must match the constructor's; the
                // compiler only catches a swap between parameters of different types.
                return new UserSessionManager(get(single, ServiceRegistry.class), get(single, Logger2.class),
                        get(single, AccountsStore.class), get(single, UserCredentials.class), get(single, RealmInitializer.class),
                        get(single, ProfileWriter.class), get(single, UnitRepository.class), get(single, BroadcastManager.class),
                        get(single, AppSchedulers.class), get(single, ApiServiceFactory.class), get(single, RequestHeaderFactory.class),
                        get(single, ContextHolder.class), get(single, AccountRepository.class), get(single, NetworkParameters.class),
                        get(single, DeviceInfoStore.class), get(single, LegacyStorage.class));
            case 2:
                // Needs both UserSessionManager (case 1) and UnitContentDownloader (case 3), so a
                // lookup of this type may build those first.
                return new SessionManager(get(single, Logger2.class), get(single, AccountsStore.class), get(single, ServiceRegistry.class),
                        get(single, AppSchedulers.class), get(single, reachability.ReachabilityManager.class), get(single, BroadcastManager.class),
                        get(single, DomainManager.class), get(single, MessagesRepository.class), get(single, TestRepository.class),
                        get(single, UserRepository.class), get(single, UserCredentials.class), get(single, UnitContentDownloader.class),
                        get(single, UserSessionManager.class), get(single, FileUtil.class), get(single, DateFormatter.class));
            case 3:
                // The downloads go to the folder that the local media proxy serves from.
                AppConfig appConfig = (AppConfig) get(single, AccountsStore.class);
                // The cache folder name and the two priority download settings come from that
                // config, ahead of the looked-up collaborators.
                return new UnitContentDownloader(appConfig.cacheDirName,
                        appConfig.highPriorityDownloads, appConfig.lowPriorityDownloads, get(single, Logger2.class), get(single, FileUtil.class),
                        get(single, AppSchedulers.class), get(single, reachability.ReachabilityManager.class), get(single, UnitRepository.class),
                        get(single, UnitStore.class), get(single, DownloaderDependencies.class), get(single, JsonParser.class));
            case 4:
                return new UnitFileDownloaderFactory(get(single, Logger2.class), get(single, ApiErrorHandler.class),
                        get(single, FileUtil.class), get(single, AppSchedulers.class));
            case 5:
                // Takes UnitFileDownloaderFactory (case 4), and case 3 takes this object, so
                // downloader lookups chain 3, then 5, then 4.
                return new DownloaderDependencies(get(single, Logger2.class), get(single, AccountsStore.class), get(single, FileUtil.class),
                        get(single, ZipExtractor.class), get(single, HtmlUtil.class), get(single, NetworkParameters.class),
                        get(single, AppSchedulers.class), get(single, UnitRepository.class), get(single, TestRepository.class),
                        get(single, UnitFileDownloaderFactory.class), get(single, UnitContentUrlUtil.class), get(single, JsonParser.class));
            case 6:
                // Gates unit downloads on the app schedulers, reachability, both repositories and
                // the downloader from case 3.
                return new UnitDownloadGate(get(single, AppSchedulers.class), get(single, reachability.ReachabilityManager.class),
                        get(single, UnitRepository.class), get(single, TestRepository.class), get(single, UnitContentDownloader.class));
            case 7:
                return new FillGapsHelperFactory(ModuleExtKt.androidContext(single), get(single, AppSchedulers.class));
            case 8: {
                // The configuration MainApplication made before it started this container.
                AppConfig config = AppDependencies.INSTANCE.config;
                // A null config means the app never assigned it before this definition ran; the
                // call below then throws UninitializedPropertyAccessException naming "config".
                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    // Never runs, because the call above always throws; it lets Java see that the
                    // branch ends here.
                    throw null;
                }
                // Hands back the existing object instead of building one, so the container and
                // AppDependencies share the same config.
                return config;
            }
            case 9:
                return new FillGapsQuestionLoader(get(single, Logger2.class), get(single, FillGapsHelperFactory.class));
            case 10:
                return new QuestionAnswersHolder(get(single, FillGapsQuestionLoader.class));
            case 11:
                return new RealmInitializer(ModuleExtKt.androidContext(single), get(single, Logger2.class), get(single, AccountsStore.class));
            case 12:
                // The only case besides 16 and 24 that needs nothing from the scope.
                return new DefaultSchedulerProvider();
            case 13:
                return new UnitRepository(get(single, Logger2.class), get(single, AppSchedulers.class), get(single, JsonParser.class),
                        get(single, CredentialCipher.class));
            case 14:
                return new RecentSearchQueries(get(single, AppSchedulers.class));
            case 15:
                return new UnitStore(get(single, AppSchedulers.class));
            case 16:
                return new ProfileWriter();
            case 17:
                return new MessageRepository(get(single, AppSchedulers.class));
            case 18:
                return new LogContext(get(single, Logger2.class), get(single, AppSchedulers.class));
            case 19:
                return new NetworkStatusMonitor(ModuleExtKt.androidContext(single));
            // app.domain.MessageRepository is a different class from app.realm.MessageRepository
            // (case 17); it has to be written out in full here because the imported simple name
            // means the realm one.
            case 20:
                return new TestRepository(get(single, Logger2.class), get(single, AppSchedulers.class),
                        get(single, app.domain.MessageRepository.class), get(single, UnitRepository.class), get(single, JsonParser.class),
                        get(single, CredentialCipher.class));
            case 21:
                return new RecentSearchesRepository(get(single, RecentSearchQueries.class));
            case 22:
                return new UserRepository(get(single, ProfileWriter.class), get(single, AppSchedulers.class),
                        get(single, UserSessionManager.class), get(single, app.domain.MessageRepository.class));
            case 23:
                // Takes both message repositories: the app.domain one first, then the realm one
                // that case 17 builds.
                return new MessagesRepository(get(single, app.domain.MessageRepository.class), get(single, MessageRepository.class));
            case 24:
                return new CredentialCipher();
            case 25:
                return new DiscussionsRepository(get(single, AppSchedulers.class), get(single, app.domain.MessageRepository.class),
                        get(single, LogContext.class));
            case 26:
                return new SessionHolder(get(single, UserSessionManager.class));
            case 27:
                return new CoursesHolder(get(single, TestRepository.class));
            case 28:
                // Brings the session pieces together: UserSessionManager (case 1), SessionManager
                // (case 2), UserRepository (case 22) and the account and domain stores.
                return new LoginManager(get(single, UserSessionManager.class), get(single, UserCredentials.class),
                        get(single, DomainManager.class), get(single, UserRepository.class), get(single, AccountRepository.class),
                        get(single, SessionManager.class), get(single, ServiceRegistry.class));
            // Any index with no case of its own, for example 29 or -1, ends up here and builds a
            // MessageSender.
            default:
                return new MessageSender(get(single, reachability.ReachabilityManager.class), get(single, UserRepository.class),
                        get(single, MessagesRepository.class));
        }
    }
}
