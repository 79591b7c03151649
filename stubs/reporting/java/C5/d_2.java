/* Stand-in for part of the embedded reporting library's core: the device statics (cpu only; the rest is app.device.DeviceUtils) (declared nowhere in the tree; see README "Stand-ins"). */
package C5;

public final class d_2 {
    private d_2() {
    }

    /** CPU time used by this process, in milliseconds. */
    public static long O() {
        return android.os.Process.getElapsedCpuTime();
    }
}
