/*
 * Builds one application-wide service per branch for the Koin container. invoke receives the
 * resolving Scope and a ParametersHolder, switches on the fixed typeIndex, and returns a new or
 * existing object whose collaborators are pulled from the same Scope by class. Because branches
 * ask the Scope for each other's products, creating one service can build others first:
 * MessageRepository needs DomainManager, which needs ApiServiceFactory, which needs
 * ApiErrorHandler, which needs RequestHeaderFactory. Branches 0, 6, 10, 12, 13, 20, 22 and 24 also
 * read the Android context or Application registered with the container, and no branch reads the
 * ParametersHolder beyond its null check. Branch 6 opens encrypted preferences and, if that fails,
 * wipes the stored data and master key and retries once.
 */
package app.di2;

import app.download.AccountsStore;
import app.domain.DomainManager;
import app.domain.MessageRepository;
import app.domain.NetworkParameters;
import app.feedback2.AppVersionProvider;
import app.feedback2.BroadcastManager;
import com.ixnolor.android.core.application.legacy.util.HtmlUtil;
import app.feedback2.FileUtil;
import app.feedback2.InstabugReporter;
import app.feedback2.QuestionAnswersHolder;
import app.feedback2.TaggedLogger;
import app.feedback2.ZipExtractor;
import app.courses.testing.DiscussionsRepository;
import app.courses.testing.RecentSearchesRepository;
import app.courses.testing.TestRepository;
import app.courses.testing.UserRepository;
import app.device2.DateFormatter;
import app.device2.DeviceInfoStore;
import app.device2.Logger2;
import app.http.ContextHolder;
import app.http.RequestHeaderFactory;
import json.JsonParser;
import app.logging.LogSetup;
import app.content.UnitContentUrlUtil;
import app.mapping.CourseSearchController;
import app.mapping.DiscussionsProvider;
import app.mapping.ProxyMediator;
import app.mapping.TestUnitLoader;
import app.mapping.UnitLoader;
import app.mapping.UserListLoader;
import app.mapping.UserSessionProvider;
import app.network.ApiErrorHandler;
import app.network2.ApiServiceFactory;
import app.polling.CookieManager2;
import app.polling.FillGapsQuestionLoader;
import app.polling.SessionManager;
import app.polling.UnitDownloadGate;
import app.polling.UserSessionManager;
import app.polling.VimeoUnitResolver;
import app.questions2.QuestionFillTheGapsFragment;
import app.realm.ProfileWriter;
import app.realm.UnitRepository;
import app.realm.UnitStore;
import reachability.ReachabilityManager;
import app.search.SearchObjectFactory;
import serialization.MoshiJsonConverter;
import app.threading.AppSchedulers;
import kotlin.Pair;
import account.UserCredentials;
import account.AccountRepository;
import account.KeyValueStore;

import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

// Koin "single" definitions, chosen by index.
public final class ServiceFactory implements Function2 {
   /**
    * Selects the branch of invoke. It is fixed at construction, so one instance always yields the
    * same kind of object, and any value outside 0 to 29 falls to the default branch.
    */
   public final int typeIndex;

   /**
    * No range check happens here, so an unmatched index only shows itself on the first invoke, in
    * the default branch.
    */
   public ServiceFactory(int typeIndex) {
      this.typeIndex = typeIndex;
   }

   /**
    * The casts throw ClassCastException on other argument types, and the null checks then reject a
    * null scope or parameters before anything is resolved or built.
    */
   @Override
   public final Object invoke(Object receiver, Object params) {
      switch (typeIndex) {
         case 0: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // This is evaluated before the two store lookups, so a container without an Android
            // context fails here before either store is created.
            Context context = ModuleExtKt.androidContext(single);
            // Each get looks up a definition by Kotlin class with no qualifier and no parameters,
            // and Koin throws when none is declared, so AccountsStore and UserCredentials must be
            // registered in the container.
            return new RequestHeaderFactory(context, (AccountsStore) single.get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null), (UserCredentials) single.get(Reflection.getOrCreateKotlinClass(UserCredentials.class), null, null));
         }

         case 1: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Arguments are evaluated left to right, so if a later lookup fails, the earlier ones
            // may already have been created and kept by the container.
            return new DiscussionsProvider((ReachabilityManager) single.get(Reflection.getOrCreateKotlinClass(ReachabilityManager.class), null, null), (UserRepository) single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (DiscussionsRepository) single.get(Reflection.getOrCreateKotlinClass(DiscussionsRepository.class), null, null));
         }

         case 2: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // If DomainManager is still to be created, resolving it first builds ApiServiceFactory
            // (branch 27 needs it) and, through that, ApiErrorHandler and RequestHeaderFactory.
            return new UserListLoader(
               (DomainManager) single.get(Reflection.getOrCreateKotlinClass(DomainManager.class), null, null),
               (UserSessionManager) single.get(Reflection.getOrCreateKotlinClass(UserSessionManager.class), null, null),
               (UserRepository) single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
               (ReachabilityManager) single.get(Reflection.getOrCreateKotlinClass(ReachabilityManager.class), null, null),
               (SessionManager) single.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null),
               (AppVersionProvider) single.get(Reflection.getOrCreateKotlinClass(AppVersionProvider.class), null, null)
            );
         }

         case 3: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Branch 18 shows what AccountRepository needs, including the KeyValueStore opened by
            // branch 6, so this lookup can end up opening the encrypted preferences.
            return new ProxyMediator((AccountRepository) single.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
         }

         case 4: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Needs MessageRepository, whose branch 28 pulls in eight collaborators, among them
            // DomainManager and the whole networking chain behind it.
            return new UnitContentUrlUtil((MessageRepository) single.get(Reflection.getOrCreateKotlinClass(MessageRepository.class), null, null));
         }

         case 5: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Takes the same seven collaborators, in the same order, as the first seven arguments
            // of TestUnitLoader in branch 7.
            return new UnitLoader(
               (AppSchedulers) single.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null),
               (ReachabilityManager) single.get(Reflection.getOrCreateKotlinClass(ReachabilityManager.class), null, null),
               (TestRepository) single.get(Reflection.getOrCreateKotlinClass(TestRepository.class), null, null),
               (UnitContentDownloader) single.get(Reflection.getOrCreateKotlinClass(UnitContentDownloader.class), null, null),
               (UnitRepository) single.get(Reflection.getOrCreateKotlinClass(UnitRepository.class), null, null),
               (UnitStore) single.get(Reflection.getOrCreateKotlinClass(UnitStore.class), null, null),
               (UnitDownloadGate) single.get(Reflection.getOrCreateKotlinClass(UnitDownloadGate.class), null, null)
            );
         }

         case 6: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            Context ctx = ModuleExtKt.androidContext(single);
            Intrinsics.checkNotNullParameter(ctx, "context");
            // The store starts without preferences. Its preferences field is set only after one of
            // the two open attempts succeeds, so a failed open never returns a half-built store.
            KeyValueStore repo = new KeyValueStore();

            SharedPreferences preferences;
            try {
               // The master key is kept in the Android keystore under this alias and is generated
               // by build if the alias is absent.
               MasterKey masterKey = new MasterKey.Builder(ctx, "_androidx_security_master_key_")
                  .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                  .build();
               // Preference names are encrypted with AES256_SIV, which is deterministic, so the
               // same name always maps to the same stored entry. Values use AES256_GCM. The
               // encrypted data lives in the ordinary preferences file named "preferences".
               preferences = EncryptedSharedPreferences.create(ctx, "preferences", masterKey,
                  EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                  EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (Exception createError) {
               // The stored preferences can't be opened: wipe them and the master key, then try once more
               try {
                  // Obtained first, so a platform without AndroidKeyStore throws into the
                  // swallowed catch below before any file is touched.
                  KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                  File filesDir = ctx.getFilesDir();
                  // If the files directory or its parent is unknown, no path can be built and the
                  // whole wipe is skipped, yet the retry below still runs.
                  if (filesDir != null) {
                     String parent = filesDir.getParent();
                     if (parent != null) {
                        // The preferences file sits beside the files directory under shared_prefs.
                        // For example, a files dir of /data/data/pkg/files gives
                        // /data/data/pkg/shared_prefs/preferences.xml.
                        String path = parent.concat("/shared_prefs/preferences.xml");
                        File prefsFile = new File(path);
                        // Mode 0 is MODE_PRIVATE. commit writes the cleared map synchronously, so
                        // the in-memory copy Android keeps for this name is emptied too, not just
                        // the file on disk.
                        ctx.getSharedPreferences("preferences", 0).edit().clear().commit();
                        // A KeyStore must be loaded before entries can be removed, and
                        // AndroidKeyStore takes a null load parameter.
                        keyStore.load(null);
                        // Removing the alias makes the retry generate a fresh master key instead
                        // of using the key tied to the old data.
                        keyStore.deleteEntry("_androidx_security_master_key_");
                        // The result is ignored. A file that stays behind was already emptied by
                        // the commit above.
                        prefsFile.delete();
                     }
                  }
               } catch (Throwable cleanupError) {
               }

               // Runs whether or not the wipe succeeded, since every cleanup failure is swallowed.
               // This is the only retry, and there is no third attempt.
               try {
                  MasterKey masterKey = new MasterKey.Builder(ctx, "_androidx_security_master_key_")
                     .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                     .build();
                  preferences = EncryptedSharedPreferences.create(ctx, "preferences", masterKey,
                     EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                     EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
               } catch (GeneralSecurityException | IOException retryError) {
                  // sneakyThrow always throws, so this throw keyword never executes. It lets the
                  // compiler see that preferences is assigned on every path that continues.
                  // Exceptions of other types from the retry propagate unchanged.
                  throw ServiceFactory.<RuntimeException>sneakyThrow(retryError);
               }
            }

            // Written once, after one of the two attempts has returned an opened instance.
            repo.preferences = preferences;
            return repo;
         }

         case 7: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // The first seven arguments match UnitLoader in branch 5, followed by
            // QuestionAnswersHolder and FillGapsQuestionLoader, nine collaborators in all.
            return new TestUnitLoader(
               (AppSchedulers) single.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null),
               (ReachabilityManager) single.get(Reflection.getOrCreateKotlinClass(ReachabilityManager.class), null, null),
               (TestRepository) single.get(Reflection.getOrCreateKotlinClass(TestRepository.class), null, null),
               (UnitContentDownloader) single.get(Reflection.getOrCreateKotlinClass(UnitContentDownloader.class), null, null),
               (UnitRepository) single.get(Reflection.getOrCreateKotlinClass(UnitRepository.class), null, null),
               (UnitStore) single.get(Reflection.getOrCreateKotlinClass(UnitStore.class), null, null),
               (UnitDownloadGate) single.get(Reflection.getOrCreateKotlinClass(UnitDownloadGate.class), null, null),
               (QuestionAnswersHolder) single.get(Reflection.getOrCreateKotlinClass(QuestionAnswersHolder.class), null, null),
               (FillGapsQuestionLoader) single.get(Reflection.getOrCreateKotlinClass(FillGapsQuestionLoader.class), null, null)
            );
         }

         case 8: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Unlike the unit loaders, it takes no ReachabilityManager or downloader, only
            // schedulers, the two repositories and RecentSearchesRepository.
            return new CourseSearchController(
               (AppSchedulers) single.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null),
               (UnitRepository) single.get(Reflection.getOrCreateKotlinClass(UnitRepository.class), null, null),
               (TestRepository) single.get(Reflection.getOrCreateKotlinClass(TestRepository.class), null, null),
               (RecentSearchesRepository) single.get(Reflection.getOrCreateKotlinClass(RecentSearchesRepository.class), null, null)
            );
         }

         case 9: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Wraps the UserSessionManager that UserListLoader and DomainManager also resolve, so
            // they share one instance when that manager is declared as a single.
            return new UserSessionProvider((UserSessionManager) single.get(Reflection.getOrCreateKotlinClass(UserSessionManager.class), null, null));
         }

         case 10: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            Context context = ModuleExtKt.androidContext(single);
            // Needs only the Context. UserListLoader and InstabugReporter resolve this instance by
            // class.
            return new AppVersionProvider(context);
         }

         case 11: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Takes RequestHeaderFactory from branch 0 and is in turn needed by ApiServiceFactory
            // and MessageRepository, so it sits in the middle of the networking chain.
            return new ApiErrorHandler(
               (Logger2) single.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null),
               (AccountsStore) single.get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null),
               (RequestHeaderFactory) single.get(Reflection.getOrCreateKotlinClass(RequestHeaderFactory.class), null, null),
               (NetworkParameters) single.get(Reflection.getOrCreateKotlinClass(NetworkParameters.class), null, null)
            );
         }

         case 12: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            Context context = ModuleExtKt.androidContext(single);
            // FileUtil receives the Android context directly rather than through a Scope lookup,
            // plus the shared Logger2.
            return new FileUtil(context, (Logger2) single.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null));
         }

         case 13: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Exposes the platform ContentResolver itself as the definition instead of wrapping
            // it.
            ContentResolver contentResolver = ModuleExtKt.androidContext(single).getContentResolver();
            // Kotlin null guard on a platform call: a null resolver throws here instead of being
            // stored in the container.
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            return contentResolver;
         }

         case 14: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // No dependencies, and nothing is read from the Scope or the Android context.
            return new DateFormatter();
         }

         case 15: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Returns the existing HtmlUtil object, so the container hands out the same instance
            // that code outside Koin reaches through INSTANCE.
            return HtmlUtil.INSTANCE;
         }

         case 16: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Only the shared Logger2 is needed.
            return new ZipExtractor((Logger2) single.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null));
         }

         case 17: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // CookieManager2 comes from branch 19, which in turn needs UserRepository,
            // NetworkParameters and AppSchedulers.
            return new VimeoUnitResolver(
               (Logger2) single.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null),
               (NetworkParameters) single.get(Reflection.getOrCreateKotlinClass(NetworkParameters.class), null, null),
               (CookieManager2) single.get(Reflection.getOrCreateKotlinClass(CookieManager2.class), null, null)
            );
         }

         case 18: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Uses the encrypted KeyValueStore from branch 6 together with NetworkParameters from
            // branch 25, which reads the same store, so both work on one preferences instance when
            // the store is a single.
            return new AccountRepository(
               (KeyValueStore) single.get(Reflection.getOrCreateKotlinClass(KeyValueStore.class), null, null),
               (JsonParser) single.get(Reflection.getOrCreateKotlinClass(JsonParser.class), null, null),
               (UserCredentials) single.get(Reflection.getOrCreateKotlinClass(UserCredentials.class), null, null),
               (AppSchedulers) single.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null),
               (NetworkParameters) single.get(Reflection.getOrCreateKotlinClass(NetworkParameters.class), null, null),
               (ProfileWriter) single.get(Reflection.getOrCreateKotlinClass(ProfileWriter.class), null, null)
            );
         }

         case 19: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // UserRepository is resolved before NetworkParameters, so a failing NetworkParameters
            // lookup can leave UserRepository already created.
            return new CookieManager2(
               (UserRepository) single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
               (NetworkParameters) single.get(Reflection.getOrCreateKotlinClass(NetworkParameters.class), null, null),
               (AppSchedulers) single.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null)
            );
         }

         case 20: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            Context context = ModuleExtKt.androidContext(single);
            // Needs only the Android context, with nothing resolved from the Scope.
            return new DeviceInfoStore(context);
         }

         case 21: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Built with its no-argument constructor, with nothing read from the Scope.
            MoshiJsonConverter converter = new MoshiJsonConverter();
            kotlin.LazyKt.lazy(new SearchObjectFactory(8));
            return converter;
         }

         case 22: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            Context context = ModuleExtKt.androidContext(single);
            // Pairs the Android context with the shared AccountsStore.
            return new ContextHolder(context, (AccountsStore) single.get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null));
         }

         case 23: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // install runs before the logger is returned, so it happens the first time
            // TaggedLogger is resolved. If it throws, no logger is created.
            LogSetup.instance.install();
            return new TaggedLogger();
         }

         case 24: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Uses androidApplication, so the context registered with the container must be an
            // Application. A plain Context makes Koin throw here.
            Application context = ModuleExtKt.androidApplication(single);
            return new InstabugReporter(
               context,
               (AccountsStore) single.get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null),
               (AppVersionProvider) single.get(Reflection.getOrCreateKotlinClass(AppVersionProvider.class), null, null),
               (Logger2) single.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null)
            );
         }

         case 25: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Reads both AccountsStore and the encrypted KeyValueStore of branch 6, so resolving
            // it first may open, or wipe and reopen, the encrypted preferences.
            return new NetworkParameters(
               (AccountsStore) single.get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null), (KeyValueStore) single.get(Reflection.getOrCreateKotlinClass(KeyValueStore.class), null, null)
            );
         }

         case 26: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Needs ApiErrorHandler, so when that handler is not yet created, resolving it here
            // builds branch 11 and, through that, RequestHeaderFactory.
            return new ApiServiceFactory(
               (Logger2) single.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null),
               (AccountsStore) single.get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null),
               (NetworkParameters) single.get(Reflection.getOrCreateKotlinClass(NetworkParameters.class), null, null),
               (ApiErrorHandler) single.get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, null),
               (AppSchedulers) single.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null),
               (BroadcastManager) single.get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null)
            );
         }

         case 27: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Combines ApiServiceFactory with UserSessionManager and the stores. UserListLoader
            // and MessageRepository both depend on the result.
            return new DomainManager(
               (AccountsStore) single.get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null),
               (NetworkParameters) single.get(Reflection.getOrCreateKotlinClass(NetworkParameters.class), null, null),
               (ApiServiceFactory) single.get(Reflection.getOrCreateKotlinClass(ApiServiceFactory.class), null, null),
               (UserSessionManager) single.get(Reflection.getOrCreateKotlinClass(UserSessionManager.class), null, null),
               (UserCredentials) single.get(Reflection.getOrCreateKotlinClass(UserCredentials.class), null, null),
               (BroadcastManager) single.get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null)
            );
         }

         case 28: {
            Scope single = (Scope) receiver;
            ParametersHolder it = (ParametersHolder) params;
            Intrinsics.checkNotNullParameter(single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Resolves Context by class through the Scope instead of calling androidContext, so a
            // Context definition must be available in the container.
            return new MessageRepository(
               (Logger2) single.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null),
               (AppSchedulers) single.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null),
               (ApiErrorHandler) single.get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, null),
               (NetworkParameters) single.get(Reflection.getOrCreateKotlinClass(NetworkParameters.class), null, null),
               (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
               (DomainManager) single.get(Reflection.getOrCreateKotlinClass(DomainManager.class), null, null),
               (RequestHeaderFactory) single.get(Reflection.getOrCreateKotlinClass(RequestHeaderFactory.class), null, null),
               (JsonParser) single.get(Reflection.getOrCreateKotlinClass(JsonParser.class), null, null)
            );
         }

         case 29: {
            // The casts and null checks stay even though this branch reads neither argument, so
            // wrong argument types still throw.
            Intrinsics.checkNotNullParameter((Scope) receiver, "$this$single");
            Intrinsics.checkNotNullParameter((ParametersHolder) params, "it");
            // Takes no dependencies.
            return new app.mapping.AttachmentLimitUseCase();
         }

         default: {
            // Reached for every index outside 0 to 29. The receiver must be an AttachmentInfo and
            // params a non-null Integer, or this throws.
            Pair option = (Pair) receiver;
            ((Integer) params).intValue();
            KProperty[] properties = QuestionFillTheGapsFragment.propertyReferences;
            // A null pair passes the cast above and is rejected here.
            Intrinsics.checkNotNullParameter(option, "option");
            // Returns the pair's second element cast to String. Another element type throws
            // ClassCastException, and a null second element is returned as null.
            return (String) option.getSecond();
         }
      }
   }

   // Rethrows a checked exception as it is, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
      // The cast to the type variable T is erased, so no check runs and the error itself is
      // thrown. Callers choose T as RuntimeException, so checked exceptions need no throws clause
      // at the call site.
      throw (T) error;
   }
}
