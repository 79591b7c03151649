/* Stand-in for the bug-report library's core settings (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package core;

public final class CoreSettings {

    private static String entitlementPackage;

    private CoreSettings() {
    }

    public static String getEntitlementPackage() {
        return entitlementPackage;
    }
}
