/*
 * A single shared Scope named "default"; the holder itself is never instantiated.
 */
package scopes;

import scope.Scope;

public final class Scopes {
    public static final Scope DEFAULT = new Scope("default");

    private Scopes() {
    }
}
