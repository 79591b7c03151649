/* Stand-in for the crash-logs upload request settings of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * CrashLogSender's kind-9 constructor takes it and keeps nothing of it. */
package p6;

public final class Config {
}
