package app.maintabs;

import account.AccountRepository;
import account.KeyValueStore;
import account.UserCredentials;

import app.bugs.BugStore;
import app.cache.ResponseCache;
import app.collections.CommonUtils;
import app.content.ContentAccess;
import app.courses.testing.DiscussionsRepository;
import app.courses.testing.MessagesRepository;
import app.courses.testing.RecentSearchesRepository;
import app.courses.testing.TestRepository;
import app.courses.testing.UserRepository;
import app.rx4.CrashReportHelper;
import app.data.realm.UnitEntity;
import app.di.ServiceDefinitions2;
import app.di2.IndexedFactory;
import app.di2.ServiceFactory;
import app.device2.DateFormatter;
import app.device2.DeviceInfoStore;
import app.device2.Logger2;
import app.device2.ServiceRegistry;
import app.domain.DomainManager;
import app.domain.DomainRepository;
import app.domain.NetworkParameters;
import app.download.AccountsStore;
import app.feedback2.AppVersionProvider;
import app.feedback2.BroadcastManager;
import app.feedback2.FileUtil;
import app.feedback2.QuestionAnswersHolder;
import app.feedback2.StorageHelper;
import app.feedback2.ZipExtractor;
import app.html.HtmlEntities;
import app.html.ResultWrapper;
import app.http.ContextHolder;
import app.http.RequestHeaderFactory;
import app.json.JsonParser;
import app.koin.BeanDefinition;
import app.koin.Definition;
import app.koin.ListSync;
import app.koin.ModuleBuilder;
import app.koin.Qualifier;
import app.koin.QualifierRegistry;
import app.logging.ConnectionStatus;
import app.mapping.CourseMapper;
import app.mapping.CourseSearchController;
import app.mapping.CoursesHolder;
import app.mapping.DiscussionsProvider;
import app.mapping.LoginManager;
import app.mapping.MessageSender;
import app.mapping.SessionHolder;
import app.mapping.TestMapper;
import app.mapping.TestUnitLoader;
import app.mapping.UnitDownloadSync;
import app.mapping.UnitLoader;
import app.mapping.UserListLoader;
import app.media.DefaultRefreshParams;
import app.media.QuestionValidationResult;
import app.message2.MessageAndReplyBody;
import app.message3.MessageToSend;
import app.messages.MessageFolderFragment;
import app.messages.MessagesRefreshParams;
import app.messagesend.MessageSendFragment;
import app.metrics.MetricsReporter;
import app.navigation.FragmentFactory;
import app.network.ApiErrorHandler;
import app.network2.ApiServiceFactory;
import app.polling.CookieManager2;
import app.polling.FillGapsQuestionLoader;
import app.polling.SessionManager;
import app.polling.UnitDownloadGate;
import app.polling.UserSessionManager;
import app.profile.ProfileFragment;
import app.questions.FillGapsHelperFactory;
import app.reachability.ReachabilityManager;
import app.realm.LogContext;
import app.realm.MessageRepository;
import app.realm.ProfileWriter;
import app.realm.RealmInitializer;
import app.realm.RecentSearchQueries;
import app.realm.UnitRepository;
import app.realm.UnitStore;
import app.rx3.RxStream;
import app.screens.DomainUsername;
import app.security.crypto.CredentialCipher;
import app.streams.Streams;
import app.threading.AppSchedulers;
import app.ui.core.AppException;
import app.ui.core.SheetView;
import app.unit.youtube.YoutubeUnitFragment;

import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileFragment;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout;
import com.ixnolor.android.core.application.util.view.SearchBar;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.DownloaderDependencies;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitFileDownloaderFactory;

import android.content.ContentResolver;
import android.view.MotionEvent;

import io.reactivex.rxjava3.internal.operators.observable.v_2;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.r_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import org.koin.core.definition.Kind;

/**
 * Shared implementation of several one-argument lambdas, selected by {@code $id}.
 * The default branch registers this module's singletons.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Fixed at construction, so an instance always runs the same branch.
     */
    public final int $id;

    /**
     * Ids 0 to 28 select a mapping lambda. Any other value, such as 29 or -1, selects module
     * registration in the default branch.
     */
    public DispatchLambda(int id) {
        this.$id = id;
    }

    /**
     * The input type depends on $id and is cast without a check, so passing the wrong type throws
     * ClassCastException. Results are boxed: Integer for cases 2 and 12, Boolean for cases 4, 5,
     * 7, 9 and 10, and the shared Unit for the side-effect cases.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Serves as the false result of the checks in cases 5, 7, 9 and 10.
        boolean defaultResult = false;
        // One Unit instance, returned by every branch that works only through side effects.
        Unit unit = Unit.a;
        switch (this.$id) {
            case 0: {
                ResultWrapper wrapper = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(wrapper, "it");
                // The wrapped value must be a DomainUsername; any other type fails the cast below
                // with ClassCastException.
                Object value = wrapper.value;
                Intrinsics.checkNotNull(value);
                return (DomainUsername) value;
            }
            case 1: {
                MessagesRefreshParams refreshParams = (MessagesRefreshParams) obj;
                KProperty[] properties = MessageFolderFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(refreshParams, "it");
                // The same params object is passed through unchanged, so the caller and the
                // receiver share one instance.
                return refreshParams;
            }
            case 2: {
                List list = (List) obj;
                KProperty[] properties = MessageFolderFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(list, "it");
                // An empty list maps to 0. The int is boxed to Integer on return.
                return list.size();
            }
            case 3: {
                AppException appException = (AppException) obj;
                FragmentFactory fragmentFactory = YoutubeUnitFragment.fragmentFactory;
                Intrinsics.checkNotNullParameter(appException, "it");
                // The exception is consumed here: nothing is rethrown and the caller gets Unit.
                return unit;
            }
            case 4: {
                Unit ignored = (Unit) obj;
                CrashReportHelper crashReportHelper = MessageSendFragment.crashReportHelper;
                Intrinsics.checkNotNullParameter(ignored, "it");
                // Every Unit event maps to true, with no condition.
                return true;
            }
            case 5: {
                ResultWrapper wrapper2 = (ResultWrapper) obj;
                CrashReportHelper crashReportHelper2 = MessageSendFragment.crashReportHelper;
                Intrinsics.checkNotNullParameter(wrapper2, "it");
                // True only when the wrapper holds a non-null value. A wrapper built as in case 8
                // gives false.
                return wrapper2.value != null ? true : defaultResult;
            }
            case 6: {
                ResultWrapper wrapper3 = (ResultWrapper) obj;
                CrashReportHelper crashReportHelper3 = MessageSendFragment.crashReportHelper;
                Intrinsics.checkNotNullParameter(wrapper3, "it");
                Object value = wrapper3.value;
                Intrinsics.checkNotNull(value);
                // The wrapped value must be a MessageToSend, or the cast fails with
                // ClassCastException.
                return (MessageToSend) value;
            }
            case 7: {
                ResultWrapper wrapper4 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(wrapper4, "it");
                return wrapper4.value != null ? true : defaultResult;
            }
            case 8: {
                Unit ignored = (Unit) obj;
                // The input is ignored. Each call creates a new wrapper constructed with a null
                // argument.
                return new ResultWrapper(null);
            }
            case 9: {
                ResultWrapper wrapper5 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(wrapper5, "it");
                return wrapper5.value != null ? true : defaultResult;
            }
            case 10: {
                MessageAndReplyBody messageAndReplyBody = (MessageAndReplyBody) obj;
                Intrinsics.checkNotNullParameter(messageAndReplyBody, "messageAndReplyBody");
                // Only the length is tested. A reply of one space (length 1) counts as present,
                // while "" gives false. A null reply or null text throws NullPointerException at
                // this line.
                return messageAndReplyBody.reply.text.length() > 0 ? true : defaultResult;
            }
            case 11: {
                Unit ignored = (Unit) obj;
                BugStore bugStore = DomainUserProfileFragment.listItemCallback;
                Intrinsics.checkNotNullParameter(ignored, "it");
                // A new DefaultRefreshParams(true, true) is built on every call; the incoming Unit
                // has no effect on it.
                return new DefaultRefreshParams(true, true);
            }
            case 12: {
                ResultWrapper wrapper6 = (ResultWrapper) obj;
                BugStore bugStore2 = DomainUserProfileFragment.listItemCallback;
                Intrinsics.checkNotNullParameter(wrapper6, "it");
                // Every wrapper, empty or not, maps to Integer 0.
                return 0;
            }
            case 13: {
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                v_2 source = v_2.a;
                // Any Throwable is replaced by a new RxStream over the same shared source, so the
                // error itself is never returned from this function.
                return new RxStream(source);
            }
            case 14: {
                ContentAccess contentAccess = (ContentAccess) obj;
                Intrinsics.checkNotNullParameter(contentAccess, "downloadStatusToUpdate");
                // This is the non-retry failure state, and progress is also reset to 0. Case 15
                // changes only the status.
                contentAccess.setDownloadStatus(UnitDownloadStatusEnum.paused_with_error_will_not_retry);
                contentAccess.setProgress(0);
                return unit;
            }
            case 15: {
                ContentAccess contentAccess2 = (ContentAccess) obj;
                Intrinsics.checkNotNullParameter(contentAccess2, "downloadStatusToUpdate");
                contentAccess2.setDownloadStatus(UnitDownloadStatusEnum.paused_with_error_will_retry);
                // The retry failure keeps the last progress value. Unlike case 14, only the status
                // changes.
                return unit;
            }
            case 16: {
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "statusesToUpdate");
                Iterator iterator = list2.iterator();
                // An empty list changes nothing. Items are updated in order, so an element that is
                // not a ContentAccess throws ClassCastException after the earlier items are
                // already queued.
                while (iterator.hasNext()) {
                    ((ContentAccess) iterator.next()).setDownloadStatus(UnitDownloadStatusEnum.queued);
                }
                return unit;
            }
            case 17: {
                ContentAccess contentAccess3 = (ContentAccess) obj;
                Intrinsics.checkNotNullParameter(contentAccess3, "downloadStatusToUpdate");
                // The refreshing flag is set together with completed_but_refreshing. Case 18 sets
                // completed without clearing this flag, so it is not reset there.
                contentAccess3.setRefreshing(true);
                contentAccess3.setDownloadStatus(UnitDownloadStatusEnum.completed_but_refreshing);
                return unit;
            }
            case 18: {
                ContentAccess contentAccess4 = (ContentAccess) obj;
                Intrinsics.checkNotNullParameter(contentAccess4, "downloadStatusToUpdate");
                contentAccess4.setDownloadStatus(UnitDownloadStatusEnum.completed);
                return unit;
            }
            case 19: {
                QuestionValidationResult questionValidationResult = (QuestionValidationResult) obj;
                Intrinsics.checkNotNullParameter(questionValidationResult, "it");
                // Returns the html field as it is, including null if the field holds null.
                return questionValidationResult.html;
            }
            case 20: {
                MotionEvent motionEvent = (MotionEvent) obj;
                int flag = ScrollableSheetLayout.DEFAULT_FLAG;
                // The touch event is ignored, and Unit is returned for every event.
                Intrinsics.checkNotNullParameter(motionEvent, "<unused var>");
                return unit;
            }
            case 21: {
                Realm realm = (Realm) obj;
                Intrinsics.checkNotNullParameter(realm, "realm");
                // Only UnitEntity objects are queried. The completed and not_downloaded constants
                // are passed in their toString() form, not as enum values.
                RealmQuery query = realm.where(UnitEntity.class);
                query.g(UnitDownloadStatusEnum.completed.toString());
                query.g(UnitDownloadStatusEnum.not_downloaded.toString());
                RealmResults results = query.d();
                r_2 iterator = new io.realm.r_2(results);
                // Every entity in the results is set to not_downloaded, one at a time. An empty
                // result changes nothing.
                while (iterator.hasNext()) {
                    ((UnitEntity) iterator.next()).updateDownloadStatus(UnitDownloadStatusEnum.not_downloaded);
                }
                return unit;
            }
            case 22: {
                SheetView sheetView = (SheetView) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(sheetView, "it");
                // Cases 22 to 24 each ignore the sheet and return Unit. They have separate ids, so
                // their callers differ only by $id.
                return unit;
            }
            case 23: {
                SheetView sheetView2 = (SheetView) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(sheetView2, "it");
                return unit;
            }
            case 24: {
                SheetView sheetView3 = (SheetView) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(sheetView3, "it");
                return unit;
            }
            case 25: {
                AppException appException2 = (AppException) obj;
                KProperty[] properties = ExpandableHtmlView.propertyRefs;
                Intrinsics.checkNotNullParameter(appException2, "it");
                // The exception is accepted and dropped, and Unit is returned.
                return unit;
            }
            case 26: {
                ResultWrapper wrapper7 = (ResultWrapper) obj;
                // The wrapper's contents are ignored, so every input yields Streams.just(Unit).
                return Streams.just(unit);
            }
            case 27:
                // Any error maps to the same result as case 26, so downstream cannot tell a
                // failure from a normal wrapper.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Streams.just(unit);
            case 28: {
                String query = (String) obj;
                int flag = SearchBar.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(query, "it");
                // The raw search text goes to HtmlEntities.from unchanged. An empty query is
                // passed on as it is.
                return HtmlEntities.from(query);
            }
            // Every $id outside 0 to 28 lands here, so the constructor value alone decides whether
            // a call maps a single value or builds the whole module. The argument must then be a
            // ModuleBuilder, or the cast throws ClassCastException before anything is registered.
            default: {
                ModuleBuilder moduleBuilder = (ModuleBuilder) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                // Each block pairs a factory index with the class it is keyed under.
                // IndexedFactory(8) must therefore produce an AccountsStore, because lookups for
                // AccountsStore reach this factory. Indices are counted per factory class. In this
                // module IndexedFactory uses each of 0 to 29 exactly once, ServiceFactory uses
                // each of 0 to 28 exactly once, and ServiceDefinitions2 uses 28 and 29.
                IndexedFactory accountsStoreFactory = new IndexedFactory(8);
                // All definitions in this module share this one Kind, so every one of them is
                // registered as a singleton. Giving one type a different lifetime needs its own
                // Kind, not a change to this variable.
                Kind kind = Kind.Singleton;
                ReflectionFactory reflectionFactory = Reflection.a;
                KClass clazz = reflectionFactory.b(AccountsStore.class);
                Qualifier rootQualifier = QualifierRegistry.rootQualifier;
                BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, clazz, accountsStoreFactory, kind);
                // The key is built only from the class, a null name and the qualifier. Two
                // definitions for the same class under the same qualifier therefore produce the
                // same key.
                String key = CommonUtils.indexKey(clazz, null, rootQualifier);
                Definition definition = new Definition(beanDefinition);
                moduleBuilder.saveMapping(key, definition, false);
                // The flag is read once here and reused by the first eight blocks, while the later
                // blocks call isCreatedAtStart() each time. Because of the cached copy, the flag
                // must be set on the builder before this branch runs.
                boolean createdAtStart = moduleBuilder.createdAtStart;
                // With the flag off, a definition is only mapped by its key. With it on, each
                // definition is also added to eagerInstances right after its own mapping is saved.
                if (createdAtStart) {
                    moduleBuilder.eagerInstances.add(definition);
                }
                IndexedFactory broadcastManagerFactory = new IndexedFactory(0);
                KClass clazz2 = reflectionFactory.b(BroadcastManager.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier, clazz2, broadcastManagerFactory, kind);
                String key2 = CommonUtils.indexKey(clazz2, null, rootQualifier);
                Definition definition2 = new Definition(beanDefinition2);
                moduleBuilder.saveMapping(key2, definition2, false);
                if (createdAtStart) {
                    moduleBuilder.eagerInstances.add(definition2);
                }
                IndexedFactory appSchedulersFactory = new IndexedFactory(12);
                KClass clazz3 = reflectionFactory.b(AppSchedulers.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootQualifier, clazz3, appSchedulersFactory, kind);
                String key3 = CommonUtils.indexKey(clazz3, null, rootQualifier);
                Definition definition3 = new Definition(beanDefinition3);
                moduleBuilder.saveMapping(key3, definition3, false);
                if (createdAtStart) {
                    moduleBuilder.eagerInstances.add(definition3);
                }
                IndexedFactory credentialCipherFactory = new IndexedFactory(24);
                KClass clazz4 = reflectionFactory.b(CredentialCipher.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(rootQualifier, clazz4, credentialCipherFactory, kind);
                String key4 = CommonUtils.indexKey(clazz4, null, rootQualifier);
                Definition definition4 = new Definition(beanDefinition4);
                moduleBuilder.saveMapping(key4, definition4, false);
                if (createdAtStart) {
                    moduleBuilder.eagerInstances.add(definition4);
                }
                ServiceFactory keyValueStoreFactory = new ServiceFactory(6);
                KClass clazz5 = reflectionFactory.b(KeyValueStore.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(rootQualifier, clazz5, keyValueStoreFactory, kind);
                String key5 = CommonUtils.indexKey(clazz5, null, rootQualifier);
                Definition definition5 = new Definition(beanDefinition5);
                moduleBuilder.saveMapping(key5, definition5, false);
                if (createdAtStart) {
                    moduleBuilder.eagerInstances.add(definition5);
                }
                ServiceFactory accountRepositoryFactory = new ServiceFactory(18);
                KClass clazz6 = reflectionFactory.b(AccountRepository.class);
                BeanDefinition beanDefinition6 = new BeanDefinition(rootQualifier, clazz6, accountRepositoryFactory, kind);
                String key6 = CommonUtils.indexKey(clazz6, null, rootQualifier);
                Definition definition6 = new Definition(beanDefinition6);
                moduleBuilder.saveMapping(key6, definition6, false);
                if (createdAtStart) {
                    moduleBuilder.eagerInstances.add(definition6);
                }
                ServiceFactory deviceInfoStoreFactory = new ServiceFactory(20);
                KClass clazz7 = reflectionFactory.b(DeviceInfoStore.class);
                BeanDefinition beanDefinition7 = new BeanDefinition(rootQualifier, clazz7, deviceInfoStoreFactory, kind);
                String key7 = CommonUtils.indexKey(clazz7, null, rootQualifier);
                Definition definition7 = new Definition(beanDefinition7);
                moduleBuilder.saveMapping(key7, definition7, false);
                if (createdAtStart) {
                    moduleBuilder.eagerInstances.add(definition7);
                }
                ServiceFactory jsonParserFactory = new ServiceFactory(21);
                KClass clazz8 = reflectionFactory.b(JsonParser.class);
                BeanDefinition beanDefinition8 = new BeanDefinition(rootQualifier, clazz8, jsonParserFactory, kind);
                String key8 = CommonUtils.indexKey(clazz8, null, rootQualifier);
                Definition definition8 = new Definition(beanDefinition8);
                moduleBuilder.saveMapping(key8, definition8, false);
                if (createdAtStart) {
                    moduleBuilder.eagerInstances.add(definition8);
                }
                // From this block on, registration goes through ListSync.saveDefinition, with the
                // key built on ConnectionStatus.rootQualifier(). The blocks above use saveMapping
                // with QualifierRegistry.rootQualifier. A new entry should copy one of these
                // blocks whole rather than mix the two forms.
                ServiceFactory loggerFactory = new ServiceFactory(23);
                KClass clazz9 = reflectionFactory.b(Logger2.class);
                BeanDefinition beanDefinition9 = new BeanDefinition(rootQualifier, clazz9, loggerFactory, kind);
                Definition definition9 = ListSync.saveDefinition(beanDefinition9, moduleBuilder, CommonUtils.indexKey(beanDefinition9.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition9);
                }
                ServiceFactory serviceRegistryFactory = new ServiceFactory(24);
                // The qualifier is fetched twice in each of these blocks, once for the bean and
                // once inside the key. Both values come from ConnectionStatus.rootQualifier().
                Qualifier qualifier10 = ConnectionStatus.rootQualifier();
                KClass clazz10 = Reflection.a(ServiceRegistry.class);
                BeanDefinition beanDefinition10 = new BeanDefinition(qualifier10, clazz10, serviceRegistryFactory, kind);
                Definition definition10 = ListSync.saveDefinition(beanDefinition10, moduleBuilder, CommonUtils.indexKey(beanDefinition10.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition10);
                }
                IndexedFactory reachabilityManagerFactory = new IndexedFactory(19);
                Qualifier qualifier11 = ConnectionStatus.rootQualifier();
                KClass clazz11 = Reflection.a(ReachabilityManager.class);
                BeanDefinition beanDefinition11 = new BeanDefinition(qualifier11, clazz11, reachabilityManagerFactory, kind);
                Definition definition11 = ListSync.saveDefinition(beanDefinition11, moduleBuilder, CommonUtils.indexKey(beanDefinition11.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition11);
                }
                ServiceFactory requestHeaderFactoryFactory = new ServiceFactory(0);
                Qualifier qualifier12 = ConnectionStatus.rootQualifier();
                KClass clazz12 = Reflection.a(RequestHeaderFactory.class);
                BeanDefinition beanDefinition12 = new BeanDefinition(qualifier12, clazz12, requestHeaderFactoryFactory, kind);
                Definition definition12 = ListSync.saveDefinition(beanDefinition12, moduleBuilder, CommonUtils.indexKey(beanDefinition12.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition12);
                }
                ServiceFactory apiErrorHandlerFactory = new ServiceFactory(11);
                Qualifier qualifier13 = ConnectionStatus.rootQualifier();
                KClass clazz13 = Reflection.a(ApiErrorHandler.class);
                BeanDefinition beanDefinition13 = new BeanDefinition(qualifier13, clazz13, apiErrorHandlerFactory, kind);
                Definition definition13 = ListSync.saveDefinition(beanDefinition13, moduleBuilder, CommonUtils.indexKey(beanDefinition13.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition13);
                }
                ServiceFactory contextHolderFactory = new ServiceFactory(22);
                Qualifier qualifier14 = ConnectionStatus.rootQualifier();
                KClass clazz14 = Reflection.a(ContextHolder.class);
                BeanDefinition beanDefinition14 = new BeanDefinition(qualifier14, clazz14, contextHolderFactory, kind);
                Definition definition14 = ListSync.saveDefinition(beanDefinition14, moduleBuilder, CommonUtils.indexKey(beanDefinition14.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition14);
                }
                ServiceFactory networkParametersFactory = new ServiceFactory(25);
                Qualifier qualifier15 = ConnectionStatus.rootQualifier();
                KClass clazz15 = Reflection.a(NetworkParameters.class);
                BeanDefinition beanDefinition15 = new BeanDefinition(qualifier15, clazz15, networkParametersFactory, kind);
                Definition definition15 = ListSync.saveDefinition(beanDefinition15, moduleBuilder, CommonUtils.indexKey(beanDefinition15.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition15);
                }
                ServiceFactory apiServiceFactoryFactory = new ServiceFactory(26);
                Qualifier qualifier16 = ConnectionStatus.rootQualifier();
                KClass clazz16 = Reflection.a(ApiServiceFactory.class);
                BeanDefinition beanDefinition16 = new BeanDefinition(qualifier16, clazz16, apiServiceFactoryFactory, kind);
                Definition definition16 = ListSync.saveDefinition(beanDefinition16, moduleBuilder, CommonUtils.indexKey(beanDefinition16.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition16);
                }
                ServiceFactory domainManagerFactory = new ServiceFactory(27);
                Qualifier qualifier17 = ConnectionStatus.rootQualifier();
                KClass clazz17 = Reflection.a(DomainManager.class);
                BeanDefinition beanDefinition17 = new BeanDefinition(qualifier17, clazz17, domainManagerFactory, kind);
                Definition definition17 = ListSync.saveDefinition(beanDefinition17, moduleBuilder, CommonUtils.indexKey(beanDefinition17.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition17);
                }
                ServiceFactory domainRepositoryFactory = new ServiceFactory(28);
                Qualifier qualifier18 = ConnectionStatus.rootQualifier();
                KClass clazz18 = Reflection.a(DomainRepository.class);
                BeanDefinition beanDefinition18 = new BeanDefinition(qualifier18, clazz18, domainRepositoryFactory, kind);
                Definition definition18 = ListSync.saveDefinition(beanDefinition18, moduleBuilder, CommonUtils.indexKey(beanDefinition18.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition18);
                }
                // ResponseCache and UserCredentials are the only types built by
                // ServiceDefinitions2. DomainRepository, one block up, uses ServiceFactory(28), so
                // the same number picks a different factory depending on the class it is given to.
                ServiceDefinitions2 responseCacheFactory = new ServiceDefinitions2(28);
                Qualifier qualifier19 = ConnectionStatus.rootQualifier();
                KClass clazz19 = Reflection.a(ResponseCache.class);
                BeanDefinition beanDefinition19 = new BeanDefinition(qualifier19, clazz19, responseCacheFactory, kind);
                Definition definition19 = ListSync.saveDefinition(beanDefinition19, moduleBuilder, CommonUtils.indexKey(beanDefinition19.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition19);
                }
                ServiceDefinitions2 userCredentialsFactory = new ServiceDefinitions2(29);
                Qualifier qualifier20 = ConnectionStatus.rootQualifier();
                KClass clazz20 = Reflection.a(UserCredentials.class);
                BeanDefinition beanDefinition20 = new BeanDefinition(qualifier20, clazz20, userCredentialsFactory, kind);
                Definition definition20 = ListSync.saveDefinition(beanDefinition20, moduleBuilder, CommonUtils.indexKey(beanDefinition20.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition20);
                }
                IndexedFactory userSessionManagerFactory = new IndexedFactory(1);
                Qualifier qualifier21 = ConnectionStatus.rootQualifier();
                KClass clazz21 = Reflection.a(UserSessionManager.class);
                BeanDefinition beanDefinition21 = new BeanDefinition(qualifier21, clazz21, userSessionManagerFactory, kind);
                Definition definition21 = ListSync.saveDefinition(beanDefinition21, moduleBuilder, CommonUtils.indexKey(beanDefinition21.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition21);
                }
                IndexedFactory sessionManagerFactory = new IndexedFactory(2);
                Qualifier qualifier22 = ConnectionStatus.rootQualifier();
                KClass clazz22 = Reflection.a(SessionManager.class);
                BeanDefinition beanDefinition22 = new BeanDefinition(qualifier22, clazz22, sessionManagerFactory, kind);
                Definition definition22 = ListSync.saveDefinition(beanDefinition22, moduleBuilder, CommonUtils.indexKey(beanDefinition22.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition22);
                }
                IndexedFactory unitContentDownloaderFactory = new IndexedFactory(3);
                Qualifier qualifier23 = ConnectionStatus.rootQualifier();
                KClass clazz23 = Reflection.a(UnitContentDownloader.class);
                BeanDefinition beanDefinition23 = new BeanDefinition(qualifier23, clazz23, unitContentDownloaderFactory, kind);
                Definition definition23 = ListSync.saveDefinition(beanDefinition23, moduleBuilder, CommonUtils.indexKey(beanDefinition23.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition23);
                }
                IndexedFactory unitFileDownloaderFactoryFactory = new IndexedFactory(4);
                Qualifier qualifier24 = ConnectionStatus.rootQualifier();
                KClass clazz24 = Reflection.a(UnitFileDownloaderFactory.class);
                BeanDefinition beanDefinition24 = new BeanDefinition(qualifier24, clazz24, unitFileDownloaderFactoryFactory, kind);
                Definition definition24 = ListSync.saveDefinition(beanDefinition24, moduleBuilder, CommonUtils.indexKey(beanDefinition24.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition24);
                }
                IndexedFactory downloaderDependenciesFactory = new IndexedFactory(5);
                Qualifier qualifier25 = ConnectionStatus.rootQualifier();
                KClass clazz25 = Reflection.a(DownloaderDependencies.class);
                BeanDefinition beanDefinition25 = new BeanDefinition(qualifier25, clazz25, downloaderDependenciesFactory, kind);
                Definition definition25 = ListSync.saveDefinition(beanDefinition25, moduleBuilder, CommonUtils.indexKey(beanDefinition25.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition25);
                }
                IndexedFactory unitDownloadGateFactory = new IndexedFactory(6);
                Qualifier qualifier26 = ConnectionStatus.rootQualifier();
                KClass clazz26 = Reflection.a(UnitDownloadGate.class);
                BeanDefinition beanDefinition26 = new BeanDefinition(qualifier26, clazz26, unitDownloadGateFactory, kind);
                Definition definition26 = ListSync.saveDefinition(beanDefinition26, moduleBuilder, CommonUtils.indexKey(beanDefinition26.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition26);
                }
                IndexedFactory fillGapsHelperFactoryFactory = new IndexedFactory(7);
                Qualifier qualifier27 = ConnectionStatus.rootQualifier();
                KClass clazz27 = Reflection.a(FillGapsHelperFactory.class);
                BeanDefinition beanDefinition27 = new BeanDefinition(qualifier27, clazz27, fillGapsHelperFactoryFactory, kind);
                Definition definition27 = ListSync.saveDefinition(beanDefinition27, moduleBuilder, CommonUtils.indexKey(beanDefinition27.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition27);
                }
                // IndexedFactory index 8 is not reused in this run; it already builds
                // AccountsStore at the top of the branch.
                IndexedFactory fillGapsQuestionLoaderFactory = new IndexedFactory(9);
                Qualifier qualifier28 = ConnectionStatus.rootQualifier();
                KClass clazz28 = Reflection.a(FillGapsQuestionLoader.class);
                BeanDefinition beanDefinition28 = new BeanDefinition(qualifier28, clazz28, fillGapsQuestionLoaderFactory, kind);
                Definition definition28 = ListSync.saveDefinition(beanDefinition28, moduleBuilder, CommonUtils.indexKey(beanDefinition28.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition28);
                }
                IndexedFactory questionAnswersHolderFactory = new IndexedFactory(10);
                Qualifier qualifier29 = ConnectionStatus.rootQualifier();
                KClass clazz29 = Reflection.a(QuestionAnswersHolder.class);
                BeanDefinition beanDefinition29 = new BeanDefinition(qualifier29, clazz29, questionAnswersHolderFactory, kind);
                Definition definition29 = ListSync.saveDefinition(beanDefinition29, moduleBuilder, CommonUtils.indexKey(beanDefinition29.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition29);
                }
                IndexedFactory realmInitializerFactory = new IndexedFactory(11);
                Qualifier qualifier30 = ConnectionStatus.rootQualifier();
                KClass clazz30 = Reflection.a(RealmInitializer.class);
                BeanDefinition beanDefinition30 = new BeanDefinition(qualifier30, clazz30, realmInitializerFactory, kind);
                Definition definition30 = ListSync.saveDefinition(beanDefinition30, moduleBuilder, CommonUtils.indexKey(beanDefinition30.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition30);
                }
                // Index 12 is skipped here because IndexedFactory(12) already builds
                // AppSchedulers.
                IndexedFactory unitRepositoryFactory = new IndexedFactory(13);
                Qualifier qualifier31 = ConnectionStatus.rootQualifier();
                KClass clazz31 = Reflection.a(UnitRepository.class);
                BeanDefinition beanDefinition31 = new BeanDefinition(qualifier31, clazz31, unitRepositoryFactory, kind);
                Definition definition31 = ListSync.saveDefinition(beanDefinition31, moduleBuilder, CommonUtils.indexKey(beanDefinition31.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition31);
                }
                IndexedFactory recentSearchQueriesFactory = new IndexedFactory(14);
                Qualifier qualifier32 = ConnectionStatus.rootQualifier();
                KClass clazz32 = Reflection.a(RecentSearchQueries.class);
                BeanDefinition beanDefinition32 = new BeanDefinition(qualifier32, clazz32, recentSearchQueriesFactory, kind);
                Definition definition32 = ListSync.saveDefinition(beanDefinition32, moduleBuilder, CommonUtils.indexKey(beanDefinition32.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition32);
                }
                IndexedFactory unitStoreFactory = new IndexedFactory(15);
                Qualifier qualifier33 = ConnectionStatus.rootQualifier();
                KClass clazz33 = Reflection.a(UnitStore.class);
                BeanDefinition beanDefinition33 = new BeanDefinition(qualifier33, clazz33, unitStoreFactory, kind);
                Definition definition33 = ListSync.saveDefinition(beanDefinition33, moduleBuilder, CommonUtils.indexKey(beanDefinition33.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition33);
                }
                IndexedFactory profileWriterFactory = new IndexedFactory(16);
                Qualifier qualifier34 = ConnectionStatus.rootQualifier();
                KClass clazz34 = Reflection.a(ProfileWriter.class);
                BeanDefinition beanDefinition34 = new BeanDefinition(qualifier34, clazz34, profileWriterFactory, kind);
                Definition definition34 = ListSync.saveDefinition(beanDefinition34, moduleBuilder, CommonUtils.indexKey(beanDefinition34.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition34);
                }
                IndexedFactory messageRepositoryFactory = new IndexedFactory(17);
                Qualifier qualifier35 = ConnectionStatus.rootQualifier();
                KClass clazz35 = Reflection.a(MessageRepository.class);
                BeanDefinition beanDefinition35 = new BeanDefinition(qualifier35, clazz35, messageRepositoryFactory, kind);
                Definition definition35 = ListSync.saveDefinition(beanDefinition35, moduleBuilder, CommonUtils.indexKey(beanDefinition35.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition35);
                }
                IndexedFactory logContextFactory = new IndexedFactory(18);
                Qualifier qualifier36 = ConnectionStatus.rootQualifier();
                KClass clazz36 = Reflection.a(LogContext.class);
                BeanDefinition beanDefinition36 = new BeanDefinition(qualifier36, clazz36, logContextFactory, kind);
                Definition definition36 = ListSync.saveDefinition(beanDefinition36, moduleBuilder, CommonUtils.indexKey(beanDefinition36.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition36);
                }
                // Index 19 is skipped here because IndexedFactory(19) already builds
                // ReachabilityManager.
                IndexedFactory testRepositoryFactory = new IndexedFactory(20);
                Qualifier qualifier37 = ConnectionStatus.rootQualifier();
                KClass clazz37 = Reflection.a(TestRepository.class);
                BeanDefinition beanDefinition37 = new BeanDefinition(qualifier37, clazz37, testRepositoryFactory, kind);
                Definition definition37 = ListSync.saveDefinition(beanDefinition37, moduleBuilder, CommonUtils.indexKey(beanDefinition37.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition37);
                }
                IndexedFactory recentSearchesRepositoryFactory = new IndexedFactory(21);
                Qualifier qualifier38 = ConnectionStatus.rootQualifier();
                KClass clazz38 = Reflection.a(RecentSearchesRepository.class);
                BeanDefinition beanDefinition38 = new BeanDefinition(qualifier38, clazz38, recentSearchesRepositoryFactory, kind);
                Definition definition38 = ListSync.saveDefinition(beanDefinition38, moduleBuilder, CommonUtils.indexKey(beanDefinition38.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition38);
                }
                IndexedFactory userRepositoryFactory = new IndexedFactory(22);
                Qualifier qualifier39 = ConnectionStatus.rootQualifier();
                KClass clazz39 = Reflection.a(UserRepository.class);
                BeanDefinition beanDefinition39 = new BeanDefinition(qualifier39, clazz39, userRepositoryFactory, kind);
                Definition definition39 = ListSync.saveDefinition(beanDefinition39, moduleBuilder, CommonUtils.indexKey(beanDefinition39.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition39);
                }
                IndexedFactory messagesRepositoryFactory = new IndexedFactory(23);
                Qualifier qualifier40 = ConnectionStatus.rootQualifier();
                KClass clazz40 = Reflection.a(MessagesRepository.class);
                BeanDefinition beanDefinition40 = new BeanDefinition(qualifier40, clazz40, messagesRepositoryFactory, kind);
                Definition definition40 = ListSync.saveDefinition(beanDefinition40, moduleBuilder, CommonUtils.indexKey(beanDefinition40.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition40);
                }
                // Index 24 is skipped here because IndexedFactory(24) already builds
                // CredentialCipher.
                IndexedFactory discussionsRepositoryFactory = new IndexedFactory(25);
                Qualifier qualifier41 = ConnectionStatus.rootQualifier();
                KClass clazz41 = Reflection.a(DiscussionsRepository.class);
                BeanDefinition beanDefinition41 = new BeanDefinition(qualifier41, clazz41, discussionsRepositoryFactory, kind);
                Definition definition41 = ListSync.saveDefinition(beanDefinition41, moduleBuilder, CommonUtils.indexKey(beanDefinition41.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition41);
                }
                IndexedFactory sessionHolderFactory = new IndexedFactory(26);
                Qualifier qualifier42 = ConnectionStatus.rootQualifier();
                KClass clazz42 = Reflection.a(SessionHolder.class);
                BeanDefinition beanDefinition42 = new BeanDefinition(qualifier42, clazz42, sessionHolderFactory, kind);
                Definition definition42 = ListSync.saveDefinition(beanDefinition42, moduleBuilder, CommonUtils.indexKey(beanDefinition42.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition42);
                }
                IndexedFactory coursesHolderFactory = new IndexedFactory(27);
                Qualifier qualifier43 = ConnectionStatus.rootQualifier();
                KClass clazz43 = Reflection.a(CoursesHolder.class);
                BeanDefinition beanDefinition43 = new BeanDefinition(qualifier43, clazz43, coursesHolderFactory, kind);
                Definition definition43 = ListSync.saveDefinition(beanDefinition43, moduleBuilder, CommonUtils.indexKey(beanDefinition43.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition43);
                }
                IndexedFactory loginManagerFactory = new IndexedFactory(28);
                Qualifier qualifier44 = ConnectionStatus.rootQualifier();
                KClass clazz44 = Reflection.a(LoginManager.class);
                BeanDefinition beanDefinition44 = new BeanDefinition(qualifier44, clazz44, loginManagerFactory, kind);
                Definition definition44 = ListSync.saveDefinition(beanDefinition44, moduleBuilder, CommonUtils.indexKey(beanDefinition44.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition44);
                }
                IndexedFactory messageSenderFactory = new IndexedFactory(29);
                Qualifier qualifier45 = ConnectionStatus.rootQualifier();
                KClass clazz45 = Reflection.a(MessageSender.class);
                BeanDefinition beanDefinition45 = new BeanDefinition(qualifier45, clazz45, messageSenderFactory, kind);
                Definition definition45 = ListSync.saveDefinition(beanDefinition45, moduleBuilder, CommonUtils.indexKey(beanDefinition45.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition45);
                }
                ServiceFactory discussionsProviderFactory = new ServiceFactory(1);
                Qualifier qualifier46 = ConnectionStatus.rootQualifier();
                KClass clazz46 = Reflection.a(DiscussionsProvider.class);
                BeanDefinition beanDefinition46 = new BeanDefinition(qualifier46, clazz46, discussionsProviderFactory, kind);
                Definition definition46 = ListSync.saveDefinition(beanDefinition46, moduleBuilder, CommonUtils.indexKey(beanDefinition46.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition46);
                }
                ServiceFactory userListLoaderFactory = new ServiceFactory(2);
                Qualifier qualifier47 = ConnectionStatus.rootQualifier();
                KClass clazz47 = Reflection.a(UserListLoader.class);
                BeanDefinition beanDefinition47 = new BeanDefinition(qualifier47, clazz47, userListLoaderFactory, kind);
                Definition definition47 = ListSync.saveDefinition(beanDefinition47, moduleBuilder, CommonUtils.indexKey(beanDefinition47.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition47);
                }
                ServiceFactory testMapperFactory = new ServiceFactory(3);
                Qualifier qualifier48 = ConnectionStatus.rootQualifier();
                KClass clazz48 = Reflection.a(TestMapper.class);
                BeanDefinition beanDefinition48 = new BeanDefinition(qualifier48, clazz48, testMapperFactory, kind);
                Definition definition48 = ListSync.saveDefinition(beanDefinition48, moduleBuilder, CommonUtils.indexKey(beanDefinition48.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition48);
                }
                ServiceFactory unitDownloadSyncFactory = new ServiceFactory(4);
                Qualifier qualifier49 = ConnectionStatus.rootQualifier();
                KClass clazz49 = Reflection.a(UnitDownloadSync.class);
                BeanDefinition beanDefinition49 = new BeanDefinition(qualifier49, clazz49, unitDownloadSyncFactory, kind);
                Definition definition49 = ListSync.saveDefinition(beanDefinition49, moduleBuilder, CommonUtils.indexKey(beanDefinition49.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition49);
                }
                ServiceFactory unitLoaderFactory = new ServiceFactory(5);
                Qualifier qualifier50 = ConnectionStatus.rootQualifier();
                KClass clazz50 = Reflection.a(UnitLoader.class);
                BeanDefinition beanDefinition50 = new BeanDefinition(qualifier50, clazz50, unitLoaderFactory, kind);
                Definition definition50 = ListSync.saveDefinition(beanDefinition50, moduleBuilder, CommonUtils.indexKey(beanDefinition50.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition50);
                }
                // ServiceFactory index 6 is skipped because it already builds KeyValueStore above.
                ServiceFactory testUnitLoaderFactory = new ServiceFactory(7);
                Qualifier qualifier51 = ConnectionStatus.rootQualifier();
                KClass clazz51 = Reflection.a(TestUnitLoader.class);
                BeanDefinition beanDefinition51 = new BeanDefinition(qualifier51, clazz51, testUnitLoaderFactory, kind);
                Definition definition51 = ListSync.saveDefinition(beanDefinition51, moduleBuilder, CommonUtils.indexKey(beanDefinition51.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition51);
                }
                ServiceFactory courseSearchControllerFactory = new ServiceFactory(8);
                Qualifier qualifier52 = ConnectionStatus.rootQualifier();
                KClass clazz52 = Reflection.a(CourseSearchController.class);
                BeanDefinition beanDefinition52 = new BeanDefinition(qualifier52, clazz52, courseSearchControllerFactory, kind);
                Definition definition52 = ListSync.saveDefinition(beanDefinition52, moduleBuilder, CommonUtils.indexKey(beanDefinition52.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition52);
                }
                ServiceFactory courseMapperFactory = new ServiceFactory(9);
                Qualifier qualifier53 = ConnectionStatus.rootQualifier();
                KClass clazz53 = Reflection.a(CourseMapper.class);
                BeanDefinition beanDefinition53 = new BeanDefinition(qualifier53, clazz53, courseMapperFactory, kind);
                Definition definition53 = ListSync.saveDefinition(beanDefinition53, moduleBuilder, CommonUtils.indexKey(beanDefinition53.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition53);
                }
                ServiceFactory appVersionProviderFactory = new ServiceFactory(10);
                Qualifier qualifier54 = ConnectionStatus.rootQualifier();
                KClass clazz54 = Reflection.a(AppVersionProvider.class);
                BeanDefinition beanDefinition54 = new BeanDefinition(qualifier54, clazz54, appVersionProviderFactory, kind);
                Definition definition54 = ListSync.saveDefinition(beanDefinition54, moduleBuilder, CommonUtils.indexKey(beanDefinition54.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition54);
                }
                // ServiceFactory index 11 is skipped because it already builds ApiErrorHandler.
                ServiceFactory fileUtilFactory = new ServiceFactory(12);
                Qualifier qualifier55 = ConnectionStatus.rootQualifier();
                KClass clazz55 = Reflection.a(FileUtil.class);
                BeanDefinition beanDefinition55 = new BeanDefinition(qualifier55, clazz55, fileUtilFactory, kind);
                Definition definition55 = ListSync.saveDefinition(beanDefinition55, moduleBuilder, CommonUtils.indexKey(beanDefinition55.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition55);
                }
                ServiceFactory contentResolverFactory = new ServiceFactory(13);
                Qualifier qualifier56 = ConnectionStatus.rootQualifier();
                KClass clazz56 = Reflection.a(ContentResolver.class);
                BeanDefinition beanDefinition56 = new BeanDefinition(qualifier56, clazz56, contentResolverFactory, kind);
                Definition definition56 = ListSync.saveDefinition(beanDefinition56, moduleBuilder, CommonUtils.indexKey(beanDefinition56.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition56);
                }
                ServiceFactory dateFormatterFactory = new ServiceFactory(14);
                Qualifier qualifier57 = ConnectionStatus.rootQualifier();
                KClass clazz57 = Reflection.a(DateFormatter.class);
                BeanDefinition beanDefinition57 = new BeanDefinition(qualifier57, clazz57, dateFormatterFactory, kind);
                Definition definition57 = ListSync.saveDefinition(beanDefinition57, moduleBuilder, CommonUtils.indexKey(beanDefinition57.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition57);
                }
                ServiceFactory storageHelperFactory = new ServiceFactory(15);
                Qualifier qualifier58 = ConnectionStatus.rootQualifier();
                KClass clazz58 = Reflection.a(StorageHelper.class);
                BeanDefinition beanDefinition58 = new BeanDefinition(qualifier58, clazz58, storageHelperFactory, kind);
                Definition definition58 = ListSync.saveDefinition(beanDefinition58, moduleBuilder, CommonUtils.indexKey(beanDefinition58.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition58);
                }
                ServiceFactory zipExtractorFactory = new ServiceFactory(16);
                Qualifier qualifier59 = ConnectionStatus.rootQualifier();
                KClass clazz59 = Reflection.a(ZipExtractor.class);
                BeanDefinition beanDefinition59 = new BeanDefinition(qualifier59, clazz59, zipExtractorFactory, kind);
                Definition definition59 = ListSync.saveDefinition(beanDefinition59, moduleBuilder, CommonUtils.indexKey(beanDefinition59.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition59);
                }
                ServiceFactory metricsReporterFactory = new ServiceFactory(17);
                Qualifier qualifier60 = ConnectionStatus.rootQualifier();
                KClass clazz60 = Reflection.a(MetricsReporter.class);
                BeanDefinition beanDefinition60 = new BeanDefinition(qualifier60, clazz60, metricsReporterFactory, kind);
                Definition definition60 = ListSync.saveDefinition(beanDefinition60, moduleBuilder, CommonUtils.indexKey(beanDefinition60.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition60);
                }
                // ServiceFactory index 18 is skipped because it already builds AccountRepository.
                // The index is already in use, so reusing it would point two classes at one
                // factory.
                ServiceFactory cookieManagerFactory = new ServiceFactory(19);
                Qualifier qualifier61 = ConnectionStatus.rootQualifier();
                KClass clazz61 = Reflection.a(CookieManager2.class);
                BeanDefinition beanDefinition61 = new BeanDefinition(qualifier61, clazz61, cookieManagerFactory, kind);
                Definition definition61 = ListSync.saveDefinition(beanDefinition61, moduleBuilder, CommonUtils.indexKey(beanDefinition61.a(), null, ConnectionStatus.rootQualifier()));
                if (moduleBuilder.isCreatedAtStart()) {
                    moduleBuilder.getEagerInstances().add(definition61);
                }
                // The module's contents are the side effects on moduleBuilder; the returned value
                // carries nothing. There is no rollback: a failure in one block leaves every
                // earlier definition saved.
                return unit;
            }
        }
    }
}
