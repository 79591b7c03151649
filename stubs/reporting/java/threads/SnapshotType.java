/* Stand-in name for which thread a report's threads details are about (see README "Stand-ins"): FATAL is the main thread (i6.d_2.g), as
 * app.dispatch.FatalHangDetector takes the hanging main thread's details. */
package threads;

public final class SnapshotType {
    public static final i6.d_2 FATAL = i6.d_2.g;

    private SnapshotType() {
    }
}
