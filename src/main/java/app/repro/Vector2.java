/*
 * A named 2D vector ordered by its Euclidean length, so sorting Vector2 values puts the shortest
 * first.
 */
package app.repro;

public final class Vector2 implements Comparable {

    public String name;
    public float x;
    public float y;

    /**
     * e.g. x 3 and y 4 give length 5.
     */
    public final float length() {
        float y = this.y;
        float x = this.x;
        return (float) Math.sqrt(x * x + y * y);
    }

    // Equal lengths compare as equal.
    public final int compareLength(Vector2 other) {
        if (length() > other.length()) {
            return 1;
        }
        if (length() == other.length()) {
            return 0;
        }
        other.length();
        return -1;
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast means comparing with any other type throws ClassCastException.
        return compareLength((Vector2) obj);
    }

}
