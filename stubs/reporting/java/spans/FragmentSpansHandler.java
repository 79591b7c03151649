/* Stand-in for the reporting library's APM fragment spans handler (declared nowhere in the tree; see README "Stand-ins"). */
package spans;

/** Told when fragment spans are switched off (app.config3.ApmConfigurator.applyFragmentsConfig). */
public interface FragmentSpansHandler {
    void onFeatureDisabled();
}
