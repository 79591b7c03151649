/* Stand-in for a survey-module class under a mangled name (core of the embedded reporting library, declared nowhere in
 * the tree; see README "Stand-ins"): MultiStepHandler.fetchSurveys reads b only to load it. */
package ua;

public final class b_2 {
    public static final int b = 0;

    private b_2() {
    }
}
