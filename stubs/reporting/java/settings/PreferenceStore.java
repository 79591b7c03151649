/* Stand-in name for the core preferences holder of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"): sdksettings.PreferencesHolder is the full class (getInstance().preferences), under the name app.dispatch3.MultiDispatcher kind 10 writes last_contacted_at through. */
package settings;

public class PreferenceStore extends sdksettings.PreferencesHolder {

    protected PreferenceStore() {
        super(null);
    }
}
