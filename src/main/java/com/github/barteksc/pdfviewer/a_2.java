/*
 * Animator listener that drives one axis of a PDFView's offset. Each update reads the animated
 * Float and passes it to PDFView.n, as the x offset for kind 0 or the y offset otherwise, keeping
 * the current value of the other axis, then calls l(). Cancel and end run the same steps for
 * either kind: m() on the view, then clearing the manager's b flag, then the manager's c().
 */
package com.github.barteksc.pdfviewer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class a_2 extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

	public final Q4.d_2 b;
	// 0 animates the x offset, otherwise the y offset
	public final int a;

	public a_2(Q4.d_2 manager, int kind) {
		super();
		this.a = kind;
		this.b = manager;
	}

	/**
	 * Cancel and end share these steps, so an interrupted animation leaves the manager in the same
	 * state as a finished one.
	 */
	@Override
	public final void onAnimationCancel(Animator animator) {
		Q4.d_2 manager;
		switch (this.a) {
			case 0:
				manager = this.b;
				((PDFView)manager.c).m();
				manager.b = false;
				manager.c();
				break;
			default:
				manager = this.b;
				((PDFView)manager.c).m();
				manager.b = false;
				manager.c();
		}
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		Q4.d_2 manager;
		switch (this.a) {
			case 0:
				manager = this.b;
				((PDFView)manager.c).m();
				manager.b = false;
				manager.c();
				break;
			default:
				manager = this.b;
				((PDFView)manager.c).m();
				manager.b = false;
				manager.c();
		}
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		float offset;
		PDFView view;
		Q4.d_2 manager;
		switch (this.a) {
			case 0:
				offset = ((Float)animator.getAnimatedValue()).floatValue();
				manager = this.b;
				view = (PDFView)manager.c;
				// Only x changes here. y is read from the view on each frame, so other y changes
				// made during the animation are kept.
				view.n(offset, view.getCurrentYOffset());
				((PDFView)manager.c).l();
				break;
			default:
				offset = ((Float)animator.getAnimatedValue()).floatValue();
				manager = this.b;
				view = (PDFView)manager.c;
				view.n(view.getCurrentXOffset(), offset);
				((PDFView)manager.c).l();
		}
	}
}
