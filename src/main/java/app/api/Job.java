package app.api;

/**
 * A library API call that returns its result, run on the API executor by
 * CoreUtils.runOnApiExecutor: the reporting library's Y6.Job under the name CoreUtils uses.
 */
public interface Job extends Y6.Job {
}
