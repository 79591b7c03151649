/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins"):
 * an SDK API call with an int argument, queued on the API executor (app.util2.CoreUtils.executeApi). Kind 8 is
 * "Instabug.setPrimaryColor" (app.device.BackgroundTaskRunnable kind 18): the colour goes where the SDK's screens read their
 * primary colour (sync.ListSync, and settings.ListSync's config value that featureprefs.FeatureRequestPrefs reads). */
package apicalls;

import app.api.VoidJob;

public final class ApiCallTask implements VoidJob {
    public final int value;
    public final int kind;

    public ApiCallTask(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            sync.ListSync.getInstance().primaryColor = value;
            settings.ListSync.getSettings().setConfigValue(value);
        }
    }
}
