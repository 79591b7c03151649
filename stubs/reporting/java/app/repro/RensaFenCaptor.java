/* Stand-in for the user-steps captor of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * One captor (ServiceFactory kind 16) keeps the recorded steps and runs step work on its own executor. The members that build
 * steps keep them per screen (RealmObjectContext, newest last), each screen with its steps (NonFatalRecord). */
package app.repro;

import android.graphics.Bitmap;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import reporting.log.ScreenshotLog;

public final class RensaFenCaptor {
    /** The one captor; ServiceFactory kind 16 creates it under the class lock. */
    public static RensaFenCaptor instance;

    /** Step work runs here, one task after another in the order given. */
    public final Executor executor;
    /** The recorded steps, oldest first. */
    public final StepStore storage = new StepStore();
    /** The same store, as the gesture listener reaches it to take back the last tap step. */
    public final StepStore recorder = storage;
    public int stepCount;
    /** Set when APPLICATION_BACKGROUND was added as the last step. */
    public boolean inBackground;
    /** Set while an APPLICATION_FOREGROUND step is still to be added. */
    public boolean foregroundPending;
    /** The capture stage; at stages 7 and 8 no visual step is added. */
    public int stage;
    /** The activity the steps are captured from, held weakly. */
    public WeakReference activityRef;
    /** An APPLICATION_FOREGROUND step built while no compose screen was open; flushPending adds it. */
    public NonFatalRecord pendingEvent;

    public RensaFenCaptor(Executor executor) {
        this.executor = executor;
    }

    /** The newest screen, or null while none was recorded. */
    public RealmObjectContext lastEntry() {
        return (RealmObjectContext) storage.deque.peekLast();
    }

    /** The screen that steps are added to now: the newest one. */
    public RealmObjectContext getCurrentSession() {
        return lastEntry();
    }

    /**
     * Adds a step of the given type, on the given view (message, of class viewClass), to the newest
     * screen; with no screen yet, one with no name is opened for it.
     */
    public void addStep(String eventType, String message, String viewClass) {
        RealmObjectContext screen = lastEntry();
        if (screen == null) {
            screen = new RealmObjectContext(null, java.util.UUID.randomUUID().toString(), null);
            storage.deque.add(screen);
        }
        DeleteSessionTask builder = ErrorConstants.create(eventType);
        builder.payload = screen.payload;
        builder.owner = screen.owner;
        builder.message = message;
        builder.flag = false;
        builder.extra = null;
        NonFatalRecord step = builder.build();
        step.token = viewClass;
        screen.addEvent(step);
        stepCount++;
    }

    /**
     * Adds the step of a touch on a described view (DeferredTask kind 1): a step of type stepType
     * on the screen named screenName, whose view is viewName with its icon file (null without one),
     * described under the given repro mode. A step on another screen than the newest opens a
     * screen for it.
     */
    public void addVus(Object mode, String stepType, String screenName, String viewName, String icon) {
        RealmObjectContext screen = lastEntry();
        if (screen == null || !java.util.Objects.equals(screen.payload, screenName)) {
            if (screen != null) {
                screen.active = false;
            }
            screen = new RealmObjectContext(null, java.util.UUID.randomUUID().toString(), screenName);
            storage.deque.add(screen);
        }
        DeleteSessionTask builder = ErrorConstants.create(stepType);
        builder.payload = screen.payload;
        builder.owner = screen.owner;
        builder.message = viewName;
        builder.flag = false;
        builder.extra = null;
        NonFatalRecord step = builder.build();
        step.icon = icon;
        step.mode = mode;
        screen.addEvent(step);
        stepCount++;
    }

    /** Adds the parked APPLICATION_FOREGROUND step to the newest screen; it stays parked while there is none. */
    public void flushPending() {
        NonFatalRecord step = pendingEvent;
        RealmObjectContext screen = lastEntry();
        if (step == null || screen == null) {
            return;
        }
        screen.addEvent(step);
        stepCount++;
        pendingEvent = null;
    }

    /**
     * Attaches a screenshot to a screen of the steps (DeferredTask kind 0, once it is read back from the screenshots
     * directory; BitmapLoadTask, once a capture is done): the screen keeps its reference, the screenshot's name and
     * the id of the session it was taken in, and a screenshot log, when one is given, gets the bitmap. A null bitmap
     * (a missing or unreadable file, a failed capture) attaches nothing.
     */
    public void attachBitmap(String name, Bitmap bitmap, RealmObjectContext screen, String sessionId, ScreenshotLog log) {
        if (bitmap == null) {
            return;
        }
        screen.callback = new SheetCallback(name, sessionId);
        if (log != null) {
            log.screenshot = bitmap;
        }
    }

    /** Drops every recorded step. */
    public void clear() {
        storage.deque.clear();
    }

    /** The screen steps are added to now, under the name ConfigurationUpdateTask's keyboard step reads its id by. */
    public final CurrentScreen session = new CurrentScreen();

    /**
     * Adds a keyboard step (OPEN_KEYBOARD or CLOSE_KEYBOARD) to the screen of the given id when it
     * is still the newest one; with no screen, or a newer one open, the step is dropped.
     */
    public void logKeyboardEvent(String screenId, boolean open) {
        RealmObjectContext screen = lastEntry();
        if (screen == null || screenId == null || !screenId.equals(screen.owner)) {
            return;
        }
        addStep(open ? "OPEN_KEYBOARD" : "CLOSE_KEYBOARD", null, null);
    }

    public final class CurrentScreen {
        /** The id of the newest screen, or null while none was recorded. */
        public String getSessionId() {
            RealmObjectContext screen = lastEntry();
            return screen != null ? screen.owner : null;
        }
    }

    public static final class StepStore {
        public final LinkedBlockingDeque deque = new LinkedBlockingDeque();

        /** Takes back the newest step, if there is one. */
        public void removeLast() {
            deque.pollLast();
        }
    }

    /** Set while a visual step's screenshot is being captured (from the capture request, com.instabug.featuresrequest.ui.custom.o_2's capture form, to onCaptureFinished). */
    public static volatile boolean capturing;

    /** Ends a visual step's capture, successful or not (TaskRunnable kind 6). */
    public static void onCaptureFinished() {
        capturing = false;
    }

    /** The activity's name as steps record it (app.access.AccessUtils.getActivityName). */
    public static String getActivityName(android.app.Activity activity) {
        return app.access.AccessUtils.getActivityName(activity);
    }
}
