/*
 * Supplies a ShapeDrawable with a five-colour vertical gradient running down the horizontal centre
 * from top to bottom, rebuilt for every new size.
 */
package app.shapes;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final int color0;
    public final int color1;
    public final int color2;
    public final int color3;
    public final int color4;

    public GradientShaderFactory(int i, int i2, int i3, int i4, int i5) {
        this.color0 = i;
        this.color1 = i2;
        this.color2 = i3;
        this.color3 = i4;
        this.color4 = i5;
    }

    @Override
    public Shader resize(int i, int i2) {
        // Stops sit at 0, 20, 50, 80 and 100 percent of the height, and CLAMP extends the end
        // colours beyond them; a height of 200 puts color2 at y = 100.
        float f = i / 2.0f;
        float f2 = 0.0f;
        float f3 = (float) i2;
        int i3 = this.color0;
        int i4 = this.color1;
        int i5 = this.color2;
        int i6 = this.color3;
        return new LinearGradient(f, f2, f, f3, new int[]{i3, i4, i5, i6, this.color4}, new float[]{0.0f, 0.2f, 0.5f, 0.8f, 1.0f}, Shader.TileMode.CLAMP);
    }
}
