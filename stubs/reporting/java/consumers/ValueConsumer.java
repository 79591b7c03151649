/* Stand-in for a one-argument callback of the reporting library (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (app.bugs.BugStore's missing-onError handler). */
package consumers;

public interface ValueConsumer {
    void accept(Object obj);
}
