/*
 * Waits until the text view reports a layout, then starts a coroutine on the getter's lifecycle
 * scope that passes the pending bitmap job and both weak references to applyImageText.
 */
package app.media;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * Layout-change listener of HtmlImageGetter.getDrawable: once the text view has been laid out,
 * it removes itself and applies the scaled image (applyImageText) on the getter's lifecycle scope.
 */
public final class CraftUnitFragment implements View.OnLayoutChangeListener {
    public final HtmlImageGetter getter;
    public final Deferred bitmapJob;
    /**
     * Held weakly, so the drawable and the getter can be collected before the layout happens;
     * applyImageText gets the references, not their values.
     */
    public final WeakReference drawableRef;
    public final WeakReference getterRef;

    public CraftUnitFragment(HtmlImageGetter getter, Deferred bitmapJob, WeakReference drawableRef, WeakReference getterRef) {
        this.getter = getter;
        this.bitmapJob = bitmapJob;
        this.drawableRef = drawableRef;
        this.getterRef = getterRef;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed before launching, so later layouts of the same view do not start the job again.
        view.removeOnLayoutChangeListener(this);
        BuildersKt.launch(this.getter.lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (scope, cont) -> ImageTextJobKt.applyImageText(this.bitmapJob, this.drawableRef, this.getterRef, (kotlin.coroutines.Continuation) cont));
    }
}
