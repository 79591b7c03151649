/*
 * Reacts to any broadcast by passing a new StartupTask, built from the receiving context with the
 * value 1, to c_2.k; the intent is ignored.
 */
package app.receivers;

import app.repro.StartupTask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BackgroundBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        com.instabug.library.util.threading.c_2.k(new StartupTask(context, 1));
    }
}
