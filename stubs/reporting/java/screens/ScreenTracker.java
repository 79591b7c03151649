/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins").
 * app.factory.ServiceFactory kind 8 builds it; nothing in the tree calls it yet. */
package screens;

public final class ScreenTracker {
}
