/* Stand-in for the check whether a termination was already handled (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package validation;

import terminationmodel.Termination;

public interface TerminationValidator {
    boolean isAlreadyHandled(Termination termination);
}
