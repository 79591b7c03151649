/* Stand-in for a feature plugin of the reporting core (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the life-cycle hooks the core calls on it. */
package plugins;

import android.content.Context;

import coreevents.SdkCoreEvent;

public interface FeaturePlugin {
    void onWake();

    void onSdkStart(Context context);

    void onDetach();

    void onCoreStart(Context context);

    void onCoreEvent(SdkCoreEvent sdkCoreEvent);

    void onSessionEnd();
}
