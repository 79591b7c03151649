/* Stand-in for the deprecation notifier of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * One shared instance, made on first use (SwitchingRunnable logs the deprecated features itself). */
package config;

public final class DeprecationNotifier {
    public static DeprecationNotifier instance;
}
