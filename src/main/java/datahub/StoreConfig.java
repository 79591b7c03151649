/*
 * Holds per-store settings: a kind, a TaggedCallback, a count, attempts and flags. Creation stamps
 * timestamp with the current time in milliseconds as a string and marks the config ready.
 */
package datahub;

import app.attachments.TaggedCallback;

import com.instabug.library.util.TimeUtils;

public final class StoreConfig {
    public final int kind;
    public final TaggedCallback directorySelector;
    public int count;
    public boolean enabled;
    public int attempts;
    public boolean ready;
    public String timestamp;
    public StoreConfig(int i, TaggedCallback taggedCallback) {
        this.kind = i;
        this.directorySelector = taggedCallback;
        this.timestamp = String.valueOf(TimeUtils.currentTimeMillis());
        this.ready = true;
    }
}
