/* Stand-in for part of the embedded reporting library's core: an item whose upload was refused under the backend's rate
 * limit (declared nowhere in the tree; see README "Stand-ins"). BackgroundTask (app.screens, kind 5) hands it to
 * app.logging.ConnectionStatus.recordRateLimit, which has the item record itself. */
package network;

import android.content.Context;

public interface RateLimitDetails {
    void recordRateLimit(Context context);
}
