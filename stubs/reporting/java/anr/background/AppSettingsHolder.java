/* Stand-in for the ANR plugin's life-cycle work (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), run on the ANR thread (BackgroundAnrPlugin.executeOnAnrThread), by kind:
 * 0 network activated and 1 core start: the plugin takes the current configuration (updateEnabledState); 3 wake (a session starts): while enabled, the new session is registered for its ANR types and gets its baseline file;
 * 2 session end: nothing is left to do for the ended session. */
package anr.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppSettingsHolder implements Function0 {
    public final BackgroundAnrPlugin plugin;
    public final int kind;

    public AppSettingsHolder(BackgroundAnrPlugin plugin, int kind) {
        this.plugin = plugin;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                BackgroundAnrPlugin.updateEnabledState(plugin);
                break;
            case 3:
                if (plugin.enabled) {
                    BackgroundAnrPlugin.reportPendingIncidents();
                    BackgroundAnrPlugin.createBaselineFile();
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
