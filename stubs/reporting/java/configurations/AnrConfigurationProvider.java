/* Stand-in for the ANR-v2 module's configurations provider type (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"); AnrConfigurationProviderImpl is the one kind. */
package configurations;

public interface AnrConfigurationProvider {
    boolean isAnrV2Enabled();
}
