/* Stand-in for the crash-logs upload callback of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * CrashLogSender kind 9 reports the upload's outcome to it. */
package app.rx3;

/** J: the upload finished (TRUE on success). Upload results change nothing. */
public class LoginViewModel {
    public void J(Object result) {
    }
}
