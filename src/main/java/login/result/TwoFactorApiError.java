package login.result;

/**
 * Error of a two-factor API call (verify or resend a code): the ApiErrorState instances,
 * IllegalStateError or Unknown.
 */
public abstract class TwoFactorApiError {
    /** The argument is unused; subclasses pass 0. */
    public TwoFactorApiError(int unused) {
    }
}
