/*
 * Maps a stored recipient row onto the Recipient interface. Each getter reads through its
 * realmGet$ accessor, so a Realm proxy subclass can supply managed values in place of the plain
 * fields; only the type has a setter. Several getters return a field other than their name
 * suggests: getDisplayLabel gives first_name, getDescription gives last_name and getEmail gives
 * user_name.
 */
package app.unit.model;

import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import recipients.Recipient;

/**
 * Realm-stored recipient of a message or discussion audience (the MessageRecipientInfoDb class).
 * The type is stored as its name in _type; a missing or unknown name reads as null.
 */
public class MessageRecipientInfoDb extends RealmObject implements Recipient {
    public Integer id;
    public String name;
    public String name_formatted;
    public String first_name;
    public String last_name;
    public String user_name;
    public String avatar;
    public String _type;

    public MessageRecipientInfoDb() {
        // A managed proxy instance is bound to its Realm context at construction; a plain
        // unmanaged object skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer realmGet$id() {
        return id;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$name_formatted() {
        return name_formatted;
    }

    public String realmGet$first_name() {
        return first_name;
    }

    public String realmGet$last_name() {
        return last_name;
    }

    public String realmGet$user_name() {
        return user_name;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public String realmGet$_type() {
        return _type;
    }

    public void realmSet$_type(String value) {
        _type = value;
    }

    @Override
    public Integer getId() {
        return realmGet$id();
    }

    @Override
    public String getName() {
        return realmGet$name();
    }

    /** The formatted name; users are titled by it. */
    @Override
    public String getUsername() {
        return realmGet$name_formatted();
    }

    @Override
    public String getDisplayLabel() {
        return realmGet$first_name();
    }

    @Override
    public String getDescription() {
        return realmGet$last_name();
    }

    @Override
    public String getEmail() {
        return realmGet$user_name();
    }

    /** The avatar URL (RecipientItemModel shows the subtitle as the avatar). */
    @Override
    public String getSubtitle() {
        return realmGet$avatar();
    }

    @Override
    public RecipientType getType() {
        // Reads the stored name. Null, or a name that matches no RecipientType constant exactly
        // (valueOf is case-sensitive, so a lowercase spelling fails), gives null instead of
        // throwing.
        String typeName = realmGet$_type();
        if (typeName == null) {
            return null;
        }
        try {
            return RecipientType.valueOf(typeName);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void setType(RecipientType recipientType) {
        // Stores the constant's name so that getType can read it back; passing null clears the
        // stored type.
        realmSet$_type(recipientType != null ? recipientType.name() : null);
    }
}
