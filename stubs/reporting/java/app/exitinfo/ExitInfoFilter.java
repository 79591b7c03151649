/* Stand-in for the filter of the ANR-v2 module's exit-info reads (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"); app.dispatch2.MultiRoleHandler.collectExitReasons takes one
 * and reads no member of it. */
package app.exitinfo;

public interface ExitInfoFilter {
}
