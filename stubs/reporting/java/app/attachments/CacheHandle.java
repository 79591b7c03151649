/* Stand-in name for the SDK's cache manager (embedded reporting library; see README "Stand-ins"): the type under which
 * AttachmentUtils.getApmConfig takes it (app.factory.CacheManager.getDefaultInstance); cache.CacheManager, the manager, is one. */
package app.attachments;

public interface CacheHandle {
}
