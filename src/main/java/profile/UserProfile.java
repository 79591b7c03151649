/*
 * Declares the signed-in user's profile as read-only accessors on top of account.UserProfile, with
 * getProfileDetails reading through permissions().
 */
package profile;

import app.model2.UnitScoreSource;
import domain.CourseProgress;

/**
 * The signed-in user's profile.
 */
public interface UserProfile extends account.UserProfile {
    int getId();

    String getName();

    String surname();

    String nameFormatted();

    String email();

    String getDescription();

    UnitScoreSource gamification();

    String avatar();

    CourseProgress courseProgress();

    /**
     * Boxed return types such as this one let implementations return null, unlike getId's int.
     */
    Integer certificationsCount();

    String dateFormat();

    String loginKey();

    Integer systemTime();

    ProfileDetails permissions();

    Boolean terms();

    Boolean termsAccepted();

    /** permissions() under the name its callers use. */
    default ProfileDetails getProfileDetails() {
        // Stores nothing of its own, so it always matches permissions().
        return permissions();
    }
}
