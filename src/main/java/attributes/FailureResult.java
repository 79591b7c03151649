package attributes;

/**
 * One user attribute as stored in user_attributes_table: its key and value, the uuid of the user
 * it belongs to, its type (type 1 skips the key/value check when migrated) and whether the user
 * is anonymous.
 */
public final class FailureResult {
    public int type;
    public String key;
    public String value;
    public String uuid;
    public boolean isAnonymous;

    public FailureResult() {
    }

    public FailureResult(String key, String value, String uuid, boolean isAnonymous, int type) {
        this.key = key;
        this.value = value;
        this.uuid = uuid;
        this.isAnonymous = isAnonymous;
        this.type = type;
    }
}
