/* Stand-in for the ANR module's settings type (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.anr.config.AnrConfig is the settings. */
package app.anr.config;

public interface AnrConfigBase {
}
