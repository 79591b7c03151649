/*
 * Implements one Kotlin Function1 whose behaviour is fixed by an integer chosen at construction.
 * Ids 0 to 28 each run a small one-argument step: an unwrap, a presence test, an error handler, a
 * download-status update on ContentAccess objects or Realm UnitEntity rows, or a string
 * conversion. Any other id fills a Koin Module with 62 singleton definitions. invoke casts its
 * argument to the type the chosen branch needs, so the caller must pair each id with the matching
 * input and read the result as the matching type. Apart from the id, nothing is kept between
 * calls; the status branches change the objects they are given in place and return Unit.
 */
package app.maintabs;

import account.AccountRepository;
import account.KeyValueStore;
import account.UserCredentials;

import app.bugs.BugStore;
import app.legacy.LegacyStorage;
import app.collections.CommonUtils;
import app.courses.testing.DiscussionsRepository;
import app.courses.testing.MessagesRepository;
import app.courses.testing.RecentSearchesRepository;
import app.courses.testing.TestRepository;
import app.courses.testing.UserRepository;
import app.data.realm.UnitEntity;
import app.content.ContentAccess;
import app.di.ServiceDefinitions2;
import app.di2.IndexedFactory;
import app.di2.ServiceFactory;
import app.device2.DateFormatter;
import app.device2.DeviceInfoStore;
import app.device2.Logger2;
import app.device2.ServiceRegistry;
import app.domain.DomainManager;

import app.domain.NetworkParameters;
import app.download.AccountsStore;
import app.feedback2.AppVersionProvider;
import app.feedback2.BroadcastManager;
import app.feedback2.FileUtil;
import app.feedback2.QuestionAnswersHolder;
import com.ixnolor.android.core.application.legacy.util.HtmlUtil;
import app.feedback2.ZipExtractor;
import app.html.HtmlEntities;
import app.html.ResultWrapper;
import app.http.ContextHolder;
import app.http.RequestHeaderFactory;
import json.JsonParser;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.SingleInstanceFactory;
import registration.ListSync;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;
import app.mapping.UserSessionProvider;
import app.mapping.CourseSearchController;
import app.mapping.CoursesHolder;
import app.mapping.DiscussionsProvider;
import app.mapping.LoginManager;
import app.mapping.MessageSender;
import app.mapping.SessionHolder;
import app.mapping.ProxyMediator;
import app.mapping.TestUnitLoader;
import app.content.UnitContentUrlUtil;
import app.mapping.UnitLoader;
import app.mapping.UserListLoader;
import app.media.DefaultRefreshParams;
import app.media.QuestionValidationResult;
import app.message2.MessageAndReplyBody;
import app.message3.MessageToSend;
import app.messages.MessagesRefreshParams;
import app.messagesend.MessageSendFragment;
import app.polling.VimeoUnitResolver;
import app.network.ApiErrorHandler;
import app.network2.ApiServiceFactory;
import app.polling.CookieManager2;
import app.polling.FillGapsQuestionLoader;
import app.polling.SessionManager;
import app.polling.UnitDownloadGate;
import app.polling.UserSessionManager;
import app.profile.ProfileFragment;
import app.fillgaps.FillGapsHelperFactory;
import reachability.ReachabilityManager;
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
import app.rx3.SourceOperators;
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

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import org.koin.core.definition.Kind;

/**
 * Shared implementation of several one-argument lambdas, selected by {@code $id}.
 * The default branch registers this module's singletons.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Set once by the constructor and never changed, so an instance runs the same branch of invoke
     * on every call. Values 0 to 28 select a per-value case. Every other value, for example 29 or
     * -1, selects the module-building default branch.
     */
    public final int $id;

    /**
     * Accepts any int without checking it, because every value has a branch. The switch in invoke
     * is the only place the range matters, and unknown ids fall into the default rather than
     * failing.
     */
    public DispatchLambda(int id) {
        this.$id = id;
    }

    /**
     * Returns Object because the branches produce different types: a DomainUsername or
     * MessageToSend, MessagesRefreshParams, a boxed Integer or Boolean, Unit, a new ResultWrapper
     * or DefaultRefreshParams, a stream, an html field or an HtmlEntities value. A wrong argument
     * for the id fails at the cast inside the branch, not at the call site.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only the ternaries in cases 5, 7, 9 and 10 read this, and it supplies their false
        // outcome. Each of those cases therefore returns exactly the boolean result of its test.
        boolean defaultResult = false;
        // The shared return value for every branch that acts only for its side effect or discards
        // its input, including the module-building default.
        Unit unit = Unit.INSTANCE;
        // Cases 0 through 28 each return directly, so none falls through into the next. The
        // default catches every other id, so no call can end without a result.
        switch (this.$id) {
            case 0: {
                // Unwraps a ResultWrapper that is expected to hold a value. Input reaching this
                // case should already have passed a presence test like case 5, which yields true
                // only for a non-null value.
                ResultWrapper wrapper = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(wrapper, "it");
                Object value = wrapper.value;
                // checkNotNull throws on an empty wrapper instead of returning null. A
                // ResultWrapper(null), such as the one case 8 builds, stops here.
                Intrinsics.checkNotNull(value);
                // The cast is not checked against what the wrapper actually holds, so a value of
                // another type fails here with ClassCastException.
                return (DomainUsername) value;
            }
            case 1: {
                // Identity mapping. The argument is only null-checked and is returned unchanged,
                // still typed as MessagesRefreshParams.
                MessagesRefreshParams refreshParams = (MessagesRefreshParams) obj;
                Intrinsics.checkNotNullParameter(refreshParams, "it");
                return refreshParams;
            }
            case 2: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The size is autoboxed to Integer. An empty list gives 0 and a list of three
                // items gives 3.
                return list.size();
            }
            case 3: {
                // Consumes the error without reading it and returns Unit. The handler only signals
                // that it ran.
                AppException appException = (AppException) obj;
                Intrinsics.checkNotNullParameter(appException, "it");
                return unit;
            }
            case 4: {
                // Maps any Unit signal to Boolean.TRUE. The only way this case fails is a null
                // argument, which checkNotNullParameter rejects.
                Unit ignored = (Unit) obj;
                Intrinsics.checkNotNullParameter(ignored, "it");
                return true;
            }
            case 5: {
                ResultWrapper wrapper2 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(wrapper2, "it");
                // Yields true when the wrapper carries a value and false when it is empty. For
                // example, the ResultWrapper(null) produced by case 8 gives false here.
                return wrapper2.value != null ? true : defaultResult;
            }
            case 6: {
                ResultWrapper wrapper3 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(wrapper3, "it");
                // Unwraps in the same way as case 0, but for a MessageToSend. An empty wrapper
                // makes the next check throw, so this case relies on an earlier presence test such
                // as case 7.
                Object value = wrapper3.value;
                Intrinsics.checkNotNull(value);
                return (MessageToSend) value;
            }
            case 7: {
                ResultWrapper wrapper4 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(wrapper4, "it");
                // Gives the same answer as case 5 and case 9 for the same wrapper. The three ids
                // differ only in which instance a caller holds.
                return wrapper4.value != null ? true : defaultResult;
            }
            case 8: {
                Unit ignored = (Unit) obj;
                // No null check is made on the input, so a null argument also produces the empty
                // wrapper. The presence tests in cases 5, 7 and 9 map the result to false, and
                // cases 0 and 6 would reject it.
                return new ResultWrapper(null);
            }
            case 9: {
                ResultWrapper wrapper5 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(wrapper5, "it");
                // Third copy of the presence test. A wrapper holding any non-null value, whatever
                // its type, yields true.
                return wrapper5.value != null ? true : defaultResult;
            }
            case 10: {
                MessageAndReplyBody messageAndReplyBody = (MessageAndReplyBody) obj;
                Intrinsics.checkNotNullParameter(messageAndReplyBody, "messageAndReplyBody");
                // Tests that the reply text has at least one character. A reply of "" gives false
                // and "ok" gives true. Whitespace counts, so " " also gives true. A null reply or
                // null text would throw NullPointerException before the comparison.
                return messageAndReplyBody.reply.text.length() > 0 ? true : defaultResult;
            }
            case 11: {
                Unit ignored = (Unit) obj;
                Intrinsics.checkNotNullParameter(ignored, "it");
                // Ignores the input and builds new refresh parameters with both constructor flags
                // set to true on every call. Two calls return two distinct objects.
                return new DefaultRefreshParams(true, true);
            }
            case 12: {
                ResultWrapper wrapper6 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(wrapper6, "it");
                // Maps any non-null wrapper to Integer 0, whether or not it holds a value.
                return 0;
            }
            case 13: {
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // Swallows the error. Observable.empty() completes at once without emitting, so
                // whatever consumes the wrapped stream sees a normal completion instead of the
                // failure.
                io.reactivex.rxjava3.core.Observable source = io.reactivex.rxjava3.core.Observable.empty();
                return new RxStream(source);
            }
            case 14: {
                ContentAccess contentAccess = (ContentAccess) obj;
                Intrinsics.checkNotNullParameter(contentAccess, "downloadStatusToUpdate");
                // Marks the download as failed with no further attempts.
                contentAccess.setDownloadStatus(UnitDownloadStatusEnum.paused_with_error_will_not_retry);
                // Progress is reset to 0 alongside the failure status, so a record that stopped
                // partway no longer shows partial progress.
                contentAccess.setProgress(0);
                return unit;
            }
            case 15: {
                ContentAccess contentAccess2 = (ContentAccess) obj;
                Intrinsics.checkNotNullParameter(contentAccess2, "downloadStatusToUpdate");
                // Unlike case 14, progress keeps its current value. Only the status changes, to
                // paused_with_error_will_retry.
                contentAccess2.setDownloadStatus(UnitDownloadStatusEnum.paused_with_error_will_retry);
                return unit;
            }
            case 16: {
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "statusesToUpdate");
                // Sets every element to queued in list order. An empty list changes nothing and
                // still returns Unit.
                Iterator iterator = list2.iterator();
                while (iterator.hasNext()) {
                    ((ContentAccess) iterator.next()).setDownloadStatus(UnitDownloadStatusEnum.queued);
                }
                return unit;
            }
            case 17: {
                ContentAccess contentAccess3 = (ContentAccess) obj;
                Intrinsics.checkNotNullParameter(contentAccess3, "downloadStatusToUpdate");
                // The refreshing flag is set before the status, and both changes land on the same
                // object before the case returns.
                contentAccess3.setRefreshing(true);
                contentAccess3.setDownloadStatus(UnitDownloadStatusEnum.completed_but_refreshing);
                return unit;
            }
            case 18: {
                ContentAccess contentAccess4 = (ContentAccess) obj;
                Intrinsics.checkNotNullParameter(contentAccess4, "downloadStatusToUpdate");
                // Sets completed only. The refreshing flag that case 17 turns on is not cleared
                // here, so a caller that needs it off must clear it separately.
                contentAccess4.setDownloadStatus(UnitDownloadStatusEnum.completed);
                return unit;
            }
            case 19: {
                QuestionValidationResult questionValidationResult = (QuestionValidationResult) obj;
                Intrinsics.checkNotNullParameter(questionValidationResult, "it");
                // Keeps only the html field and drops the rest of the validation result.
                return questionValidationResult.html;
            }
            case 20: {
                MotionEvent motionEvent = (MotionEvent) obj;
                // The touch event is only null-checked and is otherwise left untouched.
                Intrinsics.checkNotNullParameter(motionEvent, "<unused var>");
                return unit;
            }
            case 21: {
                Realm realm = (Realm) obj;
                // Works on the Realm instance passed in and opens no transaction of its own, so
                // the caller controls when and how the changes are made.
                Intrinsics.checkNotNullParameter(realm, "realm");
                RealmQuery query = realm.where(UnitEntity.class);
                // The two notEqualTo calls narrow the same query, so only rows whose _status
                // matches neither value remain. Statuses are compared by the enum's toString(), so
                // the stored field must hold the enum names. A row with status queued is picked
                // up; rows that are completed or not_downloaded are left alone.
                query.notEqualTo("_status", UnitDownloadStatusEnum.completed.toString());
                query.notEqualTo("_status", UnitDownloadStatusEnum.not_downloaded.toString());
                // findAll runs the query and returns every match at once. With no matching rows,
                // the loop below never runs and the case simply returns Unit.
                RealmResults results = query.findAll();
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    ((UnitEntity) iterator.next()).updateDownloadStatus(UnitDownloadStatusEnum.not_downloaded);
                }
                return unit;
            }
            case 22: {
                SheetView sheetView = (SheetView) obj;
                // Reading ProfileFragment.bindingProperties touches ProfileFragment, so the JVM
                // runs that class's static initialisation first if it has not run yet. The sheet
                // itself is only null-checked.
                KProperty[] properties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(sheetView, "it");
                return unit;
            }
            case 23: {
                SheetView sheetView2 = (SheetView) obj;
                // Same steps as case 22. Cases 22, 23 and 24 give the same result for the same
                // sheet.
                KProperty[] properties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(sheetView2, "it");
                return unit;
            }
            case 24: {
                SheetView sheetView3 = (SheetView) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                // A null sheet is rejected here just as in cases 22 and 23; any non-null sheet
                // produces Unit.
                Intrinsics.checkNotNullParameter(sheetView3, "it");
                return unit;
            }
            case 25: {
                AppException appException2 = (AppException) obj;
                // Same as case 3: the error is consumed and Unit is returned.
                Intrinsics.checkNotNullParameter(appException2, "it");
                return unit;
            }
            case 26: {
                ResultWrapper wrapper7 = (ResultWrapper) obj;
                // The wrapper is neither null-checked nor read. An empty wrapper, a full one and
                // null all give the same result as case 27.
                return SourceOperators.just(unit);
            }
            case 27:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // Turns any error into the same SourceOperators.just(unit) result that case 26
                // gives for a wrapper. The failure is replaced by a value rather than passed on.
                return SourceOperators.just(unit);
            case 28: {
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(query, "it");
                // An empty string is passed to HtmlEntities.from unchanged; only null is rejected
                // before the conversion.
                return HtmlEntities.from(query);
            }
            // Every $id outside 0 to 28 lands here, so the constructor value alone decides whether
            // a call maps a single value or builds the whole module. The argument must then be a
            // Koin Module, or the cast throws ClassCastException before anything is registered.
            default: {
                Module moduleBuilder = (Module) obj;
                // The Module is the builder that every definition below is added to, and its
                // mappings are this branch's only output.
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                // IndexedFactory index 8 supplies the function that builds AccountsStore. The
                // BeanDefinition ties that function to the AccountsStore type, the root scope, no
                // named qualifier and no secondary types.
                IndexedFactory accountsStoreFactory = new IndexedFactory(8);
                // One Kind.Singleton value is shared by all 62 definitions. Each definition is
                // also wrapped in a SingleInstanceFactory, which creates its instance on the first
                // request and returns that same instance afterwards.
                Kind kind = Kind.Singleton;
                KClass clazz = Reflection.getOrCreateKotlinClass(AccountsStore.class);
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // The null argument is the named qualifier, so each type resolves by class alone.
                // The empty list means no secondary types, so a request for an interface or
                // supertype of AccountsStore does not match this definition.
                BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, clazz, null, accountsStoreFactory, kind, CollectionsKt.emptyList());
                // The key combines the class, the null qualifier and the scope qualifier. Two
                // definitions of the same class in the root scope would therefore produce the same
                // key.
                String key = BeanDefinitionKt.indexKey(clazz, null, rootQualifier);
                SingleInstanceFactory definition = new SingleInstanceFactory(beanDefinition);
                // Stores the factory in the module under that key. A lookup for AccountsStore is
                // resolved through this entry.
                moduleBuilder.saveMapping(key, definition);
                // The flag is read once here and reused by the first eight blocks, while the later
                // blocks call get_createdAtStart() each time. Because of the cached copy, the flag
                // must be set on the builder before this branch runs.
                boolean createdAtStart = moduleBuilder.get_createdAtStart();
                if (createdAtStart) {
                    // prepareForCreationAtStart adds the factory to the module's eager set, so
                    // Koin builds this singleton when the application starts rather than on first
                    // request.
                    moduleBuilder.prepareForCreationAtStart(definition);
                }
                // BroadcastManager uses IndexedFactory 0, while ServiceFactory 0 further down
                // builds RequestHeaderFactory. The index alone does not identify a definition; the
                // factory class and the index must be read together.
                IndexedFactory broadcastManagerFactory = new IndexedFactory(0);
                KClass clazz2 = Reflection.getOrCreateKotlinClass(BroadcastManager.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier, clazz2, null, broadcastManagerFactory, kind, CollectionsKt.emptyList());
                String key2 = BeanDefinitionKt.indexKey(clazz2, null, rootQualifier);
                SingleInstanceFactory definition2 = new SingleInstanceFactory(beanDefinition2);
                moduleBuilder.saveMapping(key2, definition2);
                if (createdAtStart) {
                    moduleBuilder.prepareForCreationAtStart(definition2);
                }
                // AppSchedulers uses IndexedFactory 12, the same index that ServiceFactory gives
                // FileUtil later on.
                IndexedFactory appSchedulersFactory = new IndexedFactory(12);
                KClass clazz3 = Reflection.getOrCreateKotlinClass(AppSchedulers.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootQualifier, clazz3, null, appSchedulersFactory, kind, CollectionsKt.emptyList());
                String key3 = BeanDefinitionKt.indexKey(clazz3, null, rootQualifier);
                SingleInstanceFactory definition3 = new SingleInstanceFactory(beanDefinition3);
                moduleBuilder.saveMapping(key3, definition3);
                if (createdAtStart) {
                    moduleBuilder.prepareForCreationAtStart(definition3);
                }
                // CredentialCipher uses IndexedFactory 24; ServiceRegistry further down uses
                // ServiceFactory 24.
                IndexedFactory credentialCipherFactory = new IndexedFactory(24);
                KClass clazz4 = Reflection.getOrCreateKotlinClass(CredentialCipher.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(rootQualifier, clazz4, null, credentialCipherFactory, kind, CollectionsKt.emptyList());
                String key4 = BeanDefinitionKt.indexKey(clazz4, null, rootQualifier);
                SingleInstanceFactory definition4 = new SingleInstanceFactory(beanDefinition4);
                moduleBuilder.saveMapping(key4, definition4);
                if (createdAtStart) {
                    moduleBuilder.prepareForCreationAtStart(definition4);
                }
                // First definition built by a ServiceFactory. Its index 6 is also given to
                // IndexedFactory for UnitDownloadGate. Across this branch, IndexedFactory and
                // ServiceFactory are each given every index from 0 to 29 exactly once.
                ServiceFactory keyValueStoreFactory = new ServiceFactory(6);
                KClass clazz5 = Reflection.getOrCreateKotlinClass(KeyValueStore.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(rootQualifier, clazz5, null, keyValueStoreFactory, kind, CollectionsKt.emptyList());
                String key5 = BeanDefinitionKt.indexKey(clazz5, null, rootQualifier);
                SingleInstanceFactory definition5 = new SingleInstanceFactory(beanDefinition5);
                moduleBuilder.saveMapping(key5, definition5);
                if (createdAtStart) {
                    moduleBuilder.prepareForCreationAtStart(definition5);
                }
                // AccountRepository uses ServiceFactory 18, while IndexedFactory 18 later builds
                // LogContext.
                ServiceFactory accountRepositoryFactory = new ServiceFactory(18);
                KClass clazz6 = Reflection.getOrCreateKotlinClass(AccountRepository.class);
                BeanDefinition beanDefinition6 = new BeanDefinition(rootQualifier, clazz6, null, accountRepositoryFactory, kind, CollectionsKt.emptyList());
                String key6 = BeanDefinitionKt.indexKey(clazz6, null, rootQualifier);
                SingleInstanceFactory definition6 = new SingleInstanceFactory(beanDefinition6);
                moduleBuilder.saveMapping(key6, definition6);
                if (createdAtStart) {
                    moduleBuilder.prepareForCreationAtStart(definition6);
                }
                // DeviceInfoStore uses ServiceFactory 20; IndexedFactory 20 builds TestRepository
                // further down.
                ServiceFactory deviceInfoStoreFactory = new ServiceFactory(20);
                KClass clazz7 = Reflection.getOrCreateKotlinClass(DeviceInfoStore.class);
                BeanDefinition beanDefinition7 = new BeanDefinition(rootQualifier, clazz7, null, deviceInfoStoreFactory, kind, CollectionsKt.emptyList());
                String key7 = BeanDefinitionKt.indexKey(clazz7, null, rootQualifier);
                SingleInstanceFactory definition7 = new SingleInstanceFactory(beanDefinition7);
                moduleBuilder.saveMapping(key7, definition7);
                if (createdAtStart) {
                    moduleBuilder.prepareForCreationAtStart(definition7);
                }
                // JsonParser uses ServiceFactory 21. This is the last definition that relies on
                // the cached createdAtStart value.
                ServiceFactory jsonParserFactory = new ServiceFactory(21);
                KClass clazz8 = Reflection.getOrCreateKotlinClass(JsonParser.class);
                BeanDefinition beanDefinition8 = new BeanDefinition(rootQualifier, clazz8, null, jsonParserFactory, kind, CollectionsKt.emptyList());
                String key8 = BeanDefinitionKt.indexKey(clazz8, null, rootQualifier);
                SingleInstanceFactory definition8 = new SingleInstanceFactory(beanDefinition8);
                moduleBuilder.saveMapping(key8, definition8);
                if (createdAtStart) {
                    moduleBuilder.prepareForCreationAtStart(definition8);
                }
                // From this block on, registration goes through ListSync.register, with the
                // key built on ScopeRegistry.Companion.getRootScopeQualifier(). The blocks above use saveMapping
                // with ScopeRegistry.Companion.getRootScopeQualifier(). A new entry should copy one of these
                // blocks whole rather than mix the two forms.
                ServiceFactory loggerFactory = new ServiceFactory(23);
                KClass clazz9 = Reflection.getOrCreateKotlinClass(Logger2.class);
                BeanDefinition beanDefinition9 = new BeanDefinition(rootQualifier, clazz9, null, loggerFactory, kind, CollectionsKt.emptyList());
                // getPrimaryType() returns the class given to the BeanDefinition constructor, so
                // this key has the same form as the keys built directly from clazz in the first
                // eight definitions.
                SingleInstanceFactory definition9 = ListSync.register(beanDefinition9, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition9.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                // Reads the flag again instead of using the cached copy. Both give the same answer
                // as long as nothing changes the builder while this branch runs.
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition9);
                }
                ServiceFactory serviceRegistryFactory = new ServiceFactory(24);
                // The qualifier is fetched twice in each of these blocks, once for the bean and
                // once inside the key. Both values come from ScopeRegistry.Companion.getRootScopeQualifier().
                Qualifier qualifier10 = ScopeRegistry.Companion.getRootScopeQualifier();
                // ServiceRegistry is looked up by its own class only, like every definition here.
                // Code that asks for it must request ServiceRegistry itself.
                KClass clazz10 = Reflection.getOrCreateKotlinClass(ServiceRegistry.class);
                BeanDefinition beanDefinition10 = new BeanDefinition(qualifier10, clazz10, null, serviceRegistryFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition10 = ListSync.register(beanDefinition10, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition10.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition10);
                }
                // ReachabilityManager uses IndexedFactory 19; CookieManager2 later uses
                // ServiceFactory 19.
                IndexedFactory reachabilityManagerFactory = new IndexedFactory(19);
                Qualifier qualifier11 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz11 = Reflection.getOrCreateKotlinClass(ReachabilityManager.class);
                BeanDefinition beanDefinition11 = new BeanDefinition(qualifier11, clazz11, null, reachabilityManagerFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition11 = ListSync.register(beanDefinition11, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition11.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition11);
                }
                // RequestHeaderFactory uses ServiceFactory 0, the partner of IndexedFactory 0 used
                // for BroadcastManager. The local name keeps the doubled word as it stands.
                ServiceFactory requestHeaderFactoryFactory = new ServiceFactory(0);
                Qualifier qualifier12 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz12 = Reflection.getOrCreateKotlinClass(RequestHeaderFactory.class);
                BeanDefinition beanDefinition12 = new BeanDefinition(qualifier12, clazz12, null, requestHeaderFactoryFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition12 = ListSync.register(beanDefinition12, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition12.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition12);
                }
                // ApiErrorHandler uses ServiceFactory 11; RealmInitializer further down uses
                // IndexedFactory 11.
                ServiceFactory apiErrorHandlerFactory = new ServiceFactory(11);
                Qualifier qualifier13 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz13 = Reflection.getOrCreateKotlinClass(ApiErrorHandler.class);
                BeanDefinition beanDefinition13 = new BeanDefinition(qualifier13, clazz13, null, apiErrorHandlerFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition13 = ListSync.register(beanDefinition13, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition13.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition13);
                }
                // ContextHolder uses ServiceFactory 22; UserRepository later uses IndexedFactory
                // 22.
                ServiceFactory contextHolderFactory = new ServiceFactory(22);
                Qualifier qualifier14 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz14 = Reflection.getOrCreateKotlinClass(ContextHolder.class);
                BeanDefinition beanDefinition14 = new BeanDefinition(qualifier14, clazz14, null, contextHolderFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition14 = ListSync.register(beanDefinition14, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition14.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition14);
                }
                // NetworkParameters uses ServiceFactory 25; DiscussionsRepository later uses
                // IndexedFactory 25.
                ServiceFactory networkParametersFactory = new ServiceFactory(25);
                Qualifier qualifier15 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz15 = Reflection.getOrCreateKotlinClass(NetworkParameters.class);
                BeanDefinition beanDefinition15 = new BeanDefinition(qualifier15, clazz15, null, networkParametersFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition15 = ListSync.register(beanDefinition15, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition15.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition15);
                }
                // ApiServiceFactory uses ServiceFactory 26 and is registered as a singleton, so
                // every consumer shares the one instance. SessionHolder later takes IndexedFactory
                // 26.
                ServiceFactory apiServiceFactoryFactory = new ServiceFactory(26);
                Qualifier qualifier16 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz16 = Reflection.getOrCreateKotlinClass(ApiServiceFactory.class);
                BeanDefinition beanDefinition16 = new BeanDefinition(qualifier16, clazz16, null, apiServiceFactoryFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition16 = ListSync.register(beanDefinition16, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition16.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition16);
                }
                // DomainManager uses ServiceFactory 27; CoursesHolder later uses IndexedFactory
                // 27.
                ServiceFactory domainManagerFactory = new ServiceFactory(27);
                Qualifier qualifier17 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz17 = Reflection.getOrCreateKotlinClass(DomainManager.class);
                BeanDefinition beanDefinition17 = new BeanDefinition(qualifier17, clazz17, null, domainManagerFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition17 = ListSync.register(beanDefinition17, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition17.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition17);
                }
                ServiceFactory domainRepositoryFactory = new ServiceFactory(28);
                Qualifier qualifier18 = ScopeRegistry.Companion.getRootScopeQualifier();
                // The class is written out in full because the imported MessageRepository is
                // app.realm.MessageRepository, which is registered further down. The two classes
                // give different index keys, so both definitions coexist.
                KClass clazz18 = Reflection.getOrCreateKotlinClass(app.domain.MessageRepository.class);
                BeanDefinition beanDefinition18 = new BeanDefinition(qualifier18, clazz18, null, domainRepositoryFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition18 = ListSync.register(beanDefinition18, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition18.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition18);
                }
                // LegacyStorage and UserCredentials are the only types built by
                // ServiceDefinitions2. DomainRepository, one block up, uses ServiceFactory(28), so
                // the same number picks a different factory depending on the class it is given to.
                ServiceDefinitions2 responseCacheFactory = new ServiceDefinitions2(28);
                Qualifier qualifier19 = ScopeRegistry.Companion.getRootScopeQualifier();
                // LegacyStorage is one of three types whose factory index is 28. The others are
                // app.domain.MessageRepository with ServiceFactory and LoginManager with
                // IndexedFactory.
                KClass clazz19 = Reflection.getOrCreateKotlinClass(LegacyStorage.class);
                BeanDefinition beanDefinition19 = new BeanDefinition(qualifier19, clazz19, null, responseCacheFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition19 = ListSync.register(beanDefinition19, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition19.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition19);
                }
                // Index 29 is likewise used three times: here with ServiceDefinitions2, for
                // MessageSender with IndexedFactory and for AttachmentLimitUseCase with
                // ServiceFactory.
                ServiceDefinitions2 userCredentialsFactory = new ServiceDefinitions2(29);
                Qualifier qualifier20 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz20 = Reflection.getOrCreateKotlinClass(UserCredentials.class);
                BeanDefinition beanDefinition20 = new BeanDefinition(qualifier20, clazz20, null, userCredentialsFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition20 = ListSync.register(beanDefinition20, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition20.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition20);
                }
                // From here, the IndexedFactory definitions run in ascending order from 1 to 29.
                // They skip only the indices already used at the top: 0, 8, 12, 19 and 24.
                IndexedFactory userSessionManagerFactory = new IndexedFactory(1);
                Qualifier qualifier21 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz21 = Reflection.getOrCreateKotlinClass(UserSessionManager.class);
                BeanDefinition beanDefinition21 = new BeanDefinition(qualifier21, clazz21, null, userSessionManagerFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition21 = ListSync.register(beanDefinition21, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition21.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition21);
                }
                // SessionManager uses IndexedFactory 2; UserListLoader later uses ServiceFactory
                // 2.
                IndexedFactory sessionManagerFactory = new IndexedFactory(2);
                Qualifier qualifier22 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz22 = Reflection.getOrCreateKotlinClass(SessionManager.class);
                BeanDefinition beanDefinition22 = new BeanDefinition(qualifier22, clazz22, null, sessionManagerFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition22 = ListSync.register(beanDefinition22, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition22.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition22);
                }
                // UnitContentDownloader uses IndexedFactory 3; ProxyMediator later uses
                // ServiceFactory 3.
                IndexedFactory unitContentDownloaderFactory = new IndexedFactory(3);
                Qualifier qualifier23 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz23 = Reflection.getOrCreateKotlinClass(UnitContentDownloader.class);
                BeanDefinition beanDefinition23 = new BeanDefinition(qualifier23, clazz23, null, unitContentDownloaderFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition23 = ListSync.register(beanDefinition23, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition23.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition23);
                }
                // A factory type is itself registered as a singleton here, so all consumers share
                // one UnitFileDownloaderFactory instance. Index 4 is paired with ServiceFactory 4
                // for UnitContentUrlUtil.
                IndexedFactory unitFileDownloaderFactoryFactory = new IndexedFactory(4);
                Qualifier qualifier24 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz24 = Reflection.getOrCreateKotlinClass(UnitFileDownloaderFactory.class);
                BeanDefinition beanDefinition24 = new BeanDefinition(qualifier24, clazz24, null, unitFileDownloaderFactoryFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition24 = ListSync.register(beanDefinition24, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition24.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition24);
                }
                // DownloaderDependencies uses IndexedFactory 5; UnitLoader later uses
                // ServiceFactory 5.
                IndexedFactory downloaderDependenciesFactory = new IndexedFactory(5);
                Qualifier qualifier25 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz25 = Reflection.getOrCreateKotlinClass(DownloaderDependencies.class);
                BeanDefinition beanDefinition25 = new BeanDefinition(qualifier25, clazz25, null, downloaderDependenciesFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition25 = ListSync.register(beanDefinition25, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition25.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition25);
                }
                // UnitDownloadGate uses IndexedFactory 6, the index ServiceFactory gives
                // KeyValueStore near the top.
                IndexedFactory unitDownloadGateFactory = new IndexedFactory(6);
                Qualifier qualifier26 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz26 = Reflection.getOrCreateKotlinClass(UnitDownloadGate.class);
                BeanDefinition beanDefinition26 = new BeanDefinition(qualifier26, clazz26, null, unitDownloadGateFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition26 = ListSync.register(beanDefinition26, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition26.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition26);
                }
                // FillGapsHelperFactory uses IndexedFactory 7. Index 8 comes next in order, but it
                // is skipped because AccountsStore already took it.
                IndexedFactory fillGapsHelperFactoryFactory = new IndexedFactory(7);
                Qualifier qualifier27 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz27 = Reflection.getOrCreateKotlinClass(FillGapsHelperFactory.class);
                BeanDefinition beanDefinition27 = new BeanDefinition(qualifier27, clazz27, null, fillGapsHelperFactoryFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition27 = ListSync.register(beanDefinition27, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition27.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition27);
                }
                // FillGapsQuestionLoader uses IndexedFactory 9; UserSessionProvider later uses
                // ServiceFactory 9.
                IndexedFactory fillGapsQuestionLoaderFactory = new IndexedFactory(9);
                Qualifier qualifier28 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz28 = Reflection.getOrCreateKotlinClass(FillGapsQuestionLoader.class);
                BeanDefinition beanDefinition28 = new BeanDefinition(qualifier28, clazz28, null, fillGapsQuestionLoaderFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition28 = ListSync.register(beanDefinition28, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition28.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition28);
                }
                // QuestionAnswersHolder uses IndexedFactory 10; AppVersionProvider later uses
                // ServiceFactory 10.
                IndexedFactory questionAnswersHolderFactory = new IndexedFactory(10);
                Qualifier qualifier29 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz29 = Reflection.getOrCreateKotlinClass(QuestionAnswersHolder.class);
                BeanDefinition beanDefinition29 = new BeanDefinition(qualifier29, clazz29, null, questionAnswersHolderFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition29 = ListSync.register(beanDefinition29, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition29.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition29);
                }
                // RealmInitializer uses IndexedFactory 11. Like every definition here, it is built
                // on first request unless the module's createdAtStart flag is set.
                IndexedFactory realmInitializerFactory = new IndexedFactory(11);
                Qualifier qualifier30 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz30 = Reflection.getOrCreateKotlinClass(RealmInitializer.class);
                BeanDefinition beanDefinition30 = new BeanDefinition(qualifier30, clazz30, null, realmInitializerFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition30 = ListSync.register(beanDefinition30, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition30.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition30);
                }
                // UnitRepository uses IndexedFactory 13; index 12 went to AppSchedulers at the
                // top. ServiceFactory 13 later builds ContentResolver.
                IndexedFactory unitRepositoryFactory = new IndexedFactory(13);
                Qualifier qualifier31 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz31 = Reflection.getOrCreateKotlinClass(UnitRepository.class);
                BeanDefinition beanDefinition31 = new BeanDefinition(qualifier31, clazz31, null, unitRepositoryFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition31 = ListSync.register(beanDefinition31, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition31.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition31);
                }
                // RecentSearchQueries uses IndexedFactory 14. It is a different class from
                // RecentSearchesRepository below, so the two keys do not collide.
                IndexedFactory recentSearchQueriesFactory = new IndexedFactory(14);
                Qualifier qualifier32 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz32 = Reflection.getOrCreateKotlinClass(RecentSearchQueries.class);
                BeanDefinition beanDefinition32 = new BeanDefinition(qualifier32, clazz32, null, recentSearchQueriesFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition32 = ListSync.register(beanDefinition32, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition32.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition32);
                }
                // UnitStore uses IndexedFactory 15; HtmlUtil later uses ServiceFactory 15.
                IndexedFactory unitStoreFactory = new IndexedFactory(15);
                Qualifier qualifier33 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz33 = Reflection.getOrCreateKotlinClass(UnitStore.class);
                BeanDefinition beanDefinition33 = new BeanDefinition(qualifier33, clazz33, null, unitStoreFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition33 = ListSync.register(beanDefinition33, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition33.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition33);
                }
                // ProfileWriter uses IndexedFactory 16; ZipExtractor later uses ServiceFactory 16.
                IndexedFactory profileWriterFactory = new IndexedFactory(16);
                Qualifier qualifier34 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz34 = Reflection.getOrCreateKotlinClass(ProfileWriter.class);
                BeanDefinition beanDefinition34 = new BeanDefinition(qualifier34, clazz34, null, profileWriterFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition34 = ListSync.register(beanDefinition34, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition34.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition34);
                }
                IndexedFactory messageRepositoryFactory = new IndexedFactory(17);
                Qualifier qualifier35 = ScopeRegistry.Companion.getRootScopeQualifier();
                // This is app.realm.MessageRepository, built by IndexedFactory 17, and it is
                // distinct from the app.domain type registered earlier. VimeoUnitResolver later
                // uses ServiceFactory 17.
                KClass clazz35 = Reflection.getOrCreateKotlinClass(MessageRepository.class);
                BeanDefinition beanDefinition35 = new BeanDefinition(qualifier35, clazz35, null, messageRepositoryFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition35 = ListSync.register(beanDefinition35, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition35.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition35);
                }
                // LogContext uses IndexedFactory 18, the index ServiceFactory gives
                // AccountRepository near the top.
                IndexedFactory logContextFactory = new IndexedFactory(18);
                Qualifier qualifier36 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz36 = Reflection.getOrCreateKotlinClass(LogContext.class);
                BeanDefinition beanDefinition36 = new BeanDefinition(qualifier36, clazz36, null, logContextFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition36 = ListSync.register(beanDefinition36, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition36.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition36);
                }
                // TestRepository uses IndexedFactory 20; index 19 went to ReachabilityManager
                // earlier.
                IndexedFactory testRepositoryFactory = new IndexedFactory(20);
                Qualifier qualifier37 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz37 = Reflection.getOrCreateKotlinClass(TestRepository.class);
                BeanDefinition beanDefinition37 = new BeanDefinition(qualifier37, clazz37, null, testRepositoryFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition37 = ListSync.register(beanDefinition37, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition37.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition37);
                }
                // RecentSearchesRepository uses IndexedFactory 21, the index ServiceFactory gives
                // JsonParser near the top.
                IndexedFactory recentSearchesRepositoryFactory = new IndexedFactory(21);
                Qualifier qualifier38 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz38 = Reflection.getOrCreateKotlinClass(RecentSearchesRepository.class);
                BeanDefinition beanDefinition38 = new BeanDefinition(qualifier38, clazz38, null, recentSearchesRepositoryFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition38 = ListSync.register(beanDefinition38, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition38.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition38);
                }
                // UserRepository uses IndexedFactory 22, paired with ServiceFactory 22 for
                // ContextHolder.
                IndexedFactory userRepositoryFactory = new IndexedFactory(22);
                Qualifier qualifier39 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz39 = Reflection.getOrCreateKotlinClass(UserRepository.class);
                BeanDefinition beanDefinition39 = new BeanDefinition(qualifier39, clazz39, null, userRepositoryFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition39 = ListSync.register(beanDefinition39, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition39.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition39);
                }
                IndexedFactory messagesRepositoryFactory = new IndexedFactory(23);
                Qualifier qualifier40 = ScopeRegistry.Companion.getRootScopeQualifier();
                // MessagesRepository from app.courses.testing is a third message type, alongside
                // the app.domain and app.realm MessageRepository classes. Each has its own key.
                KClass clazz40 = Reflection.getOrCreateKotlinClass(MessagesRepository.class);
                BeanDefinition beanDefinition40 = new BeanDefinition(qualifier40, clazz40, null, messagesRepositoryFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition40 = ListSync.register(beanDefinition40, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition40.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition40);
                }
                // DiscussionsRepository uses IndexedFactory 25; index 24 went to CredentialCipher
                // at the top.
                IndexedFactory discussionsRepositoryFactory = new IndexedFactory(25);
                Qualifier qualifier41 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz41 = Reflection.getOrCreateKotlinClass(DiscussionsRepository.class);
                BeanDefinition beanDefinition41 = new BeanDefinition(qualifier41, clazz41, null, discussionsRepositoryFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition41 = ListSync.register(beanDefinition41, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition41.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition41);
                }
                // SessionHolder uses IndexedFactory 26, paired with ServiceFactory 26 for
                // ApiServiceFactory.
                IndexedFactory sessionHolderFactory = new IndexedFactory(26);
                Qualifier qualifier42 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz42 = Reflection.getOrCreateKotlinClass(SessionHolder.class);
                BeanDefinition beanDefinition42 = new BeanDefinition(qualifier42, clazz42, null, sessionHolderFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition42 = ListSync.register(beanDefinition42, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition42.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition42);
                }
                // CoursesHolder uses IndexedFactory 27, paired with ServiceFactory 27 for
                // DomainManager.
                IndexedFactory coursesHolderFactory = new IndexedFactory(27);
                Qualifier qualifier43 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz43 = Reflection.getOrCreateKotlinClass(CoursesHolder.class);
                BeanDefinition beanDefinition43 = new BeanDefinition(qualifier43, clazz43, null, coursesHolderFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition43 = ListSync.register(beanDefinition43, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition43.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition43);
                }
                // LoginManager uses IndexedFactory 28, the third use of index 28 in this branch.
                IndexedFactory loginManagerFactory = new IndexedFactory(28);
                Qualifier qualifier44 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz44 = Reflection.getOrCreateKotlinClass(LoginManager.class);
                BeanDefinition beanDefinition44 = new BeanDefinition(qualifier44, clazz44, null, loginManagerFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition44 = ListSync.register(beanDefinition44, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition44.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition44);
                }
                // MessageSender uses IndexedFactory 29, the last IndexedFactory definition. After
                // it, all thirty indices 0 to 29 of that class have been used.
                IndexedFactory messageSenderFactory = new IndexedFactory(29);
                Qualifier qualifier45 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz45 = Reflection.getOrCreateKotlinClass(MessageSender.class);
                BeanDefinition beanDefinition45 = new BeanDefinition(qualifier45, clazz45, null, messageSenderFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition45 = ListSync.register(beanDefinition45, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition45.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition45);
                }
                // From here, the ServiceFactory definitions run in ascending order from 1 to 29.
                // They skip the indices already used earlier: 0, 6, 11, 18 and 20 to 28.
                ServiceFactory discussionsProviderFactory = new ServiceFactory(1);
                Qualifier qualifier46 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz46 = Reflection.getOrCreateKotlinClass(DiscussionsProvider.class);
                BeanDefinition beanDefinition46 = new BeanDefinition(qualifier46, clazz46, null, discussionsProviderFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition46 = ListSync.register(beanDefinition46, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition46.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition46);
                }
                // UserListLoader uses ServiceFactory 2; SessionManager uses IndexedFactory 2.
                ServiceFactory userListLoaderFactory = new ServiceFactory(2);
                Qualifier qualifier47 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz47 = Reflection.getOrCreateKotlinClass(UserListLoader.class);
                BeanDefinition beanDefinition47 = new BeanDefinition(qualifier47, clazz47, null, userListLoaderFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition47 = ListSync.register(beanDefinition47, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition47.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition47);
                }
                // ProxyMediator uses ServiceFactory 3. The local variable name is kept as it
                // stands and does not match the registered class.
                ServiceFactory testMapperFactory = new ServiceFactory(3);
                Qualifier qualifier48 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz48 = Reflection.getOrCreateKotlinClass(ProxyMediator.class);
                BeanDefinition beanDefinition48 = new BeanDefinition(qualifier48, clazz48, null, testMapperFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition48 = ListSync.register(beanDefinition48, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition48.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition48);
                }
                // UnitContentUrlUtil uses ServiceFactory 4. The local variable's name differs from
                // the class it registers; lookups go by the class.
                ServiceFactory unitDownloadSyncFactory = new ServiceFactory(4);
                Qualifier qualifier49 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz49 = Reflection.getOrCreateKotlinClass(UnitContentUrlUtil.class);
                BeanDefinition beanDefinition49 = new BeanDefinition(qualifier49, clazz49, null, unitDownloadSyncFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition49 = ListSync.register(beanDefinition49, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition49.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition49);
                }
                // UnitLoader uses ServiceFactory 5. Index 6 comes next in order, but it is skipped
                // because KeyValueStore already took it.
                ServiceFactory unitLoaderFactory = new ServiceFactory(5);
                Qualifier qualifier50 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz50 = Reflection.getOrCreateKotlinClass(UnitLoader.class);
                BeanDefinition beanDefinition50 = new BeanDefinition(qualifier50, clazz50, null, unitLoaderFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition50 = ListSync.register(beanDefinition50, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition50.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition50);
                }
                // TestUnitLoader uses ServiceFactory 7; FillGapsHelperFactory uses IndexedFactory
                // 7.
                ServiceFactory testUnitLoaderFactory = new ServiceFactory(7);
                Qualifier qualifier51 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz51 = Reflection.getOrCreateKotlinClass(TestUnitLoader.class);
                BeanDefinition beanDefinition51 = new BeanDefinition(qualifier51, clazz51, null, testUnitLoaderFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition51 = ListSync.register(beanDefinition51, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition51.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition51);
                }
                // CourseSearchController uses ServiceFactory 8, paired with IndexedFactory 8 for
                // AccountsStore.
                ServiceFactory courseSearchControllerFactory = new ServiceFactory(8);
                Qualifier qualifier52 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz52 = Reflection.getOrCreateKotlinClass(CourseSearchController.class);
                BeanDefinition beanDefinition52 = new BeanDefinition(qualifier52, clazz52, null, courseSearchControllerFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition52 = ListSync.register(beanDefinition52, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition52.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition52);
                }
                // UserSessionProvider is registered with ServiceFactory 9. As elsewhere, the local
                // name does not match the registered class.
                ServiceFactory courseMapperFactory = new ServiceFactory(9);
                Qualifier qualifier53 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz53 = Reflection.getOrCreateKotlinClass(UserSessionProvider.class);
                BeanDefinition beanDefinition53 = new BeanDefinition(qualifier53, clazz53, null, courseMapperFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition53 = ListSync.register(beanDefinition53, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition53.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition53);
                }
                // AppVersionProvider uses ServiceFactory 10. Index 11 is skipped next because
                // ApiErrorHandler already took it.
                ServiceFactory appVersionProviderFactory = new ServiceFactory(10);
                Qualifier qualifier54 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz54 = Reflection.getOrCreateKotlinClass(AppVersionProvider.class);
                BeanDefinition beanDefinition54 = new BeanDefinition(qualifier54, clazz54, null, appVersionProviderFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition54 = ListSync.register(beanDefinition54, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition54.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition54);
                }
                // FileUtil uses ServiceFactory 12, paired with IndexedFactory 12 for
                // AppSchedulers.
                ServiceFactory fileUtilFactory = new ServiceFactory(12);
                Qualifier qualifier55 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz55 = Reflection.getOrCreateKotlinClass(FileUtil.class);
                BeanDefinition beanDefinition55 = new BeanDefinition(qualifier55, clazz55, null, fileUtilFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition55 = ListSync.register(beanDefinition55, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition55.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition55);
                }
                ServiceFactory contentResolverFactory = new ServiceFactory(13);
                Qualifier qualifier56 = ScopeRegistry.Companion.getRootScopeQualifier();
                // Registers the Android platform type ContentResolver itself, so components can
                // request a ContentResolver directly from Koin. ServiceFactory 13 supplies the
                // instance.
                KClass clazz56 = Reflection.getOrCreateKotlinClass(ContentResolver.class);
                BeanDefinition beanDefinition56 = new BeanDefinition(qualifier56, clazz56, null, contentResolverFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition56 = ListSync.register(beanDefinition56, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition56.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition56);
                }
                // DateFormatter uses ServiceFactory 14; RecentSearchQueries uses IndexedFactory
                // 14.
                ServiceFactory dateFormatterFactory = new ServiceFactory(14);
                Qualifier qualifier57 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz57 = Reflection.getOrCreateKotlinClass(DateFormatter.class);
                BeanDefinition beanDefinition57 = new BeanDefinition(qualifier57, clazz57, null, dateFormatterFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition57 = ListSync.register(beanDefinition57, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition57.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition57);
                }
                ServiceFactory storageHelperFactory = new ServiceFactory(15);
                Qualifier qualifier58 = ScopeRegistry.Companion.getRootScopeQualifier();
                // HtmlUtil is registered with ServiceFactory 15 under a local named for something
                // else. The key comes from HtmlUtil's class, not from the local variable.
                KClass clazz58 = Reflection.getOrCreateKotlinClass(HtmlUtil.class);
                BeanDefinition beanDefinition58 = new BeanDefinition(qualifier58, clazz58, null, storageHelperFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition58 = ListSync.register(beanDefinition58, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition58.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition58);
                }
                // ZipExtractor uses ServiceFactory 16; ProfileWriter uses IndexedFactory 16.
                ServiceFactory zipExtractorFactory = new ServiceFactory(16);
                Qualifier qualifier59 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz59 = Reflection.getOrCreateKotlinClass(ZipExtractor.class);
                BeanDefinition beanDefinition59 = new BeanDefinition(qualifier59, clazz59, null, zipExtractorFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition59 = ListSync.register(beanDefinition59, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition59.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition59);
                }
                ServiceFactory metricsReporterFactory = new ServiceFactory(17);
                Qualifier qualifier60 = ScopeRegistry.Companion.getRootScopeQualifier();
                // VimeoUnitResolver is registered with ServiceFactory 17, and the local name
                // differs from the class. Index 18 is skipped next because AccountRepository
                // already took it.
                KClass clazz60 = Reflection.getOrCreateKotlinClass(VimeoUnitResolver.class);
                BeanDefinition beanDefinition60 = new BeanDefinition(qualifier60, clazz60, null, metricsReporterFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition60 = ListSync.register(beanDefinition60, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition60.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition60);
                }
                // CookieManager2 uses ServiceFactory 19. After it, indices 20 to 28 are skipped
                // because they were all used before the IndexedFactory run.
                ServiceFactory cookieManagerFactory = new ServiceFactory(19);
                Qualifier qualifier61 = ScopeRegistry.Companion.getRootScopeQualifier();
                KClass clazz61 = Reflection.getOrCreateKotlinClass(CookieManager2.class);
                BeanDefinition beanDefinition61 = new BeanDefinition(qualifier61, clazz61, null, cookieManagerFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition61 = ListSync.register(beanDefinition61, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition61.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition61);
                }
                // The upload limits that AttachmentUploader reads (KoinHolder 14).
                ServiceFactory attachmentLimitFactory = new ServiceFactory(29);
                // Built inline rather than through locals, but the definition matches the others:
                // root scope, no named qualifier, Kind.Singleton and no secondary types.
                // ServiceFactory 29 completes that class's 0 to 29 range.
                BeanDefinition beanDefinition62 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.mapping.AttachmentLimitUseCase.class), null, attachmentLimitFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory definition62 = ListSync.register(beanDefinition62, moduleBuilder, BeanDefinitionKt.indexKey(beanDefinition62.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()));
                // The eager check here uses the live flag, so the cached copy read near the top of
                // this branch does not affect this definition.
                if (moduleBuilder.get_createdAtStart()) {
                    moduleBuilder.prepareForCreationAtStart(definition62);
                }
                // Returns Unit once all 62 definitions have been stored. The filled Module passed
                // in is the branch's only output.
                return unit;
            }
        }
    }
}
