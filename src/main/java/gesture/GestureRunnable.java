package gesture;

import java.util.concurrent.atomic.AtomicReference;

import invocationcore.InvocationManager;

/**
 * Gesture work run off the touch thread. Kind 0: the two-finger swipe of a MultiTouchSwipeController
 * (the listener's owner) records the controller as the current invoker and asks for the reporter.
 */
public final class GestureRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public GestureRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MultiTouchSwipeController controller = (MultiTouchSwipeController) ((TouchGestureListener) this.target).owner;
                AtomicReference currentInvoker = (AtomicReference) InvocationManager.getInstance().currentInvoker;
                if (currentInvoker != null) {
                    currentInvoker.set(controller);
                }
                controller.invocationListener.onInvocationRequested(null);
                return;
            }
            default:
                throw new IllegalArgumentException("No GestureRunnable kind " + this.kind);
        }
    }
}
