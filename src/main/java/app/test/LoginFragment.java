package app.test;

/**
 * Base of the submit triggers that the test step handler takes (Idle, Unchanged).
 */
public abstract class LoginFragment {
}
