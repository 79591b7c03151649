package app.jobs;

import android.graphics.Bitmap;

import screenshots.ScreenshotHandler;

/**
 * Hands a captured screenshot to its handler on the thread that runs it (TaggedCallback posts it
 * with kind 19).
 */
public final class TaggedTask implements Runnable {
    public final ScreenshotHandler handler;
    public final int kind;
    public final Bitmap bitmap;

    public TaggedTask(ScreenshotHandler handler, int kind, Bitmap bitmap) {
        this.handler = handler;
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        handler.onScreenshotReady(bitmap);
    }
}
