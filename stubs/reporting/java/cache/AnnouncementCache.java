/* Stand-in for the announcements memory cache of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"): the loaded announcements, in memory only. */
package cache;

public final class AnnouncementCache extends MemoryCache {
    private static final AnnouncementCache INSTANCE = new AnnouncementCache();

    private AnnouncementCache() {
        super("announcements_memory_cache");
    }

    public static AnnouncementCache getInstance() {
        return INSTANCE;
    }
}
