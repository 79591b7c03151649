/*
 * Packs many unrelated deferred jobs into one Runnable. The constructor stores a task id plus an
 * untyped target and argument, and run() switches on the id, casting the two objects to whatever
 * that case needs. Callers pick the id and hand the instance to an executor, a handler or a view
 * post. Case 21 itself schedules new instances with id 25, so those two cases work as a producer
 * and consumer pair. Ids without their own case, including 4, 8, 20 and 24, fall into the default
 * branch, which treats the target as a HubHolder. Any Throwable escaping a case is rethrown
 * unchanged through sneakyThrow.
 */
package app.launch;

import app.anr.SwitchLambda;


import timing.TimeProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.core.util.BuildInfo;
import config.DeprecationNotifier;
import core.Logger;

import session.SessionHandler;

import crashes.LoginViewModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.instabug.bug.invocation.invoker.ScreenRecordingFab$DraggableRecordingFloatingActionButton;
import com.instabug.bug.model.a$c;
import com.instabug.bug.screenshot.viewhierarchy.c$b;
import com.instabug.chat.ChatPlugin;
import com.instabug.chat.annotation.AnnotationView;
import com.instabug.crash.CrashPlugin;
import com.instabug.library.Feature;
import com.instabug.library.InstabugState;
import com.instabug.library.internal.view.BubbleTextView;
import com.instabug.library.o_2;
import com.instabug.library.u_2;
import com.instabug.library.util.TimeUtils;
import com.instabug.library.util.threading.p_2;
import com.instabug.library.v_2;
import com.instabug.library.y_2;
import com.instabug.survey.SurveyPlugin;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;


import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

import datahub.DataHub;
import datahub.DataStore;
import datahub.HubHolder;

import preferences.PreferencesEditor;
import preferences.PreferencesWrapper;

import kotlin.Pair;
import kotlin.Unit;

import app.accounts.SheetPendingAction;
import account.AccountRepository;
import announcements.AnnouncementPresenter;
import announcements.AnnouncementRunnable;
import announcements.AnnouncementView;
import app.config3.ApmConfigurator;
import app.attachments.AttachmentUtils;
import app.attachments.TaggedCallback;
import bugcache.AttachmentCache;
import bugcache.AttachmentCacheImpl;
import bugs.BugReportListener;
import cache.AnnouncementCache;
import callbacks.EventConsumer;
import chatevents.ChatEvent;
import chatevents.ChatSettingsEvent;
import chatevents.MessageSavedEvent;
import chatevents.MessageSyncedEvent;
import app.collections.CommonUtils;
import app.support.AppUtils;
import app.support.ErrorHandler;
import app.continuation.DirectoryOperation;
import app.continuation.FileOperation;
import coresettings.CoreSettings;
import app.settings.SettingsManager;
import coresettings.SettingsPreferences;
import database.DatabaseManager;
import diagnostics.DiagnosticsListener;
import diagnostics.DiagnosticsManager;
import app.eventbus.EventSubscriber;
import features.FeaturesFetcher;
import app.instabug.util.InstabugUtils;
import floating.FloatingButtonController;
import hierarchy.ViewHierarchy;
import holders.TaggedPair;
import hubevents.HubEvent;
import hubevents.ReproConfigEvent;
import limits.LogLimits;
import logbuild.LoggingConfig;
import logfiles.LogFileWriter;
import app.storage.IbgLogger;
import messages.CompletedEvent;
import messages.CoreEventBus;
import messages.DataEvent;
import messages.EventDispatcher;
import messages.InspectionEventBus;
import messages.ReportEvent;
import app.metrics.BuildTimings;
import announcements.Announcement;
import storage.DirectoryFilter;
import paths.DirectoryRef;
import plugins.PluginRegistry;
import presenter.BasePresenter;
import reports.ReportSubscriber;
import repro.ReproConfigListener;
import app.featurerequest.comments.TaskRunnable;
import scheduling.AnnouncementScheduler;
import logging.AccessUtils;
import services.ServiceLocator;
import sessionmodels.Execution;
import sessionmodels.Session;
import settings.ChatSettings;
import database.SQLiteDatabaseWrapper;
import app.device.DeviceUtils;
import subscriptions.ViewBindings;
import support.AnnouncementPrefs;
import support.ViewInspector;
import sync.SyncScheduler;
import tracking.ActivityMonitor;
import tracking.ActivityTask;
import ui.BaseActivityView;

// Runs one of several deferred tasks, selected by taskId.
public final class SwitchingRunnable implements Runnable {
    /**
     * Selects the branch in run(). An id with no matching case runs the hub initialization in the
     * default branch, so a mistyped id fails there with a ClassCastException on the HubHolder cast
     * rather than being ignored.
     */
    public final int taskId;
    /**
     * Object the chosen case works on; its runtime type must match that case's cast. Roles are not
     * fixed: in case 1 the target is the String session id and the argument is the view model, the
     * reverse of most cases.
     */
    public final Object target;
    /**
     * Data passed into the case, such as a Session, an Announcement, a Context or a Runnable.
     * Several cases use it without a null check, so a null here surfaces as a NullPointerException
     * or a Kotlin parameter check failure.
     */
    public final Object argument;

    /**
     * Argument order is target, id, argument, not id first. Case 21 builds its id-25 instances
     * this way, with the pair as target and the subscriber as argument.
     */
    public SwitchingRunnable(Object target, int taskId, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // One try wraps the whole switch so that every Throwable, checked or not, can leave run()
        // through sneakyThrow, since run() cannot declare checked exceptions.
        try {
            // Stays null; it only feeds the exists check in case 1.
            File temp = null;
            switch (this.taskId) {
                case 0:
                    {
                        // Case 0: links the tracker's current execution, if there is one, to the
                        // given session by its id. With no execution nothing is attached.
                        SessionHandler handler = (SessionHandler) this.target;
                        Intrinsics.checkNotNullParameter(handler, "this$0");
                        Session session = (Session) this.argument;
                        // The tracker field is cast to SessionTracker, so it must hold that type
                        // or this line throws ClassCastException.
                        Execution execution = ((SessionTracker) handler.tracker).execution;
                        if (execution != null) {
                            String string = session.id;
                            Intrinsics.checkNotNullExpressionValue(string, "session.id");
                            handler.attachExecution(string, execution);
                        }
                        break;
                    }
                case 1:
                    {
                        // Case 1: the target is the new session id, which may be null. The view
                        // model takes the id and is cleaned up before any marker file is written.
                        LoginViewModel viewModel = (LoginViewModel) this.argument;
                        Intrinsics.checkNotNullParameter(viewModel, "this$0");
                        String str = (String) this.target;
                        viewModel.sessionId = str;
                        viewModel.cleanUp();
                        // A null id stops after the clean-up, so nothing is created on disk.
                        if (str != null) {
                            File file = (File) viewModel.rootDirectory.getValue();
                            if (file != null) {
                                // Resolves the per-session subdirectory under the root. Since temp
                                // is null, the condition below is true exactly when the directory
                                // does not exist yet, and mkdirs then creates it with any missing
                                // parents.
                                File fr = AttachmentUtils.getSubDirectory(file, str);
                                if ((fr.exists() ? fr : temp) == null) {
                                    fr.mkdirs();
                                }
                                // Writes an empty marker file named from the current time; for
                                // example, a time of 12345 ms gives <session dir>/12345-sst.
                                // createNewFile returns false without error if the name already
                                // exists, and an IOException propagates through the outer catch.
                                long curr = System.currentTimeMillis();
                                new File(fr.getAbsolutePath() + File.separator + curr + "-sst").createNewFile();
                            }
                        }
                        break;
                    }
                case 2:
                    {
                        // Case 2: the argument is the activity. First checks whether a soft
                        // keyboard is currently accepting text.
                        FloatingButtonController controller = (FloatingButtonController) this.target;
                        controller.getClass();
                        InputMethodManager imm = (InputMethodManager) ((Activity) this.argument)
                                .getSystemService("input_method");
                        if (imm != null && imm.isAcceptingText()) {
                            // Records the keyboard state on the controller and calls p() on the
                            // recording button when that button exists.
                            controller.keyboardShown = true;
                            ScreenRecordingFab$DraggableRecordingFloatingActionButton screenRecordingFab = controller.recordingButton;
                            if (screenRecordingFab != null) {
                                screenRecordingFab.p();
                            }
                        }
                        // Repositioning happens at most once per controller, because
                        // isRepositioned is set before the work. The step is skipped while hidden,
                        // when there are no params, or when leftMargin is zero.
                        if (!controller.isHidden) {
                            FrameLayout.LayoutParams startChatButtonParams = controller.buttonParams;
                            if (startChatButtonParams != null && !controller.isRepositioned
                                    && startChatButtonParams.leftMargin != 0) {
                                controller.isRepositioned = true;
                                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and
                                // height. The bubble gets these params now, and a TaskRunnable
                                // with id 3 receives the same params 100 ms later through the
                                // bubble's post queue.
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                                View bubbleView = controller.bubbleView;
                                if (bubbleView != null) {
                                    bubbleView.setLayoutParams(layoutParams);
                                    controller.bubbleView.postDelayed(new TaskRunnable(controller, 3, layoutParams), 100L);
                                }
                                // The bubble is added to the container only after its params are
                                // set. When the container is null, the params are still applied
                                // but the bubble is not added.
                                ViewGroup viewGroup = controller.container;
                                if (viewGroup != null) {
                                    BubbleTextView bubbleTextView2 = controller.bubbleView;
                                    if (bubbleTextView2 != null) {
                                        viewGroup.addView(bubbleTextView2);
                                    }
                                }
                            }
                        }
                        break;
                    }
                case 3:
                    {
                        // Case 3: passes the raw features response to the lazily obtained
                        // configuration handler, then calls onFeaturesSaved. The configurations
                        // are therefore parsed before the saved callback runs.
                        FeaturesFetcher fetcher = (FeaturesFetcher) this.target;
                        Intrinsics.checkNotNullParameter(fetcher, "this$0");
                        String featuresResponse = (String) this.argument;
                        Intrinsics.checkNotNullParameter(featuresResponse, "$featuresResponse");
                        ((ReproConfigListener) fetcher.configHandler.getValue()).parseConfigurations(featuresResponse);
                        fetcher.onFeaturesSaved();
                        break;
                    }
                case 5:
                    {
                        // Case 5: routes a chat event. chatState.first holds ChatSettings, and
                        // chatState.second is a LinkedHashMap from message id to payload for
                        // payloads the attachment cache did not accept.
                        ChatEvent event = (ChatEvent) this.target;
                        TaggedPair chatState = (TaggedPair) this.argument;
                        Intrinsics.checkNotNullParameter(event, "$event");
                        Intrinsics.checkNotNullParameter(chatState, "this$0");
                        if (event instanceof ChatSettingsEvent) {
                            ChatSettingsEvent settingsEvent = (ChatSettingsEvent) event;
                            ChatSettings chatSettings = (ChatSettings) chatState.first;
                            chatSettings.getClass();
                            KProperty property = ChatSettings.properties[0];
                            ((Boolean) ChatSettings.enabledDelegate.getValue(property, chatSettings)).booleanValue();
                        } else if (event instanceof MessageSavedEvent) {
                            MessageSavedEvent savedEvent = (MessageSavedEvent) event;
                            // A saved message without a payload is ignored.
                            if (savedEvent.payload != null) {
                                // If com.instabug.bug.o_2.e().a_3 is a listener whose
                                // chatMessageId equals this message id, the payload goes onto that
                                // listener. run() then returns without touching the cache.
                                if (com.instabug.bug.o_2.e().a_3 != null) {
                                    BugReportListener bugReportListener = com.instabug.bug.o_2.e().a_3;
                                    if (bugReportListener != null && bugReportListener.chatMessageId == savedEvent.messageId) {
                                        BugReportListener bugReportListener2 = com.instabug.bug.o_2.e().a_3;
                                        if (bugReportListener2 == null) {
                                            return;
                                        }
                                        bugReportListener2.chatPayload = savedEvent.payload;
                                        return;
                                    }
                                }
                                // Otherwise the payload is written to the attachment cache. When
                                // update returns false, the payload is parked in the pending map
                                // for a later synced event; when it succeeds, a sync is scheduled.
                                AttachmentCache cached = DeviceUtils.getCacheManager();
                                Long l = savedEvent.messageId;
                                String str2 = savedEvent.payload;
                                if (!((AttachmentCacheImpl) cached).update(l, str2)) {
                                    ((LinkedHashMap) chatState.second).put(savedEvent.messageId, savedEvent.payload);
                                } else {
                                    SyncScheduler.INSTANCE.schedule();
                                }
                            }
                        } else if (event instanceof MessageSyncedEvent) {
                            // When a message finishes syncing and a payload was parked for its id,
                            // the payload is written to the cache, dropped from the map and a sync
                            // is scheduled. Ids not in the map change nothing.
                            MessageSyncedEvent syncedEvent = (MessageSyncedEvent) event;
                            LinkedHashMap wrappedMap = (LinkedHashMap) chatState.second;
                            if (wrappedMap.containsKey(syncedEvent.messageId)) {
                                long messageId = syncedEvent.messageId;
                                String str3 = (String) wrappedMap.get(messageId);
                                if (str3 != null) {
                                    AttachmentCache cached2 = DeviceUtils.getCacheManager();
                                    Long l2 = messageId;
                                    ((AttachmentCacheImpl) cached2).update(l2, str3);
                                    // The map keys are boxed Longs, so remove uses Long.valueOf to
                                    // match them.
                                    wrappedMap.remove(Long.valueOf(messageId));
                                    SyncScheduler.INSTANCE.schedule();
                                }
                            }
                        }
                        break;
                    }
                case 6:
                    {
                        // Case 6: hands the report event to the static dispatch together with the
                        // target dispatcher.
                        ReportEvent event5 = (ReportEvent) this.argument;
                        EventDispatcher.dispatch((EventDispatcher) this.target, event5);
                        break;
                    }
                case 7:
                    {
                        // Case 7: blocks the thread running it for the announcement's delay, then
                        // shows the announcement. For example, a delay of 5 seconds sleeps 5000
                        // ms.
                        Announcement announcement = (Announcement) this.argument;
                        ((AnnouncementScheduler) this.target).getClass();
                        try {
                            // Multiplying by 1000L promotes the product to long, so a large second
                            // count is not truncated to int before sleeping.
                            Thread.sleep(announcement.target.frequency.schedule.delaySeconds * 1000L);
                            AnnouncementScheduler.show(announcement);
                        } catch (InterruptedException e) {
                            // An interrupt skips showing the announcement. Only types 101 and 100
                            // are logged, with messages for the update and the what's-new
                            // announcements; other types stop silently.
                            if (announcement.type == 101) {
                                AccessUtils.errorWithCause("IBG-Surveys", "Something went wrong while scheduling update msg announcement", e);
                            } else if (announcement.type == 100) {
                                AccessUtils.errorWithCause("IBG-Surveys", "Something went wrong while scheduling what's new announcement", e);
                            }
                        }
                        break;
                    }
                case 9:
                    {
                        // Case 9: sets the text on the target's o0 view when that view exists. The
                        // argument must be a String or null.
                        TextView o0 = ((com.instabug.bug.view.reporting.o_2) this.target).o0;
                        if (o0 != null) {
                            o0.setText((String) this.argument);
                        }
                        break;
                    }
                case 10:
                    // Cases 10, 11, 17 and 27 forward their two objects to static plugin helpers.
                    // The parameter order differs per helper and must match these casts.
                    ChatPlugin.c((Context) this.target, (List) this.argument);
                    break;
                case 11:
                    ChatPlugin.d((ChatPlugin) this.target, (Context) this.argument);
                    break;
                case 12:
                    {
                        // Case 12: passes the annotation object to the static helper on
                        // AnnotationView, with the view first.
                        com.instabug.chat.annotation.n_2 annotation = (com.instabug.chat.annotation.n_2) this.argument;
                        AnnotationView.a((AnnotationView) this.target, annotation);
                        break;
                    }
                case 13:
                    {
                        // Case 13: builds the SDK from builder state on the current thread. The
                        // shared TaggedCallback and the build start time are set even when the
                        // build is then skipped.
                        com.instabug.library.e_2 builder = (com.instabug.library.e_2) this.target;
                        Feature.State state = (Feature.State) this.argument;
                        builder.getClass();
                        SettingsManager.getInstance().getClass();
                        Application application = (Application) com.instabug.library.f_2.c.getApplicationContext();
                        // TaggedCallback is created once with the application and reused on later
                        // builds.
                        if (TaggedCallback.instance == null) {
                            TaggedCallback.instance = new TaggedCallback(28, application);
                        }
                        BuildTimings.buildStartTime = System.currentTimeMillis();
                        // Building needs builder.c non-null and builder.a non-blank after
                        // trimming. A null builder.c skips silently; a blank builder.a logs a
                        // warning and aborts.
                        if (builder.c != null) {
                            String str5 = builder.a;
                            if (str5 != null && !str5.trim().isEmpty()) {
                                // The core event bus subscription is made once and kept in
                                // ViewBindings.subscription, so repeated builds do not add more
                                // consumers.
                                if (ViewBindings.subscription == null) {
                                    ViewBindings.subscription = CoreEventBus.getInstance().subscribe(new EventConsumer(29));
                                }
                                AccessUtils.verbose("IBG-Core", "Building Instabug From BG thread, thread name: " + Thread.currentThread().getName());
                                BuildInfo.INSTANCE.getClass();
                                KProperty property = BuildInfo.properties[0];
                                BuildInfo.delegate.setValue(property, "IBG-CPV-NOT-SET");
                                // The object from u_2.g is wrapped into a new f_2 and stored in
                                // the static f_2.b before any feature or plugin setup.
                                u_2 instabug = u_2.g(builder.c);
                                com.instabug.library.f_2.b = new com.instabug.library.f_2(instabug);
                                Context context2 = builder.b;
                                // Logging is configured once: a named executor, a file writer
                                // bound to builder.b and default limits, stored in
                                // AccessUtils.loggingBuilder.
                                if (AccessUtils.loggingBuilder == null) {
                                    LoggingConfig loggingConfig = new LoggingConfig(9);
                                    loggingConfig.executor = com.instabug.library.util.threading.c_2.h("LoggingExecutor");
                                    loggingConfig.writer = new LogFileWriter(context2);
                                    loggingConfig.settings = LogLimits.create();
                                    AccessUtils.loggingBuilder = loggingConfig;
                                }
                                // Any state other than ENABLED, including null, counts as
                                // disabled. isEnabled decides the stored feature state, the final
                                // SDK state and the persisted last state below.
                                boolean isEnabled = state == Feature.State.ENABLED;
                                v_2.h().c("INSTABUG", isEnabled ? Feature.State.ENABLED : Feature.State.DISABLED);
                                instabug.getClass();
                                // The state is BUILDING while features and plugins are set up. It
                                // is replaced with ENABLED or DISABLED only after the earlier
                                // steps in the try block succeed.
                                u_2.h(InstabugState.BUILDING);
                                // Goes through each id in builder.n. Only ids 18 and 19 produce a
                                // notice, and only when both f_2 checks pass and the app is
                                // debuggable; each id gets its own suffix in the message.
                                for (Integer feature : (ArrayList<Integer>) builder.n) {
                                    // The DeprecationNotifier singleton is created lazily on first
                                    // use.
                                    if (DeprecationNotifier.instance == null) {
                                        DeprecationNotifier.instance = new DeprecationNotifier();
                                    }
                                    DeprecationNotifier notifier = DeprecationNotifier.instance;
                                    int it2 = feature;
                                    notifier.getClass();
                                    if (com.instabug.library.f_2.f() && com.instabug.library.f_2.g()) {
                                        Context appContext = com.instabug.library.f_2.c();
                                        // Only logged for debuggable apps.
                                        if (appContext != null && (appContext.getApplicationInfo().flags & 2) != 0
                                                && (it2 == 19 || it2 == 18)) {
                                            Log.i("INSTABUG",
                                                    new StringBuilder("\n\nIn this release, we\u2019re improving the in-app communication experience. Now, your end user will have a unified experience while sending you a report independently from its type. Whether it is a bug, improvement, or question, they\u2019ll see the same experience.\n\nThe Chats class and its methods have been deprecated, and while they still function, they will be completely removed in a future release. For more details about this API\u2019s replacement, check the docs here: ")
                                                    .append("https://docs.instabug.com/docs/android-sdk-8-6-migration-guide#section-"
                                                    .concat(it2 != 18 ? it2 != 19 ? "" : "setstate" : "show"))
                                                    .append(".\n\nIf you have any questions please reach out to us through contactus@instabug.com.")
                                                    .toString());
                                        }
                                    }
                                }
                                SettingsManager settingsManager = SettingsManager.getInstance();
                                String str6 = builder.a;
                                settingsManager.getClass();
                                // The token is stored in CoreSettings only after the checks above,
                                // and before any plugin is initialized.
                                CoreSettings.getInstance().appToken = str6;
                                DiagnosticsManager networkRequestsHandler = (DiagnosticsManager) ServiceLocator.diagnosticsManager.getValue();
                                networkRequestsHandler.getClass();
                                // Registers a diagnostics listener under the name
                                // NetworkDiagnostics, on the manager supplied by the
                                // ServiceLocator.
                                DiagnosticsListener diagnosticsListener = new DiagnosticsListener(networkRequestsHandler, 3);
                                networkRequestsHandler.registry.register("NetworkDiagnostics", diagnosticsListener);
                                CoreSettings.getInstance().builderOptions = builder.d;
                                Context context3 = builder.b;
                                AccessUtils.debug("IBG-Core", "Initializing plugins");
                                // Plugins load once per process under the lock on f_2.a. The list
                                // stays null until the first build fills it, and later builds skip
                                // loading.
                                synchronized (com.instabug.library.core.plugin.f_2.a) {
                                    if (com.instabug.library.core.plugin.f_2.b == null) {
                                        com.instabug.library.core.plugin.f_2.b = new ArrayList<>();
                                        String[] strArr = {"com.instabug.compose.ComposePlugin",
                                                "com.instabug.crash.CrashPlugin",
                                                "com.instabug.ndkcrash.NDKCrashPlugin",
                                                "com.instabug.survey.SurveyPlugin", "com.instabug.chat.ChatPlugin",
                                                "com.instabug.bug.BugPlugin",
                                                "com.instabug.featuresrequest.FeaturesRequestPlugin",
                                                "com.instabug.apm.APMPlugin"};
                                        // Each of the 8 class names is tried by reflection. Names
                                        // absent at runtime are logged and skipped, so only
                                        // plugins present in the app end up in the list, in the
                                        // order listed. An exception thrown by init is not caught
                                        // here and leaves through the outer catch.
                                        for (int index = 0; index < 8; index++) {
                                            String pluginClassPath = strArr[index];
                                            try {
                                                // newInstance needs an accessible no-argument
                                                // constructor, and the cast requires each class to
                                                // be a com.instabug.library.core.plugin.a_2.
                                                com.instabug.library.core.plugin.a_2 plugin = (com.instabug.library.core.plugin.a_2) Class.forName(pluginClassPath)
                                                        .newInstance();
                                                plugin.init(context3);
                                                com.instabug.library.core.plugin.f_2.b.add(plugin);
                                                AccessUtils.verbose("IBG-Core", "pluginClassPath: " + pluginClassPath);
                                            } catch (ClassNotFoundException unused) {
                                                AccessUtils.debug("IBG-Core", "Can't load " + pluginClassPath);
                                            } catch (InstantiationException unused2) {
                                                AccessUtils.error("IBG-Core", "InstantiationException Can't get: " + pluginClassPath);
                                            } catch (IllegalAccessException unused3) {
                                                AccessUtils.error("IBG-Core", "IllegalAccessException Can't get: " + pluginClassPath);
                                            }
                                        }
                                    }
                                }
                                // Persists isEnabled as sdk_last_state_enabled using apply, so the
                                // disk write happens asynchronously.
                                Object value = new SettingsPreferences(builder.b, 0).editorLazy.getValue();
                                Intrinsics.checkNotNullExpressionValue(value, "<get-editor>(...)");
                                ((SharedPreferences.Editor) value).putBoolean("sdk_last_state_enabled", isEnabled).apply();
                                y_2.c(SettingsManager.getInstance());
                                // Failures from here on are logged and swallowed. If the failure
                                // comes before the final state is set, the state stays BUILDING,
                                // and the build end time is still recorded.
                                try {
                                    PluginRegistry.INSTANCE.register(builder.p);
                                    o_2 os = builder.o;
                                    if (SettingsManager.getInstance() != null) {
                                        CoreSettings.getInstance().reproConfigurations = os;
                                    }
                                    // Repro configurations are stored on CoreSettings and
                                    // published as a ReproConfigEvent before the final state is
                                    // set.
                                    CommonUtils.dispatch(new ReproConfigEvent(CommonUtils.toMap(os.a)));
                                    // Calls j() before the state change and d(), builder.b() and
                                    // builder.a(isEnabled) after it, in that order.
                                    instabug.j();
                                    u_2.h(isEnabled ? InstabugState.ENABLED : InstabugState.DISABLED);
                                    instabug.d();
                                    builder.b();
                                    builder.a(isEnabled);
                                    AccessUtils.verbose("IBG-Core", "SDK Built");
                                } catch (Exception e2) {
                                    AccessUtils.errorWithCause("IBG-Core", "Error while building the sdk: ", e2);
                                }
                                // Runs on both the success and the failure path of the try above.
                                BuildTimings.recordBuildEnd(System.currentTimeMillis());
                            } else {
                                AccessUtils.warn("IBG-Core", "Invalid application token. Abort building the SDK");
                            }
                        }
                        break;
                    }
                case 14:
                    {
                        // Case 14: persists two feature maps to the instabug preferences, writing
                        // one boolean per key.
                        Context notNullContext = (Context) this.argument;
                        v_2 featuresManager = (v_2) this.target;
                        featuresManager.getClass();
                        try {
                            PreferencesWrapper prefs = ServiceLocator.getPreferences(notNullContext, "instabug");
                            // When no preferences are available, the features are not saved;
                            // f_2.h() is called and run() returns.
                            if (prefs == null) {
                                AccessUtils.error("IBG-Core", "Couldn't save features because SharedPref is not available, Instabug will be paused");
                                com.instabug.library.f_2.h();
                                return;
                            }
                            PreferencesEditor editor = (PreferencesEditor) prefs.edit();
                            ConcurrentHashMap availability = featuresManager.c;
                            // Availability keys get the suffix AVAIL, and only String keys are
                            // written; for example, key CHATS with true becomes CHATSAVAIL = true.
                            // Experimental keys get EXP_AVAIL instead, giving CHATSEXP_AVAIL.
                            for (Object key : availability.keySet()) {
                                if (key instanceof String) {
                                    String it3 = key + "AVAIL";
                                    boolean booleanValue = (Boolean) availability.get(key);
                                    editor.putBoolean(it3, booleanValue);
                                }
                            }
                            ConcurrentHashMap experimental = featuresManager.d;
                            for (String str7 : (Set<String>) experimental.keySet()) {
                                String str8 = str7 + "EXP_AVAIL";
                                boolean booleanValue = (Boolean) experimental.get(str7);
                                editor.putBoolean(str8, booleanValue);
                            }
                            // Both maps go through one editor and a single apply, so they are
                            // committed together.
                            editor.apply();
                            break;
                        } catch (OutOfMemoryError e3) {
                            AccessUtils.error("IBG-Core", "Couldn't save features because memory is low, Instabug will be paused");
                            com.instabug.library.f_2.h();
                            return;
                        }
                    }
                case 15:
                    {
                        // Case 15: runs the command at priority 10, Android's background thread
                        // priority. Anything the command throws is logged rather than rethrown,
                        // and the message names the factory's a field.
                        Runnable command = (Runnable) this.argument;
                        com.instabug.library.util.threading.d_2 threadFactory = (com.instabug.library.util.threading.d_2) this.target;
                        threadFactory.getClass();
                        try {
                            android.os.Process.setThreadPriority(10);
                            command.run();
                        } catch (Throwable th) {
                            AccessUtils.error("IBG-Core", "Creating new thread (" + threadFactory.a + ") threw an exception: " + th);
                        }
                        break;
                    }
                case 16:
                    {
                        p_2 worker = (p_2) this.target;
                        Intrinsics.checkNotNullParameter(worker, "this$0");
                        // Case 16: records the current thread on the worker only while the command
                        // runs. The finally block clears it even if the command throws; a null
                        // command just sets and clears it.
                        worker.c = Thread.currentThread();
                        Runnable command = (Runnable) this.argument;
                        try {
                            if (command != null) {
                                command.run();
                            }
                        } finally {
                            worker.c = null;
                        }
                        break;
                    }
                case 17:
                    SurveyPlugin.c((SurveyPlugin) this.target, (Context) this.argument);
                    break;
                case 18:
                    {
                        // Case 18: makes the argument the only active account. Every stored
                        // account is compared with it by id; matches become active and all others
                        // inactive.
                        AccountRepository repository = (AccountRepository) this.target;
                        ArrayList<UserAccountJson> accounts = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) repository.accounts);
                        UserAccountJson newAccount = (UserAccountJson) this.argument;
                        boolean isAlreadyExist = false;
                        for (UserAccountJson user : accounts) {
                            boolean isSame = AppUtils.equalsById(user, newAccount);
                            if (isSame) {
                                isAlreadyExist = true;
                            }
                            user.isActive = isSame;
                        }
                        // A new account is appended as given and keeps its own isActive value. For
                        // example, [A active, B] plus C gives [A inactive, B inactive, C].
                        if (!isAlreadyExist) {
                            accounts.add(newAccount);
                        }
                        // Works on a mutable copy and saves the whole list back;
                        // repository.accounts itself is not edited here.
                        repository.saveAccounts(accounts);
                        break;
                    }
                case 19:
                    {
                        // Case 19: finds the first stored account that matches the pending action
                        // by id, leaving index at -1 when none matches. For example, a match on
                        // the third account gives index 2.
                        AccountRepository repository = (AccountRepository) this.target;
                        Iterator iterator = repository.accounts.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (AppUtils.equalsById((UserAccountJson) iterator.next(), (SheetPendingAction) this.argument)) {
                                break;
                            }
                            index++;
                        }
                        // Only a found index removes an entry, from a copy that is saved back
                        // through saveAccounts. A missing account changes nothing.
                        if (index >= 0) {
                            ArrayList accounts = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) repository.accounts);
                            accounts.remove(index);
                            repository.saveAccounts(accounts);
                        }
                        break;
                    }
                case 21:
                    {
                        // Case 21: fans an event out to each subscriber on that subscriber's
                        // executor, pairing it with the previous event from getCallback. It then
                        // stores the new event as the previous one for the next call.
                        ApmConfigurator apmConfigurator = (ApmConfigurator) this.target;
                        ReportEvent ttid = (ReportEvent) this.argument;
                        // Holds the subscriber set's monitor while iterating, so code that locks
                        // the same set cannot change it mid-loop.
                        synchronized ((Set) apmConfigurator.listener) {
                            for (ReportSubscriber subscriber : (Set<ReportSubscriber>) apmConfigurator.listener) {
                                TaggedPair pair = new TaggedPair(ttid, 19, apmConfigurator.getCallback());
                                subscriber.getClass();
                                // Id 25 makes the scheduled instance run the subscriber branch,
                                // with the pair as target.
                                SwitchingRunnable task = new SwitchingRunnable(pair, 25, subscriber);
                                subscriber.executor.execute(task);
                            }
                        }
                        // Updated only after the loop, so every subscriber in this round is paired
                        // with the same previous event.
                        apmConfigurator.setCallback(ttid);
                        break;
                    }
                case 22:
                    {
                        // Case 22: stores the finished view hierarchy as JSON on
                        // com.instabug.bug.o_2.e().a_3, then marks it DONE, posts COMPLETED and
                        // clears inProgress. If a_3 is null, or becomes null between the two
                        // checks, none of the last three steps happen.
                        ViewInspector inspector = (ViewInspector) this.target;
                        ViewHierarchy viewHierarchy = (ViewHierarchy) this.argument;
                        Intrinsics.checkNotNullParameter(inspector, "this$0");
                        AccessUtils.debug("IBG-BR", "Activity view inspection done successfully");
                        if (com.instabug.bug.o_2.e().a_3 != null) {
                            BugReportListener bugReportListener3 = com.instabug.bug.o_2.e().a_3;
                            Intrinsics.checkNotNull(bugReportListener3);
                            bugReportListener3.viewHierarchy = ViewInspector.toJson(viewHierarchy).toString();
                            if (com.instabug.bug.o_2.e().a_3 != null) {
                                BugReportListener bugReportListener4 = com.instabug.bug.o_2.e().a_3;
                                Intrinsics.checkNotNull(bugReportListener4);
                                bugReportListener4.viewHierarchyState = a$c.DONE;
                                InspectionEventBus.getInstance().post(c$b.COMPLETED);
                                inspector.inProgress = false;
                            }
                        }
                        break;
                    }
                case 23:
                    {
                        // Case 23: saves the announcement and stamps last_announcement_time with
                        // the current time before looking at the view.
                        BasePresenter presenter = (AnnouncementPresenter) this.target;
                        Announcement announcement = (Announcement) this.argument;
                        presenter.getClass();
                        AppUtils.saveAnnouncement(announcement);
                        if (AnnouncementPrefs.getInstance() != null) {
                            AnnouncementPrefs announcementPrefs = AnnouncementPrefs.getInstance();
                            long currentTimeMillis = TimeUtils.currentTimeMillis();
                            SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) announcementPrefs.editor;
                            if (prefsEditor != null) {
                                prefsEditor.putLong("last_announcement_time", currentTimeMillis);
                                prefsEditor.apply();
                            }
                        }
                        // The view is held weakly. When it is gone or has no context, the asset
                        // table and the cache are left as they are.
                        AnnouncementView view = (AnnouncementView) ((WeakReference) presenter.viewReference).get();
                        if (view != null && ((BaseActivityView) view).getViewContext() != null) {
                            // For type 100, every row of announcement_assets_table is deleted in
                            // one transaction under the lock on ErrorHandler.class. The finally
                            // block ends the transaction and closes the database even if the
                            // delete throws.
                            if (announcement.type == 100) {
                                synchronized (ErrorHandler.class) {
                                    SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();
                                    try {
                                        db.beginTransaction();
                                        db.delete("announcement_assets_table", null, null);
                                        db.setTransactionSuccessful();
                                    } finally {
                                        db.endTransaction();
                                        db.close();
                                    }
                                }
                            }
                            // The in-memory announcement cache is cleared, and then an
                            // AnnouncementRunnable is posted to the UI thread. The view must be an
                            // AnnouncementActivity for this cast to succeed.
                            AnnouncementCache.getInstance().clear();
                            AnnouncementActivity announcementActivity = (AnnouncementActivity) view;
                            announcementActivity.runOnUiThread(new AnnouncementRunnable(announcementActivity));
                        }
                        break;
                    }
                case 25:
                    {
                        // Case 25: first is the new event and second the previous one, as built in
                        // case 21. A null new event does nothing.
                        TaggedPair pair = (TaggedPair) this.target;
                        ReportSubscriber subscriber = (ReportSubscriber) this.argument;
                        ReportEvent message = (ReportEvent) pair.first;
                        if (message != null) {
                            if (message instanceof CompletedEvent) {
                                // A completed event notifies the active completion subscriber with
                                // Unit.
                                EventSubscriber it5 = (EventSubscriber) subscriber.completionEmitter.activeSubscriber();
                                if (it5 != null) {
                                    it5.onEvent(Unit.INSTANCE);
                                }
                            } else if (message instanceof DataEvent) {
                                DataEvent message2 = (DataEvent) message;
                                ReportEvent destination = (ReportEvent) pair.second;
                                // A data event is delivered together with the previous event only
                                // when the previous event is null or completed. A data event that
                                // directly follows another data event is therefore dropped.
                                if (destination == null || destination instanceof CompletedEvent) {
                                    EventSubscriber it6 = (EventSubscriber) subscriber.messageEmitter.currentSubscriber();
                                    if (it6 != null) {
                                        it6.onEvent(new Pair(message2, destination));
                                    }
                                }
                            }
                        }
                        break;
                    }
                case 26:
                    {
                        // Case 26: passes the started activity to a new ActivityTask on the
                        // monitor's executor, together with a fresh TimeProvider(1).
                        ActivityMonitor monitor = (ActivityMonitor) this.target;
                        Intrinsics.checkNotNullParameter(monitor, "this$0");
                        Activity startedActivity = (Activity) this.argument;
                        Intrinsics.checkNotNullParameter(startedActivity, "$activity");
                        TimeProvider timeProvider = new TimeProvider(1);
                        ActivityTask task = new ActivityTask(monitor, startedActivity, monitor, startedActivity, timeProvider, 0);
                        monitor.executor.execute(task);
                        break;
                    }
                case 27:
                    CrashPlugin.b((CrashPlugin) this.target, (o_2) this.argument);
                    break;
                case 28:
                    {
                        // Case 28: sends the hub event to every DataStore among the controller's
                        // directories, each through its own async executor. Other entries in that
                        // collection are skipped.
                        HubHolder controller = (HubHolder) this.target;
                        HubEvent event6 = (HubEvent) this.argument;
                        Intrinsics.checkNotNullParameter(event6, "$event");
                        Object unit;
                        try {
                            IbgLogger.verbose("[Hub] Controller received new event " + event6);
                            IbgLogger.debug("[Hub] Delegating event to registered stores ...", "IBG-Core");
                            Iterable stores = controller.directories;
                            ArrayList list = new ArrayList<>();
                            for (Object store : stores) {
                                if (store instanceof DataStore) {
                                    list.add(store);
                                }
                            }
                            for (DataStore dataStore : (ArrayList<DataStore>) list) {
                                // Stores of kind 0 get SwitchLambda id 22, and every other kind
                                // gets id 23.
                                switch (dataStore.kind) {
                                    case 0:
                                        Intrinsics.checkNotNullParameter(event6, "event");
                                        dataStore.executeAsync(new SwitchLambda(dataStore, 22, event6));
                                        break;
                                    default:
                                        Intrinsics.checkNotNullParameter(event6, "event");
                                        dataStore.executeAsync(new SwitchLambda(dataStore, 23, event6));
                                        break;
                                }
                            }
                            // Success and failure both end as a Kotlin result value, so
                            // reportIfFailed below logs a thrown error instead of letting it leave
                            // run().
                            unit = Unit.INSTANCE;
                        } catch (Throwable next) {
                            unit = kotlin.ResultKt.createFailure(next);
                        }
                        ErrorHandler.reportIfFailed(unit, "[Hub] Error while delegating new event to hub data stores.", null, 6);
                        break;
                    }
                default:
                    {
                        // Default branch: initializes the hub using the argument as the ALID. The
                        // id is stored on the logger before any directory work.
                        HubHolder controller = (HubHolder) this.target;
                        Logger hubState = controller.logger;
                        String uuid = (String) this.argument;
                        Object unit2;
                        try {
                            IbgLogger.verbose("[Hub] Hub is being initialized with ALID ".concat(uuid));
                            hubState.alid = uuid;
                            hubState.getClass();
                            // The DataHub is built only if the context, its internal directory and
                            // the DirectoryRef from com.google.common.reflect.e_2.u0 are all
                            // non-null; otherwise dataHub stays null.
                            Context context4 = com.instabug.library.f_2.c();
                            DataHub dataHub = null;
                            if (context4 != null) {
                                File internalDirectory = InstabugUtils.getInternalDirectory(context4);
                                if (internalDirectory != null) {
                                    DirectoryRef pathRef = com.google.common.reflect.e_2.u0(internalDirectory);
                                    if (pathRef != null) {
                                        dataHub = new DataHub(hubState.alid, pathRef);
                                    }
                                }
                            }
                            if (dataHub != null) {
                                IbgLogger.info("[Hub] ALID directory is being created " + dataHub);
                                // The creation operation runs before the trimming operation, both
                                // over the same DataHub.
                                DirectoryOperation createOperation = new DirectoryOperation(5);
                                DirectoryFilter createFilter = new DirectoryFilter(1);
                                new FileOperation(createFilter, 9, createOperation).operateOnSpan(dataHub);
                                IbgLogger.debug("[Hub] Directories is being trimmed to 100 limit", "IBG-Core");
                                DirectoryOperation trimOperation = new DirectoryOperation(3);
                                DirectoryFilter trimFilter = new DirectoryFilter(2);
                                new FileOperation(trimFilter, 9, trimOperation).operateOnSpan(dataHub);
                                IbgLogger.info("[Hub] Registered stores is being initialized with " + dataHub);
                                Iterable stores = controller.directories;
                                ArrayList destination3 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(stores, 10));
                                // Each store starts initializing with the hub on its own executor,
                                // and all futures are then awaited. The stores run in parallel,
                                // but the hub is published only after every one of them has
                                // finished.
                                for (DataStore dataStore2 : (Iterable<DataStore>) stores) {
                                    dataStore2.getClass();
                                    destination3.add(dataStore2.submitAsync(new SwitchLambda(dataStore2, 20, dataHub)));
                                }
                                for (Future future : (ArrayList<Future>) destination3) {
                                    future.get();
                                }
                            } else {
                                IbgLogger.error("[Hub] Directory creation produced null.", "IBG-Core");
                            }
                            // Assigned even when dataHub is null, replacing any earlier hub. An
                            // exception from a store's future skips this assignment and is
                            // reported below.
                            controller.hub = dataHub;
                            unit2 = Unit.INSTANCE;
                        } catch (Throwable next2) {
                            unit2 = kotlin.ResultKt.createFailure(next2);
                        }
                        ErrorHandler.reportIfFailed(unit2, "[Hub] Error while initializing hub controller.", null, 6);
                        break;
                    }
            }
        } catch (Throwable th2) {
            // The cast inside sneakyThrow is erased, so the original throwable, checked or not,
            // reaches the caller unchanged; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(th2);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the unchecked cast does no
        // runtime check. This line therefore throws the argument itself and never returns.
        throw (T) thrown;
    }
}
