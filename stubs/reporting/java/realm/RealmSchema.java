/* Stand-in for an SDK state event of the reporting library under a merged name (core of the embedded reporting library,
 * declared nowhere in the tree; see README "Stand-ins"): the "sdk" event SdkComponent's pause dispatches. */
package realm;

public final class RealmSchema extends events.CoreEvent {
    public RealmSchema() {
        super("sdk");
    }
}
