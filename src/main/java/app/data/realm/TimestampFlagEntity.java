package app.data.realm;

import domain.TimestampFlag;
import io.realm.RealmObject;

/**
 * Both values are writable through the interface. Both setters accept null, which clears the
 * stored value.
 */
public class TimestampFlagEntity extends RealmObject implements TimestampFlag {
    public Boolean flag;
    public Long timestamp;

    public Long getStoredTimestamp() {
        return this.timestamp;
    }

    public void setStoredTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Boolean getStoredFlag() {
        return this.flag;
    }

    public void setStoredFlag(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Long getTimestamp() {
        return getStoredTimestamp();
    }

    @Override
    public final void setTimestamp(Long timestamp) {
        setStoredTimestamp(timestamp);
    }

    @Override
    public final Boolean getFlag() {
        return getStoredFlag();
    }

    @Override
    public final void setFlag(Boolean flag) {
        setStoredFlag(flag);
    }

}
