/* Stand-in for the APM app launch attributes setting of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): while one is given, app.dispatch3.MultiDispatcher.readAppLaunches reads each launch's attributes too. */
package launchconfig;

public class LaunchAttributesConfig {
}
