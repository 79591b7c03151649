package app.screenshots;

import android.graphics.Bitmap;

/**
 * One visited screen in the repro steps list: its number, screen name, file name, screenshot path
 * and a downsampled bitmap of the screenshot.
 */
public final class ScreenshotItem {
    public int index;
    public String label;
    public String fileName;
    public String path;
    public Bitmap bitmap;
}
