/*
 * A single shared ErrorState with no fields, reached through INSTANCE.
 */
package login.result;

public final class Idle extends ErrorState {
    public static final Idle INSTANCE = new Idle();
}
