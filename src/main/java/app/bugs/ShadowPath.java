/*
 * Records a path as points plus a matching list of shadow operations. lineTo adds a point and a
 * gradient segment, first adding an arc shadow when the heading turns, and applyTo replays the
 * points into an android Path. reset clears both lists.
 */
package app.bugs;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShadowPath {
    public final ArrayList operations = new ArrayList();
    public final ArrayList points = new ArrayList();
    public float radius;
    public float lastX;
    public float lastY;
    public float angle;
    public float sweepEnd;

    public ShadowPath() {
        reset(0.0f, 270.0f, 0.0f);
    }

    // Adds an arc shadow for turns of at most 180 degrees
    public final void rotateTo(float newAngle) {
        float currentAngle = this.angle;
        if (currentAngle == newAngle) {
            return;
        }
        // For example, 270 to 315 gives 45 and adds an arc, while 270 to 180 gives 270 and adds
        // nothing.
        float sweep = (newAngle - currentAngle + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            // The heading is left unchanged here; lineTo overwrites it right afterwards anyway.
            return;
        }
        float x = this.lastX;
        float y = this.lastY;
        ArcShadow arcShadow = new ArcShadow(x, y, x, y);
        arcShadow.startAngle = this.angle;
        arcShadow.sweepAngle = sweep;
        this.operations.add(new ArcShadowOperation(arcShadow));
        this.angle = newAngle;
    }

    public final void applyTo(Matrix transformMatrix, Path pathOutput) {
        ArrayList arrayList = this.points;
        int size = arrayList.size();
        // Every element is cast to PathOperation, so anything else throws.
        for (int i = 0; i < size; i++) {
            ((PathOperation) arrayList.get(i)).applyTo(transformMatrix, pathOutput);
        }
    }

    public final void lineTo(float x, float y) {
        PathPoint pathPoint = new PathPoint();
        pathPoint.x = x;
        pathPoint.y = y;
        this.points.add(pathPoint);
        GradientSegment gradientSegment = new GradientSegment(pathPoint, this.lastX, this.lastY);
        // The heading is the segment angle plus 270, so a segment running along +x gives 270, the
        // default start heading.
        float rotation = gradientSegment.getRotation() + 270.0f;
        float rotation2 = gradientSegment.getRotation() + 270.0f;
        rotateTo(rotation);
        this.operations.add(gradientSegment);
        this.angle = rotation2;
        this.lastX = x;
        this.lastY = y;
    }

    public final void reset(float arcRadius, float startAngle, float sweepAngle) {
        this.radius = arcRadius;
        this.lastX = 0.0f;
        // Drawing starts at (0, radius).
        this.lastY = arcRadius;
        this.angle = startAngle;
        this.sweepEnd = (startAngle + sweepAngle) % 360.0f;
        this.points.clear();
        this.operations.clear();
    }
}
