/* Stand-in for the bug reporting settings (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether the success screen follows a sent report. */
package bugsettings;

public class SdkState {
    public boolean successScreenEnabled = true;
}
