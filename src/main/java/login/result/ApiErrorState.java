/*
 * Provides five shared two-factor error objects, each built with argument 0, plus readable aliases
 * that point at the same five objects.
 */
package login.result;


public final class ApiErrorState extends TwoFactorApiError {
    public ApiErrorState() {
        super(0);
    }

    /**
     * These are five separate objects. All of them pass the same 0, so nothing set here tells them
     * apart, and which one a value holds shows only by reference.
     */
    public static final ApiErrorState instanceA = new ApiErrorState();
    public static final ApiErrorState instanceB = new ApiErrorState();
    public static final ApiErrorState instanceC = new ApiErrorState();
    public static final ApiErrorState instanceD = new ApiErrorState();
    public static final ApiErrorState instanceE = new ApiErrorState();

    // The same instances under the names the two-factor screens read.
    public static final ApiErrorState invalidCode = instanceA;
    public static final ApiErrorState expiredCode = instanceB;
    public static final ApiErrorState notAllowed = instanceC;
    public static final ApiErrorState tooManyAttempts = instanceD;
    public static final ApiErrorState serverError = instanceE;

}
