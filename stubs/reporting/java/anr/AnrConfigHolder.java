/* Stand-in for the ANR-v2 module's configurations provider (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): over the shared ANR settings (app.anr.config.AnrConfig).
 * Background ANRs ride on the "anr" availability flag, foreground ANRs on the "anr_v2" one (foregroundFlag, a flags.FeatureFlag). */
package anr;

public class AnrConfigHolder implements AnrConfig {
    public final app.anr.config.AnrConfig settings;
    /** The foreground (ANR v2) flag: the settings themselves, as a flags.FeatureFlag. */
    public final Object foregroundFlag;

    public AnrConfigHolder(app.anr.config.AnrConfig settings) {
        this.settings = settings;
        this.foregroundFlag = settings;
    }

    public boolean isBackgroundEnabled() {
        return (Boolean) settings.anrEnabled.getValue(app.anr.config.AnrConfig.properties[0], settings);
    }
}
