/*
 * Two named capture modes; Provider.DEFAULT_MODE is the third.
 */
package flow;

public final class Modes {
    public static final Mode FIRST = new Mode("first");
    public static final Mode SECOND = new Mode("second");

    private Modes() {
    }
}
