package gesture;

import kotlin.jvm.functions.Function0;

/**
 * Work queued on a named executor. Kind 8: runs the captured function (ConfigAwareTask.apply hands
 * it the listener update for the new config).
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
