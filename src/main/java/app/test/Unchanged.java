/*
 * Two shared Unchanged markers; passing INSTANCE to submission skips the missing-answer check.
 */
package app.test;

public final class Unchanged extends LoginFragment {

    public static final Unchanged INSTANCE = new Unchanged();

    public static final Unchanged alternate = new Unchanged();
}
