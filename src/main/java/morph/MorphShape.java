package morph;

/**
 * Outline of a morphable button: the corner radius in pixels. Two shapes are equal when they are
 * of the same kind and have the same radius.
 */
public abstract class MorphShape {
    public final int radius;

    public MorphShape(int radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        return this.radius == ((MorphShape) other).radius;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + this.radius;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(radius=" + this.radius + ")";
    }
}
