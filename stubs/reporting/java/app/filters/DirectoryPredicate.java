/* Stand-in for the bug-report library's directory filter (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): from a directory, answers the list of its directories that the filter picks. */
package app.filters;

public interface DirectoryPredicate {
    Object filter(Object directory);
}
