package chatprefs;

import app.instabug.core.CompositeCallback;

/**
 * The chat preferences (app.instabug.core.CompositeCallback in its preferences role: the library's core preferences in
 * target, their editor in delegate) under the name app.chat.ChatEventDispatcher makes the shared instance by, when
 * CompositeCallback.getInstance has not made it yet.
 */
public class ChatPreferences extends CompositeCallback {
    public ChatPreferences(int type) {
        super(type);
        // The shared instance also keeps them under the names its settings-manager role reads (as getInstance sets them).
        this.preferences = target;
        this.editor = delegate;
    }
}
