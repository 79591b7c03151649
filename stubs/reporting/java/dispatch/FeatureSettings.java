/* Stand-in for the bug-report library's feature settings (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether screen recording may be offered with a report.
 * Like the library's other collecting features it is off. */
package dispatch;

public final class FeatureSettings {
    private static FeatureSettings instance;

    public boolean screenRecordingEnabled;

    public static synchronized FeatureSettings getInstance() {
        if (instance == null) {
            instance = new FeatureSettings();
        }
        return instance;
    }
}
