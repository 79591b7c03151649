/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the SDK's lifecycle steps; ON_INIT is the SDK having finished its init. */
package events;

public class SdkLifecycleEvents extends CoreEvent {

    public static final SdkLifecycleEvents ON_INIT = new SdkLifecycleEvents();

    private SdkLifecycleEvents() {
        super("sdk");
    }
}
