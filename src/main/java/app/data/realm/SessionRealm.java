package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.ILTSessionType;
import domain.Instructor;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import java.util.ArrayList;
import zd.ILTMultisession;
import zd.ILTRegistration;
import zd.ILTSession;

/**
 * Realm-backed session of an instructor-led unit (the ILTMultisessionDb class), with the user's
 * registration and the dated sessions it is made of. The session type is stored as its name; a
 * missing or unknown name reads as null.
 */
public class SessionRealm extends RealmObject implements ILTMultisession {
    public int id;
    public String name;
    public String multiname;
    public TimestampFlagEntity _registration;
    public String color;
    public Long start_timestamp;
    public Integer capacity;
    public Integer registered_users;
    public Integer duration_minutes;
    public String description;
    public String _session_type;
    public String location;
    public LocationRecord _instructor;
    public RealmList<SessionRecord> _sessions = new RealmList<>();

    public SessionRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public String findMultiname() {
        return multiname;
    }

    /**
     * Only a TimestampFlagEntity can be stored; any other registration stores null.
     */
    @Override
    public void attachRegistration(ILTRegistration registration) {
        _registration = registration instanceof TimestampFlagEntity ? (TimestampFlagEntity) registration : null;
    }

    @Override
    public ILTRegistration toRegistration() {
        return _registration;
    }

    /**
     * A new list on each call; the elements are the stored sessions themselves.
     */
    @Override
    public ArrayList<ILTSession> toSessions() {
        return new ArrayList(_sessions);
    }

    @Override
    public Integer toDurationMinutes() {
        return duration_minutes;
    }

    @Override
    public Instructor toInstructor() {
        return _instructor;
    }

    @Override
    public Integer toRegisteredUsers() {
        return registered_users;
    }

    @Override
    public void assignRegisteredUsers(Integer registeredUsers) {
        registered_users = registeredUsers;
    }

    @Override
    public Integer toCapacity() {
        return capacity;
    }

    @Override
    public String findColor() {
        return color;
    }

    @Override
    public ILTSessionType toSessionType() {
        try {
            return ILTSessionType.valueOf(_session_type != null ? _session_type : "");
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public Long toStartTimestamp() {
        return start_timestamp;
    }
}
