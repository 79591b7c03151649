/* Stand-in for a dependency of the sessions sync (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (io.realm.internal.b_2 mode 9 keeps it). */
package providers;

public interface Dependency {
}
