/* Stand-in for the bug reporting settings' holder (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the settings, null until they are set. */
package settingsstore;

import bugsettings.SdkState;

public final class ListSync {
    private static volatile SdkState sdkState;

    private ListSync() {
    }

    public static SdkState getSdkState() {
        return sdkState;
    }

    public static void setSdkState(SdkState state) {
        sdkState = state;
    }
}
