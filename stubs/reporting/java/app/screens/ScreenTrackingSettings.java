/* Stand-in for the APM screen tracking flags of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.screens;

public final class ScreenTrackingSettings {
    private static final ScreenTrackingSettings INSTANCE = new ScreenTrackingSettings();

    public volatile boolean primaryEnabled;
    public volatile boolean secondaryEnabled;

    private ScreenTrackingSettings() {
    }

    public static ScreenTrackingSettings getInstance() {
        return INSTANCE;
    }
}
