/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the SDK customization changed. */
package app.coreevents;

public class CustomizationEvent extends events.CoreEvent {

    public CustomizationEvent() {
        super("customization");
    }
}
