/* Stand-in for the crash reporting settings (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): TaskRunnable kind 9 reads it so that it is set up first. */
package crashsettings;

public final class CrashSettings {
    private static final CrashSettings INSTANCE = new CrashSettings();

    public static CrashSettings getInstance() {
        return INSTANCE;
    }
}
