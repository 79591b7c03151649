/*
 * Serializable holder of three booleans; toString prints them in order, for example "true, false,
 * false".
 */
package app.flags;

import java.io.Serializable;

public final class Flags implements Serializable {

    public boolean first;
    public boolean second;
    public boolean third;

    @Override
    public String toString() {
        return first + ", " + second + ", " + third;
    }
}
