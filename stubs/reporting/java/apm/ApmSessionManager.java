/* Stand-in for the APM session configuration manager (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the APM configuration store, the cache and the two preference handlers AttachmentUtils.getApmConfig builds it from. */
package apm;

public final class ApmSessionManager implements providerentries.ProviderFactory {
    /** Read before construction to load the class, as AttachmentUtils.getApmConfig does. */
    public static final Object Companion = new Object();

    public final app.prefs.ApmConfigStore configStore;
    public final Object cache;
    public final app.feedback.FailureHandler sanitizationPrefs;
    public final Object preferencesHandler;

    public ApmSessionManager(app.prefs.ApmConfigStore configStore, Object cache, app.feedback.FailureHandler sanitizationPrefs,
            Object preferencesHandler) {
        this.configStore = configStore;
        this.cache = cache;
        this.sanitizationPrefs = sanitizationPrefs;
        this.preferencesHandler = preferencesHandler;
    }
}
