/*
 * Makes a view's accessibility output depend on a mode fixed at construction. Mode 1 makes a
 * NestedScrollView report itself, and scroll, like a framework ScrollView. Other modes only adjust
 * node info after the inherited delegate fills it. All three overrides switch on the same mode,
 * and mode 1 casts the view to NestedScrollView in each, so it must only be attached to such
 * views.
 */
package app.attachments2;

import accessibility.NodeAction;
import accessibility.NodeInfoWrapper;
import compat.ApiCompat;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import app.animation.ProfileCallback;

public final class ScrollViewAccessibilityDelegate extends ProfileCallback {
    public final int mode;

    public ScrollViewAccessibilityDelegate(int i) {
        this.mode = i;
    }

    @Override // app.animation.ProfileCallback
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Only mode 1 adds scroll state; every other mode leaves the event as the superclass
        // filled it.
        switch (this.mode) {
            case 1:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                boolean scrollable = false;
                // A range of 0 means all content already fits, so the event is not marked
                // scrollable.
                if (nestedScrollView.getScrollRange() > 0) {
                    scrollable = true;
                }
                accessibilityEvent.setScrollable(scrollable);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                // The maximum vertical position is the scroll range, so a position can be read as
                // scrollY out of that range.
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override // app.animation.ProfileCallback
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        switch (this.mode) {
            case 0:
                // The inherited delegate fills the raw node first; the extra update runs only on
                // API 24 and above.
                this.delegate.onInitializeAccessibilityNodeInfo(view, info.node);
                if (Build.VERSION.SDK_INT >= 24) {
                    ApiCompat.updateNodeInfo(info.node);
                    return;
                }
                return;
            case 1:
                this.delegate.onInitializeAccessibilityNodeInfo(view, info.node);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                // Reporting the framework ScrollView class lets accessibility services treat this
                // view as a standard scroll view.
                info.setClassName(ScrollView.class.getName());
                // A disabled view gets no scroll flag or actions, even when its content overflows.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        info.node.setScrollable(true);
                        // Actions follow position: with range 300, scrollY 0 offers only
                        // forward/down, 300 offers only backward/up, and 150 offers all four.
                        if (nestedScrollView.getScrollY() > 0) {
                            info.addAction(NodeAction.SCROLL_BACKWARD);
                            info.addAction(NodeAction.SCROLL_UP);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            info.addAction(NodeAction.SCROLL_FORWARD);
                            info.addAction(NodeAction.SCROLL_DOWN);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                this.delegate.onInitializeAccessibilityNodeInfo(view, info.node);
                // Clearing collection info stops the node being announced as a list or grid.
                info.node.setCollectionInfo(null);
                return;
            case 3:
                this.delegate.onInitializeAccessibilityNodeInfo(view, info.node);
                info.node.setCollectionInfo(null);
                return;
            case 4:
                this.delegate.onInitializeAccessibilityNodeInfo(view, info.node);
                info.setRoleDescription("Button");
                return;
            case 5:
                this.delegate.onInitializeAccessibilityNodeInfo(view, info.node);
                info.setRoleDescription("Button");
                return;
            case 6:
                this.delegate.onInitializeAccessibilityNodeInfo(view, info.node);
                info.setRoleDescription("Button");
                return;
            case 7:
                this.delegate.onInitializeAccessibilityNodeInfo(view, info.node);
                info.setRoleDescription("Button");
                return;
            default:
                this.delegate.onInitializeAccessibilityNodeInfo(view, info.node);
                info.setRoleDescription("Button");
                return;
        }
    }

    @Override // app.animation.ProfileCallback
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        switch (this.mode) {
            case 1:
                // The superclass gets first chance; the manual scrolling below runs only for
                // actions it left unhandled.
                boolean handled = super.performAccessibilityAction(view, i, bundle);
                if (handled) {
                    return handled;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                if (!nestedScrollView.isEnabled()) {
                    return false;
                }
                int height = nestedScrollView.getHeight();
                Rect rect = new Rect();
                // The visible height replaces the full height only when the view has no transform
                // and is at least partly on screen.
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                // 4096 scrolls forward, 8192 scrolls backward
                if (i != 4096) {
                    // Backward and scroll-up take this branch; forward (4096) and scroll-down fall
                    // through to the forward block, and any other action returns false.
                    if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                        int scrollY = nestedScrollView.getScrollY();
                        // One page is the height minus vertical padding: height 1000, top 20,
                        // bottom 30 give 950, so from scrollY 500 the target is max(500 - 950, 0)
                        // = 0.
                        int paddingBottom = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                        int max = Math.max(scrollY - paddingBottom, 0);
                        if (max != nestedScrollView.getScrollY()) {
                            // Both arguments are the target minus the current scroll, with the X
                            // target always 0.
                            nestedScrollView.u(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                            return true;
                        }
                        return false;
                    } else if (i != android.R.id.accessibilityActionScrollDown) {
                        return false;
                    }
                }
                int scrollY2 = nestedScrollView.getScrollY();
                int paddingBottom2 = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                // Forward clamps to the range: page 950, scrollY 500 and range 1200 give min(1450,
                // 1200) = 1200; at the end the target equals scrollY and false is returned.
                int min = Math.min(scrollY2 + paddingBottom2, nestedScrollView.getScrollRange());
                if (min != nestedScrollView.getScrollY()) {
                    nestedScrollView.u(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                    return true;
                }
                return false;
            default:
                return super.performAccessibilityAction(view, i, bundle);
        }
    }
}
