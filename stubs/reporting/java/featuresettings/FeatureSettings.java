/* Stand-in for the feature-request settings (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the one settings object of the feature-request screens. */
package featuresettings;

public final class FeatureSettings {

    private static FeatureSettings instance;

    public static synchronized FeatureSettings getInstance() {
        if (instance == null) {
            instance = new FeatureSettings();
        }
        return instance;
    }
}
