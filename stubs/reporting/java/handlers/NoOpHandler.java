/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins").
 * What app.factory.ServiceFactory builds for a kind that has no service of its own: it does nothing. */
package handlers;

public final class NoOpHandler {
}
