/* Stand-in for the bug-report library's SDK lifecycle listener (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what a feature module (app.dispatch.FatalHangController) hears from the SDK's start-up, its state changes and the core events. */
package sdk;

import android.content.Context;

import events.SdkCoreEvent;

public interface SdkListener {
    void onCreate(Context context);

    void onResume(Context context);

    void onForeground();

    void onStop();

    void onDestroy();

    void onSdkEvent(SdkCoreEvent event);
}
