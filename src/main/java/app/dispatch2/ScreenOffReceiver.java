/*
 * Listens for the screen-off broadcast and, once a listener has been assigned, queues a kind 13
 * DispatchRunnable carrying a new DiagnosticsEvent on the background executor.
 */
package app.dispatch2;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.diagnostics2.DiagnosticsEvent;
import app.dispatch.DispatchRunnable;

import com.instabug.library.util.threading.BackgroundExecutor;

public final class ScreenOffReceiver extends BroadcastReceiver implements ScreenOffCallback {
    public final Application application;
    public ScreenOffHandler listener;

    public ScreenOffReceiver(Application application) {
        super();
        this.application = application;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling equals on the literal tolerates a null action. A listener that was never set
        // suppresses the work, although the listener itself is not invoked here.
        if ("android.intent.action.SCREEN_OFF".equals(intent.getAction()) && this.listener != null) {
            BackgroundExecutor.execute(new DispatchRunnable(13, new DiagnosticsEvent()));
        }
    }
}
