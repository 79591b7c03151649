/* Stand-in for the bug-report library's settings store (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It holds the custom texts set through the SDK (a MultiCallback of type 25, whose TaggedCallback(25) map holds each InstabugCustomTextPlaceHolder.Key to its text); null until texts are set. */
package settings;

import app.attachments.MultiCallback;

public final class SettingsStore {

    private static SettingsStore instance;

    public MultiCallback customTexts;

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }
}
