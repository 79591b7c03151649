/* Stand-in for the source type of the APM web-view traces handler (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what ActionHandler's (source, config, allocator, cache, map) constructor takes first. */
package sources;

public interface DataSource {
}
