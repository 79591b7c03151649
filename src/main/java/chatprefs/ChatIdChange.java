package chatprefs;

/** A chat's id changed, e.g. when the server gave a locally made chat its own id (ChatEventDispatcher kind 12). */
public class ChatIdChange {
    public final String oldId;
    public final String newId;

    public ChatIdChange(String oldId, String newId) {
        this.oldId = oldId;
        this.newId = newId;
    }
}
