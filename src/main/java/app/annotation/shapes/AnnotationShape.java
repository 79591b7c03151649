package app.annotation.shapes;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.instabug.chat.annotation.m_2;

/**
 * Base for shapes that draw a zoomed copy of the screenshot (MagnifierShape) instead of a stroked
 * path: drawMagnifier does the drawing, so a resize preview draws nothing, and a move shifts the
 * bounds by the offset.
 */
public abstract class AnnotationShape extends BaseShape {

    public AnnotationShape() {
        super(0, 0.0f);
    }

    public abstract void drawMagnifier(Canvas canvas, Bitmap bitmap, float f, float f2);

    @Override // app.annotation.shapes.BaseShape
    public void drawResized(Canvas canvas, m_2 realmSchema, m_2 realmSchema2) {
    }

    @Override // app.annotation.shapes.BaseShape
    public void translate(m_2 realmSchema, m_2 realmSchema2, int i, int i2) {
        realmSchema.left = realmSchema2.left + i;
        realmSchema.top = realmSchema2.top + i2;
        realmSchema.right = realmSchema2.right + i;
        realmSchema.bottom = realmSchema2.bottom + i2;
    }
}
