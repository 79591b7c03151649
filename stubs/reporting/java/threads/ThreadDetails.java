/* Stand-in name for a report's error summary (see README "Stand-ins"): i6.a_2 (summary line, details) under the name app.dispatch.FatalHangDetector makes it by. */
package threads;

public class ThreadDetails extends i6.a_2 {
    public ThreadDetails(String summary, String details) {
        super(summary, details);
    }
}
