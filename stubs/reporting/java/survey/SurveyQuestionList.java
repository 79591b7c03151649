/* Stand-in for the bug-report library's survey model (survey module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Only what app.coordinator.SortComparator kind 7 reads: the survey's metadata with its sort order. */
package survey;

public class SurveyQuestionList {

    public Metadata metadata = new Metadata();

    public static class Metadata {
        public long sortOrder;
    }
}
