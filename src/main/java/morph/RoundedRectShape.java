package morph;

/**
 * Rectangle with rounded corners of the given radius.
 */
public final class RoundedRectShape extends MorphShape {

    public RoundedRectShape(int radius) {
        super(radius);
    }
}
