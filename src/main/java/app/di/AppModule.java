package app.di;

import account.AccountManager;
import app.download.AccountsStore;

import actions.ActionHandler;

import analytics.AnalyticsTracker;

import android.content.ContentResolver;

import app.quiz.choice.AnswerViewModel;

import app.units.assignment.AssignmentUnitViewModel;

import attachments.AttachmentUploader;

import capture.VideoCaptureHolder;

import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileViewModel;
import com.ixnolor.android.core.application.ui.units.types.info_message.InfoMessageUnitViewModel;
import com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel;

import compose.ComposeViewModel;

import core.CoreCache;
import core.CoreStore;

import course.CourseViewModel;

import coursedetails.CourseDetailsViewModel;

import courselist.CourseListViewModel;

import craft.CraftRepository;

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

import database.DatabaseProvider;

import definition.DefinitionSpec;

import app.device2.DeviceInfoStore;

import app.discussion.single.DiscussionSingleViewModel;

import app.discussion2.DiscussionEditViewModel;

import app.discussions.DiscussionListViewModel;

import discussionrecipients.DiscussionRecipientsViewModel;

import app.discussion.DiscussionReplyViewModel;

import app.alvonix.AlvoNixViewModel;

import app.twofactor.email.EmailCodeViewModel;

import app.feedback2.FileUtil;

import app.callbacks.UnifiedFileViewerViewModel;

import fillgaps.FillGapsHelperFactory;

import app.questions2.FillGapsBridge;

import app.question.ui2.FreeTextQuestion;

import app.sectionlist.IltUnitViewModel;

import instance.FactoryInstanceFactory;
import instance.SingleInstanceFactory;

import json.JsonParser;

import app.collections.CommonUtils;

import logging.EventLogger;

import login.LoginViewModel;

import app.login2.LoginPopupViewModel;

import app.maintabs.MainTabsViewModel;

import media.AudioRecorder;
import app.media.CameraServiceBinder;
import media.MediaCache;
import app.media.MediaCaptureFactory;
import media.MediaDownloader;

import app.messages.MessageListViewModel;

import app.messages.MessageListScreen;
import app.message2.MessageSingleViewModel;
import app.toolbar.attachment.ToolbarContentViewModel;

import app.messages.MessageListPresenter;
import messaging.MessagingService;

import modules.DiModule;

import app.logging.ConnectionStatus;

import notification.NotificationViewModel;

import org.koin.core.definition.Kind;

import app.ui.pdf.PdfUnitViewModel;

import app.ui.player.SchedulersBoundModel;

import account.KeyValueStore;

import profile.ProfileCacheHolder;

import app.feedback2.BroadcastManager;

import qualifiers.QualifierHolder;

import app.question.binding.QuestionAnswersHolder;

import app.questionorder.QuestionAnswersViewModel;

import recipients.MessageRecipientsViewModel;

import registration.ListSync;

import repository.CatalogRepository;
import repository.CourseRepository;
import repository.DiscussionRepository;
import repository.FileRepository;
import repository.InboxRepository;
import repository.ProgressRepository;
import repository.TestRepository;
import repository.UnitRepository;
import repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import scope.ScopeQualifiers;

import scoping.ScopeQualifier;

import app.scorm.ScormViewModel;

import app.search.UnifiedSearchViewModel;

import app.screens.SessionController;

import settings.AccessStatusFormatter;
import settings.CourseNavigator;
import app.flags2.SettingsProvider;

import shared.SharedDefinitions;

import app.course.files.SharedFilesPresenter;

import app.sso.login.SsoLoginViewModel;

import app.admin.ui.DomainStatisticsViewModel;

import storage.StorageManager;

import app.terms.TermsViewModel;

import app.test.TestViewModel;

import app.testreport.TestReportViewModel;

import thread.MessageThreadViewModel;

import app.twofactor.TwoFactorViewModel;

import twofactorcode.TwoFactorCodeViewModel;

import app.unit2.UnitContentViewModel;
import app.unit2.UnitViewModel;

import ui.unit.test.UnitTestBeginEndViewModel;

import app.profile.ProfileViewModel;

import unit.videoandaudio.UnitVideoAndAudioViewModel;

import webunit.UnitWebViewModel;

import app.ui.webview.WebViewViewModel;

import app.questions.WebViewStateHolder;

import youtube.YoutubeUnitViewModel;

/**
 * Registers the app's dependency graph with the Koin-style container. Only static members are
 * used, and the class is abstract, so it is never instantiated.
 */
public abstract class AppModule {

   public static final QualifierHolder defaultQualifier = QualifierHolder.DEFAULT;

   /**
    * Assigned exactly once, after declareModule has filled the module. Java class initialization
    * finishes before any other class can read this field, so readers never see a module with only
    * some definitions in it.
    */
   public static final DiModule appModule;

   static {
      // The module is fully populated here, before it is published through appModule.
      DiModule module = new DiModule(false);
      declareModule(module);
      appModule = module;
   }

   // Registers the singleton definitions first, then the factory definitions.
   public static final void declareModule(DiModule module) {
      // The null check runs before any definition is built, so a null module is rejected before
      // any part of the graph has been registered. The label names the parameter as the receiver
      // of a module-building block.
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // Each singleton entry below follows the same steps. A definition holder, the kind and the
      // root scope form a DefinitionSpec. ListSync.register turns the spec into a
      // SingleInstanceFactory under a key. The factory is then added to the module's definition
      // list if the module allows it. The holder class together with its integer selects the
      // definition. The integer alone is not unique: ModuleDefinitions(18) is used for CoreStore
      // and SharedDefinitions(18) for CoreCache.
      SharedDefinitions profileCacheHolderDefinition = new SharedDefinitions(28);
      // Koin's Singleton kind gives one shared instance per container, created when it is first
      // requested. Every entry from here until SessionController uses this kind.
      Kind singletonKind = Kind.Singleton;
      ScopeQualifier profileCacheHolderScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec profileCacheHolderSpec = new DefinitionSpec(profileCacheHolderScope, Reflection.getOrCreateKotlinClass(ProfileCacheHolder.class), profileCacheHolderDefinition, singletonKind);
      // The key is built from the primary type, no named qualifier and the root scope. A plain
      // lookup of ProfileCacheHolder in the root scope therefore finds this entry. A second entry
      // for the same class would produce an identical key, which is why each class appears only
      // once in this method.
      SingleInstanceFactory profileCacheHolderFactory = ListSync.register(profileCacheHolderSpec, module, CommonUtils.buildInstanceKey(profileCacheHolderSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      // ListSync.register has already run by this point whatever the flag says. Only adding the
      // factory to getDefinitions() depends on isRegistrable(). When the flag is false, the
      // factory is built but left out of the list.
      if (module.isRegistrable()) {
         module.getDefinitions().add(profileCacheHolderFactory);
      }
      SharedDefinitions connectionStatusDefinition = new SharedDefinitions(24);
      ScopeQualifier connectionStatusScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec connectionStatusSpec = new DefinitionSpec(connectionStatusScope, Reflection.getOrCreateKotlinClass(ConnectionStatus.class), connectionStatusDefinition, singletonKind);
      SingleInstanceFactory connectionStatusFactory = ListSync.register(connectionStatusSpec, module, CommonUtils.buildInstanceKey(connectionStatusSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(connectionStatusFactory);
      }
      // The holder class changes from here, but the kind does not. Every holder class in this
      // method is paired with singletonKind in one place and with factoryKind in another, so the
      // Kind argument alone decides a definition's lifetime.
      ModuleDefinitions analyticsTrackerDefinition = new ModuleDefinitions(6);
      ScopeQualifier analyticsTrackerScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec analyticsTrackerSpec = new DefinitionSpec(analyticsTrackerScope, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), analyticsTrackerDefinition, singletonKind);
      SingleInstanceFactory analyticsTrackerFactory = ListSync.register(analyticsTrackerSpec, module, CommonUtils.buildInstanceKey(analyticsTrackerSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(analyticsTrackerFactory);
      }
      ModuleDefinitions coreStoreDefinition = new ModuleDefinitions(18);
      ScopeQualifier coreStoreScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec coreStoreSpec = new DefinitionSpec(coreStoreScope, Reflection.getOrCreateKotlinClass(CoreStore.class), coreStoreDefinition, singletonKind);
      SingleInstanceFactory coreStoreFactory = ListSync.register(coreStoreSpec, module, CommonUtils.buildInstanceKey(coreStoreSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(coreStoreFactory);
      }
      ModuleFactories settingsProviderDefinition = new ModuleFactories(0);
      ScopeQualifier settingsProviderScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec settingsProviderSpec = new DefinitionSpec(settingsProviderScope, Reflection.getOrCreateKotlinClass(SettingsProvider.class), settingsProviderDefinition, singletonKind);
      SingleInstanceFactory settingsProviderFactory = ListSync.register(settingsProviderSpec, module, CommonUtils.buildInstanceKey(settingsProviderSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(settingsProviderFactory);
      }
      ModuleFactories keyValueStoreDefinition = new ModuleFactories(13);
      ScopeQualifier keyValueStoreScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec keyValueStoreSpec = new DefinitionSpec(keyValueStoreScope, Reflection.getOrCreateKotlinClass(KeyValueStore.class), keyValueStoreDefinition, singletonKind);
      SingleInstanceFactory keyValueStoreFactory = ListSync.register(keyValueStoreSpec, module, CommonUtils.buildInstanceKey(keyValueStoreSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(keyValueStoreFactory);
      }
      ModuleFactories accountsStoreDefinition = new ModuleFactories(25);
      ScopeQualifier accountsStoreScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec accountsStoreSpec = new DefinitionSpec(accountsStoreScope, Reflection.getOrCreateKotlinClass(AccountsStore.class), accountsStoreDefinition, singletonKind);
      SingleInstanceFactory accountsStoreFactory = ListSync.register(accountsStoreSpec, module, CommonUtils.buildInstanceKey(accountsStoreSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(accountsStoreFactory);
      }
      // ContentResolver is an Android platform type. As a root-scope singleton, every consumer
      // resolves the same ContentResolver instance.
      ModuleProviders contentResolverDefinition = new ModuleProviders(7);
      ScopeQualifier contentResolverScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec contentResolverSpec = new DefinitionSpec(contentResolverScope, Reflection.getOrCreateKotlinClass(ContentResolver.class), contentResolverDefinition, singletonKind);
      SingleInstanceFactory contentResolverFactory = ListSync.register(contentResolverSpec, module, CommonUtils.buildInstanceKey(contentResolverSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(contentResolverFactory);
      }
      ModuleProviders deviceInfoStoreDefinition = new ModuleProviders(19);
      ScopeQualifier deviceInfoStoreScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec deviceInfoStoreSpec = new DefinitionSpec(deviceInfoStoreScope, Reflection.getOrCreateKotlinClass(DeviceInfoStore.class), deviceInfoStoreDefinition, singletonKind);
      SingleInstanceFactory deviceInfoStoreFactory = ListSync.register(deviceInfoStoreSpec, module, CommonUtils.buildInstanceKey(deviceInfoStoreSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(deviceInfoStoreFactory);
      }
      SharedDefinitions accessStatusFormatterDefinition = new SharedDefinitions(17);
      ScopeQualifier accessStatusFormatterScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec accessStatusFormatterSpec = new DefinitionSpec(accessStatusFormatterScope, Reflection.getOrCreateKotlinClass(AccessStatusFormatter.class), accessStatusFormatterDefinition, singletonKind);
      SingleInstanceFactory accessStatusFormatterFactory = ListSync.register(accessStatusFormatterSpec, module, CommonUtils.buildInstanceKey(accessStatusFormatterSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(accessStatusFormatterFactory);
      }
      ModuleFactories jsonParserDefinition = new ModuleFactories(23);
      ScopeQualifier jsonParserScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec jsonParserSpec = new DefinitionSpec(jsonParserScope, Reflection.getOrCreateKotlinClass(JsonParser.class), jsonParserDefinition, singletonKind);
      SingleInstanceFactory jsonParserFactory = ListSync.register(jsonParserSpec, module, CommonUtils.buildInstanceKey(jsonParserSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(jsonParserFactory);
      }
      // The class name ends in Factory, but it is registered as a singleton. The Kind argument
      // decides the lifetime, not the class name.
      ModuleProviders fillGapsHelperFactoryDefinition = new ModuleProviders(4);
      ScopeQualifier fillGapsHelperFactoryScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec fillGapsHelperFactorySpec = new DefinitionSpec(fillGapsHelperFactoryScope, Reflection.getOrCreateKotlinClass(FillGapsHelperFactory.class), fillGapsHelperFactoryDefinition, singletonKind);
      SingleInstanceFactory fillGapsHelperFactoryFactory = ListSync.register(fillGapsHelperFactorySpec, module, CommonUtils.buildInstanceKey(fillGapsHelperFactorySpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(fillGapsHelperFactoryFactory);
      }
      ModuleProviders courseNavigatorDefinition = new ModuleProviders(15);
      ScopeQualifier courseNavigatorScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec courseNavigatorSpec = new DefinitionSpec(courseNavigatorScope, Reflection.getOrCreateKotlinClass(CourseNavigator.class), courseNavigatorDefinition, singletonKind);
      SingleInstanceFactory courseNavigatorFactory = ListSync.register(courseNavigatorSpec, module, CommonUtils.buildInstanceKey(courseNavigatorSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(courseNavigatorFactory);
      }
      ModuleProviders broadcastManagerDefinition = new ModuleProviders(26);
      ScopeQualifier broadcastManagerScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec broadcastManagerSpec = new DefinitionSpec(broadcastManagerScope, Reflection.getOrCreateKotlinClass(BroadcastManager.class), broadcastManagerDefinition, singletonKind);
      SingleInstanceFactory broadcastManagerFactory = ListSync.register(broadcastManagerSpec, module, CommonUtils.buildInstanceKey(broadcastManagerSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(broadcastManagerFactory);
      }
      SharedDefinitions coreCacheDefinition = new SharedDefinitions(18);
      ScopeQualifier coreCacheScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec coreCacheSpec = new DefinitionSpec(coreCacheScope, Reflection.getOrCreateKotlinClass(CoreCache.class), coreCacheDefinition, singletonKind);
      SingleInstanceFactory coreCacheFactory = ListSync.register(coreCacheSpec, module, CommonUtils.buildInstanceKey(coreCacheSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(coreCacheFactory);
      }
      SharedDefinitions craftRepositoryDefinition = new SharedDefinitions(19);
      ScopeQualifier craftRepositoryScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec craftRepositorySpec = new DefinitionSpec(craftRepositoryScope, Reflection.getOrCreateKotlinClass(CraftRepository.class), craftRepositoryDefinition, singletonKind);
      SingleInstanceFactory craftRepositoryFactory = ListSync.register(craftRepositorySpec, module, CommonUtils.buildInstanceKey(craftRepositorySpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(craftRepositoryFactory);
      }
      SharedDefinitions messagingServiceDefinition = new SharedDefinitions(20);
      ScopeQualifier messagingServiceScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec messagingServiceSpec = new DefinitionSpec(messagingServiceScope, Reflection.getOrCreateKotlinClass(MessagingService.class), messagingServiceDefinition, singletonKind);
      SingleInstanceFactory messagingServiceFactory = ListSync.register(messagingServiceSpec, module, CommonUtils.buildInstanceKey(messagingServiceSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(messagingServiceFactory);
      }
      SharedDefinitions fileUtilDefinition = new SharedDefinitions(21);
      ScopeQualifier fileUtilScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec fileUtilSpec = new DefinitionSpec(fileUtilScope, Reflection.getOrCreateKotlinClass(FileUtil.class), fileUtilDefinition, singletonKind);
      SingleInstanceFactory fileUtilFactory = ListSync.register(fileUtilSpec, module, CommonUtils.buildInstanceKey(fileUtilSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(fileUtilFactory);
      }
      SharedDefinitions dateFormatterDefinition = new SharedDefinitions(22);
      ScopeQualifier dateFormatterScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec dateFormatterSpec = new DefinitionSpec(dateFormatterScope, Reflection.getOrCreateKotlinClass(DateFormatter.class), dateFormatterDefinition, singletonKind);
      SingleInstanceFactory dateFormatterFactory = ListSync.register(dateFormatterSpec, module, CommonUtils.buildInstanceKey(dateFormatterSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(dateFormatterFactory);
      }
      SharedDefinitions courseRepositoryDefinition = new SharedDefinitions(23);
      ScopeQualifier courseRepositoryScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec courseRepositorySpec = new DefinitionSpec(courseRepositoryScope, Reflection.getOrCreateKotlinClass(CourseRepository.class), courseRepositoryDefinition, singletonKind);
      SingleInstanceFactory courseRepositoryFactory = ListSync.register(courseRepositorySpec, module, CommonUtils.buildInstanceKey(courseRepositorySpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(courseRepositoryFactory);
      }
      SharedDefinitions userRepositoryDefinition = new SharedDefinitions(25);
      ScopeQualifier userRepositoryScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec userRepositorySpec = new DefinitionSpec(userRepositoryScope, Reflection.getOrCreateKotlinClass(UserRepository.class), userRepositoryDefinition, singletonKind);
      SingleInstanceFactory userRepositoryFactory = ListSync.register(userRepositorySpec, module, CommonUtils.buildInstanceKey(userRepositorySpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(userRepositoryFactory);
      }
      SharedDefinitions errorMessageMapperDefinition = new SharedDefinitions(26);
      ScopeQualifier errorMessageMapperScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec errorMessageMapperSpec = new DefinitionSpec(errorMessageMapperScope, Reflection.getOrCreateKotlinClass(ErrorMessageMapper.class), errorMessageMapperDefinition, singletonKind);
      SingleInstanceFactory errorMessageMapperFactory = ListSync.register(errorMessageMapperSpec, module, CommonUtils.buildInstanceKey(errorMessageMapperSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(errorMessageMapperFactory);
      }
      SharedDefinitions defaultsDefinition = new SharedDefinitions(27);
      ScopeQualifier defaultsScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec defaultsSpec = new DefinitionSpec(defaultsScope, Reflection.getOrCreateKotlinClass(Defaults.class), defaultsDefinition, singletonKind);
      SingleInstanceFactory defaultsFactory = ListSync.register(defaultsSpec, module, CommonUtils.buildInstanceKey(defaultsSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(defaultsFactory);
      }
      SharedDefinitions resourceLoaderDefinition = new SharedDefinitions(29);
      ScopeQualifier resourceLoaderScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec resourceLoaderSpec = new DefinitionSpec(resourceLoaderScope, Reflection.getOrCreateKotlinClass(ResourceLoader.class), resourceLoaderDefinition, singletonKind);
      SingleInstanceFactory resourceLoaderFactory = ListSync.register(resourceLoaderSpec, module, CommonUtils.buildInstanceKey(resourceLoaderSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(resourceLoaderFactory);
      }
      // AccountManager is keyed by its class alone, with no qualifier. Any other binding of
      // AccountManager without a qualifier would map to the same root-scope key.
      ModuleDefinitions accountManagerDefinition = new ModuleDefinitions(0);
      ScopeQualifier accountManagerScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec accountManagerSpec = new DefinitionSpec(accountManagerScope, Reflection.getOrCreateKotlinClass(AccountManager.class), accountManagerDefinition, singletonKind);
      SingleInstanceFactory accountManagerFactory = ListSync.register(accountManagerSpec, module, CommonUtils.buildInstanceKey(accountManagerSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(accountManagerFactory);
      }
      ModuleDefinitions screenCacheDefinition = new ModuleDefinitions(1);
      ScopeQualifier screenCacheScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec screenCacheSpec = new DefinitionSpec(screenCacheScope, Reflection.getOrCreateKotlinClass(ScreenCache.class), screenCacheDefinition, singletonKind);
      SingleInstanceFactory screenCacheFactory = ListSync.register(screenCacheSpec, module, CommonUtils.buildInstanceKey(screenCacheSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(screenCacheFactory);
      }
      ModuleDefinitions databaseProviderDefinition = new ModuleDefinitions(2);
      ScopeQualifier databaseProviderScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec databaseProviderSpec = new DefinitionSpec(databaseProviderScope, Reflection.getOrCreateKotlinClass(DatabaseProvider.class), databaseProviderDefinition, singletonKind);
      SingleInstanceFactory databaseProviderFactory = ListSync.register(databaseProviderSpec, module, CommonUtils.buildInstanceKey(databaseProviderSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(databaseProviderFactory);
      }
      ModuleDefinitions unitRepositoryDefinition = new ModuleDefinitions(3);
      ScopeQualifier unitRepositoryScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec unitRepositorySpec = new DefinitionSpec(unitRepositoryScope, Reflection.getOrCreateKotlinClass(UnitRepository.class), unitRepositoryDefinition, singletonKind);
      SingleInstanceFactory unitRepositoryFactory = ListSync.register(unitRepositorySpec, module, CommonUtils.buildInstanceKey(unitRepositorySpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(unitRepositoryFactory);
      }
      ModuleDefinitions attachmentUploaderDefinition = new ModuleDefinitions(4);
      ScopeQualifier attachmentUploaderScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec attachmentUploaderSpec = new DefinitionSpec(attachmentUploaderScope, Reflection.getOrCreateKotlinClass(AttachmentUploader.class), attachmentUploaderDefinition, singletonKind);
      SingleInstanceFactory attachmentUploaderFactory = ListSync.register(attachmentUploaderSpec, module, CommonUtils.buildInstanceKey(attachmentUploaderSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(attachmentUploaderFactory);
      }
      ModuleDefinitions videoCaptureHolderDefinition = new ModuleDefinitions(5);
      ScopeQualifier videoCaptureHolderScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec videoCaptureHolderSpec = new DefinitionSpec(videoCaptureHolderScope, Reflection.getOrCreateKotlinClass(VideoCaptureHolder.class), videoCaptureHolderDefinition, singletonKind);
      SingleInstanceFactory videoCaptureHolderFactory = ListSync.register(videoCaptureHolderSpec, module, CommonUtils.buildInstanceKey(videoCaptureHolderSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(videoCaptureHolderFactory);
      }
      // MediaCaptureFactory is, like FillGapsHelperFactory, registered as a singleton despite its
      // name.
      ModuleDefinitions mediaCaptureFactoryDefinition = new ModuleDefinitions(7);
      ScopeQualifier mediaCaptureFactoryScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec mediaCaptureFactorySpec = new DefinitionSpec(mediaCaptureFactoryScope, Reflection.getOrCreateKotlinClass(MediaCaptureFactory.class), mediaCaptureFactoryDefinition, singletonKind);
      SingleInstanceFactory mediaCaptureFactoryFactory = ListSync.register(mediaCaptureFactorySpec, module, CommonUtils.buildInstanceKey(mediaCaptureFactorySpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(mediaCaptureFactoryFactory);
      }
      ModuleDefinitions cameraServiceBinderDefinition = new ModuleDefinitions(8);
      ScopeQualifier cameraServiceBinderScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec cameraServiceBinderSpec = new DefinitionSpec(cameraServiceBinderScope, Reflection.getOrCreateKotlinClass(CameraServiceBinder.class), cameraServiceBinderDefinition, singletonKind);
      SingleInstanceFactory cameraServiceBinderFactory = ListSync.register(cameraServiceBinderSpec, module, CommonUtils.buildInstanceKey(cameraServiceBinderSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(cameraServiceBinderFactory);
      }
      // AudioRecorder is a singleton, so every consumer that resolves it shares the same recorder
      // instance.
      ModuleDefinitions audioRecorderDefinition = new ModuleDefinitions(10);
      ScopeQualifier audioRecorderScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec audioRecorderSpec = new DefinitionSpec(audioRecorderScope, Reflection.getOrCreateKotlinClass(AudioRecorder.class), audioRecorderDefinition, singletonKind);
      SingleInstanceFactory audioRecorderFactory = ListSync.register(audioRecorderSpec, module, CommonUtils.buildInstanceKey(audioRecorderSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(audioRecorderFactory);
      }
      ModuleDefinitions mediaDownloaderDefinition = new ModuleDefinitions(11);
      ScopeQualifier mediaDownloaderScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec mediaDownloaderSpec = new DefinitionSpec(mediaDownloaderScope, Reflection.getOrCreateKotlinClass(MediaDownloader.class), mediaDownloaderDefinition, singletonKind);
      SingleInstanceFactory mediaDownloaderFactory = ListSync.register(mediaDownloaderSpec, module, CommonUtils.buildInstanceKey(mediaDownloaderSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(mediaDownloaderFactory);
      }
      ModuleDefinitions mediaCacheDefinition = new ModuleDefinitions(12);
      ScopeQualifier mediaCacheScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec mediaCacheSpec = new DefinitionSpec(mediaCacheScope, Reflection.getOrCreateKotlinClass(MediaCache.class), mediaCacheDefinition, singletonKind);
      SingleInstanceFactory mediaCacheFactory = ListSync.register(mediaCacheSpec, module, CommonUtils.buildInstanceKey(mediaCacheSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(mediaCacheFactory);
      }
      ModuleDefinitions discussionRepositoryDefinition = new ModuleDefinitions(13);
      ScopeQualifier discussionRepositoryScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec discussionRepositorySpec = new DefinitionSpec(discussionRepositoryScope, Reflection.getOrCreateKotlinClass(DiscussionRepository.class), discussionRepositoryDefinition, singletonKind);
      SingleInstanceFactory discussionRepositoryFactory = ListSync.register(discussionRepositorySpec, module, CommonUtils.buildInstanceKey(discussionRepositorySpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(discussionRepositoryFactory);
      }
      ModuleDefinitions webViewUtilDefinition = new ModuleDefinitions(14);
      ScopeQualifier webViewUtilScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec webViewUtilSpec = new DefinitionSpec(webViewUtilScope, Reflection.getOrCreateKotlinClass(WebViewUtil.class), webViewUtilDefinition, singletonKind);
      SingleInstanceFactory webViewUtilFactory = ListSync.register(webViewUtilSpec, module, CommonUtils.buildInstanceKey(webViewUtilSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(webViewUtilFactory);
      }
      ModuleDefinitions fileRepositoryDefinition = new ModuleDefinitions(15);
      ScopeQualifier fileRepositoryScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec fileRepositorySpec = new DefinitionSpec(fileRepositoryScope, Reflection.getOrCreateKotlinClass(FileRepository.class), fileRepositoryDefinition, singletonKind);
      SingleInstanceFactory fileRepositoryFactory = ListSync.register(fileRepositorySpec, module, CommonUtils.buildInstanceKey(fileRepositorySpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(fileRepositoryFactory);
      }
      ModuleDefinitions testRepositoryDefinition = new ModuleDefinitions(16);
      ScopeQualifier testRepositoryScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec testRepositorySpec = new DefinitionSpec(testRepositoryScope, Reflection.getOrCreateKotlinClass(TestRepository.class), testRepositoryDefinition, singletonKind);
      SingleInstanceFactory testRepositoryFactory = ListSync.register(testRepositorySpec, module, CommonUtils.buildInstanceKey(testRepositorySpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(testRepositoryFactory);
      }
      ModuleDefinitions catalogRepositoryDefinition = new ModuleDefinitions(17);
      ScopeQualifier catalogRepositoryScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec catalogRepositorySpec = new DefinitionSpec(catalogRepositoryScope, Reflection.getOrCreateKotlinClass(CatalogRepository.class), catalogRepositoryDefinition, singletonKind);
      SingleInstanceFactory catalogRepositoryFactory = ListSync.register(catalogRepositorySpec, module, CommonUtils.buildInstanceKey(catalogRepositorySpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(catalogRepositoryFactory);
      }
      ModuleDefinitions htmlContentBuilderDefinition = new ModuleDefinitions(19);
      ScopeQualifier htmlContentBuilderScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec htmlContentBuilderSpec = new DefinitionSpec(htmlContentBuilderScope, Reflection.getOrCreateKotlinClass(HtmlContentBuilder.class), htmlContentBuilderDefinition, singletonKind);
      SingleInstanceFactory htmlContentBuilderFactory = ListSync.register(htmlContentBuilderSpec, module, CommonUtils.buildInstanceKey(htmlContentBuilderSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(htmlContentBuilderFactory);
      }
      ModuleDefinitions answersAnalysisHtmlDefinition = new ModuleDefinitions(21);
      ScopeQualifier answersAnalysisHtmlScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec answersAnalysisHtmlSpec = new DefinitionSpec(answersAnalysisHtmlScope, Reflection.getOrCreateKotlinClass(AnswersAnalysisHtml.class), answersAnalysisHtmlDefinition, singletonKind);
      SingleInstanceFactory answersAnalysisHtmlFactory = ListSync.register(answersAnalysisHtmlSpec, module, CommonUtils.buildInstanceKey(answersAnalysisHtmlSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(answersAnalysisHtmlFactory);
      }
      ModuleDefinitions inboxRepositoryDefinition = new ModuleDefinitions(22);
      ScopeQualifier inboxRepositoryScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec inboxRepositorySpec = new DefinitionSpec(inboxRepositoryScope, Reflection.getOrCreateKotlinClass(InboxRepository.class), inboxRepositoryDefinition, singletonKind);
      SingleInstanceFactory inboxRepositoryFactory = ListSync.register(inboxRepositorySpec, module, CommonUtils.buildInstanceKey(inboxRepositorySpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(inboxRepositoryFactory);
      }
      ModuleDefinitions dialogManagerDefinition = new ModuleDefinitions(23);
      ScopeQualifier dialogManagerScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec dialogManagerSpec = new DefinitionSpec(dialogManagerScope, Reflection.getOrCreateKotlinClass(DialogManager.class), dialogManagerDefinition, singletonKind);
      SingleInstanceFactory dialogManagerFactory = ListSync.register(dialogManagerSpec, module, CommonUtils.buildInstanceKey(dialogManagerSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(dialogManagerFactory);
      }
      ModuleDefinitions storageManagerDefinition = new ModuleDefinitions(24);
      ScopeQualifier storageManagerScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec storageManagerSpec = new DefinitionSpec(storageManagerScope, Reflection.getOrCreateKotlinClass(StorageManager.class), storageManagerDefinition, singletonKind);
      SingleInstanceFactory storageManagerFactory = ListSync.register(storageManagerSpec, module, CommonUtils.buildInstanceKey(storageManagerSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(storageManagerFactory);
      }
      ModuleDefinitions progressRepositoryDefinition = new ModuleDefinitions(25);
      ScopeQualifier progressRepositoryScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec progressRepositorySpec = new DefinitionSpec(progressRepositoryScope, Reflection.getOrCreateKotlinClass(ProgressRepository.class), progressRepositoryDefinition, singletonKind);
      SingleInstanceFactory progressRepositoryFactory = ListSync.register(progressRepositorySpec, module, CommonUtils.buildInstanceKey(progressRepositorySpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(progressRepositoryFactory);
      }
      // EventLogger is the last singleton entry. SessionController, which comes next, is the first
      // factory.
      ModuleDefinitions eventLoggerDefinition = new ModuleDefinitions(26);
      ScopeQualifier eventLoggerScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec eventLoggerSpec = new DefinitionSpec(eventLoggerScope, Reflection.getOrCreateKotlinClass(EventLogger.class), eventLoggerDefinition, singletonKind);
      SingleInstanceFactory eventLoggerFactory = ListSync.register(eventLoggerSpec, module, CommonUtils.buildInstanceKey(eventLoggerSpec.getPrimaryType(), null, ScopeQualifiers.rootQualifier()));
      if (module.isRegistrable()) {
         module.getDefinitions().add(eventLoggerFactory);
      }
      // From here to the end, every entry uses factoryKind and goes through DiModule.saveMapping
      // instead of ListSync.register.
      ModuleDefinitions sessionControllerDefinition = new ModuleDefinitions(27);
      ScopeQualifier sessionControllerScope = ScopeQualifiers.rootQualifier();
      // Koin's Factory kind makes a new instance on every request, so nothing is shared between
      // two lookups. The variable is declared partway through the method. Any factory entry moved
      // above this point would have no kind to pass.
      Kind factoryKind = Kind.Factory;
      DefinitionSpec sessionControllerSpec = new DefinitionSpec(sessionControllerScope, Reflection.getOrCreateKotlinClass(SessionController.class), sessionControllerDefinition, factoryKind);
      // Factory entries skip the isRegistrable() check and are never added to getDefinitions().
      // saveMapping files them under the same kind of key as the singletons: primary type, no
      // qualifier, root scope. This key reuses the local scope variable rather than asking for the
      // root qualifier again.
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(sessionControllerSpec.getPrimaryType(), null, sessionControllerScope), new FactoryInstanceFactory(sessionControllerSpec));
      ModuleDefinitions loginViewModelDefinition = new ModuleDefinitions(28);
      ScopeQualifier loginViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec loginViewModelSpec = new DefinitionSpec(loginViewModelScope, Reflection.getOrCreateKotlinClass(LoginViewModel.class), loginViewModelDefinition, factoryKind);
      // LoginViewModel is a factory, so each screen that resolves it gets its own instance with
      // its own state.
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(loginViewModelSpec.getPrimaryType(), null, loginViewModelScope), new FactoryInstanceFactory(loginViewModelSpec));
      ModuleDefinitions loginPopupViewModelDefinition = new ModuleDefinitions(29);
      ScopeQualifier loginPopupViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec loginPopupViewModelSpec = new DefinitionSpec(loginPopupViewModelScope, Reflection.getOrCreateKotlinClass(LoginPopupViewModel.class), loginPopupViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(loginPopupViewModelSpec.getPrimaryType(), null, loginPopupViewModelScope), new FactoryInstanceFactory(loginPopupViewModelSpec));
      // ModuleFactories is paired with singletonKind above, for SettingsProvider, KeyValueStore,
      // AccountsStore and JsonParser. Here it is paired with factoryKind. The holder class does
      // not imply a lifetime.
      ModuleFactories ssoLoginViewModelDefinition = new ModuleFactories(2);
      ScopeQualifier ssoLoginViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec ssoLoginViewModelSpec = new DefinitionSpec(ssoLoginViewModelScope, Reflection.getOrCreateKotlinClass(SsoLoginViewModel.class), ssoLoginViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(ssoLoginViewModelSpec.getPrimaryType(), null, ssoLoginViewModelScope), new FactoryInstanceFactory(ssoLoginViewModelSpec));
      ModuleFactories notificationViewModelDefinition = new ModuleFactories(3);
      ScopeQualifier notificationViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec notificationViewModelSpec = new DefinitionSpec(notificationViewModelScope, Reflection.getOrCreateKotlinClass(NotificationViewModel.class), notificationViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(notificationViewModelSpec.getPrimaryType(), null, notificationViewModelScope), new FactoryInstanceFactory(notificationViewModelSpec));
      ModuleFactories twoFactorCodeViewModelDefinition = new ModuleFactories(4);
      ScopeQualifier twoFactorCodeViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec twoFactorCodeViewModelSpec = new DefinitionSpec(twoFactorCodeViewModelScope, Reflection.getOrCreateKotlinClass(TwoFactorCodeViewModel.class), twoFactorCodeViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(twoFactorCodeViewModelSpec.getPrimaryType(), null, twoFactorCodeViewModelScope), new FactoryInstanceFactory(twoFactorCodeViewModelSpec));
      ModuleFactories emailCodeViewModelDefinition = new ModuleFactories(5);
      ScopeQualifier emailCodeViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec emailCodeViewModelSpec = new DefinitionSpec(emailCodeViewModelScope, Reflection.getOrCreateKotlinClass(EmailCodeViewModel.class), emailCodeViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(emailCodeViewModelSpec.getPrimaryType(), null, emailCodeViewModelScope), new FactoryInstanceFactory(emailCodeViewModelSpec));
      ModuleFactories twoFactorViewModelDefinition = new ModuleFactories(6);
      ScopeQualifier twoFactorViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec twoFactorViewModelSpec = new DefinitionSpec(twoFactorViewModelScope, Reflection.getOrCreateKotlinClass(TwoFactorViewModel.class), twoFactorViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(twoFactorViewModelSpec.getPrimaryType(), null, twoFactorViewModelScope), new FactoryInstanceFactory(twoFactorViewModelSpec));
      // MainTabsViewModel is created anew on each lookup. Two resolves within one screen give two
      // independent instances.
      ModuleFactories mainTabsViewModelDefinition = new ModuleFactories(7);
      ScopeQualifier mainTabsViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec mainTabsViewModelSpec = new DefinitionSpec(mainTabsViewModelScope, Reflection.getOrCreateKotlinClass(MainTabsViewModel.class), mainTabsViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(mainTabsViewModelSpec.getPrimaryType(), null, mainTabsViewModelScope), new FactoryInstanceFactory(mainTabsViewModelSpec));
      ModuleFactories courseListViewModelDefinition = new ModuleFactories(8);
      ScopeQualifier courseListViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec courseListViewModelSpec = new DefinitionSpec(courseListViewModelScope, Reflection.getOrCreateKotlinClass(CourseListViewModel.class), courseListViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(courseListViewModelSpec.getPrimaryType(), null, courseListViewModelScope), new FactoryInstanceFactory(courseListViewModelSpec));
      ModuleFactories courseViewModelDefinition = new ModuleFactories(9);
      ScopeQualifier courseViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec courseViewModelSpec = new DefinitionSpec(courseViewModelScope, Reflection.getOrCreateKotlinClass(CourseViewModel.class), courseViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(courseViewModelSpec.getPrimaryType(), null, courseViewModelScope), new FactoryInstanceFactory(courseViewModelSpec));
      ModuleFactories courseDetailsViewModelDefinition = new ModuleFactories(10);
      ScopeQualifier courseDetailsViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec courseDetailsViewModelSpec = new DefinitionSpec(courseDetailsViewModelScope, Reflection.getOrCreateKotlinClass(CourseDetailsViewModel.class), courseDetailsViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(courseDetailsViewModelSpec.getPrimaryType(), null, courseDetailsViewModelScope), new FactoryInstanceFactory(courseDetailsViewModelSpec));
      ModuleFactories sharedFilesPresenterDefinition = new ModuleFactories(11);
      ScopeQualifier sharedFilesPresenterScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec sharedFilesPresenterSpec = new DefinitionSpec(sharedFilesPresenterScope, Reflection.getOrCreateKotlinClass(SharedFilesPresenter.class), sharedFilesPresenterDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(sharedFilesPresenterSpec.getPrimaryType(), null, sharedFilesPresenterScope), new FactoryInstanceFactory(sharedFilesPresenterSpec));
      // UnitViewModel and UnitContentViewModel are separate factory entries. Resolving one never
      // returns or shares an instance of the other.
      ModuleFactories unitViewModelDefinition = new ModuleFactories(14);
      ScopeQualifier unitViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec unitViewModelSpec = new DefinitionSpec(unitViewModelScope, Reflection.getOrCreateKotlinClass(UnitViewModel.class), unitViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(unitViewModelSpec.getPrimaryType(), null, unitViewModelScope), new FactoryInstanceFactory(unitViewModelSpec));
      ModuleFactories unitContentViewModelDefinition = new ModuleFactories(15);
      ScopeQualifier unitContentViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec unitContentViewModelSpec = new DefinitionSpec(unitContentViewModelScope, Reflection.getOrCreateKotlinClass(UnitContentViewModel.class), unitContentViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(unitContentViewModelSpec.getPrimaryType(), null, unitContentViewModelScope), new FactoryInstanceFactory(unitContentViewModelSpec));
      ModuleFactories assignmentUnitViewModelDefinition = new ModuleFactories(16);
      ScopeQualifier assignmentUnitViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec assignmentUnitViewModelSpec = new DefinitionSpec(assignmentUnitViewModelScope, Reflection.getOrCreateKotlinClass(AssignmentUnitViewModel.class), assignmentUnitViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(assignmentUnitViewModelSpec.getPrimaryType(), null, assignmentUnitViewModelScope), new FactoryInstanceFactory(assignmentUnitViewModelSpec));
      ModuleFactories infoMessageUnitViewModelDefinition = new ModuleFactories(17);
      ScopeQualifier infoMessageUnitViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec infoMessageUnitViewModelSpec = new DefinitionSpec(infoMessageUnitViewModelScope, Reflection.getOrCreateKotlinClass(InfoMessageUnitViewModel.class), infoMessageUnitViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(infoMessageUnitViewModelSpec.getPrimaryType(), null, infoMessageUnitViewModelScope), new FactoryInstanceFactory(infoMessageUnitViewModelSpec));
      ModuleFactories unitWebViewModelDefinition = new ModuleFactories(18);
      ScopeQualifier unitWebViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec unitWebViewModelSpec = new DefinitionSpec(unitWebViewModelScope, Reflection.getOrCreateKotlinClass(UnitWebViewModel.class), unitWebViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(unitWebViewModelSpec.getPrimaryType(), null, unitWebViewModelScope), new FactoryInstanceFactory(unitWebViewModelSpec));
      ModuleFactories craftUnitViewModelDefinition = new ModuleFactories(19);
      ScopeQualifier craftUnitViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec craftUnitViewModelSpec = new DefinitionSpec(craftUnitViewModelScope, Reflection.getOrCreateKotlinClass(CraftUnitViewModel.class), craftUnitViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(craftUnitViewModelSpec.getPrimaryType(), null, craftUnitViewModelScope), new FactoryInstanceFactory(craftUnitViewModelSpec));
      ModuleFactories scormViewModelDefinition = new ModuleFactories(20);
      ScopeQualifier scormViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec scormViewModelSpec = new DefinitionSpec(scormViewModelScope, Reflection.getOrCreateKotlinClass(ScormViewModel.class), scormViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(scormViewModelSpec.getPrimaryType(), null, scormViewModelScope), new FactoryInstanceFactory(scormViewModelSpec));
      ModuleFactories unitVideoAndAudioViewModelDefinition = new ModuleFactories(21);
      ScopeQualifier unitVideoAndAudioViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec unitVideoAndAudioViewModelSpec = new DefinitionSpec(unitVideoAndAudioViewModelScope, Reflection.getOrCreateKotlinClass(UnitVideoAndAudioViewModel.class), unitVideoAndAudioViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(unitVideoAndAudioViewModelSpec.getPrimaryType(), null, unitVideoAndAudioViewModelScope), new FactoryInstanceFactory(unitVideoAndAudioViewModelSpec));
      ModuleFactories youtubeUnitViewModelDefinition = new ModuleFactories(22);
      ScopeQualifier youtubeUnitViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec youtubeUnitViewModelSpec = new DefinitionSpec(youtubeUnitViewModelScope, Reflection.getOrCreateKotlinClass(YoutubeUnitViewModel.class), youtubeUnitViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(youtubeUnitViewModelSpec.getPrimaryType(), null, youtubeUnitViewModelScope), new FactoryInstanceFactory(youtubeUnitViewModelSpec));
      ModuleFactories pdfUnitViewModelDefinition = new ModuleFactories(24);
      ScopeQualifier pdfUnitViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec pdfUnitViewModelSpec = new DefinitionSpec(pdfUnitViewModelScope, Reflection.getOrCreateKotlinClass(PdfUnitViewModel.class), pdfUnitViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(pdfUnitViewModelSpec.getPrimaryType(), null, pdfUnitViewModelScope), new FactoryInstanceFactory(pdfUnitViewModelSpec));
      ModuleFactories iltUnitViewModelDefinition = new ModuleFactories(26);
      ScopeQualifier iltUnitViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec iltUnitViewModelSpec = new DefinitionSpec(iltUnitViewModelScope, Reflection.getOrCreateKotlinClass(IltUnitViewModel.class), iltUnitViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(iltUnitViewModelSpec.getPrimaryType(), null, iltUnitViewModelScope), new FactoryInstanceFactory(iltUnitViewModelSpec));
      ModuleFactories unitTestBeginEndViewModelDefinition = new ModuleFactories(27);
      ScopeQualifier unitTestBeginEndViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec unitTestBeginEndViewModelSpec = new DefinitionSpec(unitTestBeginEndViewModelScope, Reflection.getOrCreateKotlinClass(UnitTestBeginEndViewModel.class), unitTestBeginEndViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(unitTestBeginEndViewModelSpec.getPrimaryType(), null, unitTestBeginEndViewModelScope), new FactoryInstanceFactory(unitTestBeginEndViewModelSpec));
      ModuleFactories testViewModelDefinition = new ModuleFactories(28);
      ScopeQualifier testViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec testViewModelSpec = new DefinitionSpec(testViewModelScope, Reflection.getOrCreateKotlinClass(TestViewModel.class), testViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(testViewModelSpec.getPrimaryType(), null, testViewModelScope), new FactoryInstanceFactory(testViewModelSpec));
      ModuleFactories testReportViewModelDefinition = new ModuleFactories(29);
      ScopeQualifier testReportViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec testReportViewModelSpec = new DefinitionSpec(testReportViewModelScope, Reflection.getOrCreateKotlinClass(TestReportViewModel.class), testReportViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(testReportViewModelSpec.getPrimaryType(), null, testReportViewModelScope), new FactoryInstanceFactory(testReportViewModelSpec));
      // The holder class switches to ModuleProviders. The same class serves singleton entries such
      // as ContentResolver, DeviceInfoStore and CourseNavigator, so only factoryKind makes these
      // per-request.
      ModuleProviders answerViewModelDefinition = new ModuleProviders(0);
      ScopeQualifier answerViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec answerViewModelSpec = new DefinitionSpec(answerViewModelScope, Reflection.getOrCreateKotlinClass(AnswerViewModel.class), answerViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(answerViewModelSpec.getPrimaryType(), null, answerViewModelScope), new FactoryInstanceFactory(answerViewModelSpec));
      // QuestionAnswersHolder is a factory, so two consumers that each resolve it get separate
      // instances and do not share state through it.
      ModuleProviders questionAnswersHolderDefinition = new ModuleProviders(1);
      ScopeQualifier questionAnswersHolderScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec questionAnswersHolderSpec = new DefinitionSpec(questionAnswersHolderScope, Reflection.getOrCreateKotlinClass(QuestionAnswersHolder.class), questionAnswersHolderDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(questionAnswersHolderSpec.getPrimaryType(), null, questionAnswersHolderScope), new FactoryInstanceFactory(questionAnswersHolderSpec));
      ModuleProviders freeTextQuestionDefinition = new ModuleProviders(2);
      ScopeQualifier freeTextQuestionScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec freeTextQuestionSpec = new DefinitionSpec(freeTextQuestionScope, Reflection.getOrCreateKotlinClass(FreeTextQuestion.class), freeTextQuestionDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(freeTextQuestionSpec.getPrimaryType(), null, freeTextQuestionScope), new FactoryInstanceFactory(freeTextQuestionSpec));
      ModuleProviders fillGapsBridgeDefinition = new ModuleProviders(3);
      ScopeQualifier fillGapsBridgeScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec fillGapsBridgeSpec = new DefinitionSpec(fillGapsBridgeScope, Reflection.getOrCreateKotlinClass(FillGapsBridge.class), fillGapsBridgeDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(fillGapsBridgeSpec.getPrimaryType(), null, fillGapsBridgeScope), new FactoryInstanceFactory(fillGapsBridgeSpec));
      ModuleProviders questionAnswersViewModelDefinition = new ModuleProviders(5);
      ScopeQualifier questionAnswersViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec questionAnswersViewModelSpec = new DefinitionSpec(questionAnswersViewModelScope, Reflection.getOrCreateKotlinClass(QuestionAnswersViewModel.class), questionAnswersViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(questionAnswersViewModelSpec.getPrimaryType(), null, questionAnswersViewModelScope), new FactoryInstanceFactory(questionAnswersViewModelSpec));
      ModuleProviders unifiedSearchViewModelDefinition = new ModuleProviders(6);
      ScopeQualifier unifiedSearchViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec unifiedSearchViewModelSpec = new DefinitionSpec(unifiedSearchViewModelScope, Reflection.getOrCreateKotlinClass(UnifiedSearchViewModel.class), unifiedSearchViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(unifiedSearchViewModelSpec.getPrimaryType(), null, unifiedSearchViewModelScope), new FactoryInstanceFactory(unifiedSearchViewModelSpec));
      ModuleProviders messageListViewModelDefinition = new ModuleProviders(8);
      ScopeQualifier messageListViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec messageListViewModelSpec = new DefinitionSpec(messageListViewModelScope, Reflection.getOrCreateKotlinClass(MessageListViewModel.class), messageListViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(messageListViewModelSpec.getPrimaryType(), null, messageListViewModelScope), new FactoryInstanceFactory(messageListViewModelSpec));
      ModuleProviders toolbarContentViewModelDefinition = new ModuleProviders(9);
      ScopeQualifier toolbarContentViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec toolbarContentViewModelSpec = new DefinitionSpec(toolbarContentViewModelScope, Reflection.getOrCreateKotlinClass(ToolbarContentViewModel.class), toolbarContentViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(toolbarContentViewModelSpec.getPrimaryType(), null, toolbarContentViewModelScope), new FactoryInstanceFactory(toolbarContentViewModelSpec));
      // WebViewStateHolder is per-request as well. Any state meant to survive between lookups has
      // to be kept by the caller, not the container.
      ModuleProviders webViewStateHolderDefinition = new ModuleProviders(10);
      ScopeQualifier webViewStateHolderScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec webViewStateHolderSpec = new DefinitionSpec(webViewStateHolderScope, Reflection.getOrCreateKotlinClass(WebViewStateHolder.class), webViewStateHolderDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(webViewStateHolderSpec.getPrimaryType(), null, webViewStateHolderScope), new FactoryInstanceFactory(webViewStateHolderSpec));
      ModuleProviders messageListPresenterDefinition = new ModuleProviders(11);
      ScopeQualifier messageListPresenterScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec messageListPresenterSpec = new DefinitionSpec(messageListPresenterScope, Reflection.getOrCreateKotlinClass(MessageListPresenter.class), messageListPresenterDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(messageListPresenterSpec.getPrimaryType(), null, messageListPresenterScope), new FactoryInstanceFactory(messageListPresenterSpec));
      // MessageListScreen, MessageListPresenter and MessageListViewModel are each separate factory
      // entries. None of them is tied to the others by the container.
      ModuleProviders messageListScreenDefinition = new ModuleProviders(12);
      ScopeQualifier messageListScreenScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec messageListScreenSpec = new DefinitionSpec(messageListScreenScope, Reflection.getOrCreateKotlinClass(MessageListScreen.class), messageListScreenDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(messageListScreenSpec.getPrimaryType(), null, messageListScreenScope), new FactoryInstanceFactory(messageListScreenSpec));
      ModuleProviders messageSingleViewModelDefinition = new ModuleProviders(13);
      ScopeQualifier messageSingleViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec messageSingleViewModelSpec = new DefinitionSpec(messageSingleViewModelScope, Reflection.getOrCreateKotlinClass(MessageSingleViewModel.class), messageSingleViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(messageSingleViewModelSpec.getPrimaryType(), null, messageSingleViewModelScope), new FactoryInstanceFactory(messageSingleViewModelSpec));
      ModuleProviders messageRecipientsViewModelDefinition = new ModuleProviders(14);
      ScopeQualifier messageRecipientsViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec messageRecipientsViewModelSpec = new DefinitionSpec(messageRecipientsViewModelScope, Reflection.getOrCreateKotlinClass(MessageRecipientsViewModel.class), messageRecipientsViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(messageRecipientsViewModelSpec.getPrimaryType(), null, messageRecipientsViewModelScope), new FactoryInstanceFactory(messageRecipientsViewModelSpec));
      ModuleProviders messageThreadViewModelDefinition = new ModuleProviders(16);
      ScopeQualifier messageThreadViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec messageThreadViewModelSpec = new DefinitionSpec(messageThreadViewModelScope, Reflection.getOrCreateKotlinClass(MessageThreadViewModel.class), messageThreadViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(messageThreadViewModelSpec.getPrimaryType(), null, messageThreadViewModelScope), new FactoryInstanceFactory(messageThreadViewModelSpec));
      ModuleProviders composeViewModelDefinition = new ModuleProviders(17);
      ScopeQualifier composeViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec composeViewModelSpec = new DefinitionSpec(composeViewModelScope, Reflection.getOrCreateKotlinClass(ComposeViewModel.class), composeViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(composeViewModelSpec.getPrimaryType(), null, composeViewModelScope), new FactoryInstanceFactory(composeViewModelSpec));
      ModuleProviders discussionListViewModelDefinition = new ModuleProviders(18);
      ScopeQualifier discussionListViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec discussionListViewModelSpec = new DefinitionSpec(discussionListViewModelScope, Reflection.getOrCreateKotlinClass(DiscussionListViewModel.class), discussionListViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(discussionListViewModelSpec.getPrimaryType(), null, discussionListViewModelScope), new FactoryInstanceFactory(discussionListViewModelSpec));
      ModuleProviders discussionEditViewModelDefinition = new ModuleProviders(20);
      ScopeQualifier discussionEditViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec discussionEditViewModelSpec = new DefinitionSpec(discussionEditViewModelScope, Reflection.getOrCreateKotlinClass(DiscussionEditViewModel.class), discussionEditViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(discussionEditViewModelSpec.getPrimaryType(), null, discussionEditViewModelScope), new FactoryInstanceFactory(discussionEditViewModelSpec));
      ModuleProviders discussionSingleViewModelDefinition = new ModuleProviders(21);
      ScopeQualifier discussionSingleViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec discussionSingleViewModelSpec = new DefinitionSpec(discussionSingleViewModelScope, Reflection.getOrCreateKotlinClass(DiscussionSingleViewModel.class), discussionSingleViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(discussionSingleViewModelSpec.getPrimaryType(), null, discussionSingleViewModelScope), new FactoryInstanceFactory(discussionSingleViewModelSpec));
      ModuleProviders discussionReplyViewModelDefinition = new ModuleProviders(22);
      ScopeQualifier discussionReplyViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec discussionReplyViewModelSpec = new DefinitionSpec(discussionReplyViewModelScope, Reflection.getOrCreateKotlinClass(DiscussionReplyViewModel.class), discussionReplyViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(discussionReplyViewModelSpec.getPrimaryType(), null, discussionReplyViewModelScope), new FactoryInstanceFactory(discussionReplyViewModelSpec));
      ModuleProviders discussionRecipientsViewModelDefinition = new ModuleProviders(23);
      ScopeQualifier discussionRecipientsViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec discussionRecipientsViewModelSpec = new DefinitionSpec(discussionRecipientsViewModelScope, Reflection.getOrCreateKotlinClass(DiscussionRecipientsViewModel.class), discussionRecipientsViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(discussionRecipientsViewModelSpec.getPrimaryType(), null, discussionRecipientsViewModelScope), new FactoryInstanceFactory(discussionRecipientsViewModelSpec));
      ModuleProviders profileViewModelDefinition = new ModuleProviders(24);
      ScopeQualifier profileViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec profileViewModelSpec = new DefinitionSpec(profileViewModelScope, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), profileViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(profileViewModelSpec.getPrimaryType(), null, profileViewModelScope), new FactoryInstanceFactory(profileViewModelSpec));
      ModuleProviders domainStatisticsViewModelDefinition = new ModuleProviders(25);
      ScopeQualifier domainStatisticsViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec domainStatisticsViewModelSpec = new DefinitionSpec(domainStatisticsViewModelScope, Reflection.getOrCreateKotlinClass(DomainStatisticsViewModel.class), domainStatisticsViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(domainStatisticsViewModelSpec.getPrimaryType(), null, domainStatisticsViewModelScope), new FactoryInstanceFactory(domainStatisticsViewModelSpec));
      // SharedDefinitions supplies most of the singletons above, but here it is paired with
      // factoryKind. These view models are therefore created anew on each lookup.
      SharedDefinitions alvoNixViewModelDefinition = new SharedDefinitions(13);
      ScopeQualifier alvoNixViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec alvoNixViewModelSpec = new DefinitionSpec(alvoNixViewModelScope, Reflection.getOrCreateKotlinClass(AlvoNixViewModel.class), alvoNixViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(alvoNixViewModelSpec.getPrimaryType(), null, alvoNixViewModelScope), new FactoryInstanceFactory(alvoNixViewModelSpec));
      SharedDefinitions domainUserProfileViewModelDefinition = new SharedDefinitions(14);
      ScopeQualifier domainUserProfileViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec domainUserProfileViewModelSpec = new DefinitionSpec(domainUserProfileViewModelScope,
              Reflection.getOrCreateKotlinClass(DomainUserProfileViewModel.class), domainUserProfileViewModelDefinition,
              factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(domainUserProfileViewModelSpec.getPrimaryType(), null, domainUserProfileViewModelScope), new FactoryInstanceFactory(domainUserProfileViewModelSpec));
      SharedDefinitions webViewViewModelDefinition = new SharedDefinitions(15);
      ScopeQualifier webViewViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec webViewViewModelSpec = new DefinitionSpec(webViewViewModelScope, Reflection.getOrCreateKotlinClass(WebViewViewModel.class), webViewViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(webViewViewModelSpec.getPrimaryType(), null, webViewViewModelScope), new FactoryInstanceFactory(webViewViewModelSpec));
      SharedDefinitions playerRecorderViewModelDefinition = new SharedDefinitions(16);
      ScopeQualifier playerRecorderViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec playerRecorderViewModelSpec = new DefinitionSpec(playerRecorderViewModelScope, Reflection.getOrCreateKotlinClass(PlayerRecorderViewModel.class), playerRecorderViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(playerRecorderViewModelSpec.getPrimaryType(), null, playerRecorderViewModelScope), new FactoryInstanceFactory(playerRecorderViewModelSpec));
      // ModuleDefinitions is used here for factories, although most of its other entries are
      // singletons. TermsViewModel and UnifiedFileViewerViewModel get a fresh instance per
      // request.
      ModuleDefinitions termsViewModelDefinition = new ModuleDefinitions(9);
      ScopeQualifier termsViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec termsViewModelSpec = new DefinitionSpec(termsViewModelScope, Reflection.getOrCreateKotlinClass(TermsViewModel.class), termsViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(termsViewModelSpec.getPrimaryType(), null, termsViewModelScope), new FactoryInstanceFactory(termsViewModelSpec));
      ModuleDefinitions unifiedFileViewerViewModelDefinition = new ModuleDefinitions(20);
      ScopeQualifier unifiedFileViewerViewModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec unifiedFileViewerViewModelSpec = new DefinitionSpec(unifiedFileViewerViewModelScope, Reflection.getOrCreateKotlinClass(UnifiedFileViewerViewModel.class), unifiedFileViewerViewModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(unifiedFileViewerViewModelSpec.getPrimaryType(), null, unifiedFileViewerViewModelScope), new FactoryInstanceFactory(unifiedFileViewerViewModelSpec));
      // ActionHandler is a factory, unlike the other non-view-model services, which are registered
      // as singletons above. Each consumer receives its own ActionHandler.
      ModuleFactories actionHandlerDefinition = new ModuleFactories(1);
      ScopeQualifier actionHandlerScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec actionHandlerSpec = new DefinitionSpec(actionHandlerScope, Reflection.getOrCreateKotlinClass(ActionHandler.class), actionHandlerDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(actionHandlerSpec.getPrimaryType(), null, actionHandlerScope), new FactoryInstanceFactory(actionHandlerSpec));
      // SchedulersBoundModel is the last entry. Any entry added after it receives factoryKind only
      // if factoryKind is passed to it explicitly.
      ModuleFactories schedulersBoundModelDefinition = new ModuleFactories(12);
      ScopeQualifier schedulersBoundModelScope = ScopeQualifiers.rootQualifier();
      DefinitionSpec schedulersBoundModelSpec = new DefinitionSpec(schedulersBoundModelScope, Reflection.getOrCreateKotlinClass(SchedulersBoundModel.class), schedulersBoundModelDefinition, factoryKind);
      DiModule.saveMapping(module, CommonUtils.buildInstanceKey(schedulersBoundModelSpec.getPrimaryType(), null, schedulersBoundModelScope), new FactoryInstanceFactory(schedulersBoundModelSpec));
   }
}
