/* Stand-in for the crash reporting settings (crash module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.dispatch.CoreTask kind 18
 * reads through the store whether the crash-sent callback is on (property 1). Settings give their defaults: it is off. */
package settings;

import kotlin.reflect.KProperty;

public final class CallbackSettings {
    /** The settings' properties, in the order the store is read by; the stand-in's store keeps no per-property value. */
    public static final KProperty[] properties = new KProperty[2];
    private static final CallbackSettings INSTANCE = new CallbackSettings();

    public final Store store = new Store();

    public static CallbackSettings getInstance() {
        return INSTANCE;
    }

    public static final class Store {
        /** The default of every setting the store holds: off. */
        public Object getValue(KProperty property, Object owner) {
            return Boolean.FALSE;
        }
    }
}
