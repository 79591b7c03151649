/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a user event of the BindingFactory family; INSTANCE is the one event (on it app.events.SdkEventHandler persists the pending bug store). */
package app.coreevents;

public final class CraftUnitFragment extends BindingFactory {

    public static final CraftUnitFragment INSTANCE = new CraftUnitFragment();

    private CraftUnitFragment() {
        super("user");
    }
}
