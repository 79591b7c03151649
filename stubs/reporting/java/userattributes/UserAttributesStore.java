/* Another name of the tree's user-attributes store (instabug.util.InstabugHelpers), as app.tasks2.BackgroundTask reaches it (see README "Stand-ins"); BackgroundTask locks on this class around the insert and trim. */
package userattributes;

import android.content.ContentValues;

import attributes.FailureResult;
import instabug.util.InstabugHelpers;

public final class UserAttributesStore {

    private UserAttributesStore() {
    }

    public static ContentValues toContentValues(FailureResult attribute) {
        return InstabugHelpers.toContentValues(attribute);
    }

    public static void saveUserAttribute(FailureResult attribute) {
        InstabugHelpers.saveUserAttribute(attribute);
    }

    public static void trimUserAttributes(long maxEntries) {
        InstabugHelpers.trimUserAttributes(maxEntries);
    }
}
