/* Stand-in for part of the embedded reporting library's core: the library's persisted settings (declared nowhere in the tree; see README "Stand-ins").
 * b is the library's SharedPreferences ("instabug"), null while there is no application context. */
package I9;

import app.tracing.ConfigProvider;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public Object b;

    /** The one instance, its preferences read anew from the application context each time. */
    public static f_2 E() {
        INSTANCE.b = ConfigProvider.getSharedPreferences();
        return INSTANCE;
    }
}
