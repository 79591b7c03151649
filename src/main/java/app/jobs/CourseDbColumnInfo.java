package app.jobs;

/**
 * One row of the reporting library's "user" table: the user's uuid, how many sessions they had and
 * when they were last seen (CoreUtils.getUserByUuid reads it, SurveyUtils.saveUser and
 * CoreUtils.updateUserInDb write it).
 */
public final class CourseDbColumnInfo {
    public final String uuid;
    public final int sessionCount;
    public final long lastSeen;

    public CourseDbColumnInfo(String uuid, int sessionCount, long lastSeen) {
        this.uuid = uuid;
        this.sessionCount = sessionCount;
        this.lastSeen = lastSeen;
    }
}
