/*
 * Base for one shadow drawing step, drawn onto a canvas under a matrix with a render context.
 */
package app.bugs;

import android.graphics.Canvas;
import android.graphics.Matrix;

import rendering.ShadowRenderContext;

public abstract class ShadowOperation {
    public static final Matrix identityMatrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowRenderContext renderer, int size, Canvas canvas);
}
