package app.cybetix;

/**
 * The manual user-steps configuration that ServiceFactory kind 15 reads from
 * CacheManager.manualUserStepsSource; ManualUserStepsSettings is the implementation.
 */
public interface ManualUserStepsSource {
}
