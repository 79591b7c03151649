/*
 * Holds an ILT registration as a boxed registered flag and a boxed registration timestamp. Each
 * public final method delegates to its getStored or setStored accessor, so the getters return
 * whatever the setters last wrote, null included.
 */
package app.data.realm;

import zd.ILTRegistration;
import io.realm.RealmObject;

/**
 * Both values are writable through the setters. Both setters accept null, which clears the
 * stored value.
 */
public class TimestampFlagEntity extends RealmObject implements ILTRegistration {
    public Boolean registered;
    public Long registered_timestamp;

    public Long getStoredRegisteredTimestamp() {
        return this.registered_timestamp;
    }

    public void setStoredRegisteredTimestamp(Long timestamp) {
        this.registered_timestamp = timestamp;
    }

    public Boolean getStoredRegistered() {
        return this.registered;
    }

    public void setStoredRegistered(Boolean flag) {
        this.registered = flag;
    }

    @Override
    public final Long getRegisteredTimestamp() {
        return getStoredRegisteredTimestamp();
    }

    public final void setRegisteredTimestamp(Long timestamp) {
        // The two setters are independent: setting the flag leaves the timestamp alone, so a
        // caller that wants both must set both.
        setStoredRegisteredTimestamp(timestamp);
    }

    @Override
    public final Boolean getRegistered() {
        return getStoredRegistered();
    }

    public final void setRegistered(Boolean flag) {
        setStoredRegistered(flag);
    }

}
