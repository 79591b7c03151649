/* Stand-in for the bug-report library's survey settings (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the surveys' mode, which the country resolve (TaskHandler) reads before it records the fetch time. */
package surveys;

public final class SurveySettings {

    public static volatile int mode;

    private SurveySettings() {
    }
}
