/* Stand-in for the bug-report library's SDK lifecycle listener (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the SDK's context, init, pause and resume steps and its core events. */
package lifecycle;

import android.content.Context;

import events.SdkCoreEvent;

public interface LifecycleListener {
    void onAttachContext(Context context);

    void onCreateContext(Context context);

    void onInit();

    void onPause();

    void onResume();

    void onSdkCoreEvent(SdkCoreEvent sdkCoreEvent);
}
