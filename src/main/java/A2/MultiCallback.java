package A2;

import java.util.HashMap;

/**
 * The fragment life-cycle listener of the performance monitor (app.tracing.ConfigProvider.getFragmentListener):
 * target holds its per-fragment entries, guarded by the listener itself (SdkHelper clears it when the SDK stops).
 */
public class MultiCallback {
    public final Object target = new HashMap();
}
