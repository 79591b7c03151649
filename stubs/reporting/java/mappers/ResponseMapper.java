/* Stand-in for the crash module's response mapper type (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): maps the pair (crash payload, server response) to the crash's metadata, or null. metadata.MetadataFetcher is one. */
package mappers;

public interface ResponseMapper {
    Object map(Object pair);
}
