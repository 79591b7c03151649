/* Stand-in name for the view-hierarchy node of the embedded reporting library (see app.database.migration.ViewHierarchyInfo, the
 * full node; README "Stand-ins"): the inspected root that SwitchingRunnable kind 22 stores in the bug report. */
package hierarchy;

public class ViewHierarchy extends app.database.migration.ViewHierarchyInfo {
}
