package app.di;

import action.ActionViewModel;

import courselist.CourseListViewModel;

import Ch.a_2;

import dependencies.AppDependencies;

import Fh.b_2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import Hf.A_2;
import Hf.B_2;

import app.unit2.UnitContentViewModel;
import app.unit2.UnitViewModel;

import app.units.assignment.AssignmentUnitViewModel;

import app.craft.web.CraftUnitViewModel;

import app.sectionlist.IltUnitViewModel;

import screen.ScreenViewModel;

import app.ui.pdf.PdfUnitViewModel;

import app.sso.login.SsoLoginViewModel;

import app.scorm.ScormViewModel;

import ui.unit.test.UnitTestBeginEndViewModel;

import app.maintabs.MainTabsViewModel;

import unit.videoandaudio.UnitVideoAndAudioViewModel;

import webunit.UnitWebViewModel;

import webview.ResourceHelper;
import app.ui.core.WebViewUtil;

import json.JsonParser;

import android.app.Application;

import com.ixnolor.android.core.application.ui.units.types.info_message.InfoMessageUnitViewModel;

import app.media.AnswersAnalysisHtml;
import app.media.CameraServiceBinder;
import app.media.HtmlContentBuilder;
import app.media.MediaCaptureFactory;
import app.media.ResourceLoader;
import app.media.UnitUpdateTaskFactory;

import eh.m_2;

import app.ui.player.SchedulersBoundModel;

import app.dispatch4.ScreenCache;

import holders.LazyProvider;

import media.proxy.ProxyServer;

import app.download.AccountsStore;

import app.mapping.CoursesHolder;

import locator.ServiceLocator;

import app.device2.Logger2;
import app.device2.ServiceRegistry;

import app.testreport.TestReportViewModel;

import app.test.TestViewModel;

import settings.CourseNavigator;

import app.flags2.SettingsProvider;

import app.feedback2.BroadcastManager;
import app.feedback2.FileUtil;

import course.CourseViewModel;

import app.twofactor.TwoFactorViewModel;

import twofactorlanding.TwoFactorLandingViewModel;

import app.threading.AppSchedulers;

import login.LoginViewModel;

import app.course.files.SharedFilesPresenter;

import app.twofactor.email.EmailCodeViewModel;

import attachments.AttachmentUploader;

/* Koin definitions for view models and singletons, selected by kind. */
public final class ViewModelDefinition implements Function2 {
    /**
     * Chooses which definition invoke builds and is fixed at construction. Values 0 to 28 each
     * have their own branch, and every other value, negative ones included, falls to the default
     * branch that builds TestReportViewModel.
     */
    public final int kind;

    public ViewModelDefinition(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are cast without a type check, so a receiver that is not a b_2 or a second
     * argument that is not an a_2 fails with ClassCastException before the null checks run. Every
     * branch returns a new or shared instance, or throws. None returns null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new definition needs its own case number. Reusing a number above 28 would silently
        // build TestReportViewModel through the default branch.
        switch (this.kind) {
            case 0:
                b_2 single = (b_2) obj;
                a_2 it = (a_2) obj2;
                // The parameter names only go into the exception message. The "$this$single"
                // branches (0, 13, 23, 25) hand out one shared object from AppDependencies, while
                // the "$this$viewModel" branches build a new instance on each call.
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                ServiceRegistry crashLog = AppDependencies.INSTANCE.crashLog;
                // AppDependencies must have its crashLog set before this definition is first
                // resolved. Otherwise the call below throws UninitializedPropertyAccessException
                // naming "crashLog".
                if (crashLog != null) {
                    return crashLog;
                }
                Intrinsics.throwUninitializedPropertyAccessException("crashLog");
                // Never reached, because the Intrinsics call above always throws. It exists only
                // so that Java sees the branch end without falling through into case 1.
                throw null;
            case 1:
                b_2 viewModel = (b_2) obj;
                a_2 it2 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it2, "it");
                // No dependencies are needed. The receiver and second argument are checked for
                // null and otherwise unused, as in cases 9, 17 and 24.
                return new ActionViewModel();
            case 2:
                b_2 viewModel2 = (b_2) obj;
                a_2 it3 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it3, "it");
                b_2 viewModelScope = viewModel2;
                B_2 reflectionFactory = A_2.a;
                // Each constructor argument comes from a separate lookup on the receiver, keyed by
                // the class object from A_2.a. The argument order here must match the
                // SsoLoginViewModel constructor, since the casts alone would not catch two swapped
                // parameters of different types.
                return new SsoLoginViewModel((ScreenCache) viewModelScope.a(null, null, reflectionFactory.b(ScreenCache.class)), (CourseNavigator) viewModelScope.a(null, null, reflectionFactory.b(CourseNavigator.class)), (WebViewUtil) viewModelScope.a(null, null, reflectionFactory.b(WebViewUtil.class)), (Application) viewModelScope.a(null, null, reflectionFactory.b(Application.class)));
            case 3:
                b_2 viewModel3 = (b_2) obj;
                a_2 it4 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it4, "it");
                ScreenCache screenCache = (ScreenCache) viewModel3.a(null, null, A_2.a.b(ScreenCache.class));
                // The login manager comes straight from AppModule.defaultQualifier rather than
                // from the receiver. Only the screen cache goes through the receiver lookup.
                return new ScreenViewModel(screenCache, AppModule.defaultQualifier.getLoginManager());
            case 4:
                b_2 viewModel4 = (b_2) obj;
                a_2 it5 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel4, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Cases 4, 5 and 6 each take a LoginViewModel from the receiver lookup and pass it
                // into the new view model.
                return new TwoFactorLandingViewModel((LoginViewModel) viewModel4.a(null, null, A_2.a.b(LoginViewModel.class)));
            case 5:
                b_2 viewModel5 = (b_2) obj;
                a_2 it6 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel5, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it6, "it");
                LoginViewModel loginViewModel = (LoginViewModel) viewModel5.a(null, null, A_2.a.b(LoginViewModel.class));
                return new EmailCodeViewModel(loginViewModel, AppModule.defaultQualifier.getLoginManager());
            case 6:
                b_2 viewModel6 = (b_2) obj;
                a_2 it7 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new TwoFactorViewModel((LoginViewModel) viewModel6.a(null, null, A_2.a.b(LoginViewModel.class)));
            case 7:
                b_2 viewModel7 = (b_2) obj;
                a_2 it8 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel7, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it8, "it");
                b_2 viewModelScope2 = viewModel7;
                B_2 reflectionFactory2 = A_2.a;
                ScreenCache screenCache2 = (ScreenCache) viewModelScope2.a(null, null, reflectionFactory2.b(ScreenCache.class));
                ServiceLocator serviceLocator = AppModule.defaultQualifier;
                // The user list loader and message sender are read from the same ServiceLocator
                // instance, taken once into serviceLocator. The screen cache and navigator come
                // from the receiver.
                return new MainTabsViewModel(screenCache2, serviceLocator.getUserListLoader(), serviceLocator.getMessageSender(), (CourseNavigator) viewModelScope2.a(null, null, reflectionFactory2.b(CourseNavigator.class)));
            case 8:
                b_2 viewModel8 = (b_2) obj;
                a_2 it9 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel8, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it9, "it");
                b_2 viewModelScope3 = viewModel8;
                B_2 reflectionFactory3 = A_2.a;
                ServiceRegistry serviceRegistry = (ServiceRegistry) viewModelScope3.a(null, null, reflectionFactory3.b(ServiceRegistry.class));
                AppSchedulers appSchedulers = (AppSchedulers) viewModelScope3.a(null, null, reflectionFactory3.b(AppSchedulers.class));
                ResourceLoader resourceLoader = (ResourceLoader) viewModelScope3.a(null, null, reflectionFactory3.b(ResourceLoader.class));
                ScreenCache screenCache3 = (ScreenCache) viewModelScope3.a(null, null, reflectionFactory3.b(ScreenCache.class));
                SettingsProvider settingsProvider = (SettingsProvider) viewModelScope3.a(null, null, reflectionFactory3.b(SettingsProvider.class));
                ServiceLocator serviceLocator2 = AppModule.defaultQualifier;
                // Each call constructs a new LazyProvider(6) and reads its lazy value at once, so
                // the value is computed here and not deferred. serviceLocator2 is used only for
                // the unit loader.
                return new CourseListViewModel(serviceRegistry, appSchedulers, resourceLoader, screenCache3, settingsProvider, (CoursesHolder) ((Lazy) new LazyProvider(6).lazy).getValue(), serviceLocator2.getUnitLoader());
            case 9:
                b_2 viewModel9 = (b_2) obj;
                a_2 it10 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel9, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it10, "it");
                // This is course.CourseViewModel, which needs no dependencies. Case 10 builds the
                // unrelated app.course.unit.CourseViewModel, which has the same simple name and so
                // must stay fully qualified.
                return new CourseViewModel();
            case 10:
                b_2 viewModel10 = (b_2) obj;
                a_2 it11 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel10, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it11, "it");
                b_2 viewModelScope4 = viewModel10;
                B_2 reflectionFactory4 = A_2.a;
                ServiceRegistry serviceRegistry2 = (ServiceRegistry) viewModelScope4.a(null, null, reflectionFactory4.b(ServiceRegistry.class));
                ScreenCache screenCache4 = (ScreenCache) viewModelScope4.a(null, null, reflectionFactory4.b(ScreenCache.class));
                AppSchedulers appSchedulers2 = (AppSchedulers) viewModelScope4.a(null, null, reflectionFactory4.b(AppSchedulers.class));
                // The unit loader is passed fourth, between the schedulers and the settings
                // provider, so the order of lookups differs from the order of the arguments.
                return new app.course.unit.CourseViewModel(serviceRegistry2, screenCache4, appSchedulers2, AppModule.defaultQualifier.getUnitLoader(), (SettingsProvider) viewModelScope4.a(null, null, reflectionFactory4.b(SettingsProvider.class)));
            case 11:
                b_2 viewModel11 = (b_2) obj;
                a_2 it12 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel11, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it12, "it");
                b_2 viewModelScope5 = viewModel11;
                B_2 reflectionFactory5 = A_2.a;
                Logger2 logger2 = (Logger2) viewModelScope5.a(null, null, reflectionFactory5.b(Logger2.class));
                return new SharedFilesPresenter(logger2, AppModule.defaultQualifier.getUnitLoader(), (ScreenCache) viewModelScope5.a(null, null, reflectionFactory5.b(ScreenCache.class)));
            case 12:
                b_2 viewModel12 = (b_2) obj;
                a_2 it13 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel12, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it13, "it");
                return new SchedulersBoundModel((AppSchedulers) viewModel12.a(null, null, A_2.a.b(AppSchedulers.class)));
            case 13:
                b_2 single2 = (b_2) obj;
                a_2 it14 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it14, "it");
                AppSchedulers schedulers = AppDependencies.INSTANCE.schedulers;
                // AppDependencies must have its schedulers set before this single is first
                // resolved. Otherwise the call below throws UninitializedPropertyAccessException
                // naming "schedulers".
                if (schedulers != null) {
                    return schedulers;
                }
                Intrinsics.throwUninitializedPropertyAccessException("schedulers");
                throw null;
            case 14:
                b_2 viewModel13 = (b_2) obj;
                a_2 it15 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel13, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it15, "it");
                b_2 viewModelScope6 = viewModel13;
                B_2 reflectionFactory6 = A_2.a;
                ServiceRegistry serviceRegistry3 = (ServiceRegistry) viewModelScope6.a(null, null, reflectionFactory6.b(ServiceRegistry.class));
                Logger2 logger22 = (Logger2) viewModelScope6.a(null, null, reflectionFactory6.b(Logger2.class));
                AccountsStore accountsStore = (AccountsStore) viewModelScope6.a(null, null, reflectionFactory6.b(AccountsStore.class));
                AppSchedulers appSchedulers3 = (AppSchedulers) viewModelScope6.a(null, null, reflectionFactory6.b(AppSchedulers.class));
                ProxyServer proxyServer = (ProxyServer) viewModelScope6.a(null, null, reflectionFactory6.b(ProxyServer.class));
                UnitUpdateTaskFactory unitUpdateTaskFactory = (UnitUpdateTaskFactory) viewModelScope6.a(null, null, reflectionFactory6.b(UnitUpdateTaskFactory.class));
                ResourceHelper resourceHelper = (ResourceHelper) viewModelScope6.a(null, null, reflectionFactory6.b(ResourceHelper.class));
                ScreenCache screenCache5 = (ScreenCache) viewModelScope6.a(null, null, reflectionFactory6.b(ScreenCache.class));
                // The lookups run with resourceHelper before screenCache5, but the constructor
                // takes screenCache5 as its seventh argument and resourceHelper as its eighth.
                // Keep this order if the lookups are rearranged.
                return new UnitViewModel(serviceRegistry3, logger22, accountsStore, appSchedulers3, proxyServer, unitUpdateTaskFactory, screenCache5, resourceHelper, AppModule.defaultQualifier.getTestUnitLoader());
            case 15:
                b_2 viewModel14 = (b_2) obj;
                a_2 it16 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel14, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it16, "it");
                // Only the test unit loader from AppModule.defaultQualifier is needed, so the
                // receiver is only checked for null.
                return new UnitContentViewModel(AppModule.defaultQualifier.getTestUnitLoader());
            case 16:
                b_2 viewModel15 = (b_2) obj;
                a_2 it17 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel15, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it17, "it");
                b_2 viewModelScope7 = viewModel15;
                B_2 reflectionFactory7 = A_2.a;
                Logger2 logger23 = (Logger2) viewModelScope7.a(null, null, reflectionFactory7.b(Logger2.class));
                FileUtil fileUtil = (FileUtil) viewModelScope7.a(null, null, reflectionFactory7.b(FileUtil.class));
                BroadcastManager broadcastManager = (BroadcastManager) viewModelScope7.a(null, null, reflectionFactory7.b(BroadcastManager.class));
                AttachmentUploader attachmentUploader = (AttachmentUploader) viewModelScope7.a(null, null, reflectionFactory7.b(AttachmentUploader.class));
                MediaCaptureFactory mediaCaptureFactory = (MediaCaptureFactory) viewModelScope7.a(null, null, reflectionFactory7.b(MediaCaptureFactory.class));
                UnitUpdateTaskFactory unitUpdateTaskFactory2 = (UnitUpdateTaskFactory) viewModelScope7.a(null, null, reflectionFactory7.b(UnitUpdateTaskFactory.class));
                WebViewUtil webViewUtil = (WebViewUtil) viewModelScope7.a(null, null, reflectionFactory7.b(WebViewUtil.class));
                // This branch does eight lookups, with the Application resolved last and inline. A
                // missing binding for any of them fails the whole construction.
                return new AssignmentUnitViewModel(logger23, fileUtil, broadcastManager, attachmentUploader, mediaCaptureFactory, unitUpdateTaskFactory2, webViewUtil, (Application) viewModelScope7.a(null, null, reflectionFactory7.b(Application.class)));
            case 17:
                b_2 viewModel16 = (b_2) obj;
                a_2 it18 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel16, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it18, "it");
                return new InfoMessageUnitViewModel();
            case 18:
                b_2 viewModel17 = (b_2) obj;
                a_2 it19 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel17, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it19, "it");
                b_2 viewModelScope8 = viewModel17;
                B_2 reflectionFactory8 = A_2.a;
                return new UnitWebViewModel((Logger2) viewModelScope8.a(null, null, reflectionFactory8.b(Logger2.class)), (AppSchedulers) viewModelScope8.a(null, null, reflectionFactory8.b(AppSchedulers.class)), (WebViewUtil) viewModelScope8.a(null, null, reflectionFactory8.b(WebViewUtil.class)), (HtmlContentBuilder) viewModelScope8.a(null, null, reflectionFactory8.b(HtmlContentBuilder.class)), (Application) viewModelScope8.a(null, null, reflectionFactory8.b(Application.class)));
            case 19:
                b_2 viewModel18 = (b_2) obj;
                a_2 it20 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel18, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it20, "it");
                b_2 viewModelScope9 = viewModel18;
                B_2 reflectionFactory9 = A_2.a;
                Logger2 logger26 = (Logger2) viewModelScope9.a(null, null, reflectionFactory9.b(Logger2.class));
                AppSchedulers appSchedulers6 = (AppSchedulers) viewModelScope9.a(null, null, reflectionFactory9.b(AppSchedulers.class));
                WebViewUtil webViewUtil4 = (WebViewUtil) viewModelScope9.a(null, null, reflectionFactory9.b(WebViewUtil.class));
                HtmlContentBuilder htmlContentBuilder = (HtmlContentBuilder) viewModelScope9.a(null, null, reflectionFactory9.b(HtmlContentBuilder.class));
                Application application = (Application) viewModelScope9.a(null, null, reflectionFactory9.b(Application.class));
                UnitUpdateTaskFactory unitUpdateTaskFactory4 = (UnitUpdateTaskFactory) viewModelScope9.a(null, null, reflectionFactory9.b(UnitUpdateTaskFactory.class));
                JsonParser jsonParser2 = (JsonParser) viewModelScope9.a(null, null, reflectionFactory9.b(JsonParser.class));
                // jsonParser2 is resolved last but passed as the second argument. The constructor
                // order is logger, parser, schedulers, web view util, HTML builder, application,
                // update task factory.
                return new CraftUnitViewModel(logger26, jsonParser2, appSchedulers6, webViewUtil4, htmlContentBuilder, application, unitUpdateTaskFactory4);
            case 20:
                b_2 viewModel19 = (b_2) obj;
                a_2 it21 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel19, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it21, "it");
                b_2 viewModelScope10 = viewModel19;
                B_2 reflectionFactory10 = A_2.a;
                Logger2 logger24 = (Logger2) viewModelScope10.a(null, null, reflectionFactory10.b(Logger2.class));
                // Here the Application comes from m_2.d on the receiver rather than from the
                // Application.class lookup used in cases 2, 16, 18 and 19. The same holds in case
                // 22 and the default branch.
                Application resolveApplication = m_2.d(viewModelScope10);
                JsonParser jsonParser = (JsonParser) viewModelScope10.a(null, null, reflectionFactory10.b(JsonParser.class));
                UnitUpdateTaskFactory unitUpdateTaskFactory3 = (UnitUpdateTaskFactory) viewModelScope10.a(null, null, reflectionFactory10.b(UnitUpdateTaskFactory.class));
                WebViewUtil webViewUtil2 = (WebViewUtil) viewModelScope10.a(null, null, reflectionFactory10.b(WebViewUtil.class));
                AppSchedulers appSchedulers4 = (AppSchedulers) viewModelScope10.a(null, null, reflectionFactory10.b(AppSchedulers.class));
                // The argument order matches the order of the lookups above, with the Application
                // second.
                return new ScormViewModel(logger24, resolveApplication, jsonParser, unitUpdateTaskFactory3, webViewUtil2, appSchedulers4);
            case 21:
                b_2 viewModel20 = (b_2) obj;
                a_2 it22 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel20, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it22, "it");
                return new UnitVideoAndAudioViewModel((CameraServiceBinder) viewModel20.a(null, null, A_2.a.b(CameraServiceBinder.class)));
            case 22:
                b_2 viewModel21 = (b_2) obj;
                a_2 it23 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel21, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it23, "it");
                b_2 viewModelScope11 = viewModel21;
                // This is app.unit.youtube.UnitWebViewModel, not the imported
                // webunit.UnitWebViewModel that case 18 builds. The two take different arguments.
                return new app.unit.youtube.UnitWebViewModel(m_2.d(viewModelScope11), (WebViewUtil) viewModelScope11.a(null, null, A_2.a.b(WebViewUtil.class)));
            case 23:
                b_2 single3 = (b_2) obj;
                a_2 it24 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it24, "it");
                JsonParser jsonSerialization = AppDependencies.INSTANCE.jsonSerialization;
                // AppDependencies must have its jsonSerialization set before this single is first
                // resolved. Otherwise the call below throws UninitializedPropertyAccessException
                // naming "jsonSerialization".
                if (jsonSerialization != null) {
                    return jsonSerialization;
                }
                Intrinsics.throwUninitializedPropertyAccessException("jsonSerialization");
                throw null;
            case 24:
                b_2 viewModel22 = (b_2) obj;
                a_2 it25 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel22, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it25, "it");
                return new PdfUnitViewModel();
            case 25:
                b_2 single4 = (b_2) obj;
                a_2 it26 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it26, "it");
                BroadcastManager eventBus = AppDependencies.INSTANCE.eventBus;
                // AppDependencies must have its eventBus set before this single is first resolved.
                // The instance is returned typed as BroadcastManager, which is the type that case
                // 16 looks up.
                if (eventBus != null) {
                    return eventBus;
                }
                Intrinsics.throwUninitializedPropertyAccessException("eventBus");
                throw null;
            case 26:
                b_2 viewModel23 = (b_2) obj;
                a_2 it27 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel23, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it27, "it");
                AppSchedulers appSchedulers5 = (AppSchedulers) viewModel23.a(null, null, A_2.a.b(AppSchedulers.class));
                // The schedulers come from the receiver, and the test unit loader comes from
                // AppModule.defaultQualifier.
                return new IltUnitViewModel(appSchedulers5, AppModule.defaultQualifier.getTestUnitLoader());
            case 27:
                b_2 viewModel24 = (b_2) obj;
                a_2 it28 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel24, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it28, "it");
                b_2 viewModelScope12 = viewModel24;
                B_2 reflectionFactory11 = A_2.a;
                Logger2 logger25 = (Logger2) viewModelScope12.a(null, null, reflectionFactory11.b(Logger2.class));
                ScreenCache screenCache6 = (ScreenCache) viewModelScope12.a(null, null, reflectionFactory11.b(ScreenCache.class));
                MediaCaptureFactory mediaCaptureFactory2 = (MediaCaptureFactory) viewModelScope12.a(null, null, reflectionFactory11.b(MediaCaptureFactory.class));
                // The test unit loader is always appended last, after the three values from the
                // receiver, as in cases 14 and 28.
                return new UnitTestBeginEndViewModel(logger25, screenCache6, mediaCaptureFactory2, AppModule.defaultQualifier.getTestUnitLoader());
            case 28:
                b_2 viewModel26 = (b_2) obj;
                a_2 it30 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel26, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it30, "it");
                b_2 viewModelScope14 = viewModel26;
                B_2 reflectionFactory13 = A_2.a;
                ServiceRegistry serviceRegistry4 = (ServiceRegistry) viewModelScope14.a(null, null, reflectionFactory13.b(ServiceRegistry.class));
                UnitUpdateTaskFactory unitUpdateTaskFactory5 = (UnitUpdateTaskFactory) viewModelScope14.a(null, null, reflectionFactory13.b(UnitUpdateTaskFactory.class));
                ResourceHelper resourceHelper2 = (ResourceHelper) viewModelScope14.a(null, null, reflectionFactory13.b(ResourceHelper.class));
                // This branch has the same pattern as case 14 but with fewer dependencies. The
                // test unit loader again comes from AppModule.defaultQualifier and not from the
                // receiver.
                return new TestViewModel(serviceRegistry4, unitUpdateTaskFactory5, resourceHelper2, AppModule.defaultQualifier.getTestUnitLoader());
            // Catches kind 29 and every value outside 0 to 28. An unexpected kind therefore yields
            // a TestReportViewModel rather than an error.
            default:
                b_2 viewModel25 = (b_2) obj;
                a_2 it29 = (a_2) obj2;
                Intrinsics.checkNotNullParameter(viewModel25, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it29, "it");
                b_2 viewModelScope13 = viewModel25;
                B_2 reflectionFactory12 = A_2.a;
                AnswersAnalysisHtml answersAnalysisHtml = (AnswersAnalysisHtml) viewModelScope13.a(null, null, reflectionFactory12.b(AnswersAnalysisHtml.class));
                ScreenCache screenCache7 = (ScreenCache) viewModelScope13.a(null, null, reflectionFactory12.b(ScreenCache.class));
                WebViewUtil webViewUtil3 = (WebViewUtil) viewModelScope13.a(null, null, reflectionFactory12.b(WebViewUtil.class));
                // The Application is taken through m_2.d after the three receiver lookups and
                // passed last.
                Application resolveApplication2 = m_2.d(viewModelScope13);
                return new TestReportViewModel(answersAnalysisHtml, screenCache7, webViewUtil3, resolveApplication2);
        }
    }
}
