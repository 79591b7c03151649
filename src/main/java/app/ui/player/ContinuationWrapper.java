/*
 * Continuation frame for the suspending ImageHelper.incrementAndEmit: invokeSuspend stores the
 * value it is resumed with in result, sets the sign bit of label, and calls incrementAndEmit again
 * with the same ImageHelper and this frame.
 */
package app.ui.player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.support.ImageHelper;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public final ImageHelper coroutine;
    public ImageHelper delegate;
    public int label;

    public ContinuationWrapper(ImageHelper imageHelper, ContinuationImpl frame) {
        super(frame);
        this.coroutine = imageHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageHelper.incrementAndEmit(this.coroutine, this);
    }
}
