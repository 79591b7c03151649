/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the plan features were fetched. */
package app.coreevents;

public class PlanFeaturesEvent extends events.CoreEvent {

    public PlanFeaturesEvent() {
        super("plan_features");
    }
}
