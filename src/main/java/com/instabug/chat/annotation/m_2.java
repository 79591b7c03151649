package com.instabug.chat.annotation;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Bounds of an annotation shape: the rectangle, plus its four corners e (top left), f (top right),
 * g (bottom right) and h (bottom left) for a rotated shape. s is set once the corners have been
 * rotated about the center, so they are not rotated again.
 */
public class m_2 extends RectF {
    public final PointF e = new PointF();
    public final PointF f = new PointF();
    public final PointF g = new PointF();
    public final PointF h = new PointF();
    public boolean s;

    /** Takes the rectangle, the corners and the rotated flag of the given bounds. */
    public void d(m_2 other) {
        set(other);
        e.set(other.e);
        f.set(other.f);
        g.set(other.g);
        h.set(other.h);
        s = other.s;
    }
}
