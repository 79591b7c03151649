package app.api;

/**
 * A library API call with no result, queued on the API executor by CoreUtils.postOnApiExecutor.
 * It may throw; VoidJobRunner logs what it throws.
 */
public interface VoidJob {
    void run() throws Exception;
}
