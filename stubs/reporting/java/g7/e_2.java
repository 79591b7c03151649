/* Stand-in name for the reporting library's screen with a toolbar (app.ui.ToolbarActivity) (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), under the mangled name the
 * repro-steps list uses. */
package g7;

public abstract class e_2 extends app.ui.ToolbarActivity {
}
