/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the features configuration changed; params holds the changed settings. */
package events;

public class ConfigChangedEvent extends CoreEvent {

    public final java.util.Map params;

    public ConfigChangedEvent(java.util.Map params) {
        super("features");
        this.params = params;
    }
}
