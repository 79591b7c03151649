/* Stand-in for the bug-report library's APM configuration interface (APM module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). app.prefs.ApmConfigStore implements it; no caller in the tree reaches it through this type. */
package app.prefs;

public interface ErrorActionListener {
}
