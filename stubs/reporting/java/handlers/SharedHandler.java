/* Stand-in for the compose-events handler of the embedded reporting library's APM part (declared nowhere in the tree; see README
 * "Stand-ins"): the handler that AttachmentUtils.createComposeEventHandler wraps for the compose event dispatcher, by kind; DEFAULT is
 * the shared default one (kind 0). */
package handlers;

public final class SharedHandler {
    public static final SharedHandler DEFAULT = new SharedHandler(0);

    public final int kind;

    public SharedHandler(int kind) {
        this.kind = kind;
    }
}
