/* Stand-in for the reporting library's user attributes cache (core of the embedded reporting library, declared nowhere in
 * the tree; see README "Stand-ins"). SdkComponent.migrateUserAttributes only reads the shared instance (class loading);
 * nothing in the tree uses any member of it. */
package cachestore;

public final class AttributeCache {
}
