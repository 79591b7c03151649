/* Stand-in for part of the embedded reporting library's core: the in-app rating prompt's handler, which watches for the
 * store's rating dialog activity (declared nowhere in the tree; see README "Stand-ins"). Only the members BackgroundTask
 * (app.screens, kinds 17, 18 and its default) reads; its keyboard detection setup (keyboard.KeyboardDetector) is what
 * rallator.LifecycleTask kind 2 starts. */
package rating;

public final class RatingPromptHandler extends keyboard.KeyboardDetector {
    /** Whether the rating prompt feature is available. */
    public interface FeatureState {
        boolean isAvailable();
    }

    /** Whether the prompt may be shown now. */
    public interface DisplayPolicy {
        boolean shouldShow();
    }

    public final FeatureState featureState;
    public final DisplayPolicy displayPolicy;

    public RatingPromptHandler(FeatureState featureState, DisplayPolicy displayPolicy) {
        this.featureState = featureState;
        this.displayPolicy = displayPolicy;
    }
}
