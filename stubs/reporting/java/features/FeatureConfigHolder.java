/* Stand-in for part of the embedded reporting library's core: the holder of the crash-reporting feature settings (declared nowhere in the tree; see README "Stand-ins").
 * refresh reloads them after a report is synced (app.instabug.core.CompositeCallback.onSyncComplete); the stand-in keeps no settings to reload. */
package features;

public final class FeatureConfigHolder {
    public static final FeatureConfigHolder instance = new FeatureConfigHolder();

    private FeatureConfigHolder() {
    }

    public void refresh() {
    }
}
