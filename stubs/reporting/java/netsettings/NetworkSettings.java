/* Stand-in for the reporting library's APM network settings (declared nowhere in the tree; see README "Stand-ins"). */
package netsettings;

/** The APM network capture settings (NetworkSettingsImpl is the one kind). */
public interface NetworkSettings {
}
