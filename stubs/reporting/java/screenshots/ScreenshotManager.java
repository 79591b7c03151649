/* Stand-in for the bug-report library's screenshot manager (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the one instance is the implementation the SDK registers; prepare() readies it before a screenshot request is handed on. */
package screenshots;

public abstract class ScreenshotManager {

    /** Set by the implementation when the SDK starts; null before that. */
    public static ScreenshotManager instance;

    public static ScreenshotManager getInstance() {
        return instance;
    }

    public abstract void prepare();
}
