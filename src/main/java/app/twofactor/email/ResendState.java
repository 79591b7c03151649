package app.twofactor.email;

/**
 * Phase of the resend button on the email code screen: EmptyState (ready to send or resend),
 * Cooldown or ErrorState.
 */
public abstract class ResendState {
}
