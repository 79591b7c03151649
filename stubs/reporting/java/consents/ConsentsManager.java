/* Stand-in for the consents manager of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package consents;

import app.dispatch5.ActionDispatcher;
import consentcheck.ConsentsValidator;

public final class ConsentsManager {
    public ActionDispatcher repository;
    public ConsentsValidator validator;
    public N4.a_2 configurationsProvider;
}
