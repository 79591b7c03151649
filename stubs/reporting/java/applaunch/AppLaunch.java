/* Stand-in for an APM app launch record of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): one row of the "app_launch" table and its attributes from "app_launch_attributes" (null when the launch's attributes are not read), as app.dispatch3.MultiDispatcher.readAppLaunches reads them. */
package applaunch;

public class AppLaunch {
    public long launchId;
    public String name;
    public String screenName;
    public long startTime;
    public long duration;
    public collection.KeyValueMap attributes;
}
