/* Stand-in for the consents validator of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package consentcheck;

public final class ConsentsValidator {
    public final N4.a_2 configurationsProvider;

    public ConsentsValidator(N4.a_2 configurationsProvider) {
        this.configurationsProvider = configurationsProvider;
    }
}
