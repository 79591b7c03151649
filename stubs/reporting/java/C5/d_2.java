/* Stand-in for part of the embedded reporting library's core: the device statics (cpu only; the rest is app.device.DeviceUtils) (declared nowhere in the tree; see README "Stand-ins"). */
package C5;

public final class d_2 {
    private d_2() {
    }

    /** CPU time used by this process, in milliseconds. */
    public static long O() {
        return android.os.Process.getElapsedCpuTime();
    }

    /** The SDK was paused for low disk storage and is to be resumed (app.continuation.DispatchTask kind 12). */
    public static volatile boolean a_3;

    /** Free internal storage, in MB. */
    public static long z() {
        android.os.StatFs stat = new android.os.StatFs(android.os.Environment.getDataDirectory().getPath());
        return stat.getAvailableBytes() / (1024L * 1024L);
    }
}
