/* Stand-in for an asset download in progress of the embedded reporting library's assets cache (declared nowhere in the tree;
 * see README "Stand-ins"): the listeners (weak references to listeners.AssetListener) waiting for it. */
package app.assetcache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AssetBucket {
    public final List listeners = new CopyOnWriteArrayList();
}
