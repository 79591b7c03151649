/* Stand-in for the job-factory type of the APM web-view traces handler (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): ActionHandler's (source, config, allocator, cache, map) constructor. */
package allocators;

public interface Allocator {
}
