/*
 * A BitmapDrawable created with no bitmap that draws whatever Drawable is later assigned to its
 * public drawable field, and nothing while that field is null. A Throwable from the inner draw is
 * caught and handed to the logger with the argument 6, so a failing inner drawable doesn't escape
 * draw.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import instabug.util.InstabugHelpers;
import app.device2.Logger2;

public final class DelegatingDrawable extends BitmapDrawable {
    public final Logger2 log;
    public Drawable drawable = null;

    public DelegatingDrawable(Context context, Logger2 logger2) {
        super(context.getResources(), (Bitmap) null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger2, "log");

        this.log = logger2;
    }

    @Override
    public final void draw(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        try {
            // Reading the field into a local once means a concurrent reassignment can't turn the
            // null check and the draw call into two different objects.
            Drawable drawable = this.drawable;
            if (drawable != null) {
                drawable.draw(canvas);
            }
        } catch (Throwable th) {
            InstabugHelpers.logThrowable(this.log, th, 6);
        }
    }
}
