/* Stand-in for the user-data services (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the user attributes provider reads the user's stored attributes (instabug.util.InstabugHelpers.getUserAttributes, user_attributes_table). */
package userdata;

import attributes.UserAttributesProvider;

public final class UserDataLocator {
    private static final UserAttributesProvider provider = instabug.util.InstabugHelpers::getUserAttributes;

    private UserDataLocator() {
    }

    public static Object getAttributesProvider() {
        return provider;
    }
}
