/*
 * Keeps one LinearInterpolator that every caller shares; nothing can create an instance of the
 * class.
 */
package app.anim;

import android.view.animation.LinearInterpolator;

/**
 * Shared interpolator instances.
 */
public final class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();

    private Interpolators() {
    }
}
