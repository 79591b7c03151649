package bitmaptasks;

import android.graphics.Bitmap;

import app.attachments.TaggedCallback;

import screenshots.ScreenshotHandler;

/**
 * Hands a loaded bitmap on, on the thread that runs it (TaggedCallback kind 14 posts it with kind
 * 21 and itself): to the screenshot handler that the callback holds, as app.jobs.TaggedTask does
 * for the callback's other kinds.
 */
public final class TaggedBitmapTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Bitmap bitmap;
    public final boolean option;

    public TaggedBitmapTask(int kind, Object target, Bitmap bitmap, boolean option) {
        this.kind = kind;
        this.target = target;
        this.bitmap = bitmap;
        this.option = option;
    }

    @Override
    public void run() {
        ((ScreenshotHandler) ((TaggedCallback) target).target).onScreenshotReady(bitmap);
    }
}
