/*
 * Draws a filled label that is rounded on the right in left-to-right locales and on the left in
 * right-to-left ones. It then centres the icon in white or, when there is no icon, the text. Each
 * draw records the rectangle and the index passed in, so bounds and index always describe the last
 * drawing.
 */
package app.ui.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import app.device.DeviceUtils;
import io.reactivex.rxjava3.functions.Function;
import units.Dimensions;

public final class RoundedLabel {
    public int index;
    public RectF bounds;
    public final Bitmap icon;
    public final int color;
    public final Function callback;
    public final int textSize;
    public final String text;
    public final float radius;

    public RoundedLabel(String text, int color, Bitmap bitmap, float radius, Function bindEvent) {
        this.text = text;
        this.color = color;
        this.icon = bitmap;
        this.radius = radius;
        this.callback = bindEvent;
        this.textSize = Dimensions.dpToPx(16.0f);
    }

    public final void drawLabel(Canvas c, RectF rect, int index) {
        Paint paint = new Paint();
        paint.setColor(this.color);
        // Path radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // the right-to-left array rounds the two left corners and the other array the two right
        // ones.
        float[] floatArray = DeviceUtils.isRtlLocale() ? new float[]{this.radius, this.radius, 0.0f, 0.0f, 0.0f, 0.0f, this.radius, this.radius} : new float[]{0.0f, 0.0f, this.radius, this.radius, this.radius, this.radius, 0.0f, 0.0f};
        Path path = new Path();
        path.addRoundRect(rect, floatArray, Path.Direction.CW);
        c.drawPath(path, paint);
        // -1 is opaque white as an ARGB int; it is used for both the icon and the text.
        paint.setColor(-1);
        Bitmap bitmap = this.icon;
        if (bitmap != null) {
            // The bitmap's box starts at 0,0, so the offsets reduce to half the spare width and
            // half the spare height. For example, a 40 by 20 icon in a 100 by 60 rect is drawn 30
            // across and 20 down from the rect's corner.
            Rect rect2 = new Rect(0, 0, bitmap.getScaledWidth(c), bitmap.getScaledHeight(c));
            float fHeight = rect.height();
            float offsetX = (rect.width() / 2.0f) - (rect2.width() / 2.0f) - rect2.left;
            float offsetY = (rect2.height() / 2.0f) + (fHeight / 2.0f) - rect2.bottom;
            c.drawBitmap(bitmap, rect.left + offsetX, rect.top + offsetY, paint);
        } else {
            paint.setTextSize(this.textSize);
            Rect rect3 = new Rect();
            float fHeight2 = rect.height();
            float fWidth2 = rect.width();
            paint.setTextAlign(Paint.Align.LEFT);
            String str = this.text;
            paint.getTextBounds(str, 0, str.length(), rect3);
            // Text bounds are measured from the baseline, so subtracting bottom places the glyphs
            // centred. For example, a 100 by 60 rect with bounds left 2, width 40, height 20 and
            // bottom 4 gives x 28 and baseline y 36.
            float offsetX2 = (fWidth2 / 2.0f) - (rect3.width() / 2.0f) - rect3.left;
            float offsetY2 = (rect3.height() / 2.0f) + (fHeight2 / 2.0f) - rect3.bottom;
            c.drawText(str, rect.left + offsetX2, rect.top + offsetY2, paint);
        }
        this.bounds = rect;
        this.index = index;
    }
}
