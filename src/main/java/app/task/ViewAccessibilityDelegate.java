/*
 * Single accessibility delegate whose behavior depends on kind: 0 is a ViewPager, 1 a
 * MaterialCalendar, 2 a role-description string, 3 a D_2 value, 4 a BindingFactory dialog, 5 a
 * MaterialButtonToggleGroup, 6 a CheckableImageButton, and any other value a
 * NavigationMenuItemView. Each callback switches on kind and casts host, so the two must be built
 * together consistently. For node info, originalDelegate fills the node first and each case then
 * adds to it. Events and actions fall back to the base class for kinds without their own handling.
 */
package app.task;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import app.accessibility.CollectionItemInfo;
import app.accessibility.NodeInfo;
import app.animation.AccessibilityDelegateBase;
import app.dialog.BindingFactory;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.instabug.bug.view.reporting.D_2;

public final class ViewAccessibilityDelegate extends AccessibilityDelegateBase {
    // Selects which kind of host view this delegate serves
    public final int kind;
    public final Object host;

    public ViewAccessibilityDelegate(int kind, Object host) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        ErrorActionListener adapter;
        int kind = this.kind;
        Object host = this.host;
        switch (kind) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) host;
                ErrorActionListener errorActionListener = viewPager.e;
                // The pager is scrollable only with an adapter holding more than one page; a count
                // of 1 or a null adapter reports not scrollable.
                accessibilityEvent.setScrollable(errorActionListener != null && errorActionListener.getCount() > 1);
                // Event type 4096 is TYPE_VIEW_SCROLLED. Only scroll events get the item count,
                // with the same field f used as both the from and to index.
                if (accessibilityEvent.getEventType() == 4096 && (adapter = viewPager.e) != null) {
                    accessibilityEvent.setItemCount(adapter.getCount());
                    accessibilityEvent.setFromIndex(viewPager.f);
                    accessibilityEvent.setToIndex(viewPager.f);
                    return;
                }
                return;
            case 6:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // The checkable button's d flag becomes the event's checked state.
                accessibilityEvent.setChecked(((CheckableImageButton) host).d);
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo nodeInfo) {
        int kind = this.kind;
        Object host = this.host;
        View.AccessibilityDelegate delegate = originalDelegate;
        switch (kind) {
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                nodeInfo.setClassName(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) host;
                ErrorActionListener errorActionListener = viewPager.e;
                accessibilityNodeInfo.setScrollable(errorActionListener != null && errorActionListener.getCount() > 1);
                // ACTION_SCROLL_FORWARD (4096) is added when the pager can move right, and
                // ACTION_SCROLL_BACKWARD (8192) when it can move left, so a middle page gets both.
                if (viewPager.canScrollHorizontally(1)) {
                    nodeInfo.addAction(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    nodeInfo.addAction(8192);
                    return;
                }
                return;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                MaterialCalendar materialCalendar = (MaterialCalendar) host;
                // Visibility 0 is View.VISIBLE, so the hint resource chosen depends on whether v0
                // is currently shown.
                nodeInfo.setHintText(materialCalendar.v0.getVisibility() == 0 ? materialCalendar.K(2131886954) : materialCalendar.K(2131886952));
                return;
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                // The host string itself is the role description, and the node is always marked as
                // a heading.
                nodeInfo.setRoleDescription((String) host);
                nodeInfo.setHeading(true);
                return;
            case 3:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                D_2 reportingItem = (D_2) host;
                // A null host still marks the node as a heading, only without a role description.
                if (reportingItem != null) {
                    nodeInfo.setRoleDescription(reportingItem.m());
                }
                nodeInfo.setHeading(true);
                return;
            case 4:
                AccessibilityNodeInfo accessibilityNodeInfo2 = nodeInfo.info;
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
                // 1048576 is ACTION_DISMISS. A cancelable dialog advertises dismiss and is marked
                // dismissable; otherwise dismissable is set to false explicitly.
                if (((BindingFactory) host).cancelable) {
                    nodeInfo.addAction(1048576);
                    accessibilityNodeInfo2.setDismissable(true);
                    return;
                }
                accessibilityNodeInfo2.setDismissable(false);
                return;
            case 5:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                int toggleGroupConstant = MaterialButtonToggleGroup.u;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) host;
                materialButtonToggleGroup.getClass();
                // The index stays -1 when the view is not a MaterialButton or is not found among
                // the children.
                int index = -1;
                if (view instanceof MaterialButton) {
                    int position = 0;
                    // Only earlier MaterialButton children passing c(i) are counted. For example,
                    // with children A (passes c), B (fails c) and then the target view, position
                    // is 1 after A, stays 1 after B, and the index becomes 1.
                    for (int i = 0; i < materialButtonToggleGroup.getChildCount(); i++) {
                        if (materialButtonToggleGroup.getChildAt(i) == view) {
                            index = position;
                            break;
                        }
                        if ((materialButtonToggleGroup.getChildAt(i) instanceof MaterialButton) && materialButtonToggleGroup.c(i)) {
                            position++;
                        }
                    }
                }
                // The view must be a MaterialButton here; its x value is passed along with the
                // computed index.
                nodeInfo.setCollectionItemInfo(CollectionItemInfo.obtain(((MaterialButton) view).x, 0, 1, index, 1));
                return;
            case 6:
                AccessibilityNodeInfo accessibilityNodeInfo3 = nodeInfo.info;
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo3);
                CheckableImageButton checkableImageButton = (CheckableImageButton) host;
                // The node takes checkable from the button's e field and checked from its d field.
                accessibilityNodeInfo3.setCheckable(checkableImageButton.e);
                accessibilityNodeInfo3.setChecked(checkableImageButton.d);
                return;
            default:
                AccessibilityNodeInfo accessibilityNodeInfo4 = nodeInfo.info;
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo4);
                accessibilityNodeInfo4.setCheckable(((NavigationMenuItemView) host).H);
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        switch (this.kind) {
            case 0:
                // The base handler gets the first chance, and the pager handles scroll actions
                // only if the base declines.
                boolean performAccessibilityAction = super.performAccessibilityAction(view, action, bundle);
                Object host = this.host;
                if (performAccessibilityAction) {
                    return true;
                }
                ViewPager viewPager = (ViewPager) host;
                // Forward moves one page ahead and backward one page back, each only when that
                // direction can scroll. Any other action, or a blocked direction, returns false to
                // signal that nothing happened.
                if (action == 4096) {
                    if (!viewPager.canScrollHorizontally(1)) {
                        return false;
                    }
                    viewPager.setCurrentItem(viewPager.f + 1);
                    return true;
                } else if (action != 8192 || !viewPager.canScrollHorizontally(-1)) {
                    return false;
                } else {
                    viewPager.setCurrentItem(viewPager.f - 1);
                    return true;
                }
            case 4:
                // Dismiss is handled here only for a cancelable dialog. Any other action, or a
                // non-cancelable dialog, falls through to the base class.
                if (action == 1048576) {
                    BindingFactory dialog = (BindingFactory) this.host;
                    if (dialog.cancelable) {
                        dialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(view, action, bundle);
            default:
                return super.performAccessibilityAction(view, action, bundle);
        }
    }
}
