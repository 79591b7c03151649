package validation;

/**
 * Whether a domain check came out valid, as the branch step reads it (app.dispatch3.MultiDispatcher
 * kind 23 opens the branch only when it is not); app.api.DomainValidation is the full outcome.
 */
public class BranchValidation {
    public final boolean valid;

    public BranchValidation(boolean valid) {
        this.valid = valid;
    }
}
