/* Stand-in for one store of the reporting library's lifecycle steps (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.sessions.CompositeSessionStore hands each step to it. */
package app.sessions;

public interface SessionStoreComponent extends app.sink.EventSink {
}
