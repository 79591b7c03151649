/* Stand-in for the feature-request list fetch (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Like the library's other stand-ins that send requests it is off:
 * nothing is fetched and the callback is not called. */
package scheduling;

public final class RequestScheduler {
    private RequestScheduler() {
    }

    public static void schedule(ratelimit.ScheduleConfig config, comments.TrackerCallback callback) {
    }
}
