/*
 * Serializable holder of four float edges: left, top, right, bottom.
 */
package geometry;

import java.io.Serializable;

public final class Bounds implements Serializable {

    public float left;

    public float top;

    public float right;

    public float bottom;

}
