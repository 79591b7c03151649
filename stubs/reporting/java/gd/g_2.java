/* Stand-in for part of the embedded reporting library's core: the diagnostics configuration (declared nowhere in the tree; see README "Stand-ins"). */
package gd;

/** b: the diagnostics client (f6.b_2.b()); c: the current configuration. */
public final class g_2 {
    public static g_2 c;
    public Object b;
}
