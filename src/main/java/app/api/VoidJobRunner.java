package app.api;

import app.util2.CoreUtils;

/**
 * Runs a posted library API call (kind 1, CoreUtils.postOnApiExecutor) on the API executor: only
 * once the SDK is built and enabled; otherwise, and when the call throws, the API name is logged
 * and nothing is rethrown.
 */
public final class VoidJobRunner implements Runnable {
    public final VoidJob job;
    public final String apiName;
    public final int kind;

    public VoidJobRunner(VoidJob job, String apiName, int kind) {
        this.job = job;
        this.apiName = apiName;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            CoreUtils.checkSdkBuilt();
            CoreUtils.checkSdkEnabled();
            job.run();
        } catch (NotBuiltException e) {
            CoreUtils.logNotBuilt(apiName);
        } catch (DisabledException e) {
            CoreUtils.logDisabled(apiName);
        } catch (Exception e) {
            CoreUtils.logExecutionFailure(apiName, e);
        }
    }
}
