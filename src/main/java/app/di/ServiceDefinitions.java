/*
 * Builds each object that the Koin container hands out, one factory per index. The constructor
 * fixes factoryIndex, and invoke switches on it to construct or fetch one instance. Most cases
 * pull their dependencies from the Scope by class, through scope.get with no qualifier or
 * parameters, so a factory can only succeed once every type it asks for is registered. Several
 * cases also read AppModule.defaultQualifier or AppDependencies.INSTANCE, or unwrap a Lazy held by
 * a KoinHolder. Receiver checks naming "$this$single" mark singleton factories, and those naming
 * "$this$viewModel" mark view-model factories.
 */
package app.di;

import app.download.AccountsStore;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;

import dependencies.AppDependencies;
import app.banner.BannerPresenter;
import app.dispatch4.ScreenCache;
import callbacks.EventHandlers;

import com.squareup.picasso.Picasso;
import com.ixnolor.android.core.application.util.impl.RecorderServiceImpl;

import app.flags2.SettingsProvider;
import kotlin.Lazy;
import dependencies.AppDependencies;
import app.dialog.DialogManager;

import app.mapping.ProxyMediator;
import app.mapping.LoginManager;
import app.mapping.SessionHolder;
import app.mapping.UserSessionProvider;
import app.mapping.UnitLoader;
import app.mapping.AttachmentLimitUseCase;
import app.mapping.UserListLoader;

import app.callbacks.UnifiedFileViewerViewModel;
import kotlin.jvm.functions.Function2;
import app.network2.KoinHolder;
import okhttp3.Cache;
import com.squareup.picasso.OkHttp3Downloader;
import okhttp3.OkHttpClient;

import java.io.File;
import java.lang.ref.WeakReference;

import app.login.LoginViewModel;
import app.login2.LoginPopupViewModel;

import app.media.AppRatingPrompter;
import app.media.CameraServiceBinder;
import app.media.HtmlContentBuilder;
import app.media.HtmlLoader;
import app.media.LazyKoinHolder;
import app.media.MediaCaptureFactory;
import app.media.ResourceLoader;
import app.media.UnitUpdateTaskFactory;
import app.media.UpdateDialogController;
import app.media.WaveformRepository;
import app.media.WeakRefHolder;

import settings.CourseNavigator;
import settings.AppSettingsStore;

import org.koin.core.parameter.ParametersHolder;
import org.koin.android.ext.koin.ModuleExtKt;
import media.proxy.ProxyServer;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.scope.Scope;
import app.screens.SessionController;

import app.device2.DeviceInfoStore;
import app.device2.Logger2;
import app.device2.ServiceRegistry;
import app.feedback2.InstabugReporter;

import app.verify.VerifyService;

import app.twofactor.stepup.ActivityHolder;
import app.twofactor.stepup.ActivityTracker;
import app.twofactor.stepup.ProcessLifecycleBridge;
import app.twofactor.stepup.StepUpCoordinator;
import app.twofactor.stepup.StepUpDeferralStore;
import app.twofactor.stepup.StepUpDialogController;

import account.KeyValueStore;
import app.terms.TermsViewModel;
import app.threading.AppSchedulers;

import app.ui.core.AndroidUtil;
import app.ui.core.ErrorMessageMapper;
import app.ui.core.WebViewUtil;

import app.upload.AttachmentUploader;

import app.feedback2.BroadcastManager;
import app.feedback2.FileUtil;

import app.webview3.WebViewHost;

import analytics.Analytics;
import app.analytics.AnalyticsTracker;
import app.sheets.SheetStyle;
import spinner.SpinnerViewModel;
import ui.UiCoordinator;
import ui.UiStateStore;

/**
 * One class serves every definition: as a raw Function2 it has the (Scope, ParametersHolder) ->
 * Object shape of a Koin definition lambda, and the stored index decides which object it produces.
 */
public final class ServiceDefinitions implements Function2 {
    /**
     * Selects the switch case in invoke and never changes after construction. Indices 0 to 28 and
     * 30 to 36 have their own cases. Index 29, and any other value, falls to the default branch
     * and builds a LoginPopupViewModel.
     */
    public final int factoryIndex;

    /**
     * No range check is made here, so an unexpected index is not rejected; it only shows up at
     * invoke time as a LoginPopupViewModel.
     */
    public ServiceDefinitions(int i) {
        this.factoryIndex = i;
    }

    /**
     * Each call builds a new object, except case 0 and case 31, which return instances that
     * already exist elsewhere. Any scope.get for a type the container cannot supply throws, and
     * that aborts the whole factory.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without a check. Anything other than a Scope and a
        // ParametersHolder throws ClassCastException before any case runs, and each case then
        // rejects null for either one.
        int i = this.factoryIndex;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // parametersHolder is null-checked in every branch but read in none, so callers cannot
        // pass construction arguments through it; every input comes from the scope or from the
        // global dependency holders.
        switch (i) {
            case 0:
                // The receiver name in these checks appears in the NullPointerException message,
                // so a failure names which kind of definition was running.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Case 0 builds nothing: it hands the container the FileUtil already stored on
                // AppDependencies.INSTANCE, so the container and any direct readers of that field
                // share one object.
                FileUtil fileUtil = AppDependencies.INSTANCE.fileUtil;
                if (fileUtil != null) {
                    return fileUtil;
                }
                // AppDependencies.INSTANCE.fileUtil must be assigned before this singleton is first
                // resolved, otherwise resolution throws. The throw null marks the path as never
                // returning; if it were reached it would throw a NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("fileUtil");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The five lookups run in constructor-argument order. Each one may itself run
                // another factory the first time that type is requested, so a failure in, say,
                // ProxyServer's definition surfaces here.
                Logger2 logger2 = (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                HtmlContentBuilder htmlContentBuilder = (HtmlContentBuilder) scope.get(Reflection.getOrCreateKotlinClass(HtmlContentBuilder.class), null, null);
                ProxyServer proxyServer = (ProxyServer) scope.get(Reflection.getOrCreateKotlinClass(ProxyServer.class), null, null);
                BroadcastManager broadcastManager = (BroadcastManager) scope.get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null);
                AndroidUtil androidUtil = (AndroidUtil) scope.get(Reflection.getOrCreateKotlinClass(AndroidUtil.class), null, null);
                return new WebViewHost(logger2, htmlContentBuilder, proxyServer, broadcastManager, androidUtil);
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The settings store gets a key-value store for persistence and the broadcast
                // manager; both come from the scope, so other singletons asking for them receive
                // the same instances.
                return new AppSettingsStore((KeyValueStore) scope.get(Reflection.getOrCreateKotlinClass(KeyValueStore.class), null, null), (BroadcastManager) scope.get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null));
            case 3:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The unit loader comes from the global dependency holder rather than the scope,
                // so it is not resolved through Koin.
                return new UnitUpdateTaskFactory((Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), AppModule.defaultQualifier.getTestUnitLoader());
            case 4:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                DialogManager dialogManager = (DialogManager) scope.get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
                ContentResolver contentResolver = (ContentResolver) scope.get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null);
                ErrorMessageMapper errorMessageMapper = (ErrorMessageMapper) scope.get(Reflection.getOrCreateKotlinClass(ErrorMessageMapper.class), null, null);
                // The result of getClass is discarded. The call still throws NullPointerException
                // if AppModule.defaultQualifier is null, so the uploader is never built with a
                // missing holder.
                AppModule.defaultQualifier.getClass();
                // A KoinHolder constructed with 14 exposes its value field. That field is cast to
                // Lazy and its getValue result is cast to AttachmentLimitUseCase, and either cast
                // throws ClassCastException if the holder yields another type.
                return new AttachmentUploader(context, dialogManager, contentResolver, errorMessageMapper, (AttachmentLimitUseCase) ((Lazy) new KoinHolder(14).value).getValue());
            case 5:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Login state comes from the global holder, while device information comes from
                // the scope.
                return new VerifyService(AppModule.defaultQualifier.getLoginManager(), (DeviceInfoStore) scope.get(Reflection.getOrCreateKotlinClass(DeviceInfoStore.class), null, null));
            case 6:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Has no dependencies. Cases 12, 18, 27, 28 and the default branch ask the scope
                // for this type, so as a singleton it is shared among them.
                return new ScreenCache();
            case 7:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Has no dependencies; case 12 asks the scope for this type.
                return new ProcessLifecycleBridge();
            case 8:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // androidApplication returns the Application given to the container at start-up,
                // and fails if the container was started without an Android context.
                Application resolveApplication = ModuleExtKt.androidApplication(scope);
                Intrinsics.checkNotNullParameter(resolveApplication, "application");
                ActivityHolder activityHolder = new ActivityHolder();
                // The holder starts with a WeakReference to null, so a read before any activity is
                // recorded gets null from the reference rather than finding a null field.
                activityHolder.activityRef = new WeakReference<>(null);
                // The callbacks are registered once, when this singleton is first built, and they
                // hold this exact holder. Activities that were already running before that moment
                // produce no creation callback here.
                resolveApplication.registerActivityLifecycleCallbacks(new ActivityTracker(activityHolder));
                return activityHolder;
            case 9:
                // Unlike case 8, the Application is fetched from the scope by type instead of
                // through androidApplication.
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                WebViewUtil webViewUtil = (WebViewUtil) scope.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
                Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                LoginManager loginManager = AppModule.defaultQualifier.getLoginManager();
                return new TermsViewModel(webViewUtil, application, loginManager);
            case 10:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Deferral state is kept in the shared key-value store, the same type case 2
                // persists to.
                return new StepUpDeferralStore((KeyValueStore) scope.get(Reflection.getOrCreateKotlinClass(KeyValueStore.class), null, null));
            case 11:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Wraps the shared DialogManager that case 24's type supplies.
                return new StepUpDialogController((DialogManager) scope.get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null));
            case 12:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                AppDependencies dependencyProvider = AppModule.defaultQualifier;
                // Same discarded getClass call as in case 4: it throws NullPointerException early
                // if the global holder is null.
                dependencyProvider.getClass();
                // Java evaluates the arguments left to right. The Lazy from KoinHolder(16) is
                // unwrapped first, then the login manager is read, then the seven scope lookups
                // run in order. Those lookups cover the types that cases 10, 7, 8, 11, 26 and 6
                // build, plus AppSchedulers.
                return new StepUpCoordinator((UserSessionProvider) ((Lazy) new KoinHolder(16).value).getValue(), dependencyProvider.getLoginManager(), (StepUpDeferralStore) scope.get(Reflection.getOrCreateKotlinClass(StepUpDeferralStore.class), null, null), (ProcessLifecycleBridge) scope.get(Reflection.getOrCreateKotlinClass(ProcessLifecycleBridge.class), null, null), (ActivityHolder) scope.get(Reflection.getOrCreateKotlinClass(ActivityHolder.class), null, null), (StepUpDialogController) scope.get(Reflection.getOrCreateKotlinClass(StepUpDialogController.class), null, null), (BannerPresenter) scope.get(Reflection.getOrCreateKotlinClass(BannerPresenter.class), null, null), (ScreenCache) scope.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null), (AppSchedulers) scope.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null));
            case 13:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Logger2 logger22 = (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                BroadcastManager broadcastManager2 = (BroadcastManager) scope.get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null);
                FileUtil fileUtil2 = (FileUtil) scope.get(Reflection.getOrCreateKotlinClass(FileUtil.class), null, null);
                AndroidUtil androidUtil2 = (AndroidUtil) scope.get(Reflection.getOrCreateKotlinClass(AndroidUtil.class), null, null);
                // Depends on the uploader type built by case 4, so resolving this factory also
                // resolves the uploader's dialog, content-resolver and error-mapper dependencies.
                AttachmentUploader attachmentService = (AttachmentUploader) scope.get(Reflection.getOrCreateKotlinClass(AttachmentUploader.class), null, null);
                return new MediaCaptureFactory(logger22, broadcastManager2, fileUtil2, androidUtil2, attachmentService);
            case 14:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                DialogManager dialogManager2 = (DialogManager) scope.get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
                AccountsStore accountsStore = (AccountsStore) scope.get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
                KeyValueStore keyValueStore = (KeyValueStore) scope.get(Reflection.getOrCreateKotlinClass(KeyValueStore.class), null, null);
                ServiceRegistry serviceRegistry = (ServiceRegistry) scope.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null);
                BroadcastManager broadcastManager3 = (BroadcastManager) scope.get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null);
                // The unit loader is read from the global holder after the five scope lookups. The
                // constructor takes it before the broadcast manager, so the argument order differs
                // from the resolution order.
                UnitLoader unitLoader = AppModule.defaultQualifier.getUnitLoader();
                return new AppRatingPrompter(dialogManager2, accountsStore, keyValueStore, serviceRegistry, unitLoader, broadcastManager3);
            case 15:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                WeakRefHolder weakRefHolder = new WeakRefHolder();
                // Starts with an empty weak reference, like the activity holder in case 8, so
                // readers get null until something stores a referent.
                weakRefHolder.ref = new WeakReference<>(null);
                return weakRefHolder;
            case 16:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new UpdateDialogController((SettingsProvider) scope.get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null), (DialogManager) scope.get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null));
            case 17:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Gets the context the container was started with, not a Context looked up by type
                // as in case 4.
                return new CameraServiceBinder(ModuleExtKt.androidContext(scope));
            case 18:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                ScreenCache screenCache = (ScreenCache) scope.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                AccountsStore accountsStore2 = (AccountsStore) scope.get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
                ServiceRegistry serviceRegistry2 = (ServiceRegistry) scope.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null);
                // The user-list loader comes from the global holder; the other three dependencies
                // come from the scope.
                UserListLoader userListLoader = AppModule.defaultQualifier.getUserListLoader();
                return new CourseNavigator(screenCache, accountsStore2, serviceRegistry2, userListLoader);
            case 19:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Built from the container's Android context only.
                return new RecorderServiceImpl(ModuleExtKt.androidContext(scope));
            case 20:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                BroadcastManager broadcastManager4 = (BroadcastManager) scope.get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null);
                // A view model whose single dependency is the shared broadcast manager.
                return new UnifiedFileViewerViewModel(broadcastManager4);
            case 21:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The repository receives the Android context and the shared schedulers.
                return new WaveformRepository(ModuleExtKt.androidContext(scope), (AppSchedulers) scope.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null));
            case 22:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Context appContext = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                BroadcastManager eventBus = (BroadcastManager) scope.get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null);
                // A null context or event bus from the scope fails here, before any cache
                // directory is touched or the image loader is configured.
                Intrinsics.checkNotNullParameter(appContext, "context");
                Intrinsics.checkNotNullParameter(eventBus, "eventBus");
                // The loader is created first but returned only after the image-loading setup
                // finishes. If setSingletonInstance throws, the loader is never handed out and the
                // definition fails.
                ResourceLoader createdLoader = new ResourceLoader();
                // Android's per-app cache directory, which the system may clear when storage runs
                // low.
                File cacheDir = appContext.getCacheDir();
                // The image cache lives in the "images" folder under the app cache directory.
                File imageDir = new File(cacheDir, "images");
                // 10 MiB disk cache for images; the sign-out handler below receives it
                Cache httpCache = new Cache(imageDir, 10485760L);
                // The downloader reads and writes through that cache.
                OkHttp3Downloader downloader = new OkHttp3Downloader(new OkHttpClient.Builder().cache(httpCache).build());
                Picasso.Builder builder = new Picasso.Builder(appContext);
                // A downloader may be assigned only once per builder; Picasso.Builder throws
                // IllegalStateException("Downloader already set.") otherwise.
                builder.downloader(downloader);
                // build applies the builder's defaults for anything that was not set, here
                // everything except the downloader.
                Picasso picasso = builder.build();
                // Picasso installs the singleton under its class lock and throws
                // IllegalStateException if one already exists, so this case is one-shot per process.
                Picasso.setSingletonInstance(picasso);
                // The handler is given httpCache, the same Cache object the downloader reads and
                // writes, so whatever it does on the sign-out broadcast acts on this image cache.
                // The subscription is made only once per successful build of this definition.
                eventBus.subscribe("com.epignosishq.action.USER_SESSION.SIGN_OUT", new EventHandlers(25, httpCache));
                return createdLoader;
            case 23:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                ResourceLoader resourceLoader = (ResourceLoader) scope.get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
                // The first resolution of HtmlLoader triggers the ResourceLoader factory when that
                // type is not yet built, and if that is case 22, so does the process-wide
                // image-loader setup with it.
                return new HtmlLoader(resourceLoader, (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null));
            case 24:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                ErrorMessageMapper errorMessageMapper2 = (ErrorMessageMapper) scope.get(Reflection.getOrCreateKotlinClass(ErrorMessageMapper.class), null, null);
                // The dialog manager needs only the error mapper; cases 4, 11, 14 and 16 ask the
                // scope for this type.
                return new DialogManager(errorMessageMapper2);
            case 25:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Has no dependencies.
                return new LazyKoinHolder();
            case 26:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Has no dependencies; case 12 asks the scope for this type.
                return new BannerPresenter();
            case 27:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                ScreenCache screenCache2 = (ScreenCache) scope.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                BroadcastManager broadcastManager5 = (BroadcastManager) scope.get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null);
                CourseNavigator courseNavigator = (CourseNavigator) scope.get(Reflection.getOrCreateKotlinClass(CourseNavigator.class), null, null);
                // Discarded getClass again: it forces a NullPointerException if the global holder
                // is null.
                AppModule.defaultQualifier.getClass();
                // KoinHolder(5) yields a Lazy whose value is cast to SessionHolder; a value of
                // another type throws ClassCastException here.
                SessionHolder sessionHolder = (SessionHolder) ((Lazy) new KoinHolder(5).value).getValue();
                return new SessionController(screenCache2, broadcastManager5, courseNavigator, sessionHolder);
            case 28:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                ServiceRegistry serviceRegistry3 = (ServiceRegistry) scope.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null);
                AccountsStore accountsStore3 = (AccountsStore) scope.get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
                ScreenCache screenCache3 = (ScreenCache) scope.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                CourseNavigator courseNavigator2 = (CourseNavigator) scope.get(Reflection.getOrCreateKotlinClass(CourseNavigator.class), null, null);
                // Unlike cases 4, 12 and 27, no getClass guard runs first; getLoginManager on a
                // null holder throws NullPointerException the same way.
                LoginManager loginManager2 = AppModule.defaultQualifier.getLoginManager();
                // The holder built with 15 yields the ProxyMediator that the view model receives
                // as its last argument.
                ProxyMediator loginConfig = (ProxyMediator) ((Lazy) new KoinHolder(15).value).getValue();
                return new LoginViewModel(serviceRegistry3, accountsStore3, screenCache3, courseNavigator2, loginManager2, loginConfig);
            // Cases 30 to 35 are singletons that screens and views look up by type; each needs no
            // dependency from the scope.
            case 30:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // One seconds ticker shared by every loading spinner (SpinnerWithMessage).
                return new SpinnerViewModel();
            case 31:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The reporting library's tracker is process-wide: the container hands out that
                // one instance.
                return Analytics.instance;
            case 32:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Builds a new tracker each time this factory runs, separate from the shared
                // Analytics.instance returned by case 31.
                return new AnalyticsTracker();
            case 33:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Has no dependencies.
                return new SheetStyle();
            case 34:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Has no dependencies.
                return new UiCoordinator();
            case 35:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Has no dependencies.
                return new UiStateStore();
            case 36:
                // Case 36 follows the same pattern as cases 30 to 35: it is a singleton with no
                // scope dependencies.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The auto-sync switch that CourseDetailsFragment turns off.
                return new util.SyncController();
            default:
                // Reached for index 29 and for any value outside 0 to 36, including negatives, so
                // every such index produces a LoginPopupViewModel.
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                InstabugReporter serviceRegistry4 = (InstabugReporter) scope.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null);
                CourseNavigator courseNavigator3 = (CourseNavigator) scope.get(Reflection.getOrCreateKotlinClass(CourseNavigator.class), null, null);
                BroadcastManager broadcastManager6 = (BroadcastManager) scope.get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null);
                // The login manager is read from the global holder between two scope lookups; the
                // scope lookups themselves are unaffected by that order.
                LoginManager loginManager3 = AppModule.defaultQualifier.getLoginManager();
                ScreenCache screenCache4 = (ScreenCache) scope.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                // Constructor argument order: registry, navigator, broadcast manager, login
                // manager, screen cache.
                return new LoginPopupViewModel(serviceRegistry4, courseNavigator3, broadcastManager6, loginManager3, screenCache4);
        }
    }
}
