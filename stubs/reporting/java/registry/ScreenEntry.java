/* Stand-in for an entry of the APM native screen-loading registry (embedded reporting library, declared nowhere in the tree; see
 * README "Stand-ins"): one tracked activity's screen-loading record, kept under the activity's key in registry.ScreenRegistry. */
package registry;

public class ScreenEntry {
}
