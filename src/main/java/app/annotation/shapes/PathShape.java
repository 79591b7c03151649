package app.annotation.shapes;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.instabug.chat.annotation.m_2;

import app.logging.ConnectionStatus;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds a freehand stroke as a source path plus its sampled points, and redraws it stretched to
 * fit whatever rectangle it is given. drawResized maps the path's original bounds onto that
 * rectangle with the shared matrix; contains maps the stored points through the same matrix, so
 * hit tests follow the last drawn placement. Rotation is fixed at 0, so the rotated branches of
 * the parent never apply.
 */
public final class PathShape extends RotatableShape {
    public final RectF bounds;
    public final Matrix matrix;
    public final Paint outlinePaint;
    public final ArrayList<PointF> points;
    public final Path sourcePath;

    public PathShape(Path path, float f, Paint paint, ArrayList<PointF> arrayList) {
        super(paint.getColor(), f, 0);
        this.sourcePath = path;
        this.outlinePaint = new Paint(paint);
        this.points = arrayList;
        RectF rectF = new RectF();
        this.bounds = rectF;
        // Bounds are taken once from the path as passed in; drawing always maps from these bounds,
        // and sourcePath itself is never transformed because drawResized works on a copy.
        path.computeBounds(rectF, true);
        this.matrix = new Matrix();
    }

    @Override // app.annotation.shapes.RotatableShape, app.annotation.shapes.BaseShape
    public void drawEdges(Canvas canvas, PointF pointF, PointF pointF2, PointF pointF3, PointF pointF4) {
        Paint paint = this.shadowPaint;
        ConnectionStatus.drawLine(canvas, pointF, pointF2, paint);
        ConnectionStatus.drawLine(canvas, pointF, pointF4, paint);
        ConnectionStatus.drawLine(canvas, pointF2, pointF3, paint);
        ConnectionStatus.drawLine(canvas, pointF3, pointF4, paint);
    }

    @Override // app.annotation.shapes.RotatableShape, app.annotation.shapes.BaseShape
    public void drawResized(Canvas canvas, m_2 realmSchema, m_2 realmSchema2) {
        Matrix aVar = this.matrix;
        aVar.reset();
        Path path = new Path(this.sourcePath);
        // FILL scales each axis independently, so a 100x50 source drawn into a 200x200 rectangle
        // is stretched 2x wide and 4x tall; the matrix is kept afterwards for contains.
        aVar.setRectToRect(this.bounds, new RectF(realmSchema), Matrix.ScaleToFit.FILL);
        path.transform(aVar);
        canvas.drawPath(path, this.outlinePaint);
    }

    @Override // app.annotation.shapes.RotatableShape, app.annotation.shapes.BaseShape
    public void resize(m_2 realmSchema, m_2 realmSchema2, boolean z) {
        if (Math.abs(realmSchema2.width() - realmSchema.width()) < 1.0f && Math.abs(realmSchema2.height() - realmSchema.height()) < 1.0f) {
            realmSchema2.d(realmSchema);
            return;
        }
        float max = Math.max(realmSchema.width() / realmSchema2.width(), realmSchema.height() / realmSchema2.height());
        Matrix aVar = new Matrix();
        aVar.postScale(max, max, realmSchema2.centerX(), realmSchema2.centerY());
        aVar.mapRect(realmSchema2);
    }

    @Override // app.annotation.shapes.RotatableShape, app.annotation.shapes.BaseShape
    public boolean contains(PointF pointF, m_2 realmSchema) {
        float f = pointF.x;
        float f3 = pointF.y;
        // A 100-pixel square centred on the touch, e.g. (200, 300) gives 150..250 by 250..350; an
        // empty point list returns false, and before any drawResized the matrix is still the
        // identity.
        RectF rectF = new RectF(f - 50.0f, f3 - 50.0f, f + 50.0f, f3 + 50.0f);
        Iterator<PointF> it = this.points.iterator();
        while (it.hasNext()) {
            PointF next = it.next();
            float[] fArr = {next.x, next.y};
            float[] fArr2 = new float[2];
            this.matrix.mapPoints(fArr2, fArr);
            if (rectF.contains(fArr2[0], fArr2[1])) {
                return true;
            }
        }
        return false;
    }
}
