/* Stand-in for the ripple frame of the embedded reporting library's feature-request screens (declared nowhere in the tree; see README "Stand-ins").
 * A long press draws a ripple from the touch point and then clicks the view. */
package com.instabug.featuresrequest.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class IbFrRippleView extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rippleX;
    private float rippleY;
    private float radius;

    public IbFrRippleView(Context context) {
        this(context, null);
    }

    public IbFrRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setAlpha(90);
    }

    public void setRippleColor(int color) {
        paint.setColor(color);
        paint.setAlpha(90);
    }

    /** Starts a ripple at the event's point, growing to the view's larger side. */
    public void animateRipple(MotionEvent event) {
        rippleX = event.getX();
        rippleY = event.getY();
        radius = 0;
        final float target = Math.max(getWidth(), getHeight());
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0, target);
        animator.setDuration(400);
        animator.addUpdateListener(a -> {
            radius = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                radius = 0;
                invalidate();
            }
        });
        animator.start();
    }

    /** Clicks the view (a long click when longClick is TRUE). */
    public void dispatchClick(Boolean longClick) {
        if (Boolean.TRUE.equals(longClick)) {
            performLongClick();
        } else {
            performClick();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius > 0) {
            canvas.drawCircle(rippleX, rippleY, radius, paint);
        }
    }
}
