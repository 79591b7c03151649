/*
 * A coroutine step that scales a bitmap to the current width of the image getter's target view
 * while keeping the bitmap's aspect ratio. Method a makes a fresh copy bound to a new
 * continuation, l builds that copy and runs o on it, and o does the scaling and returns the new
 * bitmap.
 */
package app.media;

import android.graphics.Bitmap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.instabug.util.CoreUtilsKt;

public final class ScaleBitmapJob extends zf.i implements Gf.c_2 {
    public final Bitmap bitmap;
    public final HtmlImageGetter imageGetter;

    public ScaleBitmapJob(Bitmap bitmap, HtmlImageGetter htmlImageGetter, xf.d_2 continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.imageGetter = htmlImageGetter;
    }

    @Override
    public final xf.d_2 a(Object obj, xf.d_2 continuation) {
        return new ScaleBitmapJob(bitmap, imageGetter, continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((ScaleBitmapJob) a((Ng.q_2) obj, (xf.d_2) obj2)).o(tf.n_2.a);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ca.a_2.H(obj);
        Bitmap bitmap = this.bitmap;
        // Float division keeps the fraction. For example, an 800 by 400 bitmap gives a ratio of
        // 2.0.
        float f = (float) bitmap.getWidth() / bitmap.getHeight();
        HtmlImageGetter htmlImageGetter = this.imageGetter;

        // The height follows from the view width divided by the ratio. A 360-pixel-wide view with
        // a ratio of 2.0 gives 180, so the result is 360 by 180.
        int roundFloatToInt = CoreUtilsKt.roundFloatToInt(htmlImageGetter.targetView.getWidth() / f);
        // createScaledBitmap throws for a zero width or height, which happens if the target view
        // hasn't been laid out yet. The true argument turns on bilinear filtering for smoother
        // scaling.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, htmlImageGetter.targetView.getWidth(), roundFloatToInt, true);
        return createScaledBitmap;
    }
}
