package app.profile;

import Ng.X_2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.U_2;

import kotlin.jvm.internal.Intrinsics;

public final class PressScaleTouchListener implements View.OnTouchListener {
    public final long longPressTimeout;
    public Ng.v_2 pressJob;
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
        // 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL.
        if (actionMasked != 0) {
            if (actionMasked != 1 && actionMasked != 3) {
                return true;
            }
            // Up and cancel both reset the scale to 1 and end the press job, but only up counts as
            // a click.
            scaledView.setScaleX(1.0f);
            scaledView.setScaleY(1.0f);
            X_2 job = this.pressJob;
            if (job != null) {
                job.m(null);
            }
            if (motionEvent.getActionMasked() == 1) {
                view.performClick();
                return true;
            }
            return true;
        }
        androidx.lifecycle.y_2 lifecycleOwner = U_2.e(view);
        // If the view has no lifecycle owner, no press action starts and pressJob is null.
        this.pressJob = lifecycleOwner != null ? Ng.s_2.k(U_2.f(lifecycleOwner), null, new PressScaleAction(this, scaledView, view, null), 3) : null;
        return true;
    }
}
