/*
 * Mutable holder for a screen's course ID and first-load flag, compared and hashed by both fields.
 */
package app.course.files;

public final class SharedFilesState {
    public int courseId;
    public boolean isFirstLoad;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SharedFilesState)) {
                return false;
            }
            SharedFilesState sharedFilesState = (SharedFilesState) obj;
            if (this.courseId != sharedFilesState.courseId) {
                return false;
            }
            if (this.isFirstLoad != sharedFilesState.isFirstLoad) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // With courseId 5 and isFirstLoad true, this gives 5*31 + 1231 = 1386. Because both fields
        // can change, the hash changes with them, so a state stored in a hash-based set or map is
        // not found after a change.
        return (this.courseId * 31) + (this.isFirstLoad ? 1231 : 1237);
    }

    public final String toString() {
        return "State(courseId=" + this.courseId + ", isFirstLoad=" + this.isFirstLoad + ")";
    }
}
