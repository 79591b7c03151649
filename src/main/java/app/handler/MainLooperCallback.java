package app.handler;

import android.os.Handler;
import android.os.Message;

/**
 * The main-looper Handler.Callback that app.compat.DispatchHolder kind 11 builds its Handler with.
 * Nothing in the tree sends that Handler a message, so no message is handled (false: the Handler's
 * own handleMessage runs).
 */
public final class MainLooperCallback implements Handler.Callback {
    public final Object owner;

    public MainLooperCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
