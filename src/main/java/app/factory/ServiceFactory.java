/*
 * Serves as twenty-three zero-argument factories in one Lambda subclass: each static instance
 * carries a kind from 0 to 22, and invoke switches on it to build the matching component. Most
 * branches construct a new object on every call, wiring in dependencies fetched from CacheManager
 * getters and lazies or from ServiceRegistry, so invoking one factory can cause other values to be
 * created first. Kind 20 returns a shared instance, kind 16 goes through a RensaFenCaptor
 * singleton created under a class lock, and kind 0 leaves the switch to build a SettingsHolder.
 */
package app.factory;

import app.attachments.TaggedCallback;
import concurrency.MainThreadExecutor;
import app.continuation.LogStore;
import app.continuation.SessionEventConsumer;
import app.core.SdkComponent;
import datahub.DataStore;
import datahub.HubHolder;
import datahub.StoreConfig;
import app.diagnostics.NetworkDiagnosticsSettings;
import app.dispatch3.MultiDispatcher;
import events.CompositeConsumer;
import events.EventConsumer;
import events.TaskRunner;
import gesture2.GestureResolver;
import handlers.NoOpHandler;
import app.instabug.core2.SdkHelper;
import app.cybetix.ManualUserStepsSettings;
import app.cybetix.ManualUserStepsSource;
import monitoring.NetworkDiagnosticsTask;
import player.HubAdapter;
import app.util.priority.DefaultPriority;
import service.registry.ServiceRegistry;
import app.repro.ConfigListener;
import app.repro.ConfigListenerList;
import app.repro.ReproScreenshotsDirManager;
import app.repro.RensaFenCaptor;
import app.repro.RensaFenTask;
import app.repro.ScreenshotsCleanupTask;
import retry.RetryConfig;
import app.dispatch2.ActivityScreenTracker;
import app.dispatch2.RootScreenContainer;
import screens.ScreenTracker;
import settings.SettingsHolder;
import settings.SettingsStore;
import storage.FileAttachmentTask;
import kotlin.Lazy;
import util.StatsCollector;

import kotlin.jvm.internal.SpreadBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import com.instabug.library.util.threading.c_2;
import com.instabug.library.util.threading.k_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Creates the object selected by {@code kind}; unknown kinds get a {@link NoOpHandler}. */
public final class ServiceFactory
extends Lambda
implements kotlin.jvm.functions.Function0 {
   /**
    * Fixed at construction and read only by invoke to pick the branch; the instance's field name
    * plays no part in the choice.
    */
   public final int kind;

   /**
    * Every instance passes arity 0, matching Function0; what each returns follows from its kind
    * number alone, so configProvider (kind 0) yields a SettingsHolder and rensaFenProvider (kind
    * 1) an SdkComponent.
    */
   public static final ServiceFactory configProvider = new ServiceFactory(0, 0);
   public static final ServiceFactory rensaFenProvider = new ServiceFactory(0, 1);
   public static final ServiceFactory sessionProvider = new ServiceFactory(0, 2);
   public static final ServiceFactory bundleProvider = new ServiceFactory(0, 3);
   public static final ServiceFactory networkProvider = new ServiceFactory(0, 4);
   public static final ServiceFactory attachmentProvider = new ServiceFactory(0, 5);
   public static final ServiceFactory sdkProvider = new ServiceFactory(0, 6);
   public static final ServiceFactory dataProvider = new ServiceFactory(0, 7);
   public static final ServiceFactory uploadProvider = new ServiceFactory(0, 8);
   public static final ServiceFactory featureProvider = new ServiceFactory(0, 9);
   public static final ServiceFactory storeProvider = new ServiceFactory(0, 10);
   public static final ServiceFactory logProvider = new ServiceFactory(0, 11);
   public static final ServiceFactory crashProvider = new ServiceFactory(0, 12);
   public static final ServiceFactory stepsProvider = new ServiceFactory(0, 13);
   public static final ServiceFactory captorProvider = new ServiceFactory(0, 14);
   public static final ServiceFactory eventProvider = new ServiceFactory(0, 15);
   public static final ServiceFactory threadProvider = new ServiceFactory(0, 16);
   public static final ServiceFactory fileProvider = new ServiceFactory(0, 17);
   public static final ServiceFactory deviceProvider = new ServiceFactory(0, 18);
   public static final ServiceFactory clockProvider = new ServiceFactory(0, 19);
   public static final ServiceFactory settingsProvider = new ServiceFactory(0, 20);
   public static final ServiceFactory identityProvider = new ServiceFactory(0, 21);
   /**
    * Kind 22 has no case, so it takes the default branch and yields a NoOpHandler.
    */
   public static final ServiceFactory fallbackProvider = new ServiceFactory(0, 22);

   public ServiceFactory(int n, int n2) {
      // n becomes the Lambda arity.
      super(n);
      this.kind = n2;
   }

   @Override
   public final Object invoke() {
      // Every case from 1 to 21 and the default return directly; only case 0 reaches the code
      // after the switch.
      switch (this.kind) {
         default: {
            return new NoOpHandler();
         }
         case 21: {
            return new GestureResolver();
         }
         case 20: {
            // Returns the same shared object on each call instead of building a new one.
            return DefaultPriority.defaultInstance;
         }
         case 19: {
            return new RootScreenContainer();
         }
         case 18: {
            return new RetryConfig(11);
         }
         case 17: {
            // The tracker is given the RootScreenContainer held by the CacheManager lazy, so it
            // works on that shared container rather than a fresh one.
            RootScreenContainer root = (RootScreenContainer)CacheManager.rootContainer.getValue();
            return new ActivityScreenTracker(root);
         }
         case 16: {
            MultiDispatcher multiDispatcher = CacheManager.dispatcher;
            // The Executor c_2.h returns for the name "steps-executor".
            Executor stepsExecutor = c_2.h("steps-executor");
            RensaFenCaptor instance;
            // Lazy singleton under the RensaFenCaptor class lock: concurrent calls create at most
            // one captor, and only the executor passed on the first call is used; later calls
            // ignore stepsExecutor.
            synchronized (RensaFenCaptor.class) {
               if (RensaFenCaptor.instance == null) {
                  RensaFenCaptor.instance = new RensaFenCaptor(stepsExecutor);
               }
               instance = RensaFenCaptor.instance;
            }
            // Throws NullPointerException if instance were null; after the locked block it has
            // just been assigned or already existed.
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(\n           \u2026VIDER_EXECUTOR)\n        )");
            k_2 threadManager = CacheManager.getThreadManager();
            return new RensaFenTask(instance, threadManager);
         }
         case 15: {
            RensaFenTask rensaFenTask = CacheManager.getRensaFenTask();
            ManualUserStepsSource source = (ManualUserStepsSource)CacheManager.manualUserStepsSource.getValue();
            // Resolving both values forces them to exist before the helper is returned, and each
            // check throws if its value is null.
            Intrinsics.checkNotNullParameter(rensaFenTask, "originalCaptor");
            Intrinsics.checkNotNullParameter(source, "configuration");
            return new SdkHelper(14);
         }
         case 14: {
            ReproScreenshotsDirManager screenshotsDirManager = CacheManager.getScreenshotsDirManager();
            k_2 threadManager = CacheManager.getThreadManager();
            // The cleanup task shares the screenshots directory manager and thread manager held by
            // CacheManager.
            return new ScreenshotsCleanupTask(screenshotsDirManager, threadManager);
         }
         case 13: {
            k_2 threadManager = CacheManager.getThreadManager();
            Lazy lazyValue = com.instabug.library.b_2.a;
            // Reading these fields initializes ApplicationContextGetterThree and
            // AttachmentDirectoryGetterTwo, running their static blocks.
            int n = ApplicationContextGetterThree.position;
            int n2 = AttachmentDirectoryGetterTwo.position;
            return new ReproScreenshotsDirManager(threadManager);
         }
         case 12: {
            // Fixed order of two listeners: the RensaFenTask first, then the
            // ScreenshotsCleanupTask from the lazy; the cast requires the lazy's value to be a
            // ScreenshotsCleanupTask.
            List instance2 = CollectionsKt.listOf(new ConfigListener[]{CacheManager.getRensaFenTask(), (ScreenshotsCleanupTask)CacheManager.screenshotsCleanup.getValue()});
            return new ConfigListenerList(instance2);
         }
         case 11: {
            DataStore store = (DataStore)CacheManager.reportDataStore.getValue();
            EventConsumer[] consumers = new EventConsumer[]{new SessionEventConsumer(store)};
            // Capacity 2: one add plus a one-element spread gives [attachment-store consumer,
            // report-store consumer]; the ArrayList round trip keeps that order and length.
            SpreadBuilder listBuilder = new SpreadBuilder(2);
            Lazy lazyValue = ServiceRegistry.SESSION_STORE;
            LogStore store2 = (LogStore)ServiceRegistry.ATTACHMENT_STORE.getValue();
            // Throws if the ServiceRegistry lazy yields null, before any consumer is built.
            Intrinsics.checkNotNullParameter(store2, "store");
            listBuilder.add(new SessionEventConsumer(store2));
            listBuilder.addSpread(consumers);
            ArrayList listAll = new ArrayList(java.util.Arrays.asList(listBuilder.toArray(new EventConsumer[listBuilder.size()])));
            EventConsumer[] arr = (EventConsumer[])listAll.toArray(new EventConsumer[listAll.size()]);
            return new CompositeConsumer(arr);
         }
         case 10: {
            k_2 threadManager = CacheManager.getThreadManager();
            TaggedCallback tagged = CacheManager.getTaggedCallback();
            // Kinds 10 and 5 differ only in these numbers: 100 here versus 1000, and a final
            // DataStore argument of 1 versus 0.
            StoreConfig config = new StoreConfig(100, tagged);
            return new DataStore(threadManager, config, 1);
         }
         case 9: {
            k_2 threadManager = CacheManager.getThreadManager();
            NetworkDiagnosticsSettings settings = new NetworkDiagnosticsSettings();
            int n = ApplicationContextGetterTwo.position;
            FileAttachmentTask fileAttachmentTask = new FileAttachmentTask(8, false);
            Context context = com.instabug.library.f_2.c();
            SharedPreferences.Editor editor = null;
            // Mode 0 is Context.MODE_PRIVATE; with no Context both preferences and editor stay
            // null instead of throwing.
            SharedPreferences preferences0 = context != null ? context.getSharedPreferences("instabug", 0) : null;
            fileAttachmentTask.preferences = preferences0;
            fileAttachmentTask.editor = preferences0 != null ? preferences0.edit() : editor;
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = c_2.b().b;
            // Both executors come from the same c_2.b() object; a null field throws
            // NullPointerException here rather than inside the task.
            Intrinsics.checkNotNullExpressionValue(scheduledThreadPoolExecutor, "getInstance().scheduledExecutor");
            MainThreadExecutor mainThreadHandler = c_2.b().c;
            Intrinsics.checkNotNullExpressionValue(mainThreadHandler, "getInstance().mainExecutor");
            return new NetworkDiagnosticsTask(threadManager, settings, fileAttachmentTask, scheduledThreadPoolExecutor, mainThreadHandler);
         }
         case 8: {
            return new ScreenTracker();
         }
         case 7: {
            return new ManualUserStepsSettings();
         }
         case 6: {
            // Same assembly as kind 11, but the second consumer wraps the session DataStore
            // instead of the report one.
            DataStore dataStore = (DataStore)CacheManager.sessionDataStore.getValue();
            EventConsumer[] consumers = new EventConsumer[]{new SessionEventConsumer(dataStore)};
            SpreadBuilder listBuilder = new SpreadBuilder(2);
            Lazy lazyValue = ServiceRegistry.SESSION_STORE;
            LogStore store2 = (LogStore)ServiceRegistry.ATTACHMENT_STORE.getValue();
            Intrinsics.checkNotNullParameter(store2, "store");
            listBuilder.add(new SessionEventConsumer(store2));
            listBuilder.addSpread(consumers);
            ArrayList listAll = new ArrayList(java.util.Arrays.asList(listBuilder.toArray(new EventConsumer[listBuilder.size()])));
            EventConsumer[] arr = (EventConsumer[])listAll.toArray(new EventConsumer[listAll.size()]);
            return new CompositeConsumer(arr);
         }
         case 5: {
            k_2 threadManager = CacheManager.getThreadManager();
            TaggedCallback tagged = CacheManager.getTaggedCallback();
            StoreConfig config = new StoreConfig(1000, tagged);
            return new DataStore(threadManager, config, 0);
         }
         case 4: {
            k_2 threadManager = CacheManager.getThreadManager();
            HubHolder holder = (HubHolder)CacheManager.hubHolder.getValue();
            HubAdapter hubAdapter = new HubAdapter(holder);
            // The runner reaches the lazily held HubHolder only through a HubAdapter wrapper.
            return new TaskRunner(threadManager, hubAdapter);
         }
         case 3: {
            // Behaves like the default branch: a new NoOpHandler on each call.
            return new NoOpHandler();
         }
         case 2: {
            k_2 threadManager = CacheManager.getThreadManager();
            int n = ApplicationContextGetter.position;
            int n2 = AttachmentDirectoryGetter.position;
            StatsCollector statsCollector = new StatsCollector();
            List listeners = CacheManager.getListeners();
            // Each HubHolder gets a new StatsCollector but shares the listener list and thread
            // manager from CacheManager.
            return new HubHolder(threadManager, statsCollector, listeners);
         }
         case 1: {
            RootScreenContainer rootScreenContainer = (RootScreenContainer)CacheManager.rootContainer.getValue();
            RensaFenTask captor = CacheManager.getRensaFenTask();
            // Fetching both values forces their creation first; either being null throws before
            // the SdkComponent is made.
            Intrinsics.checkNotNullParameter(rootScreenContainer, "root");
            Intrinsics.checkNotNullParameter(captor, "rensaFenCaptor");
            return new SdkComponent(6);
         }
         case 0:
      }
      // Reached only for kind 0, since every other branch returns inside the switch.
      SettingsHolder holder = new SettingsHolder();
      SettingsStore store = new SettingsStore();
      // The store is attached before returning, so callers never receive this holder without one.
      holder.store = store;
      return holder;
   }
}
