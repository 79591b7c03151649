/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins"):
 * an SDK API call with one argument, queued on the API executor (app.util2.CoreUtils.executeApi). Kind 26 is
 * "Instabug.setLocale" (app.device.BackgroundTaskRunnable kind 18): the locale the SDK's texts use goes to the settings. */
package apitasks;

import app.api.VoidJob;
import java.util.Locale;

public final class ApiArgTask implements VoidJob {
    public final int kind;
    public final Object argument;

    public ApiArgTask(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 26) {
            app.settings.SettingsManager.getInstance().locale = (Locale) argument;
        }
    }
}
