/*
 * A two-argument suspend lambda that fetches the image at url synchronously through Picasso and
 * returns the Bitmap, or null. Each invoke creates a fresh instance for the given continuation and
 * runs the body without suspending. Because the fetch blocks, the body refuses to run on the main
 * thread.
 */
package app.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import Gf.Function2;
import Ng.CoroutineScope;
import tf.Unit;
import xf.Continuation;
import zf.SuspendLambda;
import app.support.ErrorHandler;

public final class LoadBitmapSuspendLambda extends SuspendLambda implements Function2 {
    public final String url;

    public LoadBitmapSuspendLambda(String str, Continuation continuation) {
        super(2, continuation);
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapSuspendLambda(this.url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBitmapSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resumption before doing any work.
        ErrorHandler.throwIfFailure(obj);
        com.squareup.picasso.B_2 requestCreator = com.squareup.picasso.w_2.d().e(this.url);
        // The start time is captured here and passed into building the request.
        long nanoTime = System.nanoTime();
        StringBuilder sb = com.squareup.picasso.G_2.a;
        // The fetch blocks, so a call on the main thread throws IllegalStateException; callers
        // must run this on a background dispatcher.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Method call should not happen from the main thread.");
        }
        Bitmap bitmap;
        // A request with no Uri yields null without fetching anything.
        if (((Uri) requestCreator.b.b) == null) {
            bitmap = null;
        } else {
            com.squareup.picasso.A_2 request = requestCreator.a(nanoTime);
            String key = com.squareup.picasso.G_2.a(request, new StringBuilder());
            com.squareup.picasso.m_2 action = new com.squareup.picasso.m_2(requestCreator.a, null, request, null, key);
            com.squareup.picasso.w_2 picasso = requestCreator.a;
            bitmap = com.squareup.picasso.f_2.d(picasso, picasso.d, picasso.e, picasso.f, action).e();
        }
        return bitmap;
    }
}
