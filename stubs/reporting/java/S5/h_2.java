/* Stand-in for a listener of the reporting core's events (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): b() takes one event. */
package S5;

public interface h_2 {
    void b(c7.w_2 event);
}
