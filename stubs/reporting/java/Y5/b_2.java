/* Stand-in for part of the embedded reporting library's core: the ANR repository (declared nowhere in the tree; see README "Stand-ins"). */
package Y5;

public final class b_2 {
    private static b_2 instance;

    public static synchronized b_2 a() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
