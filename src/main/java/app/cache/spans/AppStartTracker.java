package app.cache.spans;

import java.util.HashMap;
import java.util.Map;

public final class AppStartTracker {
    public long startTime;
    /**
     * -1 means no cold or warm start time has been recorded yet.
     */
    public long coldStartTime = -1;
    public long warmStartTime = -1;
    public String type = "cold";
    public HashMap attributes = new HashMap();

    /**
     * Takes the value first and the key second; it does nothing if attributes was set to null.
     */
    public final void putAttribute(Long value, String key) {
        Map map = this.attributes;
        if (map != null) {
            map.put(key, value);
        }
    }

    /** The start's whole length in microseconds (app.instabug.core2.SdkHelper's warm-start trace sets it). */
    public long duration;

    /** putAttribute under the name app.instabug.core2.SdkHelper's warm-start trace calls. */
    public final void addAttribute(long value, String key) {
        putAttribute(value, key);
    }
}
