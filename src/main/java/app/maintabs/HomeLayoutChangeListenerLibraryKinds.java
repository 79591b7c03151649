/*
 * Reacts to a view's layout changes in one of two ways chosen by kind, with target cast to the
 * helper that branch needs. Kind 1 moves a showing popup to a new spot whenever the view's size
 * changed. Every other kind measures the host against its content, start, end and footer views and
 * stores whether they fit in the positioner's flipped flag. When that flag changes, or when the
 * width changes while the content fits, it posts PositionTask work to the view's message queue.
 */
package app.maintabs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import popup.PopupAnchor;
import popup.PopupPositioner;
import popup.PositionTask;

/**
 * Kinds of HomeLayoutChangeListener whose bodies copy served media3 code: kind 1 is
 * PlayerControlView's layout listener (keeps the settings popup aligned; PopupAnchor = the control
 * view, popup = settings window, offset = its margin), the default kind PlayerControlViewLayoutManager's
 * (minimal-mode switch; PopupPositioner = the layout manager, flipped = minimal mode, getWidthOfView =
 * getWidthWithMargins). Nothing in the tree builds HomeLayoutChangeListener with these kinds
 * (NavigationBackAction builds kind 0 only); kept out of the build.
 */
public final class HomeLayoutChangeListenerLibraryKinds implements View.OnLayoutChangeListener {
    /**
     * Only 1 picks the popup branch; 0 and every other value take the default branch.
     */
    public final int kind;
    /**
     * Cast to PopupAnchor for kind 1 and to PopupPositioner otherwise, so a target of the other
     * type throws ClassCastException at the first layout change.
     */
    public final Object target;

    public HomeLayoutChangeListenerLibraryKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 1: {
                PopupAnchor popupAnchor = (PopupAnchor) this.target;
                // getClass() throws NullPointerException on a null target before any popup work.
                popupAnchor.getClass();
                // Only a change in width or height counts; a move that keeps the same size leaves
                // the popup where it is.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    PopupWindow popup = popupAnchor.popup;
                    if (popup.isShowing()) {
                        popupAnchor.updatePopupWindow();
                        // Lines up the popup's right edge with the anchor's right edge, then
                        // shifts it left by offset and lifts it by its own height plus offset.
                        // Example: anchor 400 wide, popup 150 wide and 200 high, offset 10 gives x
                        // 240 and y -210; the two -1 values keep the popup's current width and
                        // height.
                        int x = popupAnchor.getWidth() - popup.getWidth();
                        int offset = popupAnchor.offset;
                        popup.update(view, x - offset, -popup.getHeight() - offset, -1, -1);
                    }
                }
                break;
            }
            default: {
                PopupPositioner popupPositioner = (PopupPositioner) this.target;
                View host = popupPositioner.host;
                // Room inside the host's padding; for example, a host 1080 wide with 24 padding on
                // each side leaves 1032.
                int availableWidth = host.getWidth() - host.getPaddingLeft() - host.getPaddingRight();
                int availableHeight = host.getHeight() - host.getPaddingBottom() - host.getPaddingTop();
                View content = popupPositioner.content;
                int contentWidth = PopupPositioner.getWidthOfView(content);
                // Without a content view the padding term is 0, so innerWidth is whatever
                // getWidthOfView gives for null.
                int horizontalPadding = content != null ? content.getPaddingLeft() + content.getPaddingRight() : 0;
                int innerWidth = contentWidth - horizontalPadding;
                int contentHeight;
                if (content == null) {
                    contentHeight = 0;
                } else {
                    // The height counts the vertical margins only when the layout params carry
                    // margins.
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
                // The width needed is the larger of the content's inner width and start and end
                // side by side; inner 600 with start 300 and end 350 needs 650.
                int max = Math.max(innerWidth, PopupPositioner.getWidthOfView(popupPositioner.end) + startWidth);
                View footer = popupPositioner.footer;
                int footerHeight;
                if (footer == null) {
                    footerHeight = 0;
                } else {
                    // The footer is measured like the content, with its margins, and counts twice
                    // in the height test below.
                    footerHeight = footer.getHeight();
                    ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        footerHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                // flip when the content does not fit inside the host
                boolean flipped = !(availableWidth > max && availableHeight > footerHeight * 2 + innerHeight);
                // PositionTask 1 is posted only when the answer changes, so repeated layouts that
                // give the same result post nothing.
                if (popupPositioner.flipped != flipped) {
                    popupPositioner.flipped = flipped;
                    view.post(new PositionTask(popupPositioner, 1));
                }
                // Task 2 reads the flipped field as just updated, so it is posted only while the
                // content fits and the view's width changed.
                boolean widthChanged = right - left != oldRight - oldLeft;
                if (!popupPositioner.flipped && widthChanged) {
                    view.post(new PositionTask(popupPositioner, 2));
                }
                break;
            }
        }
    }
}
