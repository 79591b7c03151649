package morph;

import android.util.Size;
import android.view.View;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

/**
 * listener class for setting the {@link MorphableButton} on circle shape on layout change
 */
public final class CircleLayoutListener implements View.OnLayoutChangeListener {

    public final MorphableButton button;

    public CircleLayoutListener(MorphableButton button) {
        this.button = button;
    }

    @Override
    public final void onLayoutChange(View root, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so sizing happens only on the first layout after registration.
        root.removeOnLayoutChangeListener(this);
        if (this.button.getShape() instanceof CircleShape) {
            // A circle uses the smaller side. A 120x80 view becomes 80x80 with a radius of 40.
            int size = Math.min(root.getWidth(), root.getHeight());
            this.button.setShape(new CircleShape(size / 2));

            this.button.getLayoutParams().height = size;
            this.button.getLayoutParams().width = size;
            this.button.requestLayout();
            if (this.button.getUnanimatedSize() == null) this.button.setUnanimatedSize(new Size(size, size));
        }
        // An existing unanimated size is kept. Only when none is set is the laid-out size
        // recorded (the squared size for a circle).
        Size s = this.button.getUnanimatedSize();
        if (s == null) s = new Size(root.getWidth(), root.getHeight());
        this.button.setUnanimatedSize(s);
    }
}
