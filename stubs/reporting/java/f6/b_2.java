/* Stand-in for part of the embedded reporting library's core: the provider of the diagnostics client (declared nowhere in the tree; see README "Stand-ins"). */
package f6;

/** b: the diagnostics client; the stand-in sends no diagnostics, so there is none (null). */
public final class b_2 {
    private b_2() {
    }

    public static Object b() {
        return null;
    }
}
