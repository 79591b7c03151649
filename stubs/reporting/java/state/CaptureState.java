/* Stand-in for the bug-report library's screenshot capture state (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the one shared instance and its flag, true while a screenshot is being captured; a failed capture clears it (TaskHandler). */
package state;

public final class CaptureState {

    private static CaptureState instance;

    public volatile boolean capturing;

    private CaptureState() {
    }

    public static synchronized CaptureState getInstance() {
        if (instance == null) {
            instance = new CaptureState();
        }
        return instance;
    }
}
