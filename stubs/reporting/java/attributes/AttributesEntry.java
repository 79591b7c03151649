/* Stand-in for the embedded reporting library's user-attributes cache entry (declared nowhere in the tree; see README "Stand-ins"):
 * stored under the single key "attrs" (app.device.CacheKeyExtractor). */
package attributes;

public final class AttributesEntry {
    /** The user attributes by key (read by cache.UserAttributesMigration). */
    public java.util.HashMap attributes;
}
