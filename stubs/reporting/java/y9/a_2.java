/* Stand-in for part of the embedded reporting library's core: a request queued for the SDK's network service (fragments/TaskRunnable kind 28) (declared nowhere in the tree; see README "Stand-ins"). */
package y9;

public class a_2 {
}
