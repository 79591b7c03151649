package app.discussion.single;

import profile.ProfileDetails;
import profile.UserProfile;

/**
 * Holds whether the profile's details report enabled; a null profile, null details or null
 * isEnabled value leaves it false.
 */
public final class ProfileFlags {
    public final boolean enabled;

    public ProfileFlags(UserProfile userProfile) {
        ProfileDetails details;
        if (userProfile != null && (details = userProfile.getDetails()) != null) {
            // The read of isEnabled is bracketed by beginRead and endRead on the details object.
            details.beginRead();
        }
        boolean enabled = false;
        if (userProfile != null && (details = userProfile.getDetails()) != null) {
            Boolean value = details.isEnabled();
            if (value != null) {
                enabled = value.booleanValue();
            }
        }
        this.enabled = enabled;
        if (userProfile != null && (details = userProfile.getDetails()) != null) {
            details.endRead();
        }
    }
}
