/*
 * Applies a boolean change to one of several targets, picked by type. Type 0 updates session
 * replay availability on a SessionReplayMonitor, 1 forwards a keyboard visibility change, 2 logs a
 * keyboard event for the current session, and 3 runs two steps on the target's c field before
 * setting the global session state. The target must be of the type that the chosen case casts to.
 */
package app.monitoring;

import android.support.v4.media.session.NonFatalReporter;

import app.core.util.KeyboardListener;
import app.core.util.KeyboardState;
import app.repro.RensaFenCaptor;
import app.sessionstate.SessionState;
import app.sessionstate.SessionStateHolder;
import app.storage.IbgLogger;
import kotlin.text.StringsKt;

import com.instabug.library.u_2;

public final class ConfigurationUpdateTask implements Runnable {
    public final int type;
    public final Object target;
    public final boolean value;

    public ConfigurationUpdateTask(int type, Object target, boolean value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch(this.type) {
            case 0:
                SessionReplayMonitor monitor = (SessionReplayMonitor) this.target;
                IbgLogger.log(StringsKt.trimIndent(
                        "\n" +
                        "            [Monitoring] Handling configurations:\n"
                        + "            Current availability: " + monitor.available + "\n" +
                        "            New availability: " + this.value + "\n" +
                        "        "
                ), "IBG-SR");

                // Nothing happens when the value matches the current availability. Turning it on
                // restarts monitoring only if a session id is known: going from false to true with
                // sessionId "s1" calls startSession("s1"). Turning it off stops monitoring.
                if (this.value != monitor.available) {
                    monitor.available = this.value;
                    SessionReplayMonitor instance;
                    if (this.value) {
                        instance = monitor;
                    } else {
                        instance = null;
                    }

                    if (instance != null) {
                        String sessionId = instance.sessionId;
                        if (sessionId != null) {
                            instance.startSession(sessionId);
                        }
                    } else {
                        monitor.stopMonitoring();
                    }
                }
                break;
            case 1:
                Boolean parentStateChange = this.value;
                KeyboardListener listener = (KeyboardListener) this.target;
                int parentState = listener.parentState;
                KeyboardState keyboardState = listener.keyboardState;
                // With parentState 0 the value is only stored. Otherwise the screenshot captor is
                // told only when the value differs from the stored one: stored false and a new
                // true calls onChanged(true), and then true is stored.
                switch (parentState) {
                    case 0:
                        keyboardState.currentState = parentStateChange;
                        break;
                    default:
                        if (parentStateChange.booleanValue() != keyboardState.currentState) {
                            boolean currentState = parentStateChange;
                            keyboardState.parentState.screenshotCaptor.onChanged(currentState);
                            keyboardState.currentState = parentStateChange;
                        }
                        break;
                }
                break;
            case 2:
                RensaFenCaptor captor = (RensaFenCaptor) this.target;
                try {
                    captor.logKeyboardEvent(captor.session.getSessionId(), this.value);
                } catch (Exception error) {
                    // Failures are reported as non-fatal and swallowed, so the task finishes
                    // normally.
                    NonFatalReporter.report("couldn't log keyboard event", 0, error);
                }
                break;
            case 3:
                io.realm.internal.b_2 coreTask = ((u_2) this.target).c;
                coreTask.t();
                coreTask.z();
                // true maps to ACTIVE and false to INACTIVE, and the state is set only after the
                // two calls above.
                SessionStateHolder.instance.setState(this.value ? SessionState.ACTIVE : SessionState.INACTIVE);
                break;
        }
    }
}
