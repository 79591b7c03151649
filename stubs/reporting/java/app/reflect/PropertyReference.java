/* Stand-in for a delegated settings property's handle (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the property's name, by which its delegate reads it. */
package app.reflect;

public final class PropertyReference {
    public final String name;

    public PropertyReference(String name) {
        this.name = name;
    }
}
