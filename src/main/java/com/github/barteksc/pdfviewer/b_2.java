/*
 * Animator listener that, on every frame, passes the animated Float and a PointF built from a and
 * b to PDFView.s. End calls m() and then o() on the view before the manager's c(), while cancel
 * skips o(). Start and repeat do nothing.
 */
package com.github.barteksc.pdfviewer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;

public final class b_2 implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
	public final float a;
	public final float b;
	public final Q4.d_2 c;

	public b_2(Q4.d_2 c, float a, float b) {
		this.c = c;
		this.a = a;
		this.b = b;
	}

	@Override
	public final void onAnimationCancel(Animator animation) {
		Q4.d_2 manager = this.c;
		((PDFView) manager.c).m();
		manager.c();
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		Q4.d_2 manager = this.c;
		((PDFView) manager.c).m();
		((PDFView) manager.c).o();
		manager.c();
	}

	@Override
	public final void onAnimationRepeat(Animator animation) {
	}

	@Override
	public final void onAnimationStart(Animator animation) {
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		float zoom = ((Float) animation.getAnimatedValue()).floatValue();
		((PDFView) this.c.c).s(zoom, new PointF(this.a, this.b));
	}
}
