/* Stand-in for the embedded reporting library's floating-button placement settings (declared nowhere in the tree; see README "Stand-ins"):
 * the edge the button starts against (right unless set) and its vertical offset from the top (app.featurerequest.comments.TaskRunnable kind 2 places it with them).
 * app.polling.FloatingButtonPlugin is the one in use. */
package app.polling;

import com.instabug.library.invocation.util.InstabugFloatingButtonEdge;

public abstract class FloatingButtonConfig {
    public volatile InstabugFloatingButtonEdge edge = InstabugFloatingButtonEdge.RIGHT;
    public volatile int floatingButtonOffset;
}
