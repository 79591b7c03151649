/*
 * Runnable that reads a result out of bitmapFuture and hands it, as a Bitmap, to
 * target.attachBitmap together with the stored key, meta, tag and extra.
 */
package app.repro;

import android.graphics.Bitmap;

import com.instabug.library.util.threading.i;

import reporting.log.ScreenshotLog;

public final class BitmapLoadTask implements Runnable {
    public final RensaFenCaptor target;
    public final i bitmapFuture;
    public final String key;
    public final RealmObjectContext meta;
    public final String tag;
    public final ScreenshotLog extra;

    public BitmapLoadTask(RensaFenCaptor target, i bitmapFuture, String key, RealmObjectContext meta, String tag, ScreenshotLog extra) {
        this.target = target;
        this.bitmapFuture = bitmapFuture;
        this.key = key;
        this.meta = meta;
        this.tag = tag;
        this.extra = extra;
    }

    @Override
    public final void run() {
        i bitmapFuture = this.bitmapFuture;
        RensaFenCaptor target = this.target;
        Bitmap object = null;
        try {
            // Any Throwable from the get call or the cast is swallowed. The object stays null, so
            // attachBitmap is still called, just with a null bitmap.
            object = (Bitmap) bitmapFuture.b.get();
        } catch (Throwable ignored) {
        }
        Bitmap screenshot = object;
        target.attachBitmap(key, screenshot, meta, tag, extra);
    }
}
