/* Stand-in for the parser of the fatal hangs flags in the features response (core of the embedded reporting library, declared nowhere in the tree;
 * see README "Stand-ins"), beside the tree's app.features.FeaturesResponseHandler for terminations, crash diagnostics, ANRs and crash reporting:
 * "fatal_hangs" under "crashes" sets the availability and the sensitivity (ms) that app.diagnostics.hang.HangDetectionConfig reads; a missing
 * section turns the availability off. The section's keys are "enabled" and "sensitivity"; it has no repro mode of its own (applyModes changes nothing). */
package di;

import java.util.Map;

import org.json.JSONObject;

import app.diagnostics.hang.HangDetectionConfig;
import repro.ReproConfigListener;

public final class FatalHangsConfigHandler implements ReproConfigListener {

    @Override
    public void parseConfigurations(String response) {
        HangDetectionConfig config = (HangDetectionConfig) ServiceLocator.getConfig();
        boolean enabled = false;
        long sensitivity = 2000L;
        if (response != null) {
            try {
                JSONObject crashes = new JSONObject(response).optJSONObject("crashes");
                JSONObject fatalHangs = crashes != null ? crashes.optJSONObject("fatal_hangs") : null;
                if (fatalHangs != null) {
                    enabled = fatalHangs.optBoolean("enabled", false);
                    sensitivity = fatalHangs.optLong("sensitivity", 2000L);
                }
            } catch (Exception e) {
                logging.AccessUtils.logError("IBG-CR", "Something went wrong while parsing fatal hangs from features response", e);
            }
        }
        config.fatalHangsAvailablePref.setValue(HangDetectionConfig.delegatedProperties[0], Boolean.valueOf(enabled));
        config.fatalHangsSensitivityPref.setValue(HangDetectionConfig.delegatedProperties[1], Long.valueOf(sensitivity));
    }

    @Override
    public void applyModes(Map modesMap) {
    }

    @Override
    public void reset() {
    }
}
