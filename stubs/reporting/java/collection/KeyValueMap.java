/* Stand-in name for the reporting library's string-keyed map (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): collection.StringMap is the full class, under the name app.dispatch3.MultiDispatcher.readAppLaunches gives an app launch's attributes. */
package collection;

public class KeyValueMap extends StringMap {
}
