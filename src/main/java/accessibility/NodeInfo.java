package accessibility;

import android.graphics.Rect;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The accessibility node of one virtual view, as an NPS scale's delegate describes it
 * (app.dispatch3.MultiDispatcher kind 13): its text and its bounds in the parent.
 */
public final class NodeInfo {
    public final AccessibilityNodeInfoCompat info;

    public NodeInfo(AccessibilityNodeInfoCompat info) {
        this.info = info;
    }

    public void setDescription(String description) {
        info.setContentDescription(description);
    }

    public void setBounds(Rect bounds) {
        info.setBoundsInParent(bounds);
    }
}
