/*
 * Runnable that pairs a no-argument Kotlin function with an integer id, so the pair can be handed
 * to anything that takes a Runnable. run() branches on the id and then invokes the function.
 * Nothing in the class changes after construction.
 */
package app.ui.core;

import com.ixnolor.android.core.application.util.view.DraggableExitButton;

public final class DelayedAction implements Runnable {
    /**
     * Fixed at construction, so every run of one instance takes the same branch.
     */
    public final int actionId;
    public final kotlin.jvm.functions.Function0 callback;

    public DelayedAction(kotlin.jvm.functions.Function0 callback, int actionId) {
        this.actionId = actionId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        kotlin.jvm.functions.Function0 callback = this.callback;
        // Every actionId, unknown ones included, ends in callback.invoke(); only id 1 does nothing when
        // callback is null.
        switch (this.actionId) {
            default: {
                callback.invoke();
                break;
            }
            case 3: {
                callback.invoke();
                break;
            }
            case 2: {
                callback.invoke();
                break;
            }
            case 1: {
                int value = DraggableExitButton.DEFAULT_VALUE;
                if (callback == null) break;
                callback.invoke();
                break;
            }
            case 0: {
                callback.invoke();
                break;
            }
        }
    }
}
