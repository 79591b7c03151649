package app.support;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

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

    /**
     * Runs the action for a fragment whose view is still there, e.g. a reload that a finished
     * step-up asks for. Without a view it is dropped: a view made later starts its own load.
     */
    public static void runOnFragment(Fragment fragment, Function0 action) {
        if (fragment.getView() != null) {
            action.invoke();
        }
    }

    /** Starts an animated drawable (the sheets' icons); the same as onMorphEnd. */
    public static void startDrawableAnimation(Drawable icon) {
        onMorphEnd(icon);
    }

    /**
     * When result is a failure (kotlin.Result.Failure), logs message with the error under tag (IBG-Core when null) and
     * reports it as a non-fatal; a success does nothing. flags are the callers' default-argument bits and change nothing.
     */
    public static void reportIfFailed(Object result, String message, String tag, int flags) {
        Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (error == null) {
            return;
        }
        android.support.v4.media.session.NonFatalReporter.report(message, 0, error);
        logging.AccessUtils.logError(tag != null ? tag : "IBG-Core", message, error);
    }

    /** Orders two values, a null before any other (the sort comparators' helper). */
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
