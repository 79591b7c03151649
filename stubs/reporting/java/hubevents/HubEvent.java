/* Stand-in name for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.coreevents.SdkCoreEvent holds it. The name the data hub's controller (SwitchingRunnable kind 28) reads the event under; events.CoreEvent extends it, so every core event is one. */
package hubevents;

public abstract class HubEvent extends events.SdkCoreEvent {

    protected HubEvent(String eventName) {
        super(eventName);
    }
}
