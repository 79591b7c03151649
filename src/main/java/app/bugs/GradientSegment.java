/*
 * Draws one straight segment's shadow as a rectangle that is as long as the segment and size
 * pixels tall. The rectangle is rotated to the segment's angle, placed at its start and filled
 * with a three-color vertical gradient from the render context.
 */
package app.bugs;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import rendering.ShadowRenderContext;

public final class GradientSegment extends ShadowOperation {
    public final PathPoint point;
    public final float startX;
    public final float startY;

    public GradientSegment(PathPoint point, float startX, float startY) {
        this.point = point;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderContext renderer, int size, Canvas canvas) {
        // Width is the segment length, so start (0,0) to point (3,4) gives 5; height stays zero
        // until size is added.
        RectF rectF = new RectF(0.0f, 0.0f, (float) Math.hypot(point.y - this.startY, point.x - this.startX), 0.0f);
        Matrix matrix2 = new Matrix(matrix);
        matrix2.preTranslate(this.startX, this.startY);
        // Pre-concatenation makes the rotation apply in local coordinates before the move to the
        // start point.
        matrix2.preRotate(getRotation());
        // Grow the bounds by the shadow size and move them up so the shadow lies above the segment
        rectF.bottom += (float) size;
        rectF.offset(0.0f, -size);
        int[] gradientColors = ShadowRenderContext.gradientColors;
        gradientColors[0] = renderer.colorStart;
        gradientColors[1] = renderer.colorMiddle;
        gradientColors[2] = renderer.colorEnd;
        Paint paint = renderer.paint;
        paint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, gradientColors, ShadowRenderContext.gradientPositions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }

    public final float getRotation() {
        PathPoint point = this.point;
        // atan yields -90 to 90 degrees; for example, start (0,0) and point (10,10) give 45.
        return (float) Math.toDegrees(Math.atan((point.y - this.startY) / (point.x - this.startX)));
    }
}
