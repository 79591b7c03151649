package app.maintabs;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import popup.PopupAnchor;
import popup.PopupPositioner;
import popup.PositionTask;

/**
 * Kind 0 tracks the soft keyboard for MainTabsFragment, kind 1 keeps a PopupAnchor popup aligned,
 * and other kinds recompute PopupPositioner flipping.
 */
public final class HomeLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public HomeLayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                MainTabsFragment mainTabsFragment = (MainTabsFragment) this.target;
                if (mainTabsFragment.layoutExpanded) {
                    ViewGroup.LayoutParams layoutParams = mainTabsFragment.getBinding().content.getLayoutParams();
                    // Params that are not FrameLayout params are skipped.
                    FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
                    if (layoutParams2 != null) {
                        Rect rect = new Rect();
                        View view2 = mainTabsFragment.rootView;
                        if (view2 != null) {
                            view2.getWindowVisibleDisplayFrame(rect);
                        }
                        View view3 = mainTabsFragment.rootView;
                        View rootView;
                        int height;
                        // With no root view the height is 0, so the keyboard test fails and only
                        // state.isNavBarExpanded decides.
                        if (view3 == null || (rootView = view3.getRootView()) == null) {
                            height = 0;
                        } else {
                            height = rootView.getHeight();
                        }
                        // a visible frame smaller than three quarters of the root means the soft keyboard is open
                        boolean expanded = !(height - (rect.bottom - rect.top) > height * 0.25d) && mainTabsFragment.getViewModel().state.isNavBarExpanded;
                        if (expanded != mainTabsFragment.tabsExpanded) {
                            // layoutExpanded is saved and restored around updateTabsLayout, so
                            // that call cannot change it. Only tabsExpanded records the result.
                            boolean layoutExpanded = mainTabsFragment.layoutExpanded;
                            mainTabsFragment.updateTabsLayout(layoutParams2, expanded);
                            mainTabsFragment.layoutExpanded = layoutExpanded;
                            mainTabsFragment.tabsExpanded = expanded;
                        }
                    }
                }
                break;
            }
            case 1: {
                PopupAnchor popupAnchor = (PopupAnchor) this.target;
                popupAnchor.getClass();
                // Only size changes matter. A layout that only moves leaves the popup alone.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    PopupWindow popup = popupAnchor.popup;
                    if (popup.isShowing()) {
                        popupAnchor.updatePopupWindow();
                        int x = popupAnchor.getWidth() - popup.getWidth();
                        int offset = popupAnchor.offset;
                        // Right-aligned with the anchor and placed above it. With anchor width
                        // 300, popup width 200 and offset 8, x is 92. The width and height of -1
                        // keep the current size.
                        popup.update(view, x - offset, -popup.getHeight() - offset, -1, -1);
                    }
                }
                break;
            }
            default: {
                PopupPositioner popupPositioner = (PopupPositioner) this.target;
                View host = popupPositioner.host;
                // Space inside the host padding. A 1080 px host with 32 px padding on each side
                // gives 1016.
                int availableWidth = host.getWidth() - host.getPaddingLeft() - host.getPaddingRight();
                int availableHeight = host.getHeight() - host.getPaddingBottom() - host.getPaddingTop();
                View content = popupPositioner.content;
                int contentWidth = PopupPositioner.getWidthOfView(content);
                int horizontalPadding = content != null ? content.getPaddingLeft() + content.getPaddingRight() : 0;
                int innerWidth = contentWidth - horizontalPadding;
                int contentHeight;
                if (content == null) {
                    contentHeight = 0;
                } else {
                    contentHeight = content.getHeight();
                    ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        contentHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                int verticalPadding = content != null ? content.getPaddingTop() + content.getPaddingBottom() : 0;
                int innerHeight = contentHeight - verticalPadding;
                int startWidth = PopupPositioner.getWidthOfView(popupPositioner.start);
                // Width needed: the content minus its padding, or the start and end views side by
                // side, whichever is wider.
                int max = Math.max(innerWidth, PopupPositioner.getWidthOfView(popupPositioner.end) + startWidth);
                View footer = popupPositioner.footer;
                int footerHeight;
                if (footer == null) {
                    footerHeight = 0;
                } else {
                    footerHeight = footer.getHeight();
                    ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        footerHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                // flip when the content does not fit inside the host
                boolean flipped = !(availableWidth > max && availableHeight > footerHeight * 2 + innerHeight);
                if (popupPositioner.flipped != flipped) {
                    popupPositioner.flipped = flipped;
                    // Repositioning is posted rather than run during the layout pass.
                    view.post(new PositionTask(popupPositioner, 1));
                }
                boolean widthChanged = right - left != oldRight - oldLeft;
                // An unflipped popup also repositions when only the width changed.
                if (!popupPositioner.flipped && widthChanged) {
                    view.post(new PositionTask(popupPositioner, 2));
                }
                break;
            }
        }
    }
}
