package surveystate;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The locales an announcement or survey comes in, and the one it is shown in.
 */
public final class Localization implements java.io.Serializable {
    public boolean localized;

    public List<String> supportedLocales;

    public String currentLocale;

    public void parseSupportedLocales(JSONArray array) throws JSONException {
        List<String> locales = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            locales.add(array.getString(i));
        }
        this.supportedLocales = locales;
    }
}
