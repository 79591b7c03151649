/* Stand-in for the bug-report library's crash configuration provider (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The stand-in receives no remote configuration, so crash capture keeps its defaults (off). */
package configuration;

public class CrashConfigurationProvider {

    public boolean crashReportingEnabled;
}
