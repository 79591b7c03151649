/*
 * Common base for resend outcomes, extended here by ResendSuccess and ResendFailure.
 */
package login.result;

public abstract class ResendResult {
}
