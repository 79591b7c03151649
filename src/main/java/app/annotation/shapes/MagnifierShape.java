/*
 * Draws a circular, magnified view of a bitmap onto a canvas and hit-tests that circle.
 * drawMagnifier records the centre, radius and a handle point in fields, then enlarges the bitmap,
 * crops its middle, masks it to a disc and draws it at the given offset. contains and drawHandles
 * read what the latest drawMagnifier call left behind, so they follow the last drawn position.
 */
package app.annotation.shapes;

import app.jobs.MultiTypeHolder;
import sync.ListSync;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import com.instabug.chat.annotation.m_2;

import app.logging.ConnectionStatus;

public final class MagnifierShape extends AnnotationShape {
    public PointF center;
    public float centerX;
    public float centerY;
    public float radius;

    @Override // app.annotation.shapes.BaseShape
    public Path buildPath(m_2 realmSchema) {
        return null;
    }

    @Override // app.annotation.shapes.BaseShape
    public boolean contains(PointF pointF, m_2 realmSchema) {
        Region region = new Region();
        RectF rectF = new RectF();
        Path path = new Path();
        path.addCircle(this.centerX, this.centerY, this.radius, Path.Direction.CW);
        path.computeBounds(rectF, true);
        // The clip region is the circle's integer bounds, so setPath yields the filled disc; the
        // point is truncated before the test, e.g. (10.9, 4.2) is tested as (10, 4).
        region.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
        return region.contains((int) pointF.x, (int) pointF.y);
    }

    @Override // app.annotation.shapes.BaseShape
    public void drawEdges(Canvas canvas, PointF pointF, PointF pointF2, PointF pointF3, PointF pointF4) {
    }

    @Override // app.annotation.shapes.BaseShape
    public void drawHandles(Canvas canvas, m_2 realmSchema, MultiTypeHolder[] multiTypeHolderArr) {
        PointF point = this.center;
        if (point == null) {
            point = new PointF(realmSchema.right, realmSchema.bottom);
        }
        // Only holder index 2 is placed and drawn, so the array needs at least three entries; its
        // colour comes from ListSync's primaryColor, not the stroke paint.
        MultiTypeHolder multiTypeHolder = multiTypeHolderArr[2];
        multiTypeHolder.second = point;
        multiTypeHolder.number = ListSync.getInstance().primaryColor;
        multiTypeHolderArr[2].drawThumb(canvas);
    }

    @Override // app.annotation.shapes.BaseShape
    public void resize(m_2 realmSchema, m_2 realmSchema2, boolean z) {
        if (Math.abs(realmSchema2.width() - realmSchema.width()) < 1.0f && Math.abs(realmSchema2.height() - realmSchema.height()) < 1.0f) {
            realmSchema2.d(realmSchema);
            return;
        }
        // Uniform scale that makes realmSchema2 at least as wide and tall as realmSchema while
        // keeping its own aspect ratio: 200x100 against 100x100 gives ratios 2 and 1, so
        // realmSchema2 becomes 200x200 about its centre. The boolean is ignored, and the float
        // division turns a zero-sized realmSchema2 into an infinite or NaN scale rather than an
        // exception.
        float max = Math.max(realmSchema.width() / realmSchema2.width(), realmSchema.height() / realmSchema2.height());
        Matrix aVar = new Matrix();
        aVar.postScale(max, max, realmSchema2.centerX(), realmSchema2.centerY());
        aVar.mapRect(realmSchema2);
    }

    @Override // app.annotation.shapes.AnnotationShape
    public void drawMagnifier(Canvas canvas, Bitmap bitmap, float f, float f2) {
        // Integer halves: a 101x60 bitmap gives radius min(50, 30) = 30, while the centre uses
        // float halves, 50.5 and 30, plus the offsets f and f2.
        this.radius = Math.min(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        this.centerX = (bitmap.getWidth() / 2.0f) + f;
        this.centerY = (bitmap.getHeight() / 2.0f) + f2;
        this.center = ConnectionStatus.pointOnCircle(this.radius, 45.0f, new PointF(this.centerX, this.centerY));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Scale to 200% and crop the middle back to the original size
        int i = (width * 200) / 100;
        int i2 = (height * 200) / 100;
        // These offsets centre the crop: a 100x60 bitmap scales to 200x120, so the crop starts at
        // (50, 30) and keeps 100x60.
        int abs = Math.abs(i - width) / 2;
        int abs2 = Math.abs(i2 - height) / 2;
        Bitmap createBitmap = Bitmap.createBitmap(Bitmap.createScaledBitmap(bitmap, i, i2, true), abs, abs2, width, height);
        Rect rect = new Rect(0, 0, createBitmap.getWidth(), createBitmap.getHeight());
        // A negative inset grows the target by 6 pixels per side, so the 100x60 example gets a
        // 112x72 bitmap and a rect spanning -6..106 by -6..66, whose integer centre (50, 30) gives
        // a circle radius of 30.
        rect.inset(-6, -6);
        Bitmap createBitmap2 = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(createBitmap2);
        Paint paint = new Paint(1);
        canvas2.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        float circleX = rect.centerX();
        float circleY = rect.centerY();
        float min = Math.min(circleX, circleY);
        canvas2.drawCircle(circleX, circleY, min, paint);
        // SRC_IN keeps image pixels only where the disc was already painted, so pixels outside it
        // stay transparent in the new bitmap.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas2.drawBitmap(createBitmap, (Rect) null, rect, paint);
        Paint paint2 = new Paint(1);
        paint2.setColor(-16777216);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(2.0f);
        canvas2.drawCircle(circleX, circleY, min - 2.0f, paint2);
        canvas.drawBitmap(createBitmap2, f, f2, (Paint) null);
    }
}
