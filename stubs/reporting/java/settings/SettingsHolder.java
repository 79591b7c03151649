/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins").
 * The settings service app.factory.ServiceFactory kind 0 builds: a holder of the settings store. */
package settings;

public final class SettingsHolder {
    public SettingsStore store;
}
