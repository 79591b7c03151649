/* Stand-in for the reporting library's downloaded asset (declared nowhere in the tree; see README "Stand-ins"): the asset's key and the
 * file it was downloaded to. chatstore.AssetsCacheManager.AssetEntry holds the same two things for the chat cache. */
package downloads;

import java.io.File;

public class AssetEntity {
    /** The asset's key (its url's cache key). */
    public final String id;
    /** Where the asset was downloaded to. */
    public final File file;

    public AssetEntity(String id, File file) {
        this.id = id;
        this.file = file;
    }
}
