/* Stand-in for the ANR-v2 module's configurations-provider type (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what anr.AnrCollector.config holds (an anr.AnrConfigHolder). */
package anr;

public interface AnrConfig {
}
