/*
 * Single shared Idle trigger; passing it to submission skips the missing-answer check.
 */
package app.test;

public final class Idle extends LoginFragment {

    public static final Idle INSTANCE = new Idle();
}
