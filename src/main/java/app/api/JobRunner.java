package app.api;

import java.util.concurrent.Callable;

import app.util2.CoreUtils;

/**
 * Runs a library API call that returns its result (CoreUtils.runOnApiExecutor) on the API
 * executor: only once the SDK is built and enabled; otherwise, and when the call throws, the API
 * name is logged and the fallback is returned, as VoidJobRunner does for calls with no result.
 */
public final class JobRunner implements Callable {
    public final Job job;
    public final String apiName;
    public final Object fallback;

    public JobRunner(Job job, String apiName, Object fallback) {
        this.job = job;
        this.apiName = apiName;
        this.fallback = fallback;
    }

    @Override
    public Object call() {
        try {
            CoreUtils.checkSdkBuilt();
            CoreUtils.checkSdkEnabled();
            return job.execute();
        } catch (NotBuiltException e) {
            CoreUtils.logNotBuilt(apiName);
        } catch (DisabledException e) {
            CoreUtils.logDisabled(apiName);
        } catch (Exception e) {
            CoreUtils.logExecutionFailure(apiName, e);
        }
        return fallback;
    }
}
