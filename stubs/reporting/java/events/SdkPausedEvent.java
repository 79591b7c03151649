/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the SDK was paused (SdkComponent's pause). */
package events;

public class SdkPausedEvent extends CoreEvent {

    public static final SdkPausedEvent INSTANCE = new SdkPausedEvent();

    private SdkPausedEvent() {
        super("sdk");
    }
}
