/* Stand-in for the service locator of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Its lazy services are built by the tree's own ServiceFactory kinds; members no caller's types pin down are left out. */
package app.factory;

import app.dispatch2.TabLayoutListenerRegistry;
import app.repro.RensaFenTask;
import app.repro.ReproScreenshotsDirManager;
import com.instabug.library.util.threading.c_2;
import datahub.HubHolder;
import com.instabug.library.util.threading.k_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CacheManager {
    /** The data hub (ServiceFactory kind 2). */
    public static final Lazy<HubHolder> hubHolder = LazyKt.lazy(() -> (HubHolder) ServiceFactory.sessionProvider.invoke());
    public static final Lazy<HubHolder> hubLazy = hubHolder;
    public static final Lazy<HubHolder> dataHubController = hubHolder;
    /** Kind 19. */
    public static final Lazy rootContainer = LazyKt.lazy(ServiceFactory.clockProvider);
    /** Kind 21. */
    public static final Lazy gestureResolver = LazyKt.lazy(ServiceFactory.identityProvider);
    /** Kind 14. */
    public static final Lazy screenshotsCleanup = LazyKt.lazy(ServiceFactory.captorProvider);
    /** One registry shared by the screen trackers that add and remove tab listeners. */
    public static final Lazy<TabLayoutListenerRegistry> tabLayoutRegistry = LazyKt.lazy(TabLayoutListenerRegistry::new);
    /** Kind 16. */
    private static final Lazy rensaFenTask = LazyKt.lazy(ServiceFactory.threadProvider);
    /** Kind 13. */
    private static final Lazy screenshotsDirManager = LazyKt.lazy(ServiceFactory.stepsProvider);
    /** The session data store (kind 5), whose log consumers kind 6 builds. */
    public static final Lazy sessionDataStore = LazyKt.lazy(ServiceFactory.attachmentProvider);
    /** The report data store (kind 10), whose log consumers kind 11 builds. */
    public static final Lazy reportDataStore = LazyKt.lazy(ServiceFactory.storeProvider);

    /** Kind 7: the manual user steps settings. */
    public static final Lazy manualUserStepsSource = LazyKt.lazy(ServiceFactory.dataProvider);
    /** The SDK's shared dispatcher, which ServiceFactory kind 16 reads without using it; the stand-in leaves it unset. */
    public static app.dispatch3.MultiDispatcher dispatcher;

    /** The invocation manager, whose listeners are the gesture invokers. */
    public static final invocationcore.InvocationManager realmContext = invocationcore.InvocationManager.getInstance();
    /** The same invocation manager, under the name tasks.TaskDispatcher reads. */
    public static final invocationcore.InvocationManager invocationManager = realmContext;
    /** Builds the view descriptions the user-steps tracker walks. */
    public static final ViewTreeProvider viewTreeProvider = new ViewTreeProvider();
    /**
     * The reporting library's own view ids, which the session-replay rects (app.continuation.SessionTask kind 8) leave out.
     * Empty, as the stand-in shows no views of its own over the app's windows.
     */
    public static final int[] viewLocation = new int[0];

    /** A subscriber that tells listener of the app's activities once subscribeIfNeeded is called. */
    public static app.diagnostics2.LifecycleSubscriber create(app.diagnostics2.LifecycleListener listener) {
        return new app.diagnostics2.LifecycleSubscriber(listener);
    }

    /** The limits scaler the data stores (ServiceFactory kinds 5 and 10) scale their log thresholds by (TaggedCallback.scaleTimeout). */
    public static app.attachments.TaggedCallback getTaggedCallback() {
        return new app.attachments.TaggedCallback(0, new timing.TimeScaler());
    }

    private CacheManager() {
    }

    public static k_2 getThreadManager() {
        return c_2.b().d;
    }

    /** The stores registered with the data hub: none in the stand-in. */
    public static List getListeners() {
        return new ArrayList();
    }

    public static RensaFenTask getRensaFenTask() {
        return (RensaFenTask) rensaFenTask.getValue();
    }

    public static RensaFenTask getInstance() {
        return getRensaFenTask();
    }

    public static ReproScreenshotsDirManager getScreenshotsDirManager() {
        return (ReproScreenshotsDirManager) screenshotsDirManager.getValue();
    }

    public static ReproScreenshotsDirManager getReproScreenshotsDirManager() {
        return getScreenshotsDirManager();
    }

    /** The repro-steps task as the fragment lifecycle steps reach it (CoreUtils). */
    public static app.repro.RensaFenTracker getReproTracker() {
        return new app.repro.RensaFenTracker(getRensaFenTask());
    }

    /** The repro-steps task, whose steps (getSteps) ReportTask kind 6 pairs with their cached screenshots. */
    public static RensaFenTask stepsCache() {
        return getRensaFenTask();
    }

    /** Where the touched views' icons are written (CoreUtils.drawableToIconUri): the repro screenshots dir manager, whose directory ReportTask kind 6 reads the steps' files from. */
    public static ReproScreenshotsDirManager getFileStore() {
        return getScreenshotsDirManager();
    }

    public static ReproScreenshotsDirManager screenshotsCache() {
        return getScreenshotsDirManager();
    }

    /** The SDK's cache manager (cache.CacheManager), as AttachmentUtils.getApmConfig takes it. */
    public static app.attachments.CacheHandle getDefaultInstance() {
        return cache.CacheManager.getInstance();
    }

    /** The repro-screenshots capturer, made on first use. */
    public static final Lazy<repro.ReproCapturer> reproCapturerLazy = LazyKt.lazy(repro.ReproCapturer::new);

    /** The core state holder, under the name SdkEventHandler kind 8 reads it by. */
    public static final app.corestate.CoreState coreState = new app.corestate.CoreState();

    private static final Lazy<datahub.DataHubController> dataHubControllerLazy = LazyKt.lazy(() -> new datahub.DataHubController(hubHolder.getValue()));

    /** The data hub's controller (over the hub holder), as the ANR plugin registers with it. */
    public static datahub.DataHubController getDataHubController() {
        return dataHubControllerLazy.getValue();
    }

    /** The library's preferences file of this name (the announcements store's, callbacks2.ActionHandler.getAnnouncements). */
    public static prefs.Preferences getPreferences(android.content.Context context, String name) {
        return new prefs.Preferences(context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE));
    }
}
