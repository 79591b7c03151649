/*
 * Touch handler that starts a press coroutine when the finger goes down and ends it on release or
 * cancel. Down launches PressScaleAction in the lifecycle scope of the touched view's tree and
 * keeps its Job. Up or cancel sets the scaled view back to scale 1 and cancels that Job; only up
 * then calls performClick on the touched view.
 */
package app.profile;

import kotlinx.coroutines.Job;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class PressScaleTouchListener implements View.OnTouchListener {
    /**
     * Read once from ViewConfiguration when the listener is built.
     */
    public final long longPressTimeout;
    public Job pressJob;
    public final View view;

    public PressScaleTouchListener(View view) {
        this.view = view;
        this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int actionMasked = motionEvent.getActionMasked();
        View scaledView = this.view;
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Moves and every other
        // action are consumed with no effect, since each path returns true.
        if (actionMasked != 0) {
            if (actionMasked != 1 && actionMasked != 3) {
                return true;
            }
            // The scale reset targets the view given at construction, while the click below goes
            // to the view that received the touch.
            scaledView.setScaleX(1.0f);
            scaledView.setScaleY(1.0f);
            Job job = this.pressJob;
            if (job != null) {
                job.cancel(null);
            }
            if (motionEvent.getActionMasked() == 1) {
                view.performClick();
                return true;
            }
            return true;
        }
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(view);
        // Without a lifecycle owner in the view tree, no coroutine starts and pressJob is null, so
        // a later release only resets the scale.
        this.pressJob = lifecycleOwner != null ? kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PressScaleAction(this, scaledView, view, null)) : null;
        return true;
    }
}
