/*
 * Turns touch gestures into user-step records. On API 29 and below, the constructor builds a
 * gesture detector and a scale detector on the context from f_2.c(). Above that, it builds them on
 * the current activity and subscribes the tracker to activity callbacks, so they are rebound on
 * resume and dropped when the bound activity is destroyed. GestureListener and
 * PinchGestureListener call recordGestureEvent and recordGestureAt, which skip points on the
 * floating invocation button, find the view under the point in the decor view tree and queue a
 * TaskRunnable on the USER-STEPS queue. recordInteraction labels a described target and passes it
 * to the repro captor's executor when recording is enabled.
 */
package app.gesture;

import app.core.util.ReportTask;
import app.twofactor.stepup.ActivityTracker;
import app.diagnostics2.LifecycleListener;
import app.diagnostics2.MultiModeHandler;
import app.diagnostics2.LifecycleSubscriber;
import app.events.TaskRunnable;
import app.factory.CacheManager;
import gesture2.GestureResolver;
import gesture2.ViewDescriber;
import invocationcore.InvocationManager;
import app.logging.CoreLogger;
import logging.AccessUtils;
import app.repro.ConfigAwareTask;
import app.repro.DeferredTask;
import app.repro.RensaFenCaptor;
import app.repro.RensaFenTask;

import com.instabug.bug.invocation.invoker.FloatingButtonInvoker$FloatingButton;
import com.instabug.library.f_2;

import gesture.InvocationEventListener;
import gesture.ScreenshotDetector;

import kotlin.jvm.internal.Intrinsics;

import providers.ValueProvider;

import kotlin.Pair;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class UserStepsTracker implements LifecycleListener {

   public static UserStepsTracker instance;
   public GestureDetector gestureDetector;
   public WeakReference scaleDetectorRef;
   /**
    * Weakly held, so the tracker alone does not keep the bound activity from being collected.
    * attachToActivity compares against it by identity.
    */
   public WeakReference activityRef;
   public LifecycleSubscriber stepRecorder;
   public final int longPressTimeout;
   public float downX;
   public float downY;
   /**
    * -1 stands for no tap seen yet, and lastLongPressTime uses -1 the same way.
    */
   public long lastTapTime;
   public final int tapTimeout;
   public long lastLongPressTime;
   /**
    * Set once GestureListener records a long press, and while true later long presses are ignored.
    * doubleTapRecorded works the same way for double taps.
    */
   public boolean longPressRecorded;
   public boolean doubleTapRecorded;

   public UserStepsTracker() {
      this.lastTapTime = -1;
      this.lastLongPressTime = -1;
      this.longPressRecorded = false;
      this.doubleTapRecorded = false;

      if (Build.VERSION.SDK_INT <= 29) {
         // If this context is null, no detectors are built, so gestures on this path are never
         // recorded.
         Context context = f_2.c();
         if (context != null) {
            this.gestureDetector = new GestureDetector(context, new GestureListener(this));
            this.scaleDetectorRef = new WeakReference(new ScaleGestureDetector(context, new PinchGestureListener(this)));
         }
      } else {
         this.attachToActivity();
         // Always null on a freshly built tracker, so this path always creates and subscribes the
         // lifecycle subscriber exactly once.
         if (this.stepRecorder == null) {
            this.stepRecorder = CacheManager.create(this);
            LifecycleSubscriber recorder = this.stepRecorder;

            recorder.subscribeIfNeeded();
         }
      }

      this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
      this.tapTimeout = 200;
   }

   public final void recordGestureEvent(String action, MotionEvent event) {
      if (event != null) {
         // Raw screen coordinates are truncated to whole pixels, e.g. a raw x of 120.7 becomes
         // 120.0. A null event records nothing.
         float x = (int)event.getRawX();

         float y = (int)event.getRawY();

         this.recordGestureAt(action, x, y);
      }
   }

   /**
    * Rebuilds both detectors when the current activity is not the bound one, compared by identity.
    * With no current activity the detectors are cleared, but activityRef still points at the old
    * activity. When both are null, nothing changes.
    */
   public final void attachToActivity() {

      Activity current = ActivityTracker.INSTANCE.getCurrentActivity();
      Activity previous = (activityRef != null) ? (Activity) activityRef.get() : null;

      if (current != previous) {
         gestureDetector = null;
         scaleDetectorRef = null;

         if (current != null) {
            activityRef = new WeakReference(current);
            gestureDetector = new GestureDetector(current, new GestureListener(this));
            scaleDetectorRef = new WeakReference(new ScaleGestureDetector(current, new PinchGestureListener(this)));
         }
      }
   }

   public final void recordGestureAt(String commentText, float focusX, float focusY) {

      // Gestures on the floating invocation button are not recorded
      boolean isFAB = false;
      InvocationManager realmContext = CacheManager.realmContext;
      int x = (int)focusX;
      int y = (int)focusY;

      // Without an invocation manager, no button filtering happens and the step goes straight on
      // to target lookup.
      if (realmContext != null) {
         AtomicReferenceArray listeners = (AtomicReferenceArray) realmContext.listeners;
         if (listeners != null) {
            // Only the first ScreenshotDetector in the array decides. The loop stops after it
            // whether or not the point hit the button.
            for (int i = 0; i < ((AtomicReferenceArray) realmContext.listeners).length(); i++) {

               InvocationEventListener listener = (InvocationEventListener) ((AtomicReferenceArray) realmContext.listeners).get(i);
               if (listener instanceof ScreenshotDetector) {

                  Rect bounds;

                  Reference buttonRef = ((ScreenshotDetector) listener).buttonRef;
                  if (buttonRef == null) {
                     bounds = new Rect();
                  } else {

                     FloatingButtonInvoker$FloatingButton fab = (FloatingButtonInvoker$FloatingButton) buttonRef.get();
                     float myX;
                     // A missing button, or one at 0 on either axis, gives an empty Rect. An empty
                     // Rect contains no point, so nothing is filtered.
                     if (fab != null && (myX = fab.e) != 0.0F) {
                        float myY;
                        if ((myY = fab.f) != 0.0F) {
                           int left = (int) myX;
                           int top = (int) myY;
                           int right = (int) (myX + (float) fab.getWidth());
                           int bottom = (int) (fab.f + (float) fab.getHeight());

                           // Example: a button at (100, 200) sized 50 by 50 gives bounds (100,
                           // 200, 150, 250). Point (120, 230) is inside and skipped, while (150,
                           // 230) is not, because Rect excludes its right and bottom edges.
                           bounds = new Rect(left, top, right, bottom);

                        } else {
                           bounds = new Rect();
                        }
                     } else {
                        bounds = new Rect();
                     }
                  }

                  isFAB = bounds.contains(x, y);
                  break;
               }
            }
         }

         if (isFAB) {
            return;
         }
      }

      // Steps need a current activity with a decor view; otherwise the gesture is dropped.
      Activity currentActivity = ActivityTracker.INSTANCE.getCurrentActivity();

      View decorView = (currentActivity != null) ?
              currentActivity.getWindow().getDecorView() : null;

      if (currentActivity == null || decorView == null)
         return;

      Pair result;
      try {

         GestureResolver gestureResolver = (GestureResolver) CacheManager.gestureResolver.getValue();
         gestureResolver.getClass();

         // Any failure while describing the view tree or finding the target is logged, and the
         // step is dropped.
         result = GestureResolver.findGestureTarget(CacheManager.viewTreeProvider.describe(decorView), focusX, focusY, commentText);

      } catch (Throwable e) {
         AccessUtils.logError("IBG-Core", "Error while locating UI component", e);
         return;
      }

      // A null pair means no target was found at the point.
      if(result == null)
         return;

      ViewDescriber describer = (ViewDescriber) result.getFirst();
      String description = (String) result.getSecond();
      // The described target, its label and the activity are queued on the USER-STEPS queue rather
      // than handled on the calling thread.
      com.instabug.library.util.threading.c_2.n("USER-STEPS", new TaskRunnable(this, describer, description, currentActivity, 3));
   }

   @Override
   public void onActivityStarted() { }

   /**
    * Labels and queues one repro step for a resolved target. It first blocks on the executor's
    * answer to whether recording is enabled. InterruptedException and ExecutionException from that
    * wait go up to the caller.
    */
   public static void recordInteraction(ViewDescriber describer, String comment, Context context) throws InterruptedException, ExecutionException {

      ConfigAwareTask instance = CacheManager.getInstance();

      instance.getClass();

      ValueProvider provider = new ValueProvider(11, instance);

      ReportTask task = new ReportTask(1, provider);

      if(!((Boolean) instance.executor.c(instance.tag, task).get()))
         return;

      Future future;
      try {
         // describeElement returns a Future that is not awaited here. It is passed unresolved to
         // the DeferredTask.
         future = describer.describeElement();
      } catch(IllegalArgumentException ex) {
         CoreLogger.logError("IBG-Core", "Error while adding repro interaction");
         return;
      }

      Reference originView = describer.originView;
      try {
         // The weak reference is read again before each check because the view may be collected
         // between reads. A cleared reference throws IllegalArgumentException, which ends at the
         // log line after the catch.
         Object origin = originView.get();
         if (origin == null) {
            throw new IllegalArgumentException("Origin View is null");
         }
         // A SeekBar step is labelled MOVE, whatever label the gesture gave.
         if ((View) origin instanceof SeekBar) {
            comment = "MOVE";
         }

         Object checkedOrigin = originView.get();
         if (checkedOrigin == null) {
            throw new IllegalArgumentException("Origin View is null");
         }
         // A CompoundButton's label follows its state at this moment, replacing the gesture's
         // label: checked gives DISABLE and unchecked gives ENABLE.
         if ((View) checkedOrigin instanceof CompoundButton) {

            Object buttonOrigin = originView.get();
            if (buttonOrigin == null) {
               throw new IllegalArgumentException("Origin View is null");
            }
            View view = (View) buttonOrigin;
            CompoundButton button = (view instanceof CompoundButton) ? (CompoundButton) view : null;

            boolean isChecked = false;
            if(button != null) {

               isChecked = button.isChecked();
            }

            String state;
            if (isChecked) {
               state = "DISABLE";
            } else {
               state = "ENABLE";
            }

            comment = state;
         }

         RensaFenTask rensaFenTask = CacheManager.getInstance();
         // The screen name is the simple class name of the passed context, e.g. a context of class
         // MainActivity gives MainActivity.
         String className = context.getClass().getSimpleName();
         rensaFenTask.getClass();
         Intrinsics.checkNotNullParameter(comment, "stepType");
         Intrinsics.checkNotNullParameter(describer, "finalTarget");

         // If the repro task has no listeners, nothing is queued.
         if(!rensaFenTask.hasListeners())
            return;

         RensaFenCaptor captor = rensaFenTask.captor;
         captor.getClass();
         captor.executor.execute(new DeferredTask(captor, future, describer, comment, className));
         return;
      } catch(IllegalArgumentException ex) {
      }
      // Reached only when the origin view was found cleared.
      CoreLogger.logError("IBG-Core", "Error while adding repro interaction");
   }

   @Override
   public void onActivityCreated() { }

   @Override
   public void onActivityResumed() {

      // Rebinds the detectors to the resumed activity on API 28 and above.
      if (Build.VERSION.SDK_INT >= 28) {
         this.attachToActivity();
      }
   }

   @Override
   public void onActivityPaused() { }

   @Override
   public void onActivityDestroyed() {

      // Detectors are cleared only if the bound activity is still reachable and reports itself
      // destroyed. An activity that was already collected leaves them in place until the next
      // rebind.
      if (Build.VERSION.SDK_INT >= 28 && activityRef != null) {

         Activity activity = (Activity) activityRef.get();
         if (activity != null && activity.isDestroyed()) {
            gestureDetector = null;
            scaleDetectorRef = null;
         }
      }
   }
}
