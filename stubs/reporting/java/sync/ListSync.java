/* Stand-in for the bug-report library's core state (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The stand-in core is never started, so state stays 0 and enabled false. */
package sync;

public final class ListSync {

    private static final ListSync INSTANCE = new ListSync();

    public volatile int state;
    public volatile boolean enabled;
    /** The primary colour (ARGB) that the SDK's setPrimaryColor call stores; 0 until set. */
    public volatile int primaryColor;

    private ListSync() {
    }

    public static ListSync getInstance() {
        return INSTANCE;
    }

    /** The uris whose attachment keeps the name it was given (AttachmentUtils.copyAttachmentFile), by uri; null until one is registered. */
    public volatile java.util.Map uriCache;

    /** The core state, under the name AttachmentUtils reads it by. */
    public static ListSync getState() {
        return INSTANCE;
    }
}
