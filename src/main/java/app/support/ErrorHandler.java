package app.support;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Keeps an animated button icon in step with the morph: it is paused while the button changes
 * and runs again once the morph has ended.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static void onMorphStart(Drawable icon) {
        if (icon instanceof Animatable) {
            ((Animatable) icon).stop();
        }
    }

    public static void onMorphEnd(Drawable icon) {
        if (icon instanceof Animatable) {
            ((Animatable) icon).start();
        }
    }
}
