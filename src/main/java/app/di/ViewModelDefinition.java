/*
 * Supplies the construction logic behind Koin definitions. Each ViewModelDefinition instance is a
 * two-argument function that Koin calls with the resolving Scope and a ParametersHolder, and the
 * kind fixed at construction picks one branch of invoke. Most branches build a new view model or
 * presenter from constructor arguments. These come from lookups on the Scope by class, from the
 * static AppDependencies reached as AppModule.defaultQualifier, or from Koin's androidApplication
 * extension. Four branches (kinds 0, 13, 23 and 25) instead hand back a field already stored on
 * AppDependencies.INSTANCE, and they throw if that field was never assigned. The ParametersHolder
 * is null-checked but never read, so parameters supplied at injection time reach no constructor.
 */
package app.di;

import action.ActionViewModel;

import app.courselist.CourseListViewModel;

import org.koin.core.parameter.ParametersHolder;

import dependencies.AppDependencies;

import org.koin.core.scope.Scope;

import kotlin.Lazy;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.internal.Reflection;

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

import app.unit.empty.UnitWebViewModel;

import app.media.AppRatingPrompter;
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

import org.koin.android.ext.koin.ModuleExtKt;

import app.ui.player.SchedulersBoundModel;

import app.dispatch4.ScreenCache;

import app.network2.KoinHolder;

import media.proxy.ProxyServer;

import app.download.AccountsStore;

import app.mapping.CoursesHolder;


import app.device2.Logger2;
import app.device2.ServiceRegistry;

import app.testreport.TestReportViewModel;

import app.test.TestViewModel;

import settings.CourseNavigator;

import app.flags2.SettingsProvider;

import app.feedback2.BroadcastManager;
import app.feedback2.FileUtil;

import app.coursedetails.CourseViewModel;

import app.twofactor.TwoFactorViewModel;

import twofactorlanding.TwoFactorLandingViewModel;

import app.threading.AppSchedulers;

import app.login.LoginViewModel;
import app.verify.VerifyService;

import app.course.files.SharedFilesPresenter;

import app.twofactor.email.EmailCodeViewModel;

import app.upload.AttachmentUploader;

import app.unit2.UnitFragmentViewModel;
import app.unit2.UnitViewModelHolder;
import app.unitdata.UnitDataViewModel;

/* Koin definitions for view models and singletons, selected by kind. */
public final class ViewModelDefinition implements Function2 {
    /**
     * Set once per instance and never changed, so one instance always builds the same type. Values
     * 0 to 28 and 30 to 32 have branches of their own, and every other value, 29 included, builds
     * a TestReportViewModel.
     */
    public final int kind;

    /**
     * No range check is made here, so an unmatched kind is accepted and only takes effect at
     * invoke time, as the default branch.
     */
    public ViewModelDefinition(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are cast without a type check, so a receiver that is not a Scope or a second
     * argument that is not a ParametersHolder fails with ClassCastException before the null checks run. Every
     * branch returns a new or shared instance, or throws. None returns null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The branch is chosen by kind on every call. Nothing is cached in this object, so each
        // call to a constructing branch yields a fresh instance, and any reuse comes from how Koin
        // registered the definition.
        switch (this.kind) {
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                // The quoted strings only name the argument in the error raised when it is null.
                // They do not affect which branch runs or what it returns.
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The field on AppDependencies.INSTANCE is read directly, not looked up in the
                // scope, so once it is set this branch returns that same stored object on every
                // call.
                ServiceRegistry crashLog = AppDependencies.INSTANCE.crashLog;
                if (crashLog != null) {
                    return crashLog;
                }
                // Reached only while the field is still null, which means it was not assigned
                // before Koin first resolved this definition. The call always throws
                // UninitializedPropertyAccessException naming the field.
                Intrinsics.throwUninitializedPropertyAccessException("crashLog");
                // Never runs, because the call above always throws. It only lets the Java compiler
                // see that the case ends and does not fall through into case 1.
                throw null;
            case 1:
                Scope viewModel = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Needs nothing from the scope or AppDependencies, so this branch cannot fail on a
                // missing definition.
                return new ActionViewModel();
            case 2:
                Scope viewModel2 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Each scope.get from here on passes null for both qualifier and parameters. It
                // therefore resolves the unqualified definition of that class and forwards nothing
                // from the holder received by invoke.
                Scope viewModelScope = viewModel2;
                // Each constructor argument comes from a separate lookup on the receiver, keyed by
                // the class object from Reflection. The argument order here must match the
                // SsoLoginViewModel constructor, since the casts alone would not catch two swapped
                // parameters of different types.
                return new SsoLoginViewModel((ScreenCache) viewModelScope.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null), (CourseNavigator) viewModelScope.get(Reflection.getOrCreateKotlinClass(CourseNavigator.class), null, null), (WebViewUtil) viewModelScope.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null), (Application) viewModelScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
            case 3:
                Scope viewModel3 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it4, "it");
                ScreenCache screenCache = (ScreenCache) viewModel3.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                // The screen cache is resolved before the login manager is read, so a missing
                // ScreenCache definition fails before AppModule.defaultQualifier is touched. The
                // login manager comes from AppDependencies, not from the scope.
                return new ScreenViewModel(screenCache, AppModule.defaultQualifier.getLoginManager());
            case 4:
                Scope viewModel4 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel4, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Cases 4, 5 and 6 each take the VerifyService from the receiver lookup and pass it
                // into the new view model.
                return new TwoFactorLandingViewModel((VerifyService) viewModel4.get(Reflection.getOrCreateKotlinClass(VerifyService.class), null, null));
            case 5:
                Scope viewModel5 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel5, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it6, "it");
                // Only the VerifyService comes from the scope. The login manager is read from
                // AppModule.defaultQualifier on each call, so the view model gets whatever that
                // getter returns at construction time.
                VerifyService loginViewModel = (VerifyService) viewModel5.get(Reflection.getOrCreateKotlinClass(VerifyService.class), null, null);
                return new EmailCodeViewModel(loginViewModel, AppModule.defaultQualifier.getLoginManager());
            case 6:
                Scope viewModel6 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it7, "it");
                // This branch takes only the VerifyService, while case 5 also takes a login
                // manager.
                return new TwoFactorViewModel((VerifyService) viewModel6.get(Reflection.getOrCreateKotlinClass(VerifyService.class), null, null));
            case 7:
                Scope viewModel7 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel7, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it8, "it");
                Scope viewModelScope2 = viewModel7;
                // ScreenCache is resolved first and CourseNavigator last, inside the argument
                // list, with both AppDependencies getters read in between.
                ScreenCache screenCache2 = (ScreenCache) viewModelScope2.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                AppDependencies serviceLocator = AppModule.defaultQualifier;
                // The user list loader and message sender are read from the same AppDependencies
                // instance, taken once into serviceLocator. The screen cache and navigator come
                // from the receiver.
                return new MainTabsViewModel(screenCache2, serviceLocator.getUserListLoader(), serviceLocator.getMessageSender(), (CourseNavigator) viewModelScope2.get(Reflection.getOrCreateKotlinClass(CourseNavigator.class), null, null));
            case 8:
                Scope viewModel8 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel8, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it9, "it");
                Scope viewModelScope3 = viewModel8;
                // Java evaluates these lookups top to bottom, so when several definitions are
                // missing, the ServiceRegistry one is reported first. The lookup order matches the
                // constructor's argument order.
                ServiceRegistry serviceRegistry = (ServiceRegistry) viewModelScope3.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null);
                AppSchedulers appSchedulers = (AppSchedulers) viewModelScope3.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null);
                ResourceLoader resourceLoader = (ResourceLoader) viewModelScope3.get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
                ScreenCache screenCache3 = (ScreenCache) viewModelScope3.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                SettingsProvider settingsProvider = (SettingsProvider) viewModelScope3.get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null);
                AppDependencies serviceLocator2 = AppModule.defaultQualifier;
                // Each call constructs a new KoinHolder(6) and reads its lazy value at once, so
                // the value is computed here and not deferred. serviceLocator2 is used only for
                // the unit loader.
                return new CourseListViewModel(serviceRegistry, appSchedulers, resourceLoader, screenCache3, settingsProvider, (CoursesHolder) ((Lazy) new KoinHolder(6).value).getValue(), serviceLocator2.getUnitLoader());
            case 9:
                Scope viewModel9 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel9, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it10, "it");
                // This is the app.coursedetails CourseViewModel imported above, built with no
                // arguments. Case 10 builds a different class of the same simple name from
                // app.course.unit.
                return new CourseViewModel();
            case 10:
                Scope viewModel10 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel10, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it11, "it");
                Scope viewModelScope4 = viewModel10;
                ServiceRegistry serviceRegistry2 = (ServiceRegistry) viewModelScope4.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null);
                ScreenCache screenCache4 = (ScreenCache) viewModelScope4.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                AppSchedulers appSchedulers2 = (AppSchedulers) viewModelScope4.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null);
                // The fully qualified name is needed because CourseViewModel already refers to the
                // app.coursedetails class. Arguments are evaluated left to right, so the unit
                // loader is read from AppDependencies between the AppSchedulers lookup and the
                // SettingsProvider lookup.
                return new app.course.unit.CourseViewModel(serviceRegistry2, screenCache4, appSchedulers2, AppModule.defaultQualifier.getUnitLoader(), (SettingsProvider) viewModelScope4.get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null));
            case 11:
                Scope viewModel11 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel11, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it12, "it");
                Scope viewModelScope5 = viewModel11;
                Logger2 logger2 = (Logger2) viewModelScope5.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                // Order of work: Logger2 from the scope first, then the unit loader from
                // AppDependencies, then ScreenCache from the scope inside the argument list.
                return new SharedFilesPresenter(logger2, AppModule.defaultQualifier.getUnitLoader(), (ScreenCache) viewModelScope5.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null));
            case 12:
                Scope viewModel12 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel12, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it13, "it");
                // Wraps only the AppSchedulers resolved from the scope.
                return new SchedulersBoundModel((AppSchedulers) viewModel12.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null));
            case 13:
                Scope single2 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it14, "it");
                // Follows the same pattern as case 0, for the schedulers field: the stored object
                // is returned as it is, and a null field leads to the throw below.
                AppSchedulers schedulers = AppDependencies.INSTANCE.schedulers;
                if (schedulers != null) {
                    return schedulers;
                }
                Intrinsics.throwUninitializedPropertyAccessException("schedulers");
                throw null;
            case 14:
                Scope viewModel13 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel13, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it15, "it");
                Scope viewModelScope6 = viewModel13;
                // All eight scope lookups run before the constructor call, so a missing definition
                // aborts this branch before AppModule.defaultQualifier is read.
                ServiceRegistry serviceRegistry3 = (ServiceRegistry) viewModelScope6.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null);
                Logger2 logger22 = (Logger2) viewModelScope6.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                AccountsStore accountsStore = (AccountsStore) viewModelScope6.get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
                AppSchedulers appSchedulers3 = (AppSchedulers) viewModelScope6.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null);
                ProxyServer proxyServer = (ProxyServer) viewModelScope6.get(Reflection.getOrCreateKotlinClass(ProxyServer.class), null, null);
                UnitUpdateTaskFactory unitUpdateTaskFactory = (UnitUpdateTaskFactory) viewModelScope6.get(Reflection.getOrCreateKotlinClass(UnitUpdateTaskFactory.class), null, null);
                // Resolved before the screen cache but passed after it. The constructor takes
                // screenCache5 as its seventh argument and resourceHelper as its eighth, so
                // reordering these locals would change only the order of lookups, not the call.
                AppRatingPrompter resourceHelper = (AppRatingPrompter) viewModelScope6.get(Reflection.getOrCreateKotlinClass(AppRatingPrompter.class), null, null);
                ScreenCache screenCache5 = (ScreenCache) viewModelScope6.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                // The ninth argument, the test unit loader, is read from
                // AppModule.defaultQualifier only after all eight scope lookups have succeeded.
                return new UnitViewModel(serviceRegistry3, logger22, accountsStore, appSchedulers3, proxyServer, unitUpdateTaskFactory, screenCache5, resourceHelper, AppModule.defaultQualifier.getTestUnitLoader());
            case 15:
                Scope viewModel14 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel14, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it16, "it");
                // Makes no scope lookup at all. The only input is the test unit loader from
                // AppDependencies, read at construction.
                return new UnitContentViewModel(AppModule.defaultQualifier.getTestUnitLoader());
            case 16:
                Scope viewModel15 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel15, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it17, "it");
                Scope viewModelScope7 = viewModel15;
                Logger2 logger23 = (Logger2) viewModelScope7.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                FileUtil fileUtil = (FileUtil) viewModelScope7.get(Reflection.getOrCreateKotlinClass(FileUtil.class), null, null);
                BroadcastManager broadcastManager = (BroadcastManager) viewModelScope7.get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null);
                AttachmentUploader attachmentUploader = (AttachmentUploader) viewModelScope7.get(Reflection.getOrCreateKotlinClass(AttachmentUploader.class), null, null);
                MediaCaptureFactory mediaCaptureFactory = (MediaCaptureFactory) viewModelScope7.get(Reflection.getOrCreateKotlinClass(MediaCaptureFactory.class), null, null);
                UnitUpdateTaskFactory unitUpdateTaskFactory2 = (UnitUpdateTaskFactory) viewModelScope7.get(Reflection.getOrCreateKotlinClass(UnitUpdateTaskFactory.class), null, null);
                WebViewUtil webViewUtil = (WebViewUtil) viewModelScope7.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
                // This branch makes eight scope lookups in total, with the Application resolved
                // last inside the argument list. The order of the locals matches the constructor's
                // parameter order one for one.
                return new AssignmentUnitViewModel(logger23, fileUtil, broadcastManager, attachmentUploader, mediaCaptureFactory, unitUpdateTaskFactory2, webViewUtil, (Application) viewModelScope7.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
            case 17:
                Scope viewModel16 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel16, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it18, "it");
                // Built with no arguments and no scope access.
                return new InfoMessageUnitViewModel();
            case 18:
                Scope viewModel17 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel17, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it19, "it");
                Scope viewModelScope8 = viewModel17;
                // Five lookups run inside the argument list, left to right: Logger2,
                // AppSchedulers, WebViewUtil, HtmlContentBuilder, Application. This is the
                // app.unit.empty UnitWebViewModel, not the app.unit.youtube class built in case
                // 22.
                return new UnitWebViewModel((Logger2) viewModelScope8.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (AppSchedulers) viewModelScope8.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null), (WebViewUtil) viewModelScope8.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null), (HtmlContentBuilder) viewModelScope8.get(Reflection.getOrCreateKotlinClass(HtmlContentBuilder.class), null, null), (Application) viewModelScope8.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
            case 19:
                Scope viewModel18 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel18, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it20, "it");
                Scope viewModelScope9 = viewModel18;
                Logger2 logger26 = (Logger2) viewModelScope9.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                AppSchedulers appSchedulers6 = (AppSchedulers) viewModelScope9.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null);
                WebViewUtil webViewUtil4 = (WebViewUtil) viewModelScope9.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
                HtmlContentBuilder htmlContentBuilder = (HtmlContentBuilder) viewModelScope9.get(Reflection.getOrCreateKotlinClass(HtmlContentBuilder.class), null, null);
                Application application = (Application) viewModelScope9.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                UnitUpdateTaskFactory unitUpdateTaskFactory4 = (UnitUpdateTaskFactory) viewModelScope9.get(Reflection.getOrCreateKotlinClass(UnitUpdateTaskFactory.class), null, null);
                JsonParser jsonParser2 = (JsonParser) viewModelScope9.get(Reflection.getOrCreateKotlinClass(JsonParser.class), null, null);
                // The locals are resolved in a different order from the one the constructor takes.
                // jsonParser2 is looked up last but passed second, right after the logger, while
                // application and unitUpdateTaskFactory4 keep the last two positions.
                return new CraftUnitViewModel(logger26, jsonParser2, appSchedulers6, webViewUtil4, htmlContentBuilder, application, unitUpdateTaskFactory4);
            case 20:
                Scope viewModel19 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel19, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it21, "it");
                Scope viewModelScope10 = viewModel19;
                Logger2 logger24 = (Logger2) viewModelScope10.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                // The Application comes through Koin's androidApplication extension on the same
                // scope, not a plain get by class as in case 19. It is resolved second, between
                // the logger and the JSON parser, which matches its second position in the
                // constructor.
                Application resolveApplication = ModuleExtKt.androidApplication(viewModelScope10);
                JsonParser jsonParser = (JsonParser) viewModelScope10.get(Reflection.getOrCreateKotlinClass(JsonParser.class), null, null);
                UnitUpdateTaskFactory unitUpdateTaskFactory3 = (UnitUpdateTaskFactory) viewModelScope10.get(Reflection.getOrCreateKotlinClass(UnitUpdateTaskFactory.class), null, null);
                WebViewUtil webViewUtil2 = (WebViewUtil) viewModelScope10.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
                AppSchedulers appSchedulers4 = (AppSchedulers) viewModelScope10.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null);
                return new ScormViewModel(logger24, resolveApplication, jsonParser, unitUpdateTaskFactory3, webViewUtil2, appSchedulers4);
            case 21:
                Scope viewModel20 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel20, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it22, "it");
                // Wraps only the CameraServiceBinder resolved from the scope.
                return new UnitVideoAndAudioViewModel((CameraServiceBinder) viewModel20.get(Reflection.getOrCreateKotlinClass(CameraServiceBinder.class), null, null));
            case 22:
                Scope viewModel21 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel21, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it23, "it");
                Scope viewModelScope11 = viewModel21;
                // The fully qualified name is needed because UnitWebViewModel is imported from
                // app.unit.empty for case 18. The Application is taken through androidApplication
                // before the WebViewUtil lookup runs.
                return new app.unit.youtube.UnitWebViewModel(ModuleExtKt.androidApplication(viewModelScope11), (WebViewUtil) viewModelScope11.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null));
            case 23:
                Scope single3 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it24, "it");
                // Store-backed like cases 0 and 13: it returns the jsonSerialization field, typed
                // here as JsonParser, and throws if that field is still null.
                JsonParser jsonSerialization = AppDependencies.INSTANCE.jsonSerialization;
                if (jsonSerialization != null) {
                    return jsonSerialization;
                }
                Intrinsics.throwUninitializedPropertyAccessException("jsonSerialization");
                throw null;
            case 24:
                Scope viewModel22 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel22, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it25, "it");
                // Built with no arguments and no scope access.
                return new PdfUnitViewModel();
            case 25:
                Scope single4 = (Scope) obj;
                ParametersHolder it26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it26, "it");
                // Returns the stored eventBus field, typed as BroadcastManager, with the same null
                // handling as the other store-backed branches.
                BroadcastManager eventBus = AppDependencies.INSTANCE.eventBus;
                if (eventBus != null) {
                    return eventBus;
                }
                Intrinsics.throwUninitializedPropertyAccessException("eventBus");
                throw null;
            case 26:
                Scope viewModel23 = (Scope) obj;
                ParametersHolder it27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel23, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it27, "it");
                AppSchedulers appSchedulers5 = (AppSchedulers) viewModel23.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null);
                // AppSchedulers comes from the scope before the test unit loader is read from
                // AppDependencies.
                return new IltUnitViewModel(appSchedulers5, AppModule.defaultQualifier.getTestUnitLoader());
            case 27:
                Scope viewModel24 = (Scope) obj;
                ParametersHolder it28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel24, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it28, "it");
                Scope viewModelScope12 = viewModel24;
                Logger2 logger25 = (Logger2) viewModelScope12.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                ScreenCache screenCache6 = (ScreenCache) viewModelScope12.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                MediaCaptureFactory mediaCaptureFactory2 = (MediaCaptureFactory) viewModelScope12.get(Reflection.getOrCreateKotlinClass(MediaCaptureFactory.class), null, null);
                // Three scope lookups run in constructor order, then the test unit loader from
                // AppDependencies is passed as the last argument.
                return new UnitTestBeginEndViewModel(logger25, screenCache6, mediaCaptureFactory2, AppModule.defaultQualifier.getTestUnitLoader());
            case 28:
                Scope viewModel26 = (Scope) obj;
                ParametersHolder it30 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel26, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it30, "it");
                Scope viewModelScope14 = viewModel26;
                ServiceRegistry serviceRegistry4 = (ServiceRegistry) viewModelScope14.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null);
                UnitUpdateTaskFactory unitUpdateTaskFactory5 = (UnitUpdateTaskFactory) viewModelScope14.get(Reflection.getOrCreateKotlinClass(UnitUpdateTaskFactory.class), null, null);
                AppRatingPrompter resourceHelper2 = (AppRatingPrompter) viewModelScope14.get(Reflection.getOrCreateKotlinClass(AppRatingPrompter.class), null, null);
                // Splits its sources the same way case 14 does for the inputs they share:
                // ServiceRegistry, UnitUpdateTaskFactory and AppRatingPrompter come from the
                // scope, and the test unit loader comes from AppDependencies.
                return new TestViewModel(serviceRegistry4, unitUpdateTaskFactory5, resourceHelper2, AppModule.defaultQualifier.getTestUnitLoader());
            // Cases 30 to 32 build the unit page's helpers (UnitContainerFragment), which need
            // nothing from the receiver.
            case 30:
                Scope viewModel30 = (Scope) obj;
                ParametersHolder it31 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel30, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it31, "it");
                return new UnitDataViewModel();
            case 31:
                Scope viewModel31 = (Scope) obj;
                ParametersHolder it32 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel31, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it32, "it");
                return new UnitViewModelHolder();
            case 32:
                Scope viewModel32 = (Scope) obj;
                ParametersHolder it33 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel32, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it33, "it");
                return new UnitFragmentViewModel();
            // Handles kind 29, which has no case of its own, and every value outside 0 to 32. All
            // of them build a TestReportViewModel.
            default:
                Scope viewModel25 = (Scope) obj;
                ParametersHolder it29 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel25, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it29, "it");
                Scope viewModelScope13 = viewModel25;
                AnswersAnalysisHtml answersAnalysisHtml = (AnswersAnalysisHtml) viewModelScope13.get(Reflection.getOrCreateKotlinClass(AnswersAnalysisHtml.class), null, null);
                ScreenCache screenCache7 = (ScreenCache) viewModelScope13.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                WebViewUtil webViewUtil3 = (WebViewUtil) viewModelScope13.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
                // The Application is obtained through androidApplication last, after the three
                // class lookups. It is the fourth constructor argument, so the lookup order
                // matches the argument order.
                Application resolveApplication2 = ModuleExtKt.androidApplication(viewModelScope13);
                return new TestReportViewModel(answersAnalysisHtml, screenCache7, webViewUtil3, resolveApplication2);
        }
    }
}
