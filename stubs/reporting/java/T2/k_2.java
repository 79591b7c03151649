/* Stand-in for part of the embedded reporting library's core: a timestamp mapping (declared nowhere in the tree; see README "Stand-ins");
 * app.rx4.CrashReportHelper keeps the timestamp as it is. */
package T2;

public interface k_2 {
    long h(long timestamp);
}
