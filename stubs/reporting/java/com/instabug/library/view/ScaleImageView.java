/* Stand-in for the zoomable screenshot view of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * The image is drawn through one matrix; a zoom scales that matrix about a point and applyMatrix shows the result. */
package com.instabug.library.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class ScaleImageView extends AppCompatImageView {
    public float minScale = 1.0f;
    public float middleScale = 2.0f;
    public float maxScale = 3.0f;
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    /** The current scale of the image matrix. */
    public float getScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Scales the matrix by ratio about (x, y); applyMatrix makes it take effect. */
    public void zoomTo(int x, float ratio, int y) {
        matrix.postScale(ratio, ratio, x, y);
    }

    public void applyMatrix() {
        setImageMatrix(matrix);
    }
}
