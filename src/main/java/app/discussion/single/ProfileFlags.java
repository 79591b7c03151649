package app.discussion.single;

import profile.ProfileDetails;
import profile.UserProfile;

/**
 * Holds whether the profile's details report enabled; a null profile, null details or null
 * discussion_create value leaves it false.
 */
public final class ProfileFlags {
    public final boolean enabled;

    public ProfileFlags(UserProfile userProfile) {
        ProfileDetails details;
        if (userProfile != null && (details = userProfile.permissions()) != null) {
        }
        boolean enabled = false;
        if (userProfile != null && (details = userProfile.permissions()) != null) {
            Boolean value = details.getDiscussion_create();
            if (value != null) {
                enabled = value.booleanValue();
            }
        }
        this.enabled = enabled;
        if (userProfile != null && (details = userProfile.permissions()) != null) {
        }
    }
}
