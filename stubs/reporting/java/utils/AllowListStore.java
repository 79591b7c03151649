/* Stand-in for the SDK events allow list of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): the preferences whose "allow_list" string set names the event keys that may be counted (app.dispatch3.MultiDispatcher reads it). */
package utils;

public class AllowListStore {
    public final PrefsHolder prefsHolder;

    public AllowListStore(PrefsHolder prefsHolder) {
        this.prefsHolder = prefsHolder;
    }
}
