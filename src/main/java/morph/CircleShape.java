package morph;

/**
 * Round outline. The radius is half the smaller side; it is 0 until the button has been laid out.
 */
public final class CircleShape extends MorphShape {

    public CircleShape() {
        this(0);
    }

    public CircleShape(int radius) {
        super(radius);
    }
}
