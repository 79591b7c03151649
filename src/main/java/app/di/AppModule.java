/*
 * Builds the app's Koin module. The class initializer creates one Module with createdAtStart set
 * to false and passes it to declareModule, which fills it before the public appModule field is
 * assigned. declareModule registers entries in two runs. The first run pairs each type with
 * Kind.Singleton, registers it through ListSync.register and queues it for creation at start only
 * if the module was created eagerly. The second run pairs each type with Kind.Factory and files a
 * FactoryInstanceFactory through Module.saveMapping. Most objects are built by four numbered-case
 * classes reached through the small forwarding holders at the end, so the holder class plus its
 * integer decides what a lookup returns.
 */
package app.di;

import app.download.AccountsStore;



import android.content.ContentResolver;

import app.quiz.choice.AnswerViewModel;

import app.units.assignment.AssignmentUnitViewModel;



import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileViewModel;
import com.ixnolor.android.core.application.ui.units.types.info_message.InfoMessageUnitViewModel;
import com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel;

import compose.ComposeViewModel;






import app.craft.web.CraftUnitViewModel;

import app.media.AnswersAnalysisHtml;
import app.ui.core.DateFormatter;
import app.ui.core.Defaults;
import app.dialog.DialogManager;
import app.ui.core.ErrorMessageMapper;
import app.media.HtmlContentBuilder;
import app.media.ResourceLoader;
import app.dispatch4.ScreenCache;
import app.ui.core.WebViewUtil;



import app.device2.DeviceInfoStore;

import app.discussion.single.DiscussionSingleViewModel;

import app.discussion2.DiscussionEditViewModel;

import app.discussions.DiscussionListViewModel;


import app.discussion.DiscussionReplyViewModel;

import app.alvonix.AlvoNixViewModel;

import app.twofactor.email.EmailCodeViewModel;

import app.feedback2.FileUtil;

import app.callbacks.UnifiedFileViewerViewModel;


import app.questions2.FillGapsBridge;

import app.question.ui2.FreeTextQuestion;

import app.sectionlist.IltUnitViewModel;


import json.JsonParser;




import app.login2.LoginPopupViewModel;

import app.maintabs.MainTabsViewModel;

import app.media.CameraServiceBinder;
import app.media.MediaCaptureFactory;

import app.messages.MessageListViewModel;

import app.messages.MessageListScreen;
import app.message2.MessageSingleViewModel;
import app.toolbar.attachment.ToolbarContentViewModel;

import app.messages.MessageListPresenter;




import org.koin.core.definition.Kind;
import action.ActionViewModel;
import app.banner.BannerPresenter;
import app.course.unit.CourseViewModel;
import app.courselist.CourseListViewModel;
import app.device2.Logger2;
import app.device2.ServiceRegistry;
import app.fillgaps.FillGapsHelperFactory;
import app.login.LoginViewModel;
import app.media.AppRatingPrompter;
import app.media.HtmlLoader;
import app.media.LazyKoinHolder;
import app.media.UnitUpdateTaskFactory;
import app.media.UpdateDialogController;
import app.media.WeakRefHolder;
import app.messagesend.RecipientsViewModel;
import app.questions.QuestionAnswerFactory;
import app.sync.UnitSyncHelper;
import app.threading.AppSchedulers;
import app.twofactor.stepup.ActivityHolder;
import app.twofactor.stepup.ProcessLifecycleBridge;
import app.twofactor.stepup.StepUpCoordinator;
import app.twofactor.stepup.StepUpDeferralStore;
import app.twofactor.stepup.StepUpDialogController;
import app.ui.core.AndroidUtil;
import app.ui.core.Sentinel;
import app.unit.empty.UnitWebViewModel;
import app.upload.AttachmentUploader;
import content.viewer.ContentViewerFactory;
import media.proxy.ProxyServer;
import screen.ScreenViewModel;
import services.ContentReady;
import app.verify.VerifyService;
import twofactorlanding.TwoFactorLandingViewModel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;
import app.polling.DependencyFactory;

import app.ui.pdf.PdfUnitViewModel;

import app.ui.player.SchedulersBoundModel;

import account.KeyValueStore;

import profile.ProfileCache;

import app.feedback2.BroadcastManager;

import dependencies.AppDependencies;

import app.question.binding.QuestionAnswersHolder;

import app.questionorder.QuestionAnswersViewModel;


import registration.ListSync;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;



import app.scorm.ScormViewModel;

import app.search.UnifiedSearchViewModel;

import app.screens.SessionController;

import settings.AccessStatusFormatter;
import settings.CourseNavigator;
import app.flags2.SettingsProvider;


import app.course.files.SharedFilesPresenter;

import app.sso.login.SsoLoginViewModel;

import app.admin.ui.DomainStatisticsViewModel;


import app.terms.TermsViewModel;

import app.test.TestViewModel;

import app.testreport.TestReportViewModel;

import thread.MessageThreadViewModel;

import app.twofactor.TwoFactorViewModel;


import app.unit2.UnitContentViewModel;
import app.unit2.UnitViewModel;

import ui.unit.test.UnitTestBeginEndViewModel;

import app.profile.ProfileViewModel;

import unit.videoandaudio.UnitVideoAndAudioViewModel;


import app.ui.webview.WebViewViewModel;

import app.questions.WebViewStateHolder;

import analytics.Analytics;
import app.analytics.AnalyticsTracker;
import app.config2.AppConfig;
import app.questions3.LikertScaleViewModel;
import app.sheets.SheetStyle;
import app.unit2.UnitFragmentViewModel;
import app.unit2.UnitViewModelHolder;
import app.unitdata.UnitDataViewModel;
import spinner.SpinnerViewModel;
import ui.UiCoordinator;
import ui.UiStateStore;


/**
 * Has only static members. appModule is built when the class is first initialised, and
 * declareModule can also fill any other Module handed to it, including one created with
 * createdAtStart set to true.
 */
public abstract class AppModule {

   public static final AppDependencies defaultQualifier = AppDependencies.INSTANCE;

   /**
    * Being public static final, every read returns this one Module object, filled once during
    * class initialisation and never rebuilt.
    */
   public static final Module appModule;

   static {
      // Passing false makes get_createdAtStart() return false for this module. For appModule,
      // every prepareForCreationAtStart branch in declareModule is therefore skipped, and no
      // singleton is built at startup.
      Module module = new Module(false);
      // Registration runs before the assignment on the next line. If any definition throws here,
      // class initialisation fails with ExceptionInInitializerError and appModule is never set.
      // Any later use of AppModule then raises NoClassDefFoundError.
      declareModule(module);
      // Assigned last, so no reader can observe appModule holding a partly registered module.
      appModule = module;
   }

   // Registers the singleton definitions first, then the factory definitions.
   public static final void declareModule(Module module) {
      // A null module throws NullPointerException here, before anything is registered, so a failed
      // call leaves no definitions half added.
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // Each singleton entry below follows the same steps. A definition holder, the kind and the
      // root scope form a BeanDefinition, keyed by the type that the holder's case builds.
      // ListSync.register turns it into a SingleInstanceFactory under a key. The factory is then
      // added to the module's eager instances if the module is created at start. The holder class
      // together with its integer selects the definition. The integer alone is not unique:
      // ServiceDefinitions(18) builds the CourseNavigator and DependencyFactory(18) the
      // AccessStatusFormatter.
      SharedDefinitions profileCacheHolderDefinition = new SharedDefinitions(28);
      // This single Kind.Singleton value is shared by every singleton entry up to SyncController.
      // Turning an entry into a per-lookup object means more than swapping in factoryKind: the
      // entry must also move from ListSync.register to saveMapping with a FactoryInstanceFactory,
      // as the later entries do.
      Kind singletonKind = Kind.Singleton;
      // The root scope qualifier places the definition in the root scope rather than in a named
      // child scope. Every definition in this method uses it.
      Qualifier profileCacheHolderScope = ScopeRegistry.Companion.getRootScopeQualifier();
      // The arguments are the root scope, the primary type ProfileCache, no qualifier,
      // SharedDefinitions(28) (which forwards to DependencyFactory case 28), the singleton kind
      // and no secondary types. With no secondary types, the instance is found only by asking for
      // ProfileCache itself, not for any supertype or interface it implements.
      BeanDefinition profileCacheHolderSpec = new BeanDefinition(profileCacheHolderScope, Reflection.getOrCreateKotlinClass(ProfileCache.class), null, profileCacheHolderDefinition, singletonKind, CollectionsKt.emptyList());
      // The key is built from the same three values given to the BeanDefinition: primary type, a
      // null qualifier and the root scope. A second unqualified ProfileCache entry in the root
      // scope would therefore produce this identical key.
      SingleInstanceFactory profileCacheHolderFactory = ListSync.register(profileCacheHolderSpec, module, BeanDefinitionKt.indexKey(profileCacheHolderSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      // ListSync.register has already run by this point whatever the flag says. Only adding the
      // factory to the eager instances depends on get_createdAtStart(). When the flag is false,
      // the factory is created on its first lookup.
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(profileCacheHolderFactory);
      }
      // This entry registers AccountsStore. The class passed to getOrCreateKotlinClass decides the
      // key, and the local variable names in this method do not follow it. SharedDefinitions(24)
      // forwards to DependencyFactory case 24.
      SharedDefinitions connectionStatusDefinition = new SharedDefinitions(24);
      Qualifier connectionStatusScope = ScopeRegistry.Companion.getRootScopeQualifier();
      // AccountsStore and the AppConfig entry below both end up in DependencyFactory case 24.
      // Their keys differ by primary type, so each gets its own SingleInstanceFactory, and case 24
      // runs once for each key, on that key's first lookup.
      BeanDefinition connectionStatusSpec = new BeanDefinition(connectionStatusScope, Reflection.getOrCreateKotlinClass(AccountsStore.class), null, connectionStatusDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory connectionStatusFactory = ListSync.register(connectionStatusSpec, module, BeanDefinitionKt.indexKey(connectionStatusSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(connectionStatusFactory);
      }
      // The configuration is also looked up as AppConfig (AppSettingsStore): case 24 hands out
      // the same ConfigStore object under that type.
      DependencyFactory appConfigDefinition = new DependencyFactory(24);
      Qualifier appConfigScope = ScopeRegistry.Companion.getRootScopeQualifier();
      // This is the only entry whose definition is a bare DependencyFactory rather than a
      // SharedDefinitions holder. SharedDefinitions only forwards, so DependencyFactory(24) here
      // and SharedDefinitions(24) above reach the same case.
      BeanDefinition appConfigSpec = new BeanDefinition(appConfigScope, Reflection.getOrCreateKotlinClass(AppConfig.class), null, appConfigDefinition, singletonKind, CollectionsKt.emptyList());
      // Looking up AppConfig resolves through this key. Looking up AccountsStore never reaches it,
      // even though both entries share case number 24.
      SingleInstanceFactory appConfigFactory = ListSync.register(appConfigSpec, module, BeanDefinitionKt.indexKey(appConfigSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(appConfigFactory);
      }
      // ScreenCache comes from ServiceDefinitions case 6 via ModuleDefinitions. That class's cases
      // 0 to 36 are each used exactly once in this method. Most are singletons; only 9, 20 and 27
      // to 29 are paired with factoryKind further down.
      ModuleDefinitions analyticsTrackerDefinition = new ModuleDefinitions(6);
      Qualifier analyticsTrackerScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition analyticsTrackerSpec = new BeanDefinition(analyticsTrackerScope, Reflection.getOrCreateKotlinClass(ScreenCache.class), null, analyticsTrackerDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory analyticsTrackerFactory = ListSync.register(analyticsTrackerSpec, module, BeanDefinitionKt.indexKey(analyticsTrackerSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(analyticsTrackerFactory);
      }
      // CourseNavigator is built by ServiceDefinitions case 18, once, on its first lookup. The
      // later ModuleDefinitions run jumps from 17 to 19 because this entry already took 18, so
      // case numbers here do not follow registration order.
      ModuleDefinitions coreStoreDefinition = new ModuleDefinitions(18);
      Qualifier coreStoreScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition coreStoreSpec = new BeanDefinition(coreStoreScope, Reflection.getOrCreateKotlinClass(CourseNavigator.class), null, coreStoreDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory coreStoreFactory = ListSync.register(coreStoreSpec, module, BeanDefinitionKt.indexKey(coreStoreSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(coreStoreFactory);
      }
      // ServiceRegistry comes from ViewModelDefinition case 0 via ModuleFactories. That class's
      // cases 0 to 32 each appear exactly once in this method: 0, 13, 23 and 25 as singletons and
      // every other one as a factory.
      ModuleFactories settingsProviderDefinition = new ModuleFactories(0);
      Qualifier settingsProviderScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition settingsProviderSpec = new BeanDefinition(settingsProviderScope, Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, settingsProviderDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory settingsProviderFactory = ListSync.register(settingsProviderSpec, module, BeanDefinitionKt.indexKey(settingsProviderSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(settingsProviderFactory);
      }
      // AppSchedulers comes from ViewModelDefinition case 13. Cases 12 and 14 of the same class
      // are factories (SchedulersBoundModel and UnitViewModel), so neighbouring numbers say
      // nothing about an entry's lifetime.
      ModuleFactories keyValueStoreDefinition = new ModuleFactories(13);
      Qualifier keyValueStoreScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition keyValueStoreSpec = new BeanDefinition(keyValueStoreScope, Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, keyValueStoreDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory keyValueStoreFactory = ListSync.register(keyValueStoreSpec, module, BeanDefinitionKt.indexKey(keyValueStoreSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(keyValueStoreFactory);
      }
      // BroadcastManager comes from ViewModelDefinition case 25. Once created, every injection of
      // BroadcastManager receives the same object until the Koin context that loaded this module
      // is closed.
      ModuleFactories accountsStoreDefinition = new ModuleFactories(25);
      Qualifier accountsStoreScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition accountsStoreSpec = new BeanDefinition(accountsStoreScope, Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, accountsStoreDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory accountsStoreFactory = ListSync.register(accountsStoreSpec, module, BeanDefinitionKt.indexKey(accountsStoreSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(accountsStoreFactory);
      }
      // ContentResolver, a platform type, comes from ServiceDefinitions2 case 7 via
      // ModuleProviders. ServiceDefinitions2 covers cases 0 to 26 plus 30 in this method, each
      // used once. Of these, 4, 7, 15, 19 and 26 are singletons and all the rest are factories.
      ModuleProviders contentResolverDefinition = new ModuleProviders(7);
      Qualifier contentResolverScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition contentResolverSpec = new BeanDefinition(contentResolverScope, Reflection.getOrCreateKotlinClass(ContentResolver.class), null, contentResolverDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory contentResolverFactory = ListSync.register(contentResolverSpec, module, BeanDefinitionKt.indexKey(contentResolverSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(contentResolverFactory);
      }
      // KeyValueStore comes from ServiceDefinitions2 case 19 and is one shared instance. The
      // discussion view model factories near the end use cases 18 and 20 of the same class,
      // skipping this one.
      ModuleProviders deviceInfoStoreDefinition = new ModuleProviders(19);
      Qualifier deviceInfoStoreScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition deviceInfoStoreSpec = new BeanDefinition(deviceInfoStoreScope, Reflection.getOrCreateKotlinClass(KeyValueStore.class), null, deviceInfoStoreDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory deviceInfoStoreFactory = ListSync.register(deviceInfoStoreSpec, module, BeanDefinitionKt.indexKey(deviceInfoStoreSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(deviceInfoStoreFactory);
      }
      // DeviceInfoStore comes from DependencyFactory case 17. DependencyFactory cases 13 to 29 are
      // used in this method: 13 to 16 are factories and 17 to 29 are singletons, with 24
      // registered twice.
      SharedDefinitions accessStatusFormatterDefinition = new SharedDefinitions(17);
      Qualifier accessStatusFormatterScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition accessStatusFormatterSpec = new BeanDefinition(accessStatusFormatterScope, Reflection.getOrCreateKotlinClass(DeviceInfoStore.class), null, accessStatusFormatterDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory accessStatusFormatterFactory = ListSync.register(accessStatusFormatterSpec, module, BeanDefinitionKt.indexKey(accessStatusFormatterSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(accessStatusFormatterFactory);
      }
      // JsonParser comes from ViewModelDefinition case 23. After the first lookup, one parser
      // instance is handed to every consumer.
      ModuleFactories jsonParserDefinition = new ModuleFactories(23);
      Qualifier jsonParserScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition jsonParserSpec = new BeanDefinition(jsonParserScope, Reflection.getOrCreateKotlinClass(JsonParser.class), null, jsonParserDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory jsonParserFactory = ListSync.register(jsonParserSpec, module, BeanDefinitionKt.indexKey(jsonParserSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(jsonParserFactory);
      }
      // FillGapsHelperFactory comes from ServiceDefinitions2 case 4 and is registered as a
      // singleton. The helper factory object itself is therefore shared, whatever it goes on to
      // produce.
      ModuleProviders fillGapsHelperFactoryDefinition = new ModuleProviders(4);
      Qualifier fillGapsHelperFactoryScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition fillGapsHelperFactorySpec = new BeanDefinition(fillGapsHelperFactoryScope, Reflection.getOrCreateKotlinClass(FillGapsHelperFactory.class), null, fillGapsHelperFactoryDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory fillGapsHelperFactoryFactory = ListSync.register(fillGapsHelperFactorySpec, module, BeanDefinitionKt.indexKey(fillGapsHelperFactorySpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(fillGapsHelperFactoryFactory);
      }
      // Logger2 comes from ServiceDefinitions2 case 15. The key is app.device2.Logger2, so only
      // lookups of that exact class reach this singleton.
      ModuleProviders courseNavigatorDefinition = new ModuleProviders(15);
      Qualifier courseNavigatorScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition courseNavigatorSpec = new BeanDefinition(courseNavigatorScope, Reflection.getOrCreateKotlinClass(Logger2.class), null, courseNavigatorDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory courseNavigatorFactory = ListSync.register(courseNavigatorSpec, module, BeanDefinitionKt.indexKey(courseNavigatorSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(courseNavigatorFactory);
      }
      // ProxyServer comes from ServiceDefinitions2 case 26, the highest singleton case of that
      // class. As a singleton, one server object serves every consumer for as long as the Koin
      // context lives.
      ModuleProviders broadcastManagerDefinition = new ModuleProviders(26);
      Qualifier broadcastManagerScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition broadcastManagerSpec = new BeanDefinition(broadcastManagerScope, Reflection.getOrCreateKotlinClass(ProxyServer.class), null, broadcastManagerDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory broadcastManagerFactory = ListSync.register(broadcastManagerSpec, module, BeanDefinitionKt.indexKey(broadcastManagerSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(broadcastManagerFactory);
      }
      // DependencyFactory case 18 builds AccessStatusFormatter. It and CourseNavigator both come
      // from the settings package but are reached through different holder classes, and therefore
      // through different case tables.
      SharedDefinitions coreCacheDefinition = new SharedDefinitions(18);
      Qualifier coreCacheScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition coreCacheSpec = new BeanDefinition(coreCacheScope, Reflection.getOrCreateKotlinClass(AccessStatusFormatter.class), null, coreCacheDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory coreCacheFactory = ListSync.register(coreCacheSpec, module, BeanDefinitionKt.indexKey(coreCacheSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(coreCacheFactory);
      }
      // UnitSyncHelper comes from DependencyFactory case 19. From here to Sentinel the
      // DependencyFactory cases run 19 to 29 in order. Only 24 and 28 are skipped, because
      // AccountsStore, AppConfig and ProfileCache took them at the top.
      SharedDefinitions craftRepositoryDefinition = new SharedDefinitions(19);
      Qualifier craftRepositoryScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition craftRepositorySpec = new BeanDefinition(craftRepositoryScope, Reflection.getOrCreateKotlinClass(UnitSyncHelper.class), null, craftRepositoryDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory craftRepositoryFactory = ListSync.register(craftRepositorySpec, module, BeanDefinitionKt.indexKey(craftRepositorySpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(craftRepositoryFactory);
      }
      // QuestionAnswerFactory (DependencyFactory case 20) is one shared instance. This differs
      // from the question view models near the end, which are factories built anew on each lookup.
      SharedDefinitions messagingServiceDefinition = new SharedDefinitions(20);
      Qualifier messagingServiceScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition messagingServiceSpec = new BeanDefinition(messagingServiceScope, Reflection.getOrCreateKotlinClass(QuestionAnswerFactory.class), null, messagingServiceDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory messagingServiceFactory = ListSync.register(messagingServiceSpec, module, BeanDefinitionKt.indexKey(messagingServiceSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(messagingServiceFactory);
      }
      // ContentViewerFactory comes from DependencyFactory case 21. The one instance built on first
      // lookup is handed to every consumer afterwards.
      SharedDefinitions fileUtilDefinition = new SharedDefinitions(21);
      Qualifier fileUtilScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition fileUtilSpec = new BeanDefinition(fileUtilScope, Reflection.getOrCreateKotlinClass(ContentViewerFactory.class), null, fileUtilDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory fileUtilFactory = ListSync.register(fileUtilSpec, module, BeanDefinitionKt.indexKey(fileUtilSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(fileUtilFactory);
      }
      // AndroidUtil comes from DependencyFactory case 22. It is keyed by the app.ui.core class, so
      // only lookups of that exact type reach it.
      SharedDefinitions dateFormatterDefinition = new SharedDefinitions(22);
      Qualifier dateFormatterScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition dateFormatterSpec = new BeanDefinition(dateFormatterScope, Reflection.getOrCreateKotlinClass(AndroidUtil.class), null, dateFormatterDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory dateFormatterFactory = ListSync.register(dateFormatterSpec, module, BeanDefinitionKt.indexKey(dateFormatterSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(dateFormatterFactory);
      }
      // HtmlContentBuilder comes from DependencyFactory case 23. HtmlLoader and ResourceLoader,
      // from the same media package, are registered later through ServiceDefinitions instead.
      SharedDefinitions courseRepositoryDefinition = new SharedDefinitions(23);
      Qualifier courseRepositoryScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition courseRepositorySpec = new BeanDefinition(courseRepositoryScope, Reflection.getOrCreateKotlinClass(HtmlContentBuilder.class), null, courseRepositoryDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory courseRepositoryFactory = ListSync.register(courseRepositorySpec, module, BeanDefinitionKt.indexKey(courseRepositorySpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(courseRepositoryFactory);
      }
      // AnswersAnalysisHtml comes from DependencyFactory case 25. The run steps over 24 because
      // that case already serves AccountsStore and AppConfig above.
      SharedDefinitions userRepositoryDefinition = new SharedDefinitions(25);
      Qualifier userRepositoryScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition userRepositorySpec = new BeanDefinition(userRepositoryScope, Reflection.getOrCreateKotlinClass(AnswersAnalysisHtml.class), null, userRepositoryDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory userRepositoryFactory = ListSync.register(userRepositorySpec, module, BeanDefinitionKt.indexKey(userRepositorySpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(userRepositoryFactory);
      }
      // ErrorMessageMapper comes from DependencyFactory case 26, giving one mapper instance for
      // the whole app once it has been created.
      SharedDefinitions errorMessageMapperDefinition = new SharedDefinitions(26);
      Qualifier errorMessageMapperScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition errorMessageMapperSpec = new BeanDefinition(errorMessageMapperScope, Reflection.getOrCreateKotlinClass(ErrorMessageMapper.class), null, errorMessageMapperDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory errorMessageMapperFactory = ListSync.register(errorMessageMapperSpec, module, BeanDefinitionKt.indexKey(errorMessageMapperSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(errorMessageMapperFactory);
      }
      // DateFormatter comes from DependencyFactory case 27. ProfileCache took case 28 at the top,
      // so the next entry jumps to 29.
      SharedDefinitions defaultsDefinition = new SharedDefinitions(27);
      Qualifier defaultsScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition defaultsSpec = new BeanDefinition(defaultsScope, Reflection.getOrCreateKotlinClass(DateFormatter.class), null, defaultsDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory defaultsFactory = ListSync.register(defaultsSpec, module, BeanDefinitionKt.indexKey(defaultsSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(defaultsFactory);
      }
      // Sentinel comes from DependencyFactory case 29, the highest DependencyFactory case used. It
      // is the last DependencyFactory singleton before the ModuleDefinitions run starts again at
      // case 0.
      SharedDefinitions resourceLoaderDefinition = new SharedDefinitions(29);
      Qualifier resourceLoaderScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition resourceLoaderSpec = new BeanDefinition(resourceLoaderScope, Reflection.getOrCreateKotlinClass(Sentinel.class), null, resourceLoaderDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory resourceLoaderFactory = ListSync.register(resourceLoaderSpec, module, BeanDefinitionKt.indexKey(resourceLoaderSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(resourceLoaderFactory);
      }
      // FileUtil is keyed by its class alone, with no qualifier. Any other binding of FileUtil
      // without a qualifier would map to the same root-scope key.
      ModuleDefinitions accountManagerDefinition = new ModuleDefinitions(0);
      Qualifier accountManagerScope = ScopeRegistry.Companion.getRootScopeQualifier();
      // FileUtil comes from ServiceDefinitions case 0 via ModuleDefinitions. From here to
      // BannerPresenter the ServiceDefinitions cases rise from 0 to 26, skipping 6, 9, 18 and 20,
      // which are used elsewhere in this method.
      BeanDefinition accountManagerSpec = new BeanDefinition(accountManagerScope, Reflection.getOrCreateKotlinClass(FileUtil.class), null, accountManagerDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory accountManagerFactory = ListSync.register(accountManagerSpec, module, BeanDefinitionKt.indexKey(accountManagerSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(accountManagerFactory);
      }
      // WebViewUtil comes from ServiceDefinitions case 1. It is a single instance, keyed by the
      // app.ui.core class.
      ModuleDefinitions screenCacheDefinition = new ModuleDefinitions(1);
      Qualifier screenCacheScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition screenCacheSpec = new BeanDefinition(screenCacheScope, Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, screenCacheDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory screenCacheFactory = ListSync.register(screenCacheSpec, module, BeanDefinitionKt.indexKey(screenCacheSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(screenCacheFactory);
      }
      // SettingsProvider comes from ServiceDefinitions case 2. Every lookup of
      // app.flags2.SettingsProvider after the first returns the same object.
      ModuleDefinitions databaseProviderDefinition = new ModuleDefinitions(2);
      Qualifier databaseProviderScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition databaseProviderSpec = new BeanDefinition(databaseProviderScope, Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, databaseProviderDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory databaseProviderFactory = ListSync.register(databaseProviderSpec, module, BeanDefinitionKt.indexKey(databaseProviderSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(databaseProviderFactory);
      }
      // UnitUpdateTaskFactory comes from ServiceDefinitions case 3. The factory object is shared,
      // whatever it produces when called.
      ModuleDefinitions unitRepositoryDefinition = new ModuleDefinitions(3);
      Qualifier unitRepositoryScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition unitRepositorySpec = new BeanDefinition(unitRepositoryScope, Reflection.getOrCreateKotlinClass(UnitUpdateTaskFactory.class), null, unitRepositoryDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory unitRepositoryFactory = ListSync.register(unitRepositorySpec, module, BeanDefinitionKt.indexKey(unitRepositorySpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(unitRepositoryFactory);
      }
      // AttachmentUploader comes from ServiceDefinitions case 4. As a singleton, every consumer
      // that injects it goes through the same uploader instance.
      ModuleDefinitions attachmentUploaderDefinition = new ModuleDefinitions(4);
      Qualifier attachmentUploaderScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition attachmentUploaderSpec = new BeanDefinition(attachmentUploaderScope, Reflection.getOrCreateKotlinClass(AttachmentUploader.class), null, attachmentUploaderDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory attachmentUploaderFactory = ListSync.register(attachmentUploaderSpec, module, BeanDefinitionKt.indexKey(attachmentUploaderSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(attachmentUploaderFactory);
      }
      // VerifyService comes from ServiceDefinitions case 5. The run then jumps to case 7, because
      // ScreenCache already used case 6.
      ModuleDefinitions videoCaptureHolderDefinition = new ModuleDefinitions(5);
      Qualifier videoCaptureHolderScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition videoCaptureHolderSpec = new BeanDefinition(videoCaptureHolderScope, Reflection.getOrCreateKotlinClass(VerifyService.class), null, videoCaptureHolderDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory videoCaptureHolderFactory = ListSync.register(videoCaptureHolderSpec, module, BeanDefinitionKt.indexKey(videoCaptureHolderSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(videoCaptureHolderFactory);
      }
      // ProcessLifecycleBridge is registered as a singleton.
      ModuleDefinitions mediaCaptureFactoryDefinition = new ModuleDefinitions(7);
      Qualifier mediaCaptureFactoryScope = ScopeRegistry.Companion.getRootScopeQualifier();
      // Built by ServiceDefinitions case 7. Cases 7, 8 and 10 to 12 (this bridge, ActivityHolder
      // and the three step-up types) are all singletons, so each of these types resolves to
      // exactly one instance.
      BeanDefinition mediaCaptureFactorySpec = new BeanDefinition(mediaCaptureFactoryScope, Reflection.getOrCreateKotlinClass(ProcessLifecycleBridge.class), null, mediaCaptureFactoryDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory mediaCaptureFactoryFactory = ListSync.register(mediaCaptureFactorySpec, module, BeanDefinitionKt.indexKey(mediaCaptureFactorySpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(mediaCaptureFactoryFactory);
      }
      // ActivityHolder comes from ServiceDefinitions case 8. Case 9 is skipped here and used later
      // for the TermsViewModel factory.
      ModuleDefinitions cameraServiceBinderDefinition = new ModuleDefinitions(8);
      Qualifier cameraServiceBinderScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition cameraServiceBinderSpec = new BeanDefinition(cameraServiceBinderScope, Reflection.getOrCreateKotlinClass(ActivityHolder.class), null, cameraServiceBinderDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory cameraServiceBinderFactory = ListSync.register(cameraServiceBinderSpec, module, BeanDefinitionKt.indexKey(cameraServiceBinderSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(cameraServiceBinderFactory);
      }
      // StepUpDeferralStore is a singleton, so every consumer that resolves it shares the same
      // instance.
      ModuleDefinitions audioRecorderDefinition = new ModuleDefinitions(10);
      Qualifier audioRecorderScope = ScopeRegistry.Companion.getRootScopeQualifier();
      // Built by ServiceDefinitions case 10, the first of the three consecutive step-up cases 10
      // to 12.
      BeanDefinition audioRecorderSpec = new BeanDefinition(audioRecorderScope, Reflection.getOrCreateKotlinClass(StepUpDeferralStore.class), null, audioRecorderDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory audioRecorderFactory = ListSync.register(audioRecorderSpec, module, BeanDefinitionKt.indexKey(audioRecorderSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(audioRecorderFactory);
      }
      // StepUpDialogController comes from ServiceDefinitions case 11 and is one shared instance,
      // like StepUpDeferralStore and StepUpCoordinator.
      ModuleDefinitions mediaDownloaderDefinition = new ModuleDefinitions(11);
      Qualifier mediaDownloaderScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition mediaDownloaderSpec = new BeanDefinition(mediaDownloaderScope, Reflection.getOrCreateKotlinClass(StepUpDialogController.class), null, mediaDownloaderDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory mediaDownloaderFactory = ListSync.register(mediaDownloaderSpec, module, BeanDefinitionKt.indexKey(mediaDownloaderSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(mediaDownloaderFactory);
      }
      // StepUpCoordinator comes from ServiceDefinitions case 12. It is registered after the
      // deferral store and the dialog controller, but appModule builds singletons on first lookup,
      // so registration order does not decide creation order.
      ModuleDefinitions mediaCacheDefinition = new ModuleDefinitions(12);
      Qualifier mediaCacheScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition mediaCacheSpec = new BeanDefinition(mediaCacheScope, Reflection.getOrCreateKotlinClass(StepUpCoordinator.class), null, mediaCacheDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory mediaCacheFactory = ListSync.register(mediaCacheSpec, module, BeanDefinitionKt.indexKey(mediaCacheSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(mediaCacheFactory);
      }
      // MediaCaptureFactory comes from ServiceDefinitions case 13. It is a singleton from the
      // media package, like CameraServiceBinder at case 17.
      ModuleDefinitions discussionRepositoryDefinition = new ModuleDefinitions(13);
      Qualifier discussionRepositoryScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition discussionRepositorySpec = new BeanDefinition(discussionRepositoryScope, Reflection.getOrCreateKotlinClass(MediaCaptureFactory.class), null, discussionRepositoryDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory discussionRepositoryFactory = ListSync.register(discussionRepositorySpec, module, BeanDefinitionKt.indexKey(discussionRepositorySpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(discussionRepositoryFactory);
      }
      // AppRatingPrompter comes from ServiceDefinitions case 14 and is shared by every consumer
      // after its first lookup.
      ModuleDefinitions webViewUtilDefinition = new ModuleDefinitions(14);
      Qualifier webViewUtilScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition webViewUtilSpec = new BeanDefinition(webViewUtilScope, Reflection.getOrCreateKotlinClass(AppRatingPrompter.class), null, webViewUtilDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory webViewUtilFactory = ListSync.register(webViewUtilSpec, module, BeanDefinitionKt.indexKey(webViewUtilSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(webViewUtilFactory);
      }
      // WeakRefHolder comes from ServiceDefinitions case 15. As a singleton, the holder object
      // itself is the same for every consumer.
      ModuleDefinitions fileRepositoryDefinition = new ModuleDefinitions(15);
      Qualifier fileRepositoryScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition fileRepositorySpec = new BeanDefinition(fileRepositoryScope, Reflection.getOrCreateKotlinClass(WeakRefHolder.class), null, fileRepositoryDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory fileRepositoryFactory = ListSync.register(fileRepositorySpec, module, BeanDefinitionKt.indexKey(fileRepositorySpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(fileRepositoryFactory);
      }
      // UpdateDialogController comes from ServiceDefinitions case 16, one instance for the whole
      // Koin context.
      ModuleDefinitions testRepositoryDefinition = new ModuleDefinitions(16);
      Qualifier testRepositoryScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition testRepositorySpec = new BeanDefinition(testRepositoryScope, Reflection.getOrCreateKotlinClass(UpdateDialogController.class), null, testRepositoryDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory testRepositoryFactory = ListSync.register(testRepositorySpec, module, BeanDefinitionKt.indexKey(testRepositorySpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(testRepositoryFactory);
      }
      // CameraServiceBinder comes from ServiceDefinitions case 17. The run jumps to 19 next
      // because CourseNavigator took case 18.
      ModuleDefinitions catalogRepositoryDefinition = new ModuleDefinitions(17);
      Qualifier catalogRepositoryScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition catalogRepositorySpec = new BeanDefinition(catalogRepositoryScope, Reflection.getOrCreateKotlinClass(CameraServiceBinder.class), null, catalogRepositoryDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory catalogRepositoryFactory = ListSync.register(catalogRepositorySpec, module, BeanDefinitionKt.indexKey(catalogRepositorySpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(catalogRepositoryFactory);
      }
      // ContentReady comes from ServiceDefinitions case 19 and is keyed by services.ContentReady.
      ModuleDefinitions htmlContentBuilderDefinition = new ModuleDefinitions(19);
      Qualifier htmlContentBuilderScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition htmlContentBuilderSpec = new BeanDefinition(htmlContentBuilderScope, Reflection.getOrCreateKotlinClass(ContentReady.class), null, htmlContentBuilderDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory htmlContentBuilderFactory = ListSync.register(htmlContentBuilderSpec, module, BeanDefinitionKt.indexKey(htmlContentBuilderSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(htmlContentBuilderFactory);
      }
      // Defaults comes from ServiceDefinitions case 21. Case 20 is left for the
      // UnifiedFileViewerViewModel factory near the end.
      ModuleDefinitions answersAnalysisHtmlDefinition = new ModuleDefinitions(21);
      Qualifier answersAnalysisHtmlScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition answersAnalysisHtmlSpec = new BeanDefinition(answersAnalysisHtmlScope, Reflection.getOrCreateKotlinClass(Defaults.class), null, answersAnalysisHtmlDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory answersAnalysisHtmlFactory = ListSync.register(answersAnalysisHtmlSpec, module, BeanDefinitionKt.indexKey(answersAnalysisHtmlSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(answersAnalysisHtmlFactory);
      }
      // ResourceLoader comes from ServiceDefinitions case 22 and is one shared instance.
      ModuleDefinitions inboxRepositoryDefinition = new ModuleDefinitions(22);
      Qualifier inboxRepositoryScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition inboxRepositorySpec = new BeanDefinition(inboxRepositoryScope, Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, inboxRepositoryDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory inboxRepositoryFactory = ListSync.register(inboxRepositorySpec, module, BeanDefinitionKt.indexKey(inboxRepositorySpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(inboxRepositoryFactory);
      }
      // HtmlLoader comes from ServiceDefinitions case 23. It is separate from HtmlContentBuilder,
      // which comes from DependencyFactory case 23; the same number in a different table builds a
      // different object.
      ModuleDefinitions dialogManagerDefinition = new ModuleDefinitions(23);
      Qualifier dialogManagerScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition dialogManagerSpec = new BeanDefinition(dialogManagerScope, Reflection.getOrCreateKotlinClass(HtmlLoader.class), null, dialogManagerDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory dialogManagerFactory = ListSync.register(dialogManagerSpec, module, BeanDefinitionKt.indexKey(dialogManagerSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(dialogManagerFactory);
      }
      // DialogManager comes from ServiceDefinitions case 24. It is one manager shared by every
      // consumer once built.
      ModuleDefinitions storageManagerDefinition = new ModuleDefinitions(24);
      Qualifier storageManagerScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition storageManagerSpec = new BeanDefinition(storageManagerScope, Reflection.getOrCreateKotlinClass(DialogManager.class), null, storageManagerDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory storageManagerFactory = ListSync.register(storageManagerSpec, module, BeanDefinitionKt.indexKey(storageManagerSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(storageManagerFactory);
      }
      // LazyKoinHolder comes from ServiceDefinitions case 25.
      ModuleDefinitions progressRepositoryDefinition = new ModuleDefinitions(25);
      Qualifier progressRepositoryScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition progressRepositorySpec = new BeanDefinition(progressRepositoryScope, Reflection.getOrCreateKotlinClass(LazyKoinHolder.class), null, progressRepositoryDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory progressRepositoryFactory = ListSync.register(progressRepositorySpec, module, BeanDefinitionKt.indexKey(progressRepositorySpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(progressRepositoryFactory);
      }
      // BannerPresenter is the last singleton entry. SessionController, which comes next, is the
      // first factory.
      ModuleDefinitions eventLoggerDefinition = new ModuleDefinitions(26);
      Qualifier eventLoggerScope = ScopeRegistry.Companion.getRootScopeQualifier();
      // ServiceDefinitions case 26 builds BannerPresenter. Cases 27 to 29 of the same class are
      // used further down for factories.
      BeanDefinition eventLoggerSpec = new BeanDefinition(eventLoggerScope, Reflection.getOrCreateKotlinClass(BannerPresenter.class), null, eventLoggerDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory eventLoggerFactory = ListSync.register(eventLoggerSpec, module, BeanDefinitionKt.indexKey(eventLoggerSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(eventLoggerFactory);
      }
      // Billing for the purchase check of CourseDetailsFragment: single<BillingService> { UnpaidBillingService() }
      // and single { PurchaseViewModel(get()) }.
      BeanDefinition billingServiceSpec = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(util.BillingService.class), null, (kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, util.BillingService>) (scope, params) -> new stubs.billing.UnpaidBillingService(), singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory billingServiceFactory = ListSync.register(billingServiceSpec, module, BeanDefinitionKt.indexKey(billingServiceSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(billingServiceFactory);
      }
      // The lambda resolves BillingService from the scope it is called with, using no qualifier
      // and no parameters, so it receives the singleton registered just above. Resolution is
      // deferred until first lookup, so both entries only need to be loaded by then. Because
      // PurchaseViewModel is itself a singleton, every consumer shares one view model and
      // therefore one billing service.
      BeanDefinition purchaseViewModelSpec = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(util.PurchaseViewModel.class), null, (kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, util.PurchaseViewModel>) (scope, params) -> new util.PurchaseViewModel((util.BillingService) scope.get(Reflection.getOrCreateKotlinClass(util.BillingService.class), null, null)), singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory purchaseViewModelFactory = ListSync.register(purchaseViewModelSpec, module, BeanDefinitionKt.indexKey(purchaseViewModelSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(purchaseViewModelFactory);
      }
      // Singletons that screens and views look up by type (ServiceDefinitions 30 to 35).
      ServiceDefinitions spinnerViewModelDefinition = new ServiceDefinitions(30);
      // ServiceDefinitions is used directly here, without the ModuleDefinitions wrapper. The
      // wrapper only forwards, so new ServiceDefinitions(30) and new ModuleDefinitions(30) reach
      // the same case.
      Qualifier spinnerViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition spinnerViewModelSpec = new BeanDefinition(spinnerViewModelScope, Reflection.getOrCreateKotlinClass(SpinnerViewModel.class), null, spinnerViewModelDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory spinnerViewModelFactory = ListSync.register(spinnerViewModelSpec, module, BeanDefinitionKt.indexKey(spinnerViewModelSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(spinnerViewModelFactory);
      }
      // Analytics comes from ServiceDefinitions case 31. analytics.Analytics and
      // app.analytics.AnalyticsTracker (case 32) are separate keys and separate instances.
      ServiceDefinitions analyticsDefinition = new ServiceDefinitions(31);
      Qualifier analyticsScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition analyticsSpec = new BeanDefinition(analyticsScope, Reflection.getOrCreateKotlinClass(Analytics.class), null, analyticsDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory analyticsFactory = ListSync.register(analyticsSpec, module, BeanDefinitionKt.indexKey(analyticsSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(analyticsFactory);
      }
      // AnalyticsTracker comes from ServiceDefinitions case 32. It is keyed by the app.analytics
      // class, so only lookups of that exact type reach it.
      ServiceDefinitions discussionAnalyticsTrackerDefinition = new ServiceDefinitions(32);
      Qualifier discussionAnalyticsTrackerScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition discussionAnalyticsTrackerSpec = new BeanDefinition(discussionAnalyticsTrackerScope, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, discussionAnalyticsTrackerDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory discussionAnalyticsTrackerFactory = ListSync.register(discussionAnalyticsTrackerSpec, module, BeanDefinitionKt.indexKey(discussionAnalyticsTrackerSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(discussionAnalyticsTrackerFactory);
      }
      // SheetStyle comes from ServiceDefinitions case 33 and is one instance, shared by every
      // consumer that injects it.
      ServiceDefinitions sheetStyleDefinition = new ServiceDefinitions(33);
      Qualifier sheetStyleScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition sheetStyleSpec = new BeanDefinition(sheetStyleScope, Reflection.getOrCreateKotlinClass(SheetStyle.class), null, sheetStyleDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory sheetStyleFactory = ListSync.register(sheetStyleSpec, module, BeanDefinitionKt.indexKey(sheetStyleSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(sheetStyleFactory);
      }
      // UiCoordinator (case 34) and UiStateStore (case 35) are single instances. Any state held in
      // them persists across screens until the Koin context is closed.
      ServiceDefinitions uiCoordinatorDefinition = new ServiceDefinitions(34);
      Qualifier uiCoordinatorScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition uiCoordinatorSpec = new BeanDefinition(uiCoordinatorScope, Reflection.getOrCreateKotlinClass(UiCoordinator.class), null, uiCoordinatorDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory uiCoordinatorFactory = ListSync.register(uiCoordinatorSpec, module, BeanDefinitionKt.indexKey(uiCoordinatorSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(uiCoordinatorFactory);
      }
      ServiceDefinitions uiStateStoreDefinition = new ServiceDefinitions(35);
      Qualifier uiStateStoreScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition uiStateStoreSpec = new BeanDefinition(uiStateStoreScope, Reflection.getOrCreateKotlinClass(UiStateStore.class), null, uiStateStoreDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory uiStateStoreFactory = ListSync.register(uiStateStoreSpec, module, BeanDefinitionKt.indexKey(uiStateStoreSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(uiStateStoreFactory);
      }
      ServiceDefinitions syncControllerDefinition = new ServiceDefinitions(36);
      // SyncController comes from ServiceDefinitions case 36, the highest case of that class. It
      // has no separate scope variable: the root qualifier is fetched inline for both the
      // definition and the key, which yields the same value.
      BeanDefinition syncControllerSpec = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(util.SyncController.class), null, syncControllerDefinition, singletonKind, CollectionsKt.emptyList());
      SingleInstanceFactory syncControllerFactory = ListSync.register(syncControllerSpec, module, BeanDefinitionKt.indexKey(syncControllerSpec.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(syncControllerFactory);
      }
      // From here to the end, every entry uses factoryKind and goes through Module.saveMapping
      // instead of ListSync.register.
      ModuleDefinitions sessionControllerDefinition = new ModuleDefinitions(27);
      Qualifier sessionControllerScope = ScopeRegistry.Companion.getRootScopeQualifier();
      // Kind.Factory is fetched once here and reused by every remaining entry, as the counterpart
      // of singletonKind.
      Kind factoryKind = Kind.Factory;
      // SessionController comes from ServiceDefinitions case 27. As a factory it is built anew on
      // every lookup, so two consumers never share a SessionController.
      BeanDefinition sessionControllerSpec = new BeanDefinition(sessionControllerScope, Reflection.getOrCreateKotlinClass(SessionController.class), null, sessionControllerDefinition, factoryKind, CollectionsKt.emptyList());
      // Factory entries skip the get_createdAtStart() check and are never created eagerly.
      // saveMapping files them under the same kind of key as the singletons: primary type, no
      // qualifier, root scope. This key reuses the local scope variable rather than asking for the
      // root qualifier again.
      module.saveMapping(BeanDefinitionKt.indexKey(sessionControllerSpec.getPrimaryType(), null, sessionControllerScope), new FactoryInstanceFactory(sessionControllerSpec));
      // LoginViewModel comes from ServiceDefinitions case 28. Each injection gets its own view
      // model.
      ModuleDefinitions loginViewModelDefinition = new ModuleDefinitions(28);
      Qualifier loginViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition loginViewModelSpec = new BeanDefinition(loginViewModelScope, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(loginViewModelSpec.getPrimaryType(), null, loginViewModelScope), new FactoryInstanceFactory(loginViewModelSpec));
      // LoginPopupViewModel comes from ServiceDefinitions case 29. Its own primary type keeps it
      // apart from LoginViewModel, so neither lookup can return the other.
      ModuleDefinitions loginPopupViewModelDefinition = new ModuleDefinitions(29);
      Qualifier loginPopupViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition loginPopupViewModelSpec = new BeanDefinition(loginPopupViewModelScope, Reflection.getOrCreateKotlinClass(LoginPopupViewModel.class), null, loginPopupViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(loginPopupViewModelSpec.getPrimaryType(), null, loginPopupViewModelScope), new FactoryInstanceFactory(loginPopupViewModelSpec));
      // ModuleFactories is paired with singletonKind above, for ServiceRegistry, AppSchedulers,
      // BroadcastManager and JsonParser. Here it is paired with factoryKind. The holder class does
      // not imply a lifetime.
      ModuleFactories ssoLoginViewModelDefinition = new ModuleFactories(2);
      // SsoLoginViewModel comes from ViewModelDefinition case 2 and is new on each lookup.
      Qualifier ssoLoginViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition ssoLoginViewModelSpec = new BeanDefinition(ssoLoginViewModelScope, Reflection.getOrCreateKotlinClass(SsoLoginViewModel.class), null, ssoLoginViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(ssoLoginViewModelSpec.getPrimaryType(), null, ssoLoginViewModelScope), new FactoryInstanceFactory(ssoLoginViewModelSpec));
      // ScreenViewModel, from the screen package, comes from ViewModelDefinition case 3.
      ModuleFactories notificationViewModelDefinition = new ModuleFactories(3);
      Qualifier notificationViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition notificationViewModelSpec = new BeanDefinition(notificationViewModelScope, Reflection.getOrCreateKotlinClass(ScreenViewModel.class), null, notificationViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(notificationViewModelSpec.getPrimaryType(), null, notificationViewModelScope), new FactoryInstanceFactory(notificationViewModelSpec));
      // TwoFactorLandingViewModel comes from ViewModelDefinition case 4. Cases 4 to 6 are the
      // landing, email code and TwoFactorViewModel types. Each is fresh per lookup, so no state
      // carries from one instance to the next through Koin.
      ModuleFactories twoFactorCodeViewModelDefinition = new ModuleFactories(4);
      Qualifier twoFactorCodeViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition twoFactorCodeViewModelSpec = new BeanDefinition(twoFactorCodeViewModelScope, Reflection.getOrCreateKotlinClass(TwoFactorLandingViewModel.class), null, twoFactorCodeViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(twoFactorCodeViewModelSpec.getPrimaryType(), null, twoFactorCodeViewModelScope), new FactoryInstanceFactory(twoFactorCodeViewModelSpec));
      ModuleFactories emailCodeViewModelDefinition = new ModuleFactories(5);
      Qualifier emailCodeViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition emailCodeViewModelSpec = new BeanDefinition(emailCodeViewModelScope, Reflection.getOrCreateKotlinClass(EmailCodeViewModel.class), null, emailCodeViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(emailCodeViewModelSpec.getPrimaryType(), null, emailCodeViewModelScope), new FactoryInstanceFactory(emailCodeViewModelSpec));
      ModuleFactories twoFactorViewModelDefinition = new ModuleFactories(6);
      Qualifier twoFactorViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition twoFactorViewModelSpec = new BeanDefinition(twoFactorViewModelScope, Reflection.getOrCreateKotlinClass(TwoFactorViewModel.class), null, twoFactorViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(twoFactorViewModelSpec.getPrimaryType(), null, twoFactorViewModelScope), new FactoryInstanceFactory(twoFactorViewModelSpec));
      // MainTabsViewModel comes from ViewModelDefinition case 7.
      ModuleFactories mainTabsViewModelDefinition = new ModuleFactories(7);
      Qualifier mainTabsViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition mainTabsViewModelSpec = new BeanDefinition(mainTabsViewModelScope, Reflection.getOrCreateKotlinClass(MainTabsViewModel.class), null, mainTabsViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(mainTabsViewModelSpec.getPrimaryType(), null, mainTabsViewModelScope), new FactoryInstanceFactory(mainTabsViewModelSpec));
      // CourseListViewModel comes from ViewModelDefinition case 8.
      ModuleFactories courseListViewModelDefinition = new ModuleFactories(8);
      Qualifier courseListViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition courseListViewModelSpec = new BeanDefinition(courseListViewModelScope, Reflection.getOrCreateKotlinClass(CourseListViewModel.class), null, courseListViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(courseListViewModelSpec.getPrimaryType(), null, courseListViewModelScope), new FactoryInstanceFactory(courseListViewModelSpec));
      // Two classes named CourseViewModel are registered. This one is
      // app.coursedetails.CourseViewModel (case 9); the next is the imported
      // app.course.unit.CourseViewModel (case 10). Their fully qualified classes give different
      // keys, so both resolve, and consumers must ask for the right one.
      ModuleFactories courseViewModelDefinition = new ModuleFactories(9);
      Qualifier courseViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition courseViewModelSpec = new BeanDefinition(courseViewModelScope, Reflection.getOrCreateKotlinClass(app.coursedetails.CourseViewModel.class), null, courseViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(courseViewModelSpec.getPrimaryType(), null, courseViewModelScope), new FactoryInstanceFactory(courseViewModelSpec));
      // Case 10 builds the imported CourseViewModel, the one in app.course.unit, whatever the
      // local name suggests.
      ModuleFactories courseDetailsViewModelDefinition = new ModuleFactories(10);
      Qualifier courseDetailsViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition courseDetailsViewModelSpec = new BeanDefinition(courseDetailsViewModelScope, Reflection.getOrCreateKotlinClass(CourseViewModel.class), null, courseDetailsViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(courseDetailsViewModelSpec.getPrimaryType(), null, courseDetailsViewModelScope), new FactoryInstanceFactory(courseDetailsViewModelSpec));
      // SharedFilesPresenter comes from ViewModelDefinition case 11. Cases 12 and 13 are used
      // elsewhere, by the SchedulersBoundModel factory and the AppSchedulers singleton.
      ModuleFactories sharedFilesPresenterDefinition = new ModuleFactories(11);
      Qualifier sharedFilesPresenterScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition sharedFilesPresenterSpec = new BeanDefinition(sharedFilesPresenterScope, Reflection.getOrCreateKotlinClass(SharedFilesPresenter.class), null, sharedFilesPresenterDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(sharedFilesPresenterSpec.getPrimaryType(), null, sharedFilesPresenterScope), new FactoryInstanceFactory(sharedFilesPresenterSpec));
      // UnitViewModel comes from ViewModelDefinition case 14. UnitContentViewModel follows at case
      // 15.
      ModuleFactories unitViewModelDefinition = new ModuleFactories(14);
      Qualifier unitViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition unitViewModelSpec = new BeanDefinition(unitViewModelScope, Reflection.getOrCreateKotlinClass(UnitViewModel.class), null, unitViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(unitViewModelSpec.getPrimaryType(), null, unitViewModelScope), new FactoryInstanceFactory(unitViewModelSpec));
      ModuleFactories unitContentViewModelDefinition = new ModuleFactories(15);
      Qualifier unitContentViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition unitContentViewModelSpec = new BeanDefinition(unitContentViewModelScope, Reflection.getOrCreateKotlinClass(UnitContentViewModel.class), null, unitContentViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(unitContentViewModelSpec.getPrimaryType(), null, unitContentViewModelScope), new FactoryInstanceFactory(unitContentViewModelSpec));
      // ViewModelDefinition is used directly here instead of through the ModuleFactories wrapper,
      // which only forwards. Cases 30 to 32 of that class are the unit data, holder and fragment
      // view models.
      ViewModelDefinition unitDataViewModelDefinition = new ViewModelDefinition(30);
      Qualifier unitDataViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition unitDataViewModelSpec = new BeanDefinition(unitDataViewModelScope, Reflection.getOrCreateKotlinClass(UnitDataViewModel.class), null, unitDataViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(unitDataViewModelSpec.getPrimaryType(), null, unitDataViewModelScope), new FactoryInstanceFactory(unitDataViewModelSpec));
      ViewModelDefinition unitViewModelHolderDefinition = new ViewModelDefinition(31);
      Qualifier unitViewModelHolderScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition unitViewModelHolderSpec = new BeanDefinition(unitViewModelHolderScope, Reflection.getOrCreateKotlinClass(UnitViewModelHolder.class), null, unitViewModelHolderDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(unitViewModelHolderSpec.getPrimaryType(), null, unitViewModelHolderScope), new FactoryInstanceFactory(unitViewModelHolderSpec));
      ViewModelDefinition unitFragmentViewModelDefinition = new ViewModelDefinition(32);
      Qualifier unitFragmentViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition unitFragmentViewModelSpec = new BeanDefinition(unitFragmentViewModelScope, Reflection.getOrCreateKotlinClass(UnitFragmentViewModel.class), null, unitFragmentViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(unitFragmentViewModelSpec.getPrimaryType(), null, unitFragmentViewModelScope), new FactoryInstanceFactory(unitFragmentViewModelSpec));
      // AssignmentUnitViewModel comes from ViewModelDefinition case 16. From here to
      // TestReportViewModel the cases run 16 to 29, skipping 23 and 25, which are the JsonParser
      // and BroadcastManager singletons.
      ModuleFactories assignmentUnitViewModelDefinition = new ModuleFactories(16);
      Qualifier assignmentUnitViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition assignmentUnitViewModelSpec = new BeanDefinition(assignmentUnitViewModelScope, Reflection.getOrCreateKotlinClass(AssignmentUnitViewModel.class), null, assignmentUnitViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(assignmentUnitViewModelSpec.getPrimaryType(), null, assignmentUnitViewModelScope), new FactoryInstanceFactory(assignmentUnitViewModelSpec));
      // InfoMessageUnitViewModel comes from ViewModelDefinition case 17.
      ModuleFactories infoMessageUnitViewModelDefinition = new ModuleFactories(17);
      Qualifier infoMessageUnitViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition infoMessageUnitViewModelSpec = new BeanDefinition(infoMessageUnitViewModelScope, Reflection.getOrCreateKotlinClass(InfoMessageUnitViewModel.class), null, infoMessageUnitViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(infoMessageUnitViewModelSpec.getPrimaryType(), null, infoMessageUnitViewModelScope), new FactoryInstanceFactory(infoMessageUnitViewModelSpec));
      // Two classes named UnitWebViewModel are registered. This is the imported app.unit.empty one
      // (case 18), and app.unit.youtube.UnitWebViewModel follows at case 22. Different classes
      // mean different keys, so neither entry replaces the other.
      ModuleFactories unitWebViewModelDefinition = new ModuleFactories(18);
      Qualifier unitWebViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition unitWebViewModelSpec = new BeanDefinition(unitWebViewModelScope, Reflection.getOrCreateKotlinClass(UnitWebViewModel.class), null, unitWebViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(unitWebViewModelSpec.getPrimaryType(), null, unitWebViewModelScope), new FactoryInstanceFactory(unitWebViewModelSpec));
      // CraftUnitViewModel comes from ViewModelDefinition case 19.
      ModuleFactories craftUnitViewModelDefinition = new ModuleFactories(19);
      Qualifier craftUnitViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition craftUnitViewModelSpec = new BeanDefinition(craftUnitViewModelScope, Reflection.getOrCreateKotlinClass(CraftUnitViewModel.class), null, craftUnitViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(craftUnitViewModelSpec.getPrimaryType(), null, craftUnitViewModelScope), new FactoryInstanceFactory(craftUnitViewModelSpec));
      // ScormViewModel comes from ViewModelDefinition case 20.
      ModuleFactories scormViewModelDefinition = new ModuleFactories(20);
      Qualifier scormViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition scormViewModelSpec = new BeanDefinition(scormViewModelScope, Reflection.getOrCreateKotlinClass(ScormViewModel.class), null, scormViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(scormViewModelSpec.getPrimaryType(), null, scormViewModelScope), new FactoryInstanceFactory(scormViewModelSpec));
      // UnitVideoAndAudioViewModel comes from ViewModelDefinition case 21.
      ModuleFactories unitVideoAndAudioViewModelDefinition = new ModuleFactories(21);
      Qualifier unitVideoAndAudioViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition unitVideoAndAudioViewModelSpec = new BeanDefinition(unitVideoAndAudioViewModelScope, Reflection.getOrCreateKotlinClass(UnitVideoAndAudioViewModel.class), null, unitVideoAndAudioViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(unitVideoAndAudioViewModelSpec.getPrimaryType(), null, unitVideoAndAudioViewModelScope), new FactoryInstanceFactory(unitVideoAndAudioViewModelSpec));
      ModuleFactories youtubeUnitViewModelDefinition = new ModuleFactories(22);
      Qualifier youtubeUnitViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      // The youtube class is written with its full package because the imported UnitWebViewModel
      // name already refers to the app.unit.empty class.
      BeanDefinition youtubeUnitViewModelSpec = new BeanDefinition(youtubeUnitViewModelScope, Reflection.getOrCreateKotlinClass(app.unit.youtube.UnitWebViewModel.class), null, youtubeUnitViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(youtubeUnitViewModelSpec.getPrimaryType(), null, youtubeUnitViewModelScope), new FactoryInstanceFactory(youtubeUnitViewModelSpec));
      // PdfUnitViewModel comes from ViewModelDefinition case 24. Case 23 is JsonParser, so it is
      // skipped.
      ModuleFactories pdfUnitViewModelDefinition = new ModuleFactories(24);
      Qualifier pdfUnitViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition pdfUnitViewModelSpec = new BeanDefinition(pdfUnitViewModelScope, Reflection.getOrCreateKotlinClass(PdfUnitViewModel.class), null, pdfUnitViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(pdfUnitViewModelSpec.getPrimaryType(), null, pdfUnitViewModelScope), new FactoryInstanceFactory(pdfUnitViewModelSpec));
      // IltUnitViewModel comes from ViewModelDefinition case 26. Case 25 is BroadcastManager, so
      // it is skipped.
      ModuleFactories iltUnitViewModelDefinition = new ModuleFactories(26);
      Qualifier iltUnitViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition iltUnitViewModelSpec = new BeanDefinition(iltUnitViewModelScope, Reflection.getOrCreateKotlinClass(IltUnitViewModel.class), null, iltUnitViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(iltUnitViewModelSpec.getPrimaryType(), null, iltUnitViewModelScope), new FactoryInstanceFactory(iltUnitViewModelSpec));
      // UnitTestBeginEndViewModel comes from ViewModelDefinition case 27.
      ModuleFactories unitTestBeginEndViewModelDefinition = new ModuleFactories(27);
      Qualifier unitTestBeginEndViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition unitTestBeginEndViewModelSpec = new BeanDefinition(unitTestBeginEndViewModelScope, Reflection.getOrCreateKotlinClass(UnitTestBeginEndViewModel.class), null, unitTestBeginEndViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(unitTestBeginEndViewModelSpec.getPrimaryType(), null, unitTestBeginEndViewModelScope), new FactoryInstanceFactory(unitTestBeginEndViewModelSpec));
      // TestViewModel comes from ViewModelDefinition case 28.
      ModuleFactories testViewModelDefinition = new ModuleFactories(28);
      Qualifier testViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition testViewModelSpec = new BeanDefinition(testViewModelScope, Reflection.getOrCreateKotlinClass(TestViewModel.class), null, testViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(testViewModelSpec.getPrimaryType(), null, testViewModelScope), new FactoryInstanceFactory(testViewModelSpec));
      // TestReportViewModel comes from ViewModelDefinition case 29, the last of the unit and test
      // run.
      ModuleFactories testReportViewModelDefinition = new ModuleFactories(29);
      Qualifier testReportViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition testReportViewModelSpec = new BeanDefinition(testReportViewModelScope, Reflection.getOrCreateKotlinClass(TestReportViewModel.class), null, testReportViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(testReportViewModelSpec.getPrimaryType(), null, testReportViewModelScope), new FactoryInstanceFactory(testReportViewModelSpec));
      // The holder class switches to ServiceDefinitions2. The same class serves singleton entries
      // such as ContentResolver, KeyValueStore and Logger2, so only factoryKind makes these
      // per-request.
      ServiceDefinitions2 answerViewModelDefinition = new ServiceDefinitions2(1);
      Qualifier answerViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      // AnswerViewModel comes from ServiceDefinitions2 case 1, used directly rather than through
      // ModuleProviders. Both routes reach the same case table.
      BeanDefinition answerViewModelSpec = new BeanDefinition(answerViewModelScope, Reflection.getOrCreateKotlinClass(AnswerViewModel.class), null, answerViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(answerViewModelSpec.getPrimaryType(), null, answerViewModelScope), new FactoryInstanceFactory(answerViewModelSpec));
      // QuestionAnswersHolder comes from ServiceDefinitions2 case 2. Being a factory, each lookup
      // returns a separate holder.
      ServiceDefinitions2 questionAnswersHolderDefinition = new ServiceDefinitions2(2);
      Qualifier questionAnswersHolderScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition questionAnswersHolderSpec = new BeanDefinition(questionAnswersHolderScope, Reflection.getOrCreateKotlinClass(QuestionAnswersHolder.class), null, questionAnswersHolderDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(questionAnswersHolderSpec.getPrimaryType(), null, questionAnswersHolderScope), new FactoryInstanceFactory(questionAnswersHolderSpec));
      // FreeTextQuestion comes from ServiceDefinitions2 case 3.
      ServiceDefinitions2 freeTextQuestionDefinition = new ServiceDefinitions2(3);
      Qualifier freeTextQuestionScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition freeTextQuestionSpec = new BeanDefinition(freeTextQuestionScope, Reflection.getOrCreateKotlinClass(FreeTextQuestion.class), null, freeTextQuestionDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(freeTextQuestionSpec.getPrimaryType(), null, freeTextQuestionScope), new FactoryInstanceFactory(freeTextQuestionSpec));
      // FillGapsBridge comes from ServiceDefinitions2 case 5. Case 4 of the same class is the
      // FillGapsHelperFactory singleton, so each bridge is new while the helper factory stays one
      // shared object.
      ServiceDefinitions2 fillGapsBridgeDefinition = new ServiceDefinitions2(5);
      Qualifier fillGapsBridgeScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition fillGapsBridgeSpec = new BeanDefinition(fillGapsBridgeScope, Reflection.getOrCreateKotlinClass(FillGapsBridge.class), null, fillGapsBridgeDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(fillGapsBridgeSpec.getPrimaryType(), null, fillGapsBridgeScope), new FactoryInstanceFactory(fillGapsBridgeSpec));
      // QuestionAnswersViewModel comes from ServiceDefinitions2 case 6.
      ServiceDefinitions2 questionAnswersViewModelDefinition = new ServiceDefinitions2(6);
      Qualifier questionAnswersViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition questionAnswersViewModelSpec = new BeanDefinition(questionAnswersViewModelScope, Reflection.getOrCreateKotlinClass(QuestionAnswersViewModel.class), null, questionAnswersViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(questionAnswersViewModelSpec.getPrimaryType(), null, questionAnswersViewModelScope), new FactoryInstanceFactory(questionAnswersViewModelSpec));
      // LikertScaleViewModel uses case 30, not 7, because 7 is the ContentResolver singleton. Case
      // 30 is the only ServiceDefinitions2 case above 26.
      ServiceDefinitions2 likertScaleViewModelDefinition = new ServiceDefinitions2(30);
      Qualifier likertScaleViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition likertScaleViewModelSpec = new BeanDefinition(likertScaleViewModelScope, Reflection.getOrCreateKotlinClass(LikertScaleViewModel.class), null, likertScaleViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(likertScaleViewModelSpec.getPrimaryType(), null, likertScaleViewModelScope), new FactoryInstanceFactory(likertScaleViewModelSpec));
      // UnifiedSearchViewModel comes from ServiceDefinitions2 case 8.
      ServiceDefinitions2 unifiedSearchViewModelDefinition = new ServiceDefinitions2(8);
      Qualifier unifiedSearchViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition unifiedSearchViewModelSpec = new BeanDefinition(unifiedSearchViewModelScope, Reflection.getOrCreateKotlinClass(UnifiedSearchViewModel.class), null, unifiedSearchViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(unifiedSearchViewModelSpec.getPrimaryType(), null, unifiedSearchViewModelScope), new FactoryInstanceFactory(unifiedSearchViewModelSpec));
      // MessageListViewModel comes from ServiceDefinitions2 case 9.
      ServiceDefinitions2 messageListViewModelDefinition = new ServiceDefinitions2(9);
      Qualifier messageListViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition messageListViewModelSpec = new BeanDefinition(messageListViewModelScope, Reflection.getOrCreateKotlinClass(MessageListViewModel.class), null, messageListViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(messageListViewModelSpec.getPrimaryType(), null, messageListViewModelScope), new FactoryInstanceFactory(messageListViewModelSpec));
      // ToolbarContentViewModel comes from ServiceDefinitions2 case 10.
      ServiceDefinitions2 toolbarContentViewModelDefinition = new ServiceDefinitions2(10);
      Qualifier toolbarContentViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition toolbarContentViewModelSpec = new BeanDefinition(toolbarContentViewModelScope, Reflection.getOrCreateKotlinClass(ToolbarContentViewModel.class), null, toolbarContentViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(toolbarContentViewModelSpec.getPrimaryType(), null, toolbarContentViewModelScope), new FactoryInstanceFactory(toolbarContentViewModelSpec));
      // WebViewStateHolder comes from ServiceDefinitions2 case 11. As a factory, two lookups never
      // return the same holder.
      ServiceDefinitions2 webViewStateHolderDefinition = new ServiceDefinitions2(11);
      Qualifier webViewStateHolderScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition webViewStateHolderSpec = new BeanDefinition(webViewStateHolderScope, Reflection.getOrCreateKotlinClass(WebViewStateHolder.class), null, webViewStateHolderDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(webViewStateHolderSpec.getPrimaryType(), null, webViewStateHolderScope), new FactoryInstanceFactory(webViewStateHolderSpec));
      // MessageListViewModel, MessageListPresenter and MessageListScreen (cases 9, 12 and 13) are
      // all factories. Separate lookups of them never return a shared object.
      ServiceDefinitions2 messageListPresenterDefinition = new ServiceDefinitions2(12);
      Qualifier messageListPresenterScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition messageListPresenterSpec = new BeanDefinition(messageListPresenterScope, Reflection.getOrCreateKotlinClass(MessageListPresenter.class), null, messageListPresenterDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(messageListPresenterSpec.getPrimaryType(), null, messageListPresenterScope), new FactoryInstanceFactory(messageListPresenterSpec));
      ServiceDefinitions2 messageListScreenDefinition = new ServiceDefinitions2(13);
      Qualifier messageListScreenScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition messageListScreenSpec = new BeanDefinition(messageListScreenScope, Reflection.getOrCreateKotlinClass(MessageListScreen.class), null, messageListScreenDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(messageListScreenSpec.getPrimaryType(), null, messageListScreenScope), new FactoryInstanceFactory(messageListScreenSpec));
      // MessageSingleViewModel comes from ServiceDefinitions2 case 14. Case 15 is the Logger2
      // singleton, so the next entry jumps to 16.
      ServiceDefinitions2 messageSingleViewModelDefinition = new ServiceDefinitions2(14);
      Qualifier messageSingleViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition messageSingleViewModelSpec = new BeanDefinition(messageSingleViewModelScope, Reflection.getOrCreateKotlinClass(MessageSingleViewModel.class), null, messageSingleViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(messageSingleViewModelSpec.getPrimaryType(), null, messageSingleViewModelScope), new FactoryInstanceFactory(messageSingleViewModelSpec));
      // This is app.messagesend.RecipientsViewModel (ServiceDefinitions2 case 16). A second class
      // with the same simple name, app.recipients.RecipientsViewModel, is registered at case 23
      // below; their keys differ by full class name.
      ServiceDefinitions2 messageRecipientsViewModelDefinition = new ServiceDefinitions2(16);
      Qualifier messageRecipientsViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition messageRecipientsViewModelSpec = new BeanDefinition(messageRecipientsViewModelScope, Reflection.getOrCreateKotlinClass(RecipientsViewModel.class), null, messageRecipientsViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(messageRecipientsViewModelSpec.getPrimaryType(), null, messageRecipientsViewModelScope), new FactoryInstanceFactory(messageRecipientsViewModelSpec));
      // MessageThreadViewModel comes from ServiceDefinitions2 case 17.
      ServiceDefinitions2 messageThreadViewModelDefinition = new ServiceDefinitions2(17);
      Qualifier messageThreadViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition messageThreadViewModelSpec = new BeanDefinition(messageThreadViewModelScope, Reflection.getOrCreateKotlinClass(MessageThreadViewModel.class), null, messageThreadViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(messageThreadViewModelSpec.getPrimaryType(), null, messageThreadViewModelScope), new FactoryInstanceFactory(messageThreadViewModelSpec));
      // ComposeViewModel uses ServiceDefinitions2 case 0 even though it comes after case 17. Each
      // entry carries its own number, so registration order does not matter.
      ServiceDefinitions2 composeViewModelDefinition = new ServiceDefinitions2(0);
      Qualifier composeViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition composeViewModelSpec = new BeanDefinition(composeViewModelScope, Reflection.getOrCreateKotlinClass(ComposeViewModel.class), null, composeViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(composeViewModelSpec.getPrimaryType(), null, composeViewModelScope), new FactoryInstanceFactory(composeViewModelSpec));
      // The entries switch back to the ModuleProviders wrapper, which forwards to the same
      // ServiceDefinitions2 table. DiscussionListViewModel is case 18, and case 19 (KeyValueStore)
      // is skipped.
      ModuleProviders discussionListViewModelDefinition = new ModuleProviders(18);
      Qualifier discussionListViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition discussionListViewModelSpec = new BeanDefinition(discussionListViewModelScope, Reflection.getOrCreateKotlinClass(DiscussionListViewModel.class), null, discussionListViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(discussionListViewModelSpec.getPrimaryType(), null, discussionListViewModelScope), new FactoryInstanceFactory(discussionListViewModelSpec));
      // DiscussionEditViewModel comes from ServiceDefinitions2 case 20.
      ModuleProviders discussionEditViewModelDefinition = new ModuleProviders(20);
      Qualifier discussionEditViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition discussionEditViewModelSpec = new BeanDefinition(discussionEditViewModelScope, Reflection.getOrCreateKotlinClass(DiscussionEditViewModel.class), null, discussionEditViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(discussionEditViewModelSpec.getPrimaryType(), null, discussionEditViewModelScope), new FactoryInstanceFactory(discussionEditViewModelSpec));
      // DiscussionSingleViewModel comes from ServiceDefinitions2 case 21.
      ModuleProviders discussionSingleViewModelDefinition = new ModuleProviders(21);
      Qualifier discussionSingleViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition discussionSingleViewModelSpec = new BeanDefinition(discussionSingleViewModelScope, Reflection.getOrCreateKotlinClass(DiscussionSingleViewModel.class), null, discussionSingleViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(discussionSingleViewModelSpec.getPrimaryType(), null, discussionSingleViewModelScope), new FactoryInstanceFactory(discussionSingleViewModelSpec));
      // DiscussionReplyViewModel comes from ServiceDefinitions2 case 22.
      ModuleProviders discussionReplyViewModelDefinition = new ModuleProviders(22);
      Qualifier discussionReplyViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition discussionReplyViewModelSpec = new BeanDefinition(discussionReplyViewModelScope, Reflection.getOrCreateKotlinClass(DiscussionReplyViewModel.class), null, discussionReplyViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(discussionReplyViewModelSpec.getPrimaryType(), null, discussionReplyViewModelScope), new FactoryInstanceFactory(discussionReplyViewModelSpec));
      ModuleProviders discussionRecipientsViewModelDefinition = new ModuleProviders(23);
      Qualifier discussionRecipientsViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      // app.recipients.RecipientsViewModel (case 23) is written with its full package because the
      // imported RecipientsViewModel name refers to the app.messagesend class.
      BeanDefinition discussionRecipientsViewModelSpec = new BeanDefinition(discussionRecipientsViewModelScope, Reflection.getOrCreateKotlinClass(app.recipients.RecipientsViewModel.class), null, discussionRecipientsViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(discussionRecipientsViewModelSpec.getPrimaryType(), null, discussionRecipientsViewModelScope), new FactoryInstanceFactory(discussionRecipientsViewModelSpec));
      // ProfileViewModel comes from ServiceDefinitions2 case 24.
      ModuleProviders profileViewModelDefinition = new ModuleProviders(24);
      Qualifier profileViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition profileViewModelSpec = new BeanDefinition(profileViewModelScope, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, profileViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(profileViewModelSpec.getPrimaryType(), null, profileViewModelScope), new FactoryInstanceFactory(profileViewModelSpec));
      // DomainStatisticsViewModel comes from ServiceDefinitions2 case 25. Case 26 is the
      // ProxyServer singleton.
      ModuleProviders domainStatisticsViewModelDefinition = new ModuleProviders(25);
      Qualifier domainStatisticsViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition domainStatisticsViewModelSpec = new BeanDefinition(domainStatisticsViewModelScope, Reflection.getOrCreateKotlinClass(DomainStatisticsViewModel.class), null, domainStatisticsViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(domainStatisticsViewModelSpec.getPrimaryType(), null, domainStatisticsViewModelScope), new FactoryInstanceFactory(domainStatisticsViewModelSpec));
      // DependencyFactory supplies many of the singletons above, but here it is paired with
      // factoryKind. These view models are therefore created anew on each lookup.
      SharedDefinitions alvoNixViewModelDefinition = new SharedDefinitions(13);
      Qualifier alvoNixViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      // AlvoNixViewModel comes from DependencyFactory case 13 via SharedDefinitions. Cases 13 to
      // 16 are the only DependencyFactory cases paired with factoryKind in this method.
      BeanDefinition alvoNixViewModelSpec = new BeanDefinition(alvoNixViewModelScope, Reflection.getOrCreateKotlinClass(AlvoNixViewModel.class), null, alvoNixViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(alvoNixViewModelSpec.getPrimaryType(), null, alvoNixViewModelScope), new FactoryInstanceFactory(alvoNixViewModelSpec));
      // DomainUserProfileViewModel comes from DependencyFactory case 14.
      SharedDefinitions domainUserProfileViewModelDefinition = new SharedDefinitions(14);
      Qualifier domainUserProfileViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition domainUserProfileViewModelSpec = new BeanDefinition(domainUserProfileViewModelScope,
              Reflection.getOrCreateKotlinClass(DomainUserProfileViewModel.class), null, domainUserProfileViewModelDefinition,
              factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(domainUserProfileViewModelSpec.getPrimaryType(), null, domainUserProfileViewModelScope), new FactoryInstanceFactory(domainUserProfileViewModelSpec));
      // WebViewViewModel comes from DependencyFactory case 15.
      SharedDefinitions webViewViewModelDefinition = new SharedDefinitions(15);
      Qualifier webViewViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition webViewViewModelSpec = new BeanDefinition(webViewViewModelScope, Reflection.getOrCreateKotlinClass(WebViewViewModel.class), null, webViewViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(webViewViewModelSpec.getPrimaryType(), null, webViewViewModelScope), new FactoryInstanceFactory(webViewViewModelSpec));
      // PlayerRecorderViewModel comes from DependencyFactory case 16. It closes the
      // DependencyFactory factories.
      SharedDefinitions playerRecorderViewModelDefinition = new SharedDefinitions(16);
      Qualifier playerRecorderViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition playerRecorderViewModelSpec = new BeanDefinition(playerRecorderViewModelScope, Reflection.getOrCreateKotlinClass(PlayerRecorderViewModel.class), null, playerRecorderViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(playerRecorderViewModelSpec.getPrimaryType(), null, playerRecorderViewModelScope), new FactoryInstanceFactory(playerRecorderViewModelSpec));
      // TermsViewModel comes from ServiceDefinitions case 9 via ModuleDefinitions. This is one of
      // the numbers skipped in the singleton run.
      ModuleDefinitions termsViewModelDefinition = new ModuleDefinitions(9);
      Qualifier termsViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition termsViewModelSpec = new BeanDefinition(termsViewModelScope, Reflection.getOrCreateKotlinClass(TermsViewModel.class), null, termsViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(termsViewModelSpec.getPrimaryType(), null, termsViewModelScope), new FactoryInstanceFactory(termsViewModelSpec));
      // UnifiedFileViewerViewModel comes from ServiceDefinitions case 20, the other number skipped
      // in the singleton run.
      ModuleDefinitions unifiedFileViewerViewModelDefinition = new ModuleDefinitions(20);
      Qualifier unifiedFileViewerViewModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition unifiedFileViewerViewModelSpec = new BeanDefinition(unifiedFileViewerViewModelScope, Reflection.getOrCreateKotlinClass(UnifiedFileViewerViewModel.class), null, unifiedFileViewerViewModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(unifiedFileViewerViewModelSpec.getPrimaryType(), null, unifiedFileViewerViewModelScope), new FactoryInstanceFactory(unifiedFileViewerViewModelSpec));
      // ActionViewModel is a factory: each consumer receives its own instance.
      ModuleFactories actionHandlerDefinition = new ModuleFactories(1);
      // Built by ViewModelDefinition case 1 via ModuleFactories.
      Qualifier actionHandlerScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition actionHandlerSpec = new BeanDefinition(actionHandlerScope, Reflection.getOrCreateKotlinClass(ActionViewModel.class), null, actionHandlerDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(actionHandlerSpec.getPrimaryType(), null, actionHandlerScope), new FactoryInstanceFactory(actionHandlerSpec));
      // SchedulersBoundModel comes from ViewModelDefinition case 12, the last entry. Each lookup
      // gives a new model, while AppSchedulers (case 13 of the same class) stays one shared
      // instance.
      ModuleFactories schedulersBoundModelDefinition = new ModuleFactories(12);
      Qualifier schedulersBoundModelScope = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition schedulersBoundModelSpec = new BeanDefinition(schedulersBoundModelScope, Reflection.getOrCreateKotlinClass(SchedulersBoundModel.class), null, schedulersBoundModelDefinition, factoryKind, CollectionsKt.emptyList());
      module.saveMapping(BeanDefinitionKt.indexKey(schedulersBoundModelSpec.getPrimaryType(), null, schedulersBoundModelScope), new FactoryInstanceFactory(schedulersBoundModelSpec));
   }

   /**
    * The holder name the definitions above use for ServiceDefinitions' cases: each instance
    * forwards to ServiceDefinitions with the same kind.
    */
   static final class ModuleDefinitions implements kotlin.jvm.functions.Function2 {

      /**
       * Created once in the constructor and never replaced, so a given holder always forwards to
       * the same ServiceDefinitions case.
       */
      private final ServiceDefinitions definitions;

      /**
       * The kind passes through unchanged. No range check happens here, so an unknown number only
       * shows up when invoke reaches the delegate.
       */
      ModuleDefinitions(int kind) {
         this.definitions = new ServiceDefinitions(kind);
      }

      @Override
      public final Object invoke(Object scope, Object parameters) {
         // Returns the delegate's result as a plain Object. Nothing here checks it against the
         // BeanDefinition's primary type, so a case that builds the wrong type is only noticed
         // where the value is cast or used.
         return definitions.invoke(scope, parameters);
      }
   }

   /**
    * The holder name the definitions above use for ViewModelDefinition's cases: each instance
    * forwards to ViewModelDefinition with the same kind.
    */
   static final class ModuleFactories implements kotlin.jvm.functions.Function2 {

      /**
       * One ViewModelDefinition per holder, fixed at construction, so the same case number is used
       * on every invocation.
       */
      private final ViewModelDefinition definitions;

      /**
       * The same integer reaches ViewModelDefinition. For example, ModuleFactories(13) and new
       * ViewModelDefinition(13) select the same case, which builds AppSchedulers in this module.
       */
      ModuleFactories(int kind) {
         this.definitions = new ViewModelDefinition(kind);
      }

      @Override
      public final Object invoke(Object scope, Object parameters) {
         // Passes the scope and parameters through untouched. The result's type depends entirely
         // on ViewModelDefinition's case for the stored kind.
         return definitions.invoke(scope, parameters);
      }
   }

   /**
    * The holder name the definitions above use for ServiceDefinitions2's cases: each instance
    * forwards to ServiceDefinitions2 with the same kind.
    */
   static final class ModuleProviders implements kotlin.jvm.functions.Function2 {

      /**
       * One ServiceDefinitions2 per holder, fixed at construction.
       */
      private final ServiceDefinitions2 definitions;

      /**
       * ModuleProviders(7) becomes ServiceDefinitions2(7), the case that builds ContentResolver in
       * this module. The wrapper adds no behaviour of its own.
       */
      ModuleProviders(int kind) {
         this.definitions = new ServiceDefinitions2(kind);
      }

      @Override
      public final Object invoke(Object scope, Object parameters) {
         // The scope and parameters arrive untyped here. Whatever ServiceDefinitions2 returns
         // becomes the instance Koin hands out for the entry's key.
         return definitions.invoke(scope, parameters);
      }
   }

   /**
    * The holder name the definitions above use for DependencyFactory's cases: each instance
    * forwards to DependencyFactory with the same kind.
    */
   static final class SharedDefinitions implements kotlin.jvm.functions.Function2 {

      /**
       * One DependencyFactory per holder, fixed at construction.
       */
      private final DependencyFactory definitions;

      /**
       * SharedDefinitions(24) becomes DependencyFactory(24), the same case the AppConfig entry
       * uses directly. The two spellings are therefore interchangeable.
       */
      SharedDefinitions(int kind) {
         this.definitions = new DependencyFactory(kind);
      }

      @Override
      public final Object invoke(Object scope, Object parameters) {
         // Forwards unchanged. For a singleton entry, this runs once per key on first lookup; for
         // a factory entry, it runs on every lookup.
         return definitions.invoke(scope, parameters);
      }
   }
}
