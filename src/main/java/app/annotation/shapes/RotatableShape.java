/*
 * Outlines a rectangle that may be turned by a fixed angle, hit-tests it and lets its corners be
 * dragged. For angles other than 0, 90 and 180, buildPath derives four corner points from the
 * rectangle once, stores them in its e, f, g and h, and draws a closed polygon through them;
 * otherwise the plain rectangle is used. The path field is shared: buildPath rebuilds it and the
 * rotated hit test samples it, so contains reflects the most recent build. The move methods
 * reposition one corner and its neighbours, and translate offsets everything from a snapshot
 * rectangle.
 */
package app.annotation.shapes;

import app.jobs.MultiTypeHolder;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.instabug.chat.annotation.m_2;

import app.logging.ConnectionStatus;

import java.util.ArrayList;
import java.util.Iterator;

public class RotatableShape extends BaseShape {
    public final Path path = new Path();
    public final int rotation;

    public RotatableShape(int i, float f, int i2) {
        super(i, f);
        this.rotation = i2;
    }

    public final boolean isRotated() {
        int i = this.rotation;
        // Only 0, 90 and 180 count as unrotated; 270, 45 or a negative angle all return true and
        // take the corner-point branches.
        return (i == 0 || i == 180 || i == 90) ? false : true;
    }

    @Override // app.annotation.shapes.BaseShape
    public final Path buildPath(m_2 realmSchema) {
        // Corners are computed only while s is false and s is then set, so later calls keep
        // whatever e, f, g and h hold, including corners moved by the move methods. Each corner is
        // passed to rotatePoint with the rectangle's centre and the rotation.
        if (isRotated() && !realmSchema.s) {
            realmSchema.s = true;
            float centerX = realmSchema.centerX();
            float centerY = realmSchema.centerY();
            float f = this.rotation;
            PointF pointF = new PointF(realmSchema.left, realmSchema.top);
            ConnectionStatus.rotatePoint(centerX, centerY, f, pointF);
            PointF pointF2 = new PointF(realmSchema.right, realmSchema.top);
            ConnectionStatus.rotatePoint(centerX, centerY, f, pointF2);
            PointF pointF3 = new PointF(realmSchema.right, realmSchema.bottom);
            ConnectionStatus.rotatePoint(centerX, centerY, f, pointF3);
            PointF pointF4 = new PointF(realmSchema.left, realmSchema.bottom);
            ConnectionStatus.rotatePoint(centerX, centerY, f, pointF4);
            realmSchema.e.set(pointF);
            realmSchema.f.set(pointF2);
            realmSchema.g.set(pointF3);
            realmSchema.h.set(pointF4);
        }
        updatePath(realmSchema);
        return this.path;
    }

    @Override // app.annotation.shapes.BaseShape
    public boolean contains(PointF pointF, m_2 realmSchema) {
        if (!isRotated()) {
            RectF rectF = new RectF(realmSchema);
            // Unrotated hits form a 50-pixel band around the border: for 0,0,400,300 the outer box
            // is -50..450 by -50..350 and the inner 50..350 by 50..250, so (10, 150) hits and
            // (200, 150) does not. If a side is under 100 pixels the inner box is empty,
            // RectF.contains returns false for it, and the whole outer box hits.
            rectF.inset(50.0f, 50.0f);
            RectF rectF2 = new RectF(realmSchema);
            rectF2.inset(-50.0f, -50.0f);
            return rectF2.contains(pointF.x, pointF.y) && !rectF.contains(pointF.x, pointF.y);
        }
        // The rotated case tests samples of this.path, so it depends on buildPath having run with
        // the current corners.
        RectF rectF3 = new RectF(pointF.x - 50.0f, pointF.y - 50.0f, pointF.x + 50.0f, pointF.y + 50.0f);
        Path path = this.path;
        ArrayList arrayList = new ArrayList();
        PathMeasure pathMeasure = new PathMeasure(path, false);
        // A zero-length path yields no samples and returns false; any fractional length past the
        // last whole unit is not sampled.
        float length = pathMeasure.getLength();
        float[] fArr = new float[2];
        // Sample the outline at every unit of length
        for (int i = 0; i < length; i++) {
            pathMeasure.getPosTan(i, fArr, null);
            arrayList.add(new PointF(fArr[0], fArr[1]));
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            PointF pointF2 = (PointF) it.next();
            if (rectF3.contains(pointF2.x, pointF2.y)) {
                return true;
            }
        }
        return false;
    }

    @Override // app.annotation.shapes.BaseShape
    public void drawEdges(Canvas canvas, PointF pointF, PointF pointF2, PointF pointF3, PointF pointF4) {
    }

    @Override // app.annotation.shapes.BaseShape
    public void drawResized(Canvas canvas, m_2 realmSchema, m_2 realmSchema2) {
        // The guard reads s on realmSchema, while the corners and the flag are written to
        // realmSchema2; drawShape then builds and strokes the outline from realmSchema.
        if (isRotated() && !realmSchema.s) {
            realmSchema2.s = true;
            float centerX = realmSchema.centerX();
            float centerY = realmSchema.centerY();
            float f = this.rotation;
            PointF pointF = new PointF(realmSchema.left, realmSchema.top);
            ConnectionStatus.rotatePoint(centerX, centerY, f, pointF);
            PointF pointF2 = new PointF(realmSchema.right, realmSchema.top);
            ConnectionStatus.rotatePoint(centerX, centerY, f, pointF2);
            PointF pointF3 = new PointF(realmSchema.right, realmSchema.bottom);
            ConnectionStatus.rotatePoint(centerX, centerY, f, pointF3);
            PointF pointF4 = new PointF(realmSchema.left, realmSchema.bottom);
            ConnectionStatus.rotatePoint(centerX, centerY, f, pointF4);
            realmSchema2.e.set(pointF);
            realmSchema2.f.set(pointF2);
            realmSchema2.g.set(pointF3);
            realmSchema2.h.set(pointF4);
        }
        drawShape(canvas, realmSchema);
    }

    @Override // app.annotation.shapes.BaseShape
    public final void drawHandles(Canvas canvas, m_2 realmSchema, MultiTypeHolder[] holderArr) {
        // Holders 0 to 3 go to top-left, top-right, bottom-right and bottom-left, matching e, f, g
        // and h in the rotated branch; the array needs at least four entries, and every entry, any
        // beyond the fourth included, is then coloured and drawn.
        if (!isRotated()) {
            holderArr[0].setPosition(realmSchema.left, realmSchema.top);
            holderArr[1].setPosition(realmSchema.right, realmSchema.top);
            holderArr[2].setPosition(realmSchema.right, realmSchema.bottom);
            holderArr[3].setPosition(realmSchema.left, realmSchema.bottom);
        } else {
            PointF pointF = realmSchema.e;
            holderArr[0].setPosition(pointF.x, pointF.y);
            PointF pointF2 = realmSchema.f;
            holderArr[1].setPosition(pointF2.x, pointF2.y);
            PointF pointF3 = realmSchema.g;
            holderArr[2].setPosition(pointF3.x, pointF3.y);
            PointF pointF4 = realmSchema.h;
            holderArr[3].setPosition(pointF4.x, pointF4.y);
        }
        int color = this.strokePaint.getColor();
        for (MultiTypeHolder holder : holderArr) {
            holder.number = color;
            holder.drawThumb(canvas);
        }
    }

    @Override // app.annotation.shapes.BaseShape
    public final void translate(m_2 realmSchema, m_2 realmSchema2, int i, int i2) {
        // Offsets are applied to realmSchema2's values rather than added to realmSchema, so
        // repeated calls with the same offsets give the same result: left 10 in realmSchema2 with
        // i = 5 always yields left 15. Corners and edges move together, keeping both views in
        // step.
        float f = i;
        float f2 = i2;
        PointF pointF = realmSchema2.e;
        realmSchema.e.set(pointF.x + f, pointF.y + f2);
        PointF pointF2 = realmSchema2.f;
        realmSchema.f.set(pointF2.x + f, pointF2.y + f2);
        PointF pointF3 = realmSchema2.g;
        realmSchema.g.set(pointF3.x + f, pointF3.y + f2);
        PointF pointF4 = realmSchema2.h;
        realmSchema.h.set(pointF4.x + f, pointF4.y + f2);
        realmSchema.left = realmSchema2.left + f;
        realmSchema.top = realmSchema2.top + f2;
        realmSchema.right = realmSchema2.right + f;
        realmSchema.bottom = realmSchema2.bottom + f2;
    }

    @Override // app.annotation.shapes.BaseShape
    public void resize(m_2 realmSchema, m_2 realmSchema2, boolean z) {
        // Rotated shapes ignore resize unless z is true.
        if (isRotated() && !z) {
            return;
        }
        realmSchema2.d(realmSchema);
    }

    public void updatePath(m_2 realmSchema) {
        Path path = this.path;
        path.reset();
        if (!isRotated()) {
            path.addRect(realmSchema, Path.Direction.CW);
            return;
        }
        // Closed polygon in e, f, g, h order, which buildPath fills from the top-left, top-right,
        // bottom-right and bottom-left corners.
        PointF pointF = realmSchema.e;
        path.moveTo(pointF.x, pointF.y);
        PointF pointF2 = realmSchema.f;
        path.lineTo(pointF2.x, pointF2.y);
        PointF pointF3 = realmSchema.g;
        path.lineTo(pointF3.x, pointF3.y);
        PointF pointF4 = realmSchema.h;
        path.lineTo(pointF4.x, pointF4.y);
        path.close();
    }

    public void drawShape(Canvas canvas, m_2 realmSchema) {
        canvas.drawPath(buildPath(realmSchema), this.strokePaint);
    }

    public final void fitBounds(m_2 realmSchema) {
        RectF rectF = new RectF();
        // The rectangle becomes the exact bounds of the last built path; for a rotated outline
        // that is the axis-aligned box around the four corners.
        this.path.computeBounds(rectF, true);
        realmSchema.set(rectF);
    }

    /**
     * Sets h, then repositions e and g: each neighbour goes to placePoint with a distance from
     * distanceToLine and an angle offset from rotation, chosen by comparing h with that neighbour.
     * With z true it ends by calling moveTopRight on f's current position with z false, which
     * adjusts e and g again from f; the false flag stops the calls bouncing back.
     */
    public final void moveBottomLeft(float f, float f2, m_2 realmSchema, boolean z) {
        realmSchema.h.set(f, f2);
        PointF pointF = realmSchema.f;
        PointF pointF2 = realmSchema.e;
        PointF pointF3 = realmSchema.h;
        float O = (float) ConnectionStatus.distanceToLine(pointF, pointF2, pointF3);
        float f3 = pointF3.y;
        float f4 = pointF2.y;
        int i = this.rotation;
        // Below e, or otherwise left of it, uses rotation + 270; above or right uses rotation +
        // 90. If h lands exactly on e no call is made. Angles are passed unnormalised, so 300 +
        // 270 stays 570.
        if (f3 > f4) {
            ConnectionStatus.placePoint(O, i + 270, pointF3, pointF2);
        } else {
            float f5 = pointF3.x;
            float f6 = pointF2.x;
            if (f5 < f6) {
                ConnectionStatus.placePoint(O, i + 270, pointF3, pointF2);
            } else if (f3 < f4 || f5 > f6) {
                ConnectionStatus.placePoint(O, i + 90, pointF3, pointF2);
            }
        }
        PointF pointF4 = realmSchema.g;
        float O2 = (float) ConnectionStatus.distanceToLine(pointF, pointF4, pointF3);
        float f7 = pointF3.x;
        float f8 = pointF4.x;
        // For g: left of it, or otherwise above it, uses rotation; right or below uses rotation +
        // 180; coinciding with g leaves it untouched.
        if (f7 < f8) {
            ConnectionStatus.placePoint(O2, i, pointF3, pointF4);
        } else {
            float f9 = pointF3.y;
            float f10 = pointF4.y;
            if (f9 < f10) {
                ConnectionStatus.placePoint(O2, i, pointF3, pointF4);
            } else if (f7 > f8 || f9 > f10) {
                ConnectionStatus.placePoint(O2, i + 180, pointF3, pointF4);
            }
        }
        if (z) {
            moveTopRight(pointF.x, pointF.y, realmSchema, false);
        }
    }

    /**
     * Mirror of moveBottomLeft for g: f and h are adjusted using distances measured against e, and
     * with z true moveTopLeft is replayed on e's current position.
     */
    public final void moveBottomRight(float f, float f2, m_2 realmSchema, boolean z) {
        realmSchema.g.set(f, f2);
        PointF pointF = realmSchema.e;
        PointF pointF2 = realmSchema.f;
        PointF pointF3 = realmSchema.g;
        float O = (float) ConnectionStatus.distanceToLine(pointF, pointF2, pointF3);
        float f3 = pointF3.y;
        float f4 = pointF2.y;
        int i = this.rotation;
        if (f3 > f4) {
            ConnectionStatus.placePoint(O, i + 270, pointF3, pointF2);
        } else {
            float f5 = pointF3.x;
            float f6 = pointF2.x;
            if (f5 < f6) {
                ConnectionStatus.placePoint(O, i + 270, pointF3, pointF2);
            } else if (f3 < f4 || f5 > f6) {
                ConnectionStatus.placePoint(O, i + 90, pointF3, pointF2);
            }
        }
        PointF pointF4 = realmSchema.h;
        float O2 = (float) ConnectionStatus.distanceToLine(pointF, pointF4, pointF3);
        float f7 = pointF3.x;
        float f8 = pointF4.x;
        // For h the choice flips: right of h, or otherwise below it, uses rotation + 180, and left
        // or above uses rotation.
        if (f7 > f8) {
            ConnectionStatus.placePoint(O2, i + 180, pointF3, pointF4);
        } else {
            float f9 = pointF3.y;
            float f10 = pointF4.y;
            if (f9 > f10) {
                ConnectionStatus.placePoint(O2, i + 180, pointF3, pointF4);
            } else if (f7 < f8 || f9 < f10) {
                ConnectionStatus.placePoint(O2, i, pointF3, pointF4);
            }
        }
        if (z) {
            moveTopLeft(pointF.x, pointF.y, realmSchema, false);
        }
    }

    /**
     * Sets e and adjusts f and h using distances measured against g: left of f, or otherwise above
     * it, uses rotation, else rotation + 180. With z true it replays moveBottomRight on g's
     * current position.
     */
    public final void moveTopLeft(float f, float f2, m_2 realmSchema, boolean z) {
        realmSchema.e.set(f, f2);
        PointF pointF = realmSchema.g;
        PointF pointF2 = realmSchema.f;
        PointF pointF3 = realmSchema.e;
        float O = (float) ConnectionStatus.distanceToLine(pointF, pointF2, pointF3);
        float f3 = pointF3.x;
        float f4 = pointF2.x;
        int i = this.rotation;
        if (f3 < f4) {
            ConnectionStatus.placePoint(O, i, pointF3, pointF2);
        } else {
            float f5 = pointF3.y;
            float f6 = pointF2.y;
            if (f5 < f6) {
                ConnectionStatus.placePoint(O, i, pointF3, pointF2);
            } else if (f3 > f4 || f5 > f6) {
                ConnectionStatus.placePoint(O, i + 180, pointF3, pointF2);
            }
        }
        PointF pointF4 = realmSchema.h;
        float O2 = (float) ConnectionStatus.distanceToLine(pointF, pointF4, pointF3);
        float f7 = pointF3.y;
        float f8 = pointF4.y;
        // Above h, or otherwise right of it, uses rotation + 90; below or left uses rotation +
        // 270.
        if (f7 < f8) {
            ConnectionStatus.placePoint(O2, i + 90, pointF3, pointF4);
        } else {
            float f9 = pointF3.x;
            float f10 = pointF4.x;
            if (f9 > f10) {
                ConnectionStatus.placePoint(O2, i + 90, pointF3, pointF4);
            } else if (f7 > f8 || f9 < f10) {
                ConnectionStatus.placePoint(O2, i + 270, pointF3, pointF4);
            }
        }
        if (z) {
            moveBottomRight(pointF.x, pointF.y, realmSchema, false);
        }
    }

    /**
     * Sets f and adjusts e and g using distances measured against h; with z true it replays
     * moveBottomLeft on h's current position.
     */
    public final void moveTopRight(float f, float f2, m_2 realmSchema, boolean z) {
        realmSchema.f.set(f, f2);
        PointF pointF = realmSchema.h;
        PointF pointF2 = realmSchema.e;
        PointF pointF3 = realmSchema.f;
        float O = (float) ConnectionStatus.distanceToLine(pointF, pointF2, pointF3);
        float f3 = pointF3.x;
        float f4 = pointF2.x;
        int i = this.rotation;
        // Right of e, or otherwise below it, uses rotation + 180, left or above uses rotation; for
        // g, above or otherwise right uses rotation + 90, below or left uses rotation + 270.
        if (f3 > f4) {
            ConnectionStatus.placePoint(O, i + 180, pointF3, pointF2);
        } else {
            float f7 = pointF3.y;
            float f8 = pointF2.y;
            if (f7 > f8) {
                ConnectionStatus.placePoint(O, i + 180, pointF3, pointF2);
            } else if (f3 < f4 || f7 < f8) {
                ConnectionStatus.placePoint(O, i, pointF3, pointF2);
            }
        }
        PointF pointF4 = realmSchema.g;
        float O2 = (float) ConnectionStatus.distanceToLine(pointF, pointF4, pointF3);
        float f9 = pointF3.y;
        float f10 = pointF4.y;
        if (f9 < f10) {
            ConnectionStatus.placePoint(O2, i + 90, pointF3, pointF4);
        } else {
            float f11 = pointF3.x;
            float f12 = pointF4.x;
            if (f11 > f12) {
                ConnectionStatus.placePoint(O2, i + 90, pointF3, pointF4);
            } else if (f9 > f10 || f11 < f12) {
                ConnectionStatus.placePoint(O2, i + 270, pointF3, pointF4);
            }
        }
        if (z) {
            moveBottomLeft(pointF.x, pointF.y, realmSchema, false);
        }
    }
}
