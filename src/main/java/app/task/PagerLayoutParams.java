/*
 * Extends the platform's ViewGroup layout parameters with a width factor that starts at zero, a
 * decor flag, a measure flag and a gravity value; both constructors only pass their arguments to
 * the superclass.
 */
package app.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public float widthFactor = 0.0f;
    public boolean isDecor;
    public boolean needsMeasure;
    public int gravity;

    public PagerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PagerLayoutParams(int width, int height) {
        super(width, height);
    }
}
