/*
 * Holds one shared Provider, made once when the class loads.
 */
package flow;

public final class Providers {
    public static final Provider DEFAULT = new Provider();

    private Providers() {
    }
}
