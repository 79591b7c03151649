package app.data.realm;

import domain.State;
import io.realm.RealmObject;

/**
 * Key and state are independent strings, and nothing here requires either to be non-null.
 */
public class StateEntity extends RealmObject implements State {
    public String key;
    public String state;

    public String getStoredState() {
        return this.state;
    }

    public String getStoredKey() {
        return this.key;
    }

    @Override
    public final String getState() {
        return getStoredState();
    }

    @Override
    public final String getKey() {
        return getStoredKey();
    }

}
