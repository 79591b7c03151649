/*
 * Routes GestureDetector callbacks to one of seven owners chosen by kind. Each callback switches
 * on kind, casts owner to the matching type, and either acts on it or falls back to the
 * SimpleOnGestureListener default. The swipe controllers share state with it: their handleTouch
 * sets swipeStarted, and onFling here acts only when that flag is set, then clears it.
 */
package gesture;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.instabug.chat.annotation.AnnotationHistory;
import com.instabug.chat.annotation.AnnotationItem;
import com.instabug.chat.annotation.AnnotationView;
import com.instabug.chat.annotation.ItemBounds;
import com.instabug.featuresrequest.ui.custom.IbFrRippleView;
import com.instabug.library.InstabugContextHolder;
import com.instabug.library.util.threading.ThreadRunner;
import com.instabug.library.view.ScaleImageView;

import app.callbacks2.ActivityCallbacks;
import app.device.DeviceUtils;
import invocationcore.InvocationManager;
import logging.SdkLogger;
import app.messages.MessageSwipeCallback;
import app.annotation.shapes.MagnifierShape;
import app.ui.player.RoundedLabel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {

    /** Selects which kind of owner this listener drives; each switch case casts the owner accordingly. */
    public final int kind;
    /**
     * Kinds 0 to 6 expect, in order, ThreeFingerSwipeController, MultiTouchSwipeController,
     * ScaleImageView, AnnotationView, IbFrRippleView, MessageSwipeCallback and ActivityCallbacks.
     * A mismatched pair fails with ClassCastException only when a case that uses it runs.
     */
    public final Object owner;

    public TouchGestureListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.kind) {
            case 2:
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                ScaleImageView scaleImageView = (ScaleImageView) this.owner;
                // Zooms back to middleScale only when the image is more than 0.1 above it;
                // otherwise it zooms to minScale. With min 1 and middle 2, a scale of 3 zooms by
                // 2/3 to 2, while 2.05 or 1.5 zooms to 1. zoomTo takes the ratio of target to
                // current scale between the two coordinates.
                if (scaleImageView.middleScale != scaleImageView.getScale()) {
                    float scale = scaleImageView.getScale();
                    float middleScale = scaleImageView.middleScale;
                    if (scale - middleScale > 0.1f) {
                        scaleImageView.zoomTo(x, middleScale / scaleImageView.getScale(), y);
                    } else {
                        scaleImageView.zoomTo(x, scaleImageView.minScale / scaleImageView.getScale(), y);
                    }
                } else {
                    scaleImageView.zoomTo(x, scaleImageView.minScale / scaleImageView.getScale(), y);
                }
                scaleImageView.applyMatrix();
                return super.onDoubleTap(motionEvent);
            case 3:
                AnnotationHistory history = ((AnnotationView) this.owner).history;
                AnnotationItem selectedItem = AnnotationView.selectedItem;
                // With no selected shape or no history, the double tap is still consumed, so
                // nothing else reacts to it.
                if (selectedItem == null || history == null) {
                    return true;
                }
                AnnotationItem currentItem = AnnotationView.selectedItem;
                if (currentItem != null) {
                    history.shapeStack.push(currentItem);
                }
                // Deselects by applying a copy of the bounds with selected set to false through
                // setBounds, instead of editing the existing bounds object.
                ItemBounds bounds = new ItemBounds(selectedItem.bounds);
                bounds.selected = false;
                selectedItem.setBounds(bounds);
                if (selectedItem.shape instanceof MagnifierShape) {
                    AnnotationView annotationView = (AnnotationView) this.owner;
                    annotationView.magnifierCount--;
                    annotationView.onMagnifierRemoved();
                }
                // The static selection is cleared before onShapesChanged and invalidate, so the
                // redraw shows no selected shape.
                AnnotationView.selectedItem = null;
                ((AnnotationView) this.owner).onShapesChanged();
                ((AnnotationView) this.owner).invalidate();
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.kind) {
            // Returning true marks the down as handled, which lets a caller that returns the
            // detector's result go on receiving the rest of the gesture.
            case 6:
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        float threshold;
        MotionEvent endEvent = motionEvent2;
        switch (this.kind) {
            case 0:
                ThreeFingerSwipeController threeFingerSwipeController = (ThreeFingerSwipeController) this.owner;
                // Counts only a leftward swipe whose horizontal travel is at least its vertical
                // travel. For example, start x 500, end x 200 and 100 of vertical drift gives 300
                // ≥ 100, so the SDK is invoked.
                if (motionEvent != null && motionEvent.getX() > endEvent.getX() && motionEvent.getX() - endEvent.getX() >= Math.abs(motionEvent.getY() - endEvent.getY()) && threeFingerSwipeController.swipeStarted) {
                    SdkLogger.log("IBG-Core", "Three fingers swiped left, invoking SDK");
                    // Stores the controller in the manager's currentInvoker, when that reference
                    // exists, before requesting the invocation with a null argument.
                    AtomicReference currentInvoker = (AtomicReference) InvocationManager.getInstance().currentInvoker;
                    if (currentInvoker != null) {
                        currentInvoker.set(threeFingerSwipeController);
                    }
                    threeFingerSwipeController.invocationListener.onInvocationRequested(null);
                }
                // Cleared on every fling, matched or not, so the next swipe needs a fresh
                // multi-finger move. Returning false leaves the fling unconsumed.
                threeFingerSwipeController.swipeStarted = false;
                return false;
            case 1:
                MultiTouchSwipeController multiTouchSwipeController = (MultiTouchSwipeController) this.owner;
                if (motionEvent != null && endEvent != null && motionEvent.getX() > endEvent.getX() && motionEvent.getX() - endEvent.getX() >= Math.abs(motionEvent.getY() - endEvent.getY()) && multiTouchSwipeController.swipeStarted) {
                    // Uses the same left-swipe test as kind 0, but the work is posted in the
                    // background as a GestureRunnable holding this listener.
                    ThreadRunner.runInBackground(new GestureRunnable(0, this));
                }
                multiTouchSwipeController.swipeStarted = false;
                return false;
            case 6:
                ActivityCallbacks callbacks = (ActivityCallbacks) this.owner;
                try {
                    float deltaY = endEvent.getY() - motionEvent.getY();
                    float deltaX = endEvent.getX() - motionEvent.getX();
                    float absX = Math.abs(deltaX);
                    float absY = Math.abs(deltaY);
                    // The axis with the larger travel decides the gesture. That axis must move
                    // more than 300 pixels at more than 800 per second, or the fling returns
                    // false. A rightward fling calls onStop and a leftward one calls onResume.
                    if (Math.abs(absX) > Math.abs(absY)) {
                        if (!(Math.abs(deltaX) > 300.0f && Math.abs(velocityX) > 800.0f)) {
                            return false;
                        }
                        if (deltaX > 0.0f) {
                            callbacks.onStop();
                            return true;
                        }
                        callbacks.onResume();
                        return true;
                    }
                    if (!(Math.abs(deltaY) > 300.0f && Math.abs(velocityY) > 800.0f)) {
                        return false;
                    }
                    // A downward fling calls onPause only above 3000 on a large screen, or above
                    // 6000 otherwise or with no context. With deltaY 400 and velocityY 4000, a
                    // large screen pauses and a small one does nothing, yet both return true.
                    if (deltaY > 0.0f) {
                        if (InstabugContextHolder.getContext() != null) {
                            if (!DeviceUtils.isLargeScreen(InstabugContextHolder.getContext())) {
                                threshold = 6000.0f;
                            } else {
                                threshold = 3000.0f;
                            }
                        } else {
                            threshold = 6000.0f;
                        }
                        if (Math.abs(velocityY) > threshold) {
                            callbacks.onPause();
                            return true;
                        }
                        return true;
                    }
                    if (InstabugContextHolder.getContext() != null) {
                        if (!DeviceUtils.isLargeScreen(InstabugContextHolder.getContext())) {
                            threshold = 6000.0f;
                        } else {
                            threshold = 3000.0f;
                        }
                    } else {
                        threshold = 6000.0f;
                    }
                    if (Math.abs(velocityY) > threshold) {
                        callbacks.onStart();
                        return true;
                    }
                    return true;
                } catch (Exception unused) {
                    return false;
                }
            default:
                return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        // The default handler runs first. Only kind 4 adds behaviour: it animates the ripple from
        // the press point, then dispatches a click with TRUE.
        super.onLongPress(motionEvent);
        switch (this.kind) {
            case 4:
                IbFrRippleView ibFrRippleView = (IbFrRippleView) this.owner;
                ibFrRippleView.animateRipple(motionEvent);
                ibFrRippleView.dispatchClick(Boolean.TRUE);
                return;
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.kind) {
            case 4:
                return true;
            case 5:
                // Runs the callback of the first pending action whose bounds contain the tap,
                // passing it that action's index. Labels without bounds are skipped, a tap that
                // hits nothing is still consumed, and checked exceptions are rethrown unchecked.
                for (RoundedLabel button : (List<RoundedLabel>) ((MessageSwipeCallback) this.owner).pendingActions) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    RectF rectF = button.bounds;
                    if (rectF != null && rectF.contains(x, y)) {
                        Integer position = button.index;
                        try { button.callback.apply(position); } catch (Throwable e) { throw io.reactivex.rxjava3.exceptions.Exceptions.propagate(e); }
                        break;
                    }
                }
                return true;
            case 6:
                ((ActivityCallbacks) this.owner).onCreate();
                return super.onSingleTapConfirmed(motionEvent);
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.kind) {
            case 4:
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }

    /**
     * Shortcut for the ActivityCallbacks case, fixing kind at 6.
     */
    public TouchGestureListener(ActivityCallbacks activityCallbacks) {
        this.kind = 6;
        this.owner = activityCallbacks;
    }
}
