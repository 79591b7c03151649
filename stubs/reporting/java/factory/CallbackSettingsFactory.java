/* Stand-in for the crash module's settings provider (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): gives the one settings.CallbackSettings. */
package factory;

public final class CallbackSettingsFactory {
    private CallbackSettingsFactory() {
    }

    public static Object create() {
        return settings.CallbackSettings.getInstance();
    }
}
