/* Stand-in for the bug-report library's preference-stored object (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a value kept in the preferences as its serialized text (app.core.SdkComponent putStoredValue/getStoredValue); deserialize takes back what serialize gave. */
package storage;

public class StoredObject {
    private String text;

    public String serialize() {
        return text;
    }

    public void deserialize(String text) {
        this.text = text;
    }
}
