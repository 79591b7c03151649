/*
 * Stores an assignment reply as Realm fields and exposes it through AssignmentReply. The type is
 * kept as a string name and parsed into AssignmentReplyType on each read, the text passes straight
 * through, and the linked titled item is narrowed to Titled.
 */
package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.AssignmentReplyType;

import app.model.Titled;
import domain.AssignmentReply;
import io.realm.RealmObject;
import model.TitledItem;

public class AssignmentReplyEntity extends RealmObject implements AssignmentReply {
    /**
     * Linked item; getTitled hands it out only when it is also a Titled.
     */
    public TitledItem titledItem;

    public String text;
    /**
     * Enum constant name as written by setReplyType; nothing checks it on write.
     */
    public String typeName;

    public TitledItem getStoredTitledItem() {
        return this.titledItem;
    }

    public void setStoredTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getStoredText() {
        return this.text;
    }

    public void setStoredText(String text) {
        this.text = text;
    }

    @Override
    public final AssignmentReplyType getType() {
        AssignmentReplyType result = null;
        try {
            String name = getStoredTypeName();
            // valueOf needs the exact, case-sensitive constant name. Null becomes "" so valueOf
            // throws, and the catch turns that or any unknown name into a null type.
            result = AssignmentReplyType.valueOf(name != null ? name : "");
        } catch (Throwable t) {
            // Suppress
        }
        return result;
    }

    public String getStoredTypeName() {
        return this.typeName;
    }

    @Override
    public final String getText() {
        return getStoredText();
    }

    @Override
    public final Titled getTitled() {
        TitledItem item = getStoredTitledItem();
        return item instanceof Titled ? (Titled) item : null;
    }

    /** setStoredTypeName under the name the assignment update calls. */
    public void setReplyType(String typeName) {
        setStoredTypeName(typeName);
    }

    /** setStoredText under the name the assignment update calls. */
    public void setReplyText(String text) {
        setStoredText(text);
    }
}
