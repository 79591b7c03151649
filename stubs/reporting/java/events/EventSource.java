/* Stand-in for the APM session provider (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package events;

public interface EventSource {
    models.ApmSession getCurrentSession();
}
