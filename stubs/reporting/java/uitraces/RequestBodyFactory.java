/* Stand-in for the bug-report library's settings bridge (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). app.di3.ServiceProvider builds it over the settings manager for the crash configuration (io.realm.internal.b_2 mode 16). */
package uitraces;

import app.settings.SettingsManager;

public final class RequestBodyFactory {

    public final SettingsManager settingsManager;

    public RequestBodyFactory(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    /** The early-crash request (io.realm.internal.b_2 mode 16): a POST carrying each field of the crash JSON as a parameter. */
    public requests.FeaturesRequestBody create(org.json.JSONObject crash) {
        requests.FeaturesRequestBody request = new requests.FeaturesRequestBody();
        request.method = "POST";
        java.util.Iterator keys = crash.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            request.addParameter(new requests.RequestParameter(crash.opt(key), key));
        }
        return request;
    }
}
