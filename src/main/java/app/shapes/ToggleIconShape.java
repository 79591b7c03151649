/*
 * Draws a floating action button's icon directly on a canvas, choosing by mode: mode 0 draws a
 * mute toggle and any other mode a stop icon. The button's state is read at every draw, so a
 * redraw shows the latest state. The button must be the subclass its mode casts to, or drawing
 * throws ClassCastException.
 */
package app.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

import com.instabug.bug.view.floatingactionbutton.FloatingActionButton;
import com.instabug.bug.view.floatingactionbutton.MuteFloatingActionButton;
import com.instabug.bug.view.floatingactionbutton.StopFloatingActionButton;

public final class ToggleIconShape extends Shape {
    public final FloatingActionButton button;
    /**
     * In mode 0 this is the extent of the diagonal line; otherwise it is the side of the rounded
     * square's bounds.
     */
    public final float length;
    public final int mode;
    public final float size;
    public final float strokeWidth;
    /**
     * Used as both the x and y of every circle's centre, so the icon is laid out in a square area.
     */
    public final float center;

    public ToggleIconShape(FloatingActionButton floatingActionButton, float f, float f2, float f3, float f4, int i) {
        this.mode = i;
        this.button = floatingActionButton;
        this.strokeWidth = f;
        this.center = f2;
        this.size = f3;
        this.length = f4;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float f;
        float f2;
        switch (this.mode) {
            case 0:
                // With H set, only a filled opaque-red circle of diameter size is drawn.
                if (((MuteFloatingActionButton) this.button).H) {
                    paint.setColor(-65536);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    f = this.strokeWidth;
                    paint.setStrokeWidth(f);
                    f2 = this.size / 2.0f;
                    canvas.drawCircle(this.center, this.center, f2, paint);
                    return;
                }
                // Otherwise an opaque-black outlined circle is crossed by a diagonal from (0,
                // strokeWidth) to (length, length + strokeWidth), shifted down by one stroke
                // width.
                paint.setColor(-16777216);
                paint.setStrokeWidth(this.strokeWidth);
                paint.setStyle(Paint.Style.STROKE);
                f = this.size / 2.0f;
                canvas.drawCircle(this.center, this.center, f, paint);
                paint.setColor(-16777216);
                paint.setStrokeWidth(this.strokeWidth);
                float f3 = this.length;
                f2 = this.strokeWidth;
                canvas.drawLine(0.0f, f2, f3, f3 + f2, paint);
                return;
            default:
                // The icon is red when the button is enabled and light grey otherwise. After the
                // outline circle, a filled rounded square is inset by half a stroke on each side;
                // a length of 40 with a stroke of 4 spans 2 to 38.
                paint.setColor(((StopFloatingActionButton) this.button).isEnabled() ? -65536 : Color.parseColor("#D1D1D6"));
                paint.setStyle(Paint.Style.STROKE);
                f = this.strokeWidth;
                paint.setStrokeWidth(f);
                float f4 = this.size / 2.0f;
                canvas.drawCircle(this.center, this.center, f4, paint);
                paint.setStyle(Paint.Style.FILL);
                RectF rectF = new RectF(0.0f, 0.0f, this.length, this.length);
                f4 = f / 2.0f;
                rectF.inset(f4, f4);
                canvas.drawRoundRect(rectF, 4.0f, 4.0f, paint);
        }
    }
}
