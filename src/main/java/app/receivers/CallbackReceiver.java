package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The event bus's receiver (BroadcastManager.registerReceiver builds it with kind 6): hands the
 * map that BroadcastManager.sendBroadcast attached, or null when the event came without one, to
 * the registered callback.
 */
public final class CallbackReceiver extends BroadcastReceiver {
    public final int kind;
    public final Function1 callback;
    public final boolean flag;

    public CallbackReceiver(int kind, Function1 callback, boolean flag) {
        this.kind = kind;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object extra = intent != null ? intent.getSerializableExtra("com.epignosishq.android") : null;
        this.callback.invoke(extra instanceof Map ? (Map) extra : null);
    }
}
