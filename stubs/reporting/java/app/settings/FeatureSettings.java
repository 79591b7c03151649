/* Stand-in for the core feature settings (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a feature's state as the feature states hold it (com.instabug.library.v_2).
 * The boolean argument (whether the feature is a default-on one) is not read: v_2 answers ENABLED for an available feature it holds no state for. */
package app.settings;

import com.instabug.library.Feature;

public final class FeatureSettings {
    private static final FeatureSettings INSTANCE = new FeatureSettings();

    public static FeatureSettings getInstance() {
        return INSTANCE;
    }

    public static Feature.State getFeatureState(String key, boolean defaultEnabled) {
        return com.instabug.library.v_2.h().f(key);
    }
}
