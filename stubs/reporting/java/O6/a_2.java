/* Stand-in for part of the embedded reporting library's core: the announcements/extended-report settings statics (declared nowhere in the tree; see README "Stand-ins"). */
package O6;

import sdk.SdkState;

public final class a_2 {
    private static long lastFetchTime;

    private a_2() {
    }

    /** Asks for the SDK state (built only by the library core). */
    public static void x() {
        SdkState.getInstance();
    }

    /** True once the SDK state is built. */
    public static boolean C() {
        return SdkState.isBuilt();
    }

    /** Settings instance lookup; the settings live in this class. */
    public static void o() {
    }

    /** Keeps the time of the last announcements fetch (in memory). */
    public static void n(long time) {
        lastFetchTime = time;
    }
}
