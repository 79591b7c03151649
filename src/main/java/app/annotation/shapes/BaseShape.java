/*
 * Defines the shared contract for annotation shapes drawn over a rectangle: subclasses build an
 * outline path, hit-test a point, draw edges, handles and a resized copy, and resize or translate
 * one rectangle from another. Each instance carries a stroke paint set from the constructor's
 * colour and width, plus a separate shadow paint.
 */
package app.annotation.shapes;

import app.jobs.MultiTypeHolder;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.instabug.chat.annotation.m_2;

import java.io.Serializable;

public abstract class BaseShape implements Serializable {
    public boolean selected = false;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; both paints are transient, so Java serialization skips them
     * and only the constructor configures them.
     */
    public final transient Paint strokePaint = new Paint(1);
    public final transient Paint shadowPaint;

    public BaseShape(int i, float f) {
        this.strokePaint.setColor(i);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(f);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        Paint paint = new Paint(1);
        this.shadowPaint = paint;
        paint.setColor(Integer.MIN_VALUE);
    }

    public abstract Path buildPath(m_2 realmSchema);

    public abstract boolean contains(PointF pointF, m_2 realmSchema);

    public abstract void drawEdges(Canvas canvas, PointF pointF, PointF pointF2, PointF pointF3, PointF pointF4);

    public abstract void drawHandles(Canvas canvas, m_2 realmSchema, MultiTypeHolder[] holderArr);

    public abstract void drawResized(Canvas canvas, m_2 realmSchema, m_2 realmSchema2);

    public abstract void resize(m_2 realmSchema, m_2 realmSchema2, boolean z);

    public abstract void translate(m_2 realmSchema, m_2 realmSchema2, int i, int i2);
}
