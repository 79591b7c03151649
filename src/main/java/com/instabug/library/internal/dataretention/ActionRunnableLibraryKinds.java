/*
 * Runs one action on a target object, chosen by the kind number given at construction, so a single
 * Runnable type can be posted for many different jobs. The constructor stores the kind and the
 * target; run() casts the target to the type that kind expects and acts on it. Only kinds 3, 4, 5,
 * 6, 8, 9, 10, 14, 15, 16, 19, 20 and 21 do anything. Kind 20 keeps state across calls: it reposts
 * itself on each animation frame while there is still something to scroll, and keeps its start
 * time in the target.
 */
package com.instabug.library.internal.dataretention;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.Menu;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import df.h_2;
import fragments.V_2;
import fragments.n_2;
import fragments.r_2;
import app.compat.M_2;
import app.compat.x_2;
import j.e_2;
import java.util.WeakHashMap;
import n.k_2;
import o.p0_2;
import t1.C_2;
import t1.s_2;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import io.reactivex.rxjava3.internal.operators.observable.l_2;

/**
 * Kinds of com.instabug.library.internal.dataretention.ActionRunnable moved here verbatim: their bodies
 * are second copies of served libraries' code. Nothing in the tree builds ActionRunnable with these
 * kinds (the only construction found is kind 12, as dataretention.a_2 in DataRetentionTask; no
 * new ActionRunnable( exists elsewhere). Kept out of the build: the libraries supply this code.
 * - 3, 9: RxJava internal observers (onComplete, then dispose).
 * - 4, 5, 6: AndroidX fragment (DialogFragment dismiss runnable, controller and FragmentManager
 *   pending-work runnables).
 * - 8, 10, 14, 15, 16: AndroidX appcompat (ToolbarActionBar menu invalidator, drawable container
 *   animation, DropDownListView hover, SearchView soft input, Toolbar overflow menu).
 * - 19, 20, 21: AndroidX recyclerview (FastScroller hide, ItemTouchHelper scroll,
 *   StaggeredGridLayoutManager gap check).
 */
public final class ActionRunnableLibraryKinds implements Runnable {
    /**
     * The object the kind acts on. run() casts it to the kind's expected type, so a target of
     * another type fails with a ClassCastException only when run.
     */
    public final Object target;
    public final int type;

    /**
     * The kind comes first and the target second, the reverse of the field order.
     */
    public ActionRunnableLibraryKinds(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void run() {
        // There is no default branch, so a kind outside the listed ones makes run() return without
        // doing anything.
        switch (this.type) {
            case 3:
                h_2 observer = (h_2) this.target;
                // The finally makes the dispose on c happen even when onComplete throws; on the
                // normal path it runs right after onComplete.
                try {
                    observer.a.onComplete();
                    return;
                } finally {
                    observer.c.dispose();
                }
            case 4:
                ((r_2) this.target).p0.onDismiss(((r_2) this.target).x0);
                return;
            case 5:
                n_2 controller = (n_2) this.target;
                // i() is skipped when b is empty.
                if (!controller.b.isEmpty()) {
                    controller.i();
                    return;
                }
                return;
            case 6:
                ((V_2) this.target).A(true);
                return;
            case 8:
                M_2 actionBar = (M_2) this.target;
                x_2 windowCallback = actionBar.f;
                Menu menu = actionBar.i0();
                // The menu is handled as k_2 only when it is one. w() and v() are then called
                // around the rebuild, with v() in the finally so it runs even when a window
                // callback throws.
                k_2 menuBuilder = menu instanceof k_2 ? (k_2) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.w();
                }
                try {
                    // Clearing first means the window callback builds the panel menu from nothing.
                    // onPreparePanel is asked only after onCreatePanelMenu returns true, and if
                    // either returns false the menu is cleared again so no half-built menu is
                    // left.
                    menu.clear();
                    if (!windowCallback.onCreatePanelMenu(0, menu) || (!windowCallback.onPreparePanel(0, null, menu))) {
                        menu.clear();
                        return;
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
            case 9:
                l_2 completingObserver = (l_2) this.target;
                try {
                    completingObserver.a.onComplete();
                    return;
                } finally {
                    completingObserver.c.dispose();
                }
            case 10:
                e_2 drawable = (e_2) this.target;
                // The drawable is invalidated after a(true) so the change is drawn.
                drawable.a(true);
                drawable.invalidateSelf();
                return;
            case 14:
                p0_2 dropDownView = (p0_2) this.target;
                // v is cleared before drawableStateChanged, so the state refresh runs with it
                // null.
                dropDownView.v = null;
                dropDownView.drawableStateChanged();
                return;
            case 15:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is requested only while f is set, and f is cleared afterwards, so a
                // later run does nothing until f is set again.
                if (searchAutoComplete.f) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.f = false;
                    return;
                }
                return;
            case 16:
                ((Toolbar) this.target).u();
                return;
            case 19:
                s_2 scroller = (s_2) this.target;
                int animationState = scroller.A;
                ValueAnimator valueAnimator = scroller.z;
                // For A equal to 1 the running animation is cancelled first; for 2 it is not. Both
                // then set A to 3 and animate from the current value down to 0 over 500 ms. Any
                // other A leaves everything as it is.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                    scroller.A = 3;
                    valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                    valueAnimator.setDuration(500L);
                    valueAnimator.start();
                    return;
                }
                valueAnimator.cancel();
                scroller.A = 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 20:
                C_2 dragHelper = (C_2) this.target;
                // Nothing happens when c is null. B holds Long.MIN_VALUE while no scroll has
                // started, so elapsed is 0 on the first frame of a scroll.
                if (dragHelper.c != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = dragHelper.B == Long.MIN_VALUE ? 0L : currentTimeMillis - dragHelper.B;
                    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = dragHelper.r.getLayoutManager();
                    if (dragHelper.A == null) {
                        dragHelper.A = new Rect();
                    }
                    View view2 = dragHelper.c.a;
                    Rect rect = dragHelper.A;
                    RecyclerView recyclerView = layoutManager.b;
                    // With no RecyclerView on the layout manager the rect becomes all zeros.
                    if (recyclerView == null) {
                        rect.set(0, 0, 0, 0);
                    } else {
                        rect.set(recyclerView.Q(view2));
                    }
                    int scrollX;
                    if (layoutManager.d()) {
                        int targetLeft = (int) (dragHelper.j + dragHelper.h);
                        // The amount is how far the target left edge lies past the left padding.
                        // It is kept only when moving left (h below 0) and negative: j 100, h -30,
                        // A.left 0 and padding 80 give 70 - 0 - 80 = -10, so the view scrolls 10
                        // px left. Moving right uses the overshoot past the right padding instead,
                        // clamped to 0 when not positive, and h of 0 gives 0.
                        scrollX = (targetLeft - dragHelper.A.left) - dragHelper.r.getPaddingLeft();
                        float dx = dragHelper.h;
                        if (!(dx < 0.0f) || scrollX >= 0) {
                            if (dx > 0.0f) {
                                scrollX = ((dragHelper.c.a.getWidth() + targetLeft) + dragHelper.A.right) - (dragHelper.r.getWidth() - dragHelper.r.getPaddingRight());
                                if (scrollX <= 0) {
                                    scrollX = 0;
                                }
                            } else {
                                scrollX = 0;
                            }
                        }
                    } else {
                        scrollX = 0;
                    }
                    int scrollY;
                    if (layoutManager.e()) {
                        int targetTop = (int) (dragHelper.k + dragHelper.i);
                        // The vertical amount follows the same rule with k, i, top and bottom.
                        scrollY = (targetTop - dragHelper.A.top) - dragHelper.r.getPaddingTop();
                        float dy = dragHelper.i;
                        if (!(dy < 0.0f) || scrollY >= 0) {
                            if (dy > 0.0f) {
                                scrollY = ((dragHelper.c.a.getHeight() + targetTop) + dragHelper.A.bottom) - (dragHelper.r.getHeight() - dragHelper.r.getPaddingBottom());
                                if (scrollY <= 0) {
                                    scrollY = 0;
                                }
                            } else {
                                scrollY = 0;
                            }
                        }
                    } else {
                        scrollY = 0;
                    }
                    // A nonzero amount is replaced by what m.h returns for the view's size, the
                    // amount and the elapsed time.
                    if (scrollX != 0) {
                        RecyclerView horizontalView = dragHelper.r;
                        int width = dragHelper.c.a.getWidth();
                        dragHelper.r.getWidth();
                        scrollX = dragHelper.m.h(horizontalView, width, scrollX, elapsed);
                    }
                    if (scrollY != 0) {
                        RecyclerView verticalView = dragHelper.r;
                        int height = dragHelper.c.a.getHeight();
                        dragHelper.r.getHeight();
                        scrollY = dragHelper.m.h(verticalView, height, scrollY, elapsed);
                    }
                    // With nothing left to scroll, the start time goes back to Long.MIN_VALUE, so
                    // the next scroll counts elapsed from 0 again. Otherwise the start time is set
                    // only on the first frame that scrolls.
                    if (scrollX == 0 && scrollY == 0) {
                        dragHelper.B = Long.MIN_VALUE;
                        return;
                    }
                    if (dragHelper.B == Long.MIN_VALUE) {
                        dragHelper.B = currentTimeMillis;
                    }
                    dragHelper.r.scrollBy(scrollX, scrollY);
                    androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = dragHelper.c;
                    if (viewHolder != null) {
                        dragHelper.q(viewHolder);
                    }
                    // Any pending s is removed from the RecyclerView, then this runnable is
                    // reposted for the next animation frame. Scrolling therefore repeats each
                    // frame until both amounts come out as 0.
                    dragHelper.r.removeCallbacks(dragHelper.s);
                    View view3 = dragHelper.r;
                    WeakHashMap weakHashMap = P.V_2.a;
                    view3.postOnAnimation(this);
                    return;
                }
                return;
            case 21:
                ((StaggeredGridLayoutManager) this.target).E0();
                return;
        }
    }
}
