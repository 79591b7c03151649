/* Stand-in for the bug-report library's settings manager (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package settings;

import com.instabug.library.InstabugColorTheme;

import java.util.LinkedHashMap;

/**
 * One shared instance, made on first getSettings; instanceOrNull gives null until then. Only
 * configValue can be set here, so every other value keeps its default: null, the light theme,
 * false or 0.
 */
public final class ListSync {

    private static volatile ListSync instance;

    private String appToken;
    private AttachmentFiles cachedAttributes;
    private InstabugColorTheme colorTheme = InstabugColorTheme.InstabugColorThemeLight;
    private int configValue;
    private boolean onboardingShowing;
    private boolean promptOptionsScreenShown;
    private boolean requestPermissionScreenShown;
    private int sdkState;
    private int sizeLimit;

    private ListSync() {
    }

    public static ListSync instanceOrNull() {
        return instance;
    }

    public static synchronized ListSync getSettings() {
        if (instance == null) {
            instance = new ListSync();
        }
        return instance;
    }

    public String getAppToken() {
        return appToken;
    }

    public AttachmentFiles getCachedAttributes() {
        return cachedAttributes;
    }

    public InstabugColorTheme getColorTheme() {
        return colorTheme;
    }

    public int getConfigValue() {
        return configValue;
    }

    /** Set by the SDK's setPrimaryColor call (apicalls.ApiCallTask kind 8). */
    public void setConfigValue(int configValue) {
        this.configValue = configValue;
    }

    public boolean isOnboardingShowing() {
        return onboardingShowing;
    }

    public boolean isPromptOptionsScreenShown() {
        return promptOptionsScreenShown;
    }

    public boolean isRequestPermissionScreenShown() {
        return requestPermissionScreenShown;
    }

    public int getSdkState() {
        return sdkState;
    }

    public int getSizeLimit() {
        return sizeLimit;
    }
}
