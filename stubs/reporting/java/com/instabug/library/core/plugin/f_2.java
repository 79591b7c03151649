/* Stand-in for the bug-report library's plugin manager (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It keeps the plugin list that the SDK build loads; the stand-in plugins show no screens and add no session controllers. */
package com.instabug.library.core.plugin;

import android.content.Context;

import java.util.ArrayList;

public final class f_2 {

    /** Lock over the plugin list. */
    public static final Object a = new Object();

    /** The loaded plugins; null until the SDK build loads them. */
    public static ArrayList<a_2> b;

    private f_2() {
    }

    /** The loaded plugin of the given class, or null. */
    public static <T> T a(Class<T> pluginClass) {
        synchronized (a) {
            if (b != null) {
                for (a_2 plugin : b) {
                    if (pluginClass.isInstance(plugin)) {
                        return pluginClass.cast(plugin);
                    }
                }
            }
            return null;
        }
    }

    /** Whether the plugins are loaded, so that the named call can go over them. */
    public static boolean c(String methodName) {
        return b != null;
    }

    /** Resume notice to the plugins: the stand-in plugins have nothing to resume. */
    public static void d(Context context) {
    }

    /** Whether a plugin shows a screen: the stand-in plugins show none. */
    public static boolean e() {
        return false;
    }

    /** The plugins' session controllers: the stand-in plugins have none. */
    public static ArrayList<Object> f() {
        return new ArrayList<>();
    }

    /** Whether a plugin keeps the foreground busy: the stand-in plugins never do. */
    public static boolean h() {
        return false;
    }

    /** Pause notice to the plugins: the stand-in plugins have nothing to pause. */
    public static void j() {
    }
}
