package app.tabs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A tab's view whose content (its visible children) may be narrower than the tab itself.
 */
public class TabItemView extends LinearLayout {
    public TabItemView(Context context) {
        super(context);
    }

    /** Width from the leftmost to the rightmost edge of the visible children. */
    public int getContentWidth() {
        boolean found = false;
        int left = 0;
        int right = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                left = found ? Math.min(left, child.getLeft()) : child.getLeft();
                right = found ? Math.max(right, child.getRight()) : child.getRight();
                found = true;
            }
        }
        return right - left;
    }

    /** Height from the topmost to the bottommost edge of the visible children. */
    public int getContentHeight() {
        boolean found = false;
        int top = 0;
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                top = found ? Math.min(top, child.getTop()) : child.getTop();
                bottom = found ? Math.max(bottom, child.getBottom()) : child.getBottom();
                found = true;
            }
        }
        return bottom - top;
    }
}
