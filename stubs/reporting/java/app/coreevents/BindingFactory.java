/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the user events; CraftUnitFragment.INSTANCE is one of them. */
package app.coreevents;

public abstract class BindingFactory extends events.CoreEvent {

    protected BindingFactory(String eventName) {
        super(eventName);
    }
}
