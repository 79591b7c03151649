/*
 * Value object pairing an event key with a count. Equals and hashCode both use the two fields, so
 * equal events hash alike.
 */
package app.event;

public final class SdkEvent {

    public final String key;
    public final int count;

    public SdkEvent(String key, int count) {
        this.key = key;
        this.count = count;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof SdkEvent)) {
            return false;
        }

        SdkEvent other = (SdkEvent) object;

        if (this.key.equals(other.key)) {
            return this.count == other.count;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A null key on this event makes equals and hashCode throw. For key "a" and count 2, the
        // hash is 97 * 31 + 2 = 3009.
        return (key.hashCode() * 31) + count;
    }

    @Override
    public String toString() {
        return "SDKEvent(key=" + key + ", count=" + count + ")";
    }
}
