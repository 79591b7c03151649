package results;

/** Tells whether a value passes (app.chat.ChatEventDispatcher: a unit that may be opened, a screen that is not loading). */
public interface ResultHandler {
    boolean matchesStatus(Object value);
}
