/*
 * Continuation frame for the suspending TaskHandler.flushThreadBlock. invokeSuspend stores the
 * resumed value, sets the high bit of state as the resume marker, and re-enters flushThreadBlock
 * with this frame and null arguments.
 */
package anr.background;

import app.feedback.TaskHandler;
import coroutines.Continuation;
import coroutines.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public ContinuationState(TaskHandler taskHandler, Continuation continuation) {
        super(continuation);
        receiver = taskHandler;
    }

    public Object result;

    public int state;

    public TaskHandler helper;

    public final TaskHandler receiver;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return TaskHandler.flushThreadBlock(receiver, null, null, this);
    }
}
