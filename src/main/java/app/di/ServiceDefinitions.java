package app.di;

import app.download.AccountsStore;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;

import app.AppHolder;
import attachments.AttachmentService;
import app.banner.BannerPresenter;
import app.dispatch4.ScreenCache;
import callbacks.EventHandlers;

import com.squareup.picasso.Picasso;
import com.ixnolor.android.core.application.util.impl.RecorderServiceImpl;

import app.flags2.SettingsProvider;
import deferred.LazyValue;
import deps.DependencyProvider;
import app.dialog.DialogManager;

import domain.LoginConfig;
import app.mapping.LoginManager;
import app.mapping.SessionHolder;
import domain.SessionRepository;
import app.mapping.UnitLoader;
import domain.UploadUseCase;
import app.mapping.UserListLoader;

import app.callbacks.UnifiedFileViewerViewModel;
import functions.TwoArgFunction;
import app.network2.KoinHolder;
import http.HttpCache;
import imagecache.FileCacheDownloader;
import imageloader.ImageLoaderBuilder;

import java.io.File;
import java.lang.ref.WeakReference;

import login.LoginViewModel;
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
import navigation.CraftUnitFragment;

import parameters.FactoryParameters;
import eh.ProcessorUtils;
import media.proxy.ProxyServer;

import runtime.ClassRefs;
import runtime.NullChecks;

import scopes.DependencyScope;
import app.screens.SessionController;

import app.device2.DeviceInfoStore;
import app.device2.Logger2;
import app.device2.ServiceRegistry;

import session.SessionStateProvider;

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

import upload.AttachmentUploader;

import app.feedback2.BroadcastManager;
import app.feedback2.FileUtil;

import app.webview3.WebViewHost;

/**
 * Every binding here shares this one class. The factoryIndex fixed at construction selects which
 * object invoke builds, so renumbering or reordering the cases changes what each registered
 * definition returns.
 */
public final class ServiceDefinitions implements TwoArgFunction {
    public final int factoryIndex;

    public ServiceDefinitions(int i) {
        this.factoryIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without a check. Anything other than a DependencyScope and a
        // FactoryParameters throws ClassCastException before any case runs, and each case then
        // rejects null for either one.
        int i = this.factoryIndex;
        DependencyScope scope = (DependencyScope) obj;
        FactoryParameters parametersHolder = (FactoryParameters) obj2;
        switch (i) {
            case 0:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                // This object is not built from the scope. The container hands out the instance
                // already stored on AppHolder, so the same object is used inside and outside
                // dependency injection.
                FileUtil fileUtil = AppHolder.instance.fileUtil;
                if (fileUtil != null) {
                    return fileUtil;
                }
                // AppHolder.instance.fileUtil must be assigned before this singleton is first
                // resolved, otherwise resolution throws. The throw null marks the path as never
                // returning; if it were reached it would throw a NullPointerException.
                NullChecks.throwUninitialized("fileUtil");
                throw null;
            case 1:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                Logger2 logger2 = (Logger2) scope.get(null, null, ClassRefs.factory.classOf(Logger2.class));
                HtmlContentBuilder htmlContentBuilder = (HtmlContentBuilder) scope.get(null, null, ClassRefs.factory.classOf(HtmlContentBuilder.class));
                ProxyServer proxyServer = (ProxyServer) scope.get(null, null, ClassRefs.factory.classOf(ProxyServer.class));
                BroadcastManager broadcastManager = (BroadcastManager) scope.get(null, null, ClassRefs.factory.classOf(BroadcastManager.class));
                AndroidUtil androidUtil = (AndroidUtil) scope.get(null, null, ClassRefs.factory.classOf(AndroidUtil.class));
                return new WebViewHost(logger2, htmlContentBuilder, proxyServer, broadcastManager, androidUtil);
            case 2:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new CraftUnitFragment((KeyValueStore) scope.get(null, null, ClassRefs.factory.classOf(KeyValueStore.class)), (BroadcastManager) scope.get(null, null, ClassRefs.factory.classOf(BroadcastManager.class)));
            case 3:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new UnitUpdateTaskFactory((Logger2) scope.get(null, null, ClassRefs.factory.classOf(Logger2.class)), AppModule.defaultQualifier.getTestUnitLoader());
            case 4:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                Context context = (Context) scope.get(null, null, ClassRefs.factory.classOf(Context.class));
                DialogManager dialogManager = (DialogManager) scope.get(null, null, ClassRefs.factory.classOf(DialogManager.class));
                ContentResolver contentResolver = (ContentResolver) scope.get(null, null, ClassRefs.factory.classOf(ContentResolver.class));
                ErrorMessageMapper errorMessageMapper = (ErrorMessageMapper) scope.get(null, null, ClassRefs.factory.classOf(ErrorMessageMapper.class));
                // The result of getClass() is discarded. The call only dereferences
                // defaultQualifier, so a null provider fails with a NullPointerException before
                // any constructor argument is built.
                AppModule.defaultQualifier.getClass();
                // The upload use case is unwrapped from its LazyValue now, when the uploader is
                // constructed, not on first use.
                return new AttachmentUploader(context, dialogManager, contentResolver, errorMessageMapper, (UploadUseCase) ((LazyValue) new KoinHolder(14).value).getValue());
            case 5:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new SessionStateProvider(AppModule.defaultQualifier.getLoginManager(), (DeviceInfoStore) scope.get(null, null, ClassRefs.factory.classOf(DeviceInfoStore.class)));
            case 6:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new ScreenCache();
            case 7:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new ProcessLifecycleBridge();
            case 8:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                Application resolveApplication = ProcessorUtils.resolveApplication(scope);
                NullChecks.checkParameter(resolveApplication, "application");
                ActivityHolder activityHolder = new ActivityHolder();
                // Starting with an empty weak reference keeps the field non-null, so get() returns
                // null until an activity is tracked. A weak reference also does not keep the
                // activity reachable.
                activityHolder.activityRef = new WeakReference<>(null);
                // The holder is created before registration so the tracker writes into the exact
                // object returned. Every run of this case registers another callback with the
                // Application, and that callback stays for the process lifetime unless it is
                // unregistered.
                resolveApplication.registerActivityLifecycleCallbacks(new ActivityTracker(activityHolder));
                return activityHolder;
            case 9:
                NullChecks.checkParameter(scope, "$this$viewModel");
                NullChecks.checkParameter(parametersHolder, "it");
                WebViewUtil webViewUtil = (WebViewUtil) scope.get(null, null, ClassRefs.factory.classOf(WebViewUtil.class));
                Application application = (Application) scope.get(null, null, ClassRefs.factory.classOf(Application.class));
                LoginManager loginManager = AppModule.defaultQualifier.getLoginManager();
                return new TermsViewModel(webViewUtil, application, loginManager);
            case 10:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new StepUpDeferralStore((KeyValueStore) scope.get(null, null, ClassRefs.factory.classOf(KeyValueStore.class)));
            case 11:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new StepUpDialogController((DialogManager) scope.get(null, null, ClassRefs.factory.classOf(DialogManager.class)));
            case 12:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                DependencyProvider dependencyProvider = AppModule.defaultQualifier;
                // The discarded getClass() call throws a NullPointerException if the provider is
                // null, before the repository lookup below runs.
                dependencyProvider.getClass();
                // The session repository comes from KoinHolder 16 and is unwrapped immediately.
                // The other collaborators are resolved from the scope in constructor argument
                // order, so this call must change with the constructor.
                return new StepUpCoordinator((SessionRepository) ((LazyValue) new KoinHolder(16).value).getValue(), dependencyProvider.getLoginManager(), (StepUpDeferralStore) scope.get(null, null, ClassRefs.factory.classOf(StepUpDeferralStore.class)), (ProcessLifecycleBridge) scope.get(null, null, ClassRefs.factory.classOf(ProcessLifecycleBridge.class)), (ActivityHolder) scope.get(null, null, ClassRefs.factory.classOf(ActivityHolder.class)), (StepUpDialogController) scope.get(null, null, ClassRefs.factory.classOf(StepUpDialogController.class)), (BannerPresenter) scope.get(null, null, ClassRefs.factory.classOf(BannerPresenter.class)), (ScreenCache) scope.get(null, null, ClassRefs.factory.classOf(ScreenCache.class)), (AppSchedulers) scope.get(null, null, ClassRefs.factory.classOf(AppSchedulers.class)));
            case 13:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                Logger2 logger22 = (Logger2) scope.get(null, null, ClassRefs.factory.classOf(Logger2.class));
                BroadcastManager broadcastManager2 = (BroadcastManager) scope.get(null, null, ClassRefs.factory.classOf(BroadcastManager.class));
                FileUtil fileUtil2 = (FileUtil) scope.get(null, null, ClassRefs.factory.classOf(FileUtil.class));
                AndroidUtil androidUtil2 = (AndroidUtil) scope.get(null, null, ClassRefs.factory.classOf(AndroidUtil.class));
                AttachmentService attachmentService = (AttachmentService) scope.get(null, null, ClassRefs.factory.classOf(AttachmentService.class));
                return new MediaCaptureFactory(logger22, broadcastManager2, fileUtil2, androidUtil2, attachmentService);
            case 14:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                DialogManager dialogManager2 = (DialogManager) scope.get(null, null, ClassRefs.factory.classOf(DialogManager.class));
                AccountsStore accountsStore = (AccountsStore) scope.get(null, null, ClassRefs.factory.classOf(AccountsStore.class));
                KeyValueStore keyValueStore = (KeyValueStore) scope.get(null, null, ClassRefs.factory.classOf(KeyValueStore.class));
                ServiceRegistry serviceRegistry = (ServiceRegistry) scope.get(null, null, ClassRefs.factory.classOf(ServiceRegistry.class));
                BroadcastManager broadcastManager3 = (BroadcastManager) scope.get(null, null, ClassRefs.factory.classOf(BroadcastManager.class));
                UnitLoader unitLoader = AppModule.defaultQualifier.getUnitLoader();
                return new AppRatingPrompter(dialogManager2, accountsStore, keyValueStore, serviceRegistry, unitLoader, broadcastManager3);
            case 15:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                WeakRefHolder weakRefHolder = new WeakRefHolder();
                // Same rule as the activity holder: the field holds a non-null, empty weak
                // reference until something replaces it.
                weakRefHolder.reference = new WeakReference<>(null);
                return weakRefHolder;
            case 16:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new UpdateDialogController((SettingsProvider) scope.get(null, null, ClassRefs.factory.classOf(SettingsProvider.class)), (DialogManager) scope.get(null, null, ClassRefs.factory.classOf(DialogManager.class)));
            case 17:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new CameraServiceBinder(ProcessorUtils.resolveContext(scope));
            case 18:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                ScreenCache screenCache = (ScreenCache) scope.get(null, null, ClassRefs.factory.classOf(ScreenCache.class));
                AccountsStore accountsStore2 = (AccountsStore) scope.get(null, null, ClassRefs.factory.classOf(AccountsStore.class));
                ServiceRegistry serviceRegistry2 = (ServiceRegistry) scope.get(null, null, ClassRefs.factory.classOf(ServiceRegistry.class));
                UserListLoader userListLoader = AppModule.defaultQualifier.getUserListLoader();
                return new CourseNavigator(screenCache, accountsStore2, serviceRegistry2, userListLoader);
            case 19:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new RecorderServiceImpl(ProcessorUtils.resolveContext(scope));
            case 20:
                NullChecks.checkParameter(scope, "$this$viewModel");
                NullChecks.checkParameter(parametersHolder, "it");
                BroadcastManager broadcastManager4 = (BroadcastManager) scope.get(null, null, ClassRefs.factory.classOf(BroadcastManager.class));
                return new UnifiedFileViewerViewModel(broadcastManager4);
            case 21:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new WaveformRepository(ProcessorUtils.resolveContext(scope), (AppSchedulers) scope.get(null, null, ClassRefs.factory.classOf(AppSchedulers.class)));
            case 22:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                Context appContext = (Context) scope.get(null, null, ClassRefs.factory.classOf(Context.class));
                BroadcastManager eventBus = (BroadcastManager) scope.get(null, null, ClassRefs.factory.classOf(BroadcastManager.class));
                // These checks run after resolution, so a null result fails here with the role
                // name rather than later inside the loader.
                NullChecks.checkParameter(appContext, "context");
                NullChecks.checkParameter(eventBus, "eventBus");
                ResourceLoader createdLoader = new ResourceLoader();
                File cacheDir = appContext.getCacheDir();
                // The HttpCache and the FileCacheDownloader both point at the same "images" folder
                // under the app cache directory. Change both paths together or they stop sharing
                // it.
                File imageDir = new File(cacheDir, "images");
                // 10 MiB disk cache for images; the sign-out handler below receives it
                HttpCache httpCache = new HttpCache(imageDir, 10485760L);
                FileCacheDownloader downloader = new FileCacheDownloader(imageDir);
                ImageLoaderBuilder builder = new ImageLoaderBuilder(appContext);
                // A downloader may be assigned only once per builder. The builder was just
                // constructed, so this trips only if its constructor already assigned one.
                if (builder.downloader != null) {
                    throw new IllegalStateException("Downloader already set.");
                }
                builder.downloader = downloader;
                Picasso picasso = builder.build();
                // The check and the assignment run under the Picasso class lock, so two concurrent
                // first resolutions cannot both install a singleton; the later one gets
                // IllegalStateException. This makes the case one-shot per process. A second run of
                // it, or any earlier code that already set Picasso.singleton, fails here.
                synchronized (Picasso.class) {
                    if (Picasso.singleton != null) {
                        throw new IllegalStateException("Singleton instance already exists.");
                    }
                    Picasso.singleton = picasso;
                }
                // The sign-out subscription is made only while this singleton is being built.
                // Until this case has run, sign-out has no handler for this cache.
                eventBus.subscribe("com.epignosishq.action.USER_SESSION.SIGN_OUT", new EventHandlers(25, httpCache));
                // The returned ResourceLoader holds no reference to the Picasso, cache or
                // subscription set up above. Those persist only as process-wide side effects of
                // resolving it.
                return createdLoader;
            case 23:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                ResourceLoader resourceLoader = (ResourceLoader) scope.get(null, null, ClassRefs.factory.classOf(ResourceLoader.class));
                return new HtmlLoader(resourceLoader, (Logger2) scope.get(null, null, ClassRefs.factory.classOf(Logger2.class)));
            case 24:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                ErrorMessageMapper errorMessageMapper2 = (ErrorMessageMapper) scope.get(null, null, ClassRefs.factory.classOf(ErrorMessageMapper.class));
                return new DialogManager(errorMessageMapper2);
            case 25:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new LazyKoinHolder();
            case 26:
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new BannerPresenter();
            case 27:
                NullChecks.checkParameter(scope, "$this$viewModel");
                NullChecks.checkParameter(parametersHolder, "it");
                ScreenCache screenCache2 = (ScreenCache) scope.get(null, null, ClassRefs.factory.classOf(ScreenCache.class));
                BroadcastManager broadcastManager5 = (BroadcastManager) scope.get(null, null, ClassRefs.factory.classOf(BroadcastManager.class));
                CourseNavigator courseNavigator = (CourseNavigator) scope.get(null, null, ClassRefs.factory.classOf(CourseNavigator.class));
                // The discarded getClass() call fails fast with a NullPointerException on a null
                // provider before the session holder lookup.
                AppModule.defaultQualifier.getClass();
                // The session holder is unwrapped from its LazyValue when the controller is
                // constructed.
                SessionHolder sessionHolder = (SessionHolder) ((LazyValue) new KoinHolder(5).value).getValue();
                return new SessionController(screenCache2, broadcastManager5, courseNavigator, sessionHolder);
            case 28:
                NullChecks.checkParameter(scope, "$this$viewModel");
                NullChecks.checkParameter(parametersHolder, "it");
                ServiceRegistry serviceRegistry3 = (ServiceRegistry) scope.get(null, null, ClassRefs.factory.classOf(ServiceRegistry.class));
                AccountsStore accountsStore3 = (AccountsStore) scope.get(null, null, ClassRefs.factory.classOf(AccountsStore.class));
                ScreenCache screenCache3 = (ScreenCache) scope.get(null, null, ClassRefs.factory.classOf(ScreenCache.class));
                CourseNavigator courseNavigator2 = (CourseNavigator) scope.get(null, null, ClassRefs.factory.classOf(CourseNavigator.class));
                LoginManager loginManager2 = AppModule.defaultQualifier.getLoginManager();
                // The login config is unwrapped from its LazyValue here, so any failure in
                // producing it surfaces while the view model is being built.
                LoginConfig loginConfig = (LoginConfig) ((LazyValue) new KoinHolder(15).value).getValue();
                return new LoginViewModel(serviceRegistry3, accountsStore3, screenCache3, courseNavigator2, loginManager2, loginConfig);
            // The default branch catches every index other than 0 to 28. An out-of-range
            // factoryIndex therefore builds a LoginPopupViewModel instead of failing.
            default:
                NullChecks.checkParameter(scope, "$this$viewModel");
                NullChecks.checkParameter(parametersHolder, "it");
                ServiceRegistry serviceRegistry4 = (ServiceRegistry) scope.get(null, null, ClassRefs.factory.classOf(ServiceRegistry.class));
                CourseNavigator courseNavigator3 = (CourseNavigator) scope.get(null, null, ClassRefs.factory.classOf(CourseNavigator.class));
                BroadcastManager broadcastManager6 = (BroadcastManager) scope.get(null, null, ClassRefs.factory.classOf(BroadcastManager.class));
                LoginManager loginManager3 = AppModule.defaultQualifier.getLoginManager();
                ScreenCache screenCache4 = (ScreenCache) scope.get(null, null, ClassRefs.factory.classOf(ScreenCache.class));
                return new LoginPopupViewModel(serviceRegistry4, courseNavigator3, broadcastManager6, loginManager3, screenCache4);
        }
    }
}
