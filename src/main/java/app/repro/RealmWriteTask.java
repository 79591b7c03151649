package app.repro;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import java.util.concurrent.Callable;

import app.tracing.ConfigProvider;
import app.util2.CoreUtils;

/**
 * The icon capture that CaptureScheduler.submitCapture hands to an IO thread: the button's icon is
 * written as icon_<timestamp>.png and its file name becomes the description. Without an icon file
 * the button is named by its content description, or plainly "a button".
 */
public final class RealmWriteTask implements Callable<LabeledValue> {
    public final Drawable icon;
    public final long timestamp;
    public final CaptureScheduler scheduler;
    public final LabeledValue value;
    public final View root;

    public RealmWriteTask(Drawable icon, long timestamp, CaptureScheduler scheduler, LabeledValue value, View root) {
        this.icon = icon;
        this.timestamp = timestamp;
        this.scheduler = scheduler;
        this.value = value;
        this.root = root;
    }

    @Override
    public final LabeledValue call() throws Exception {
        Uri iconUri = CoreUtils.drawableToIconUri(icon, timestamp);
        if (iconUri != null) {
            value.name = "the button";
            value.description = iconUri.getLastPathSegment();
        } else if (ConfigProvider.hasContentDescription(root)) {
            value.name = String.format("the button \"%s\"", root.getContentDescription());
        } else {
            value.name = "a button";
        }
        return value;
    }
}
