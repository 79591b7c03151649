package login.result;

/**
 * Outcome of an instructor-led session registration: Idle or RegistrationError.
 */
public abstract class ErrorState {
}
